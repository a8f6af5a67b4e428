package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.widget.ListView;

/**
 * Plain stand-in of AppCompat's drop-down list view (package-private in the library), so the
 * flattened popup and menu code compiles: a ListView that knows whether it hosts a drop-down.
 */
public class ListPopupBase extends ListView {
    public final boolean hijackFocus;
    public boolean listSelectionHidden;
    /** Pending hover-resolving runnable; drawable state changes wait while it is set. */
    public Runnable backgroundDrawable;

    public ListPopupBase(Context context, boolean hijackFocus) {
        super(context, null, androidx.appcompat.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        setCacheColorHint(0);
    }

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }

    @Override
    protected void drawableStateChanged() {
        if (this.backgroundDrawable != null) {
            return;
        }
        super.drawableStateChanged();
    }
}

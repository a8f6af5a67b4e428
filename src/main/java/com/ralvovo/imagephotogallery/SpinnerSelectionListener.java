/*
 * After a valid item is selected, tells the owner popup's drop-down list to show its selection
 * highlight again.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ListPopupWindow owner;

    public SpinnerSelectionListener(ListPopupWindow listPopupWindow) {
        owner = listPopupWindow;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // -1 is AdapterView.INVALID_POSITION, so an invalid selection leaves the list untouched. A
        // null dropDownList is skipped.
        if (i != -1) {
            ListPopupBase listPopupBase = owner.dropDownList;
            if (listPopupBase != null) {
                listPopupBase.setListSelectionHidden(false);
            }
        }
    }

    /**
     * Left empty; clearing the selection does not change the list.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}

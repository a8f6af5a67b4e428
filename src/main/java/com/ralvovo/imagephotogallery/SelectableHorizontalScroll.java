package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableHorizontalScroll extends HorizontalScrollView implements AdapterView.OnItemSelectedListener
{

    /**
     * Subclasses pass the Context the view reads its configuration from.
     */
    protected SelectableHorizontalScroll(Context context) {
        super(context);
    }
}

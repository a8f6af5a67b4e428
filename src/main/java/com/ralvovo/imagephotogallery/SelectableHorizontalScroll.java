package com.ralvovo.imagephotogallery;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableHorizontalScroll extends HorizontalScrollView implements AdapterView.OnItemSelectedListener
{

    /**
     * Subclasses are built without a Context, and the view superclass receives null.
     */
    protected SelectableHorizontalScroll() {
        super(null);
    }
}

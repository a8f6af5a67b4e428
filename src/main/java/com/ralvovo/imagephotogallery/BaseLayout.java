/*
 * Abstract ConstraintLayout base that also implements NestedScrollListener; its constructor passes
 * null for both superclass arguments.
 */
package com.ralvovo.imagephotogallery;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseLayout
        extends ConstraintLayout
        implements NestedScrollListener
{
    public static final int formatIconSizeDp;

    static
    {
        formatIconSizeDp = 0;
    }

    protected BaseLayout()
    {
        super(null, null);
    }
}

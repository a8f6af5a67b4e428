/*
 * Abstract ViewGroup that also implements nested-scrolling child and marker interfaces, declaring
 * no members itself.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.view.NestedScrollingChild3;
import android.view.ViewGroup;

public abstract class NestedScrollViewGroup extends ViewGroup implements NestedScrollListener, NestedScrollingChild3, TokenMarker {
    protected NestedScrollViewGroup() {
        super(null);
    }
}

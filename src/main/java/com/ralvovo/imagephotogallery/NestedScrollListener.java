/*
 * Extends the nested scrolling parent contract with a seven-argument onNestedScroll that also
 * takes an int array.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import androidx.core.view.NestedScrollingParent2;

public interface NestedScrollListener extends NestedScrollingParent2 {
    void onNestedScroll(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}

/*
 * Singleton that asks a View whether it is drawing layout bounds, through isShowingLayoutBounds.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

public final class LayoutBoundsChecker {
    public static final LayoutBoundsChecker INSTANCE = new LayoutBoundsChecker();

    public final boolean isLayoutBoundsShown(View view) {
        return view.isShowingLayoutBounds();
    }
}

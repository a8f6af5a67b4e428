package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

/**
 * Keeps the pager's bottom bar clear of the navigation bar: the bottom system inset becomes the
 * bar's bottom padding. The insets then go on to the root view as usual.
 */
public final class RootInsetsListener implements View.OnApplyWindowInsetsListener {
    public final BaseImagePagerActivity activity;
    public final ViewGroup root;

    public RootInsetsListener(BaseImagePagerActivity activity, ViewGroup root) {
        this.activity = activity;
        this.root = root;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        View bottomBar = BaseImagePagerActivity.bottomBarLayout;
        if (bottomBar != null) {
            bottomBar.setPadding(bottomBar.getPaddingLeft(), bottomBar.getPaddingTop(),
                    bottomBar.getPaddingRight(), insets.getSystemWindowInsetBottom());
        }
        return view.onApplyWindowInsets(insets);
    }
}

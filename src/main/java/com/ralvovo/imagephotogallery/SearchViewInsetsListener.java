package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

/**
 * Forwards both inset listener interfaces to static SearchView handlers for the held view.
 */
public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, androidx.core.view.OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Passes the view and insets straight through, returning whatever the handler returns.
        // Inline of SearchView's status bar spacer listener (its own member is private): the view is
        // the spacer, sized to the top inset and shown only when that inset is positive. The
        // spacer-enabled override SearchView keeps privately can't be read from here.
        int top = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()).top;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp.height != top) {
            lp.height = top;
            view.requestLayout();
        }
        view.setVisibility(top > 0 ? View.VISIBLE : View.GONE);
        return windowInsetsCompat;
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // Same forwarding as above, with the relative padding passed along.
        // Inline of SearchView's toolbar listener (its own member is private).
        Toolbar toolbar = this.searchView.getToolbar();
        boolean isRtl = ViewUtils.isLayoutRtl(toolbar);
        int paddingLeft = isRtl ? relativePadding.end : relativePadding.start;
        int paddingRight = isRtl ? relativePadding.start : relativePadding.end;
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        toolbar.setPadding(paddingLeft + insets.left, relativePadding.top, paddingRight + insets.right, relativePadding.bottom);
        return windowInsetsCompat;
    }
}

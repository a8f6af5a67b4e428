package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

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
        return SearchView.OooO0oo(this.searchView, view, windowInsetsCompat);
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // Same forwarding as above, with the relative padding passed along.
        return SearchView.OooO0oO(this.searchView, view, windowInsetsCompat, relativePadding);
    }
}

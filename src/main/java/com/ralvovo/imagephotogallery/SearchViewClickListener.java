/*
 * One click listener for several search view controls, with the action fixed at construction: 0
 * shows the search view; 1 clears its text and, if keyboard auto-show is on, focuses it and raises
 * the keyboard; any other code hides it.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int clickAction;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int clickAction) {
        this.clickAction = clickAction;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.clickAction) {
            case 0:
                this.searchView.show();
                return;
            case 1:
                this.searchView.clearText();
                if (this.searchView.isAutoShowKeyboard()) {
                    this.searchView.requestFocusAndShowKeyboard();
                }
                return;
            default:
                this.searchView.hide();
                return;
        }
    }
}

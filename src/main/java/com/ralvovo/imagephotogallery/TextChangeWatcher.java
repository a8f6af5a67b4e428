/*
 * Drives a search box on the album detail screen. Each text change shows the clear-search button
 * when the text is non-empty and hides it when empty. After each edit the whole current text is
 * passed to the activity's adapter filter. Every mode value runs the same code in both callbacks,
 * so mode only tells instances apart, and beforeTextChanged does nothing.
 */
package com.ralvovo.imagephotogallery;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;

public final class TextChangeWatcher
        implements
        TextWatcher
{
    /**
     * Every switch case is identical, so any int, including out-of-range values that reach
     * default, behaves the same.
     */
    public final int mode;

    public final PhotoDetailAlbumActivity holder;


    /**
     * The activity comes first and the mode second; the activity supplies the adapter, flag and
     * views read on each text event.
     */
    public TextChangeWatcher(PhotoDetailAlbumActivity share, int i) {
        this.mode = i;
        this.holder = share;
    }

    private final void ignoreTextEventOne(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void ignoreTextEventTwo(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void ignoreTextEventThree(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void ignoreTextEventFour(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void ignoreTextEventFive(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void ignoreTextEventSix(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        PhotoDetailAlbumActivity share = this.holder;
        switch (i) {
            case 0: {
                ItemAdapter itemAdapter = share.adapter;
                // Filtering is skipped while the adapter is not set yet or pendingFlag is
                // non-zero; text typed then is not applied until the next edit.
                if (itemAdapter == null || share.pendingFlag != 0) {
                    return;
                }
                // The full text, not just the changed slice, is filtered each time, along with the
                // activity's no-data layout and search view; for example, typing "ca" then "t"
                // filters on "cat".
                itemAdapter.filter(editable.toString(), share.noDataLayout, share.searchView);
                return;
            }
            // Same as case 0: a null adapter or non-zero pendingFlag stops filtering, otherwise
            // the complete query goes to the adapter.
            case 1: {
                ItemAdapter itemAdapter = share.adapter;
                if (itemAdapter == null || share.pendingFlag != 0) {
                    return;
                }
                itemAdapter.filter(editable.toString(), share.noDataLayout, share.searchView);
                return;
            }
            case 2: {
                ItemAdapter itemAdapter = share.adapter;
                if (itemAdapter == null || share.pendingFlag != 0) {
                    return;
                }
                itemAdapter.filter(editable.toString(), share.noDataLayout, share.searchView);
                return;
            }
            case 3: {
                ItemAdapter itemAdapter = share.adapter;
                if (itemAdapter == null || share.pendingFlag != 0) {
                    return;
                }
                itemAdapter.filter(editable.toString(), share.noDataLayout, share.searchView);
                return;
            }
            case 4: {
                ItemAdapter itemAdapter = share.adapter;
                if (itemAdapter == null || share.pendingFlag != 0) {
                    return;
                }
                itemAdapter.filter(editable.toString(), share.noDataLayout, share.searchView);
                return;
            }
            default: {
                ItemAdapter itemAdapter = share.adapter;
                if (itemAdapter == null || share.pendingFlag != 0) {
                    return;
                }
                itemAdapter.filter(editable.toString(), share.noDataLayout, share.searchView);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Reads the mode but takes no action, so the before-change event never touches the
        // activity.
        int i4 = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
        PhotoDetailAlbumActivity share = this.holder;
        switch (i4) {
            case 0:
                // Null or empty text hides the clear button and any character shows it; for
                // example, deleting the last character hides it again.
                if (charSequence == null || charSequence.length() <= 0) {
                    share.closeSearchButton.setVisibility(View.GONE);
                    return;
                } else {
                    share.closeSearchButton.setVisibility(View.VISIBLE);
                    return;
                }
            // Same visibility rule as case 0, applied to the same close-search button of the
            // activity.
            case 1:
                if (charSequence == null || charSequence.length() <= 0) {
                    share.closeSearchButton.setVisibility(View.GONE);
                    return;
                } else {
                    share.closeSearchButton.setVisibility(View.VISIBLE);
                    return;
                }
            case 2:
                if (charSequence == null || charSequence.length() <= 0) {
                    share.closeSearchButton.setVisibility(View.GONE);
                    return;
                } else {
                    share.closeSearchButton.setVisibility(View.VISIBLE);
                    return;
                }
            case 3:
                if (charSequence == null || charSequence.length() <= 0) {
                    share.closeSearchButton.setVisibility(View.GONE);
                    return;
                } else {
                    share.closeSearchButton.setVisibility(View.VISIBLE);
                    return;
                }
            case 4:
                if (charSequence == null || charSequence.length() <= 0) {
                    share.closeSearchButton.setVisibility(View.GONE);
                    return;
                } else {
                    share.closeSearchButton.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                if (charSequence == null || charSequence.length() <= 0) {
                    share.closeSearchButton.setVisibility(View.GONE);
                    return;
                } else {
                    share.closeSearchButton.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}

/*
 * Callbacks for a FilterListFragment's RxJava pipelines. Depending on mode, accept acts as a
 * subscribe hook, an error handler or a bitmap consumer, and run is the completion action.
 * Subscribing marks the activity busy and shows the loading dialog, and run undoes both. Mode 0
 * clears the adapter's bitmaps, mode 3 installs a loaded bitmap, and every other mode shows a
 * save-error toast.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.Toast;

// mode selects which callback this instance acts as
public final class GalleryDialogCallback implements Consumer, Action {
    public final int mode;
    public final FilterListFragment target;

    public GalleryDialogCallback(FilterListFragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public void accept(Object value) {
        Bitmap previous;
        switch(this.mode) {
            case 0:
                Throwable error = (Throwable)value;
                // On error the adapter's bitmaps are cleared, but only if the adapter has been
                // created.
                if (this.target.filterAdapter != null) {
                    this.target.filterAdapter.setBitmaps(null);
                }
                break;
            case 1:
                Disposable disposable = (Disposable)value;
                this.target.activity.setBusy(true);
                if (this.target.loadingDialog != null) {
                    this.target.loadingDialog.show();
                }

                return;
            default:
                Throwable saveError = (Throwable)value;
                Toast.makeText(this.target.getActivity(), R.string.save_error, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Bitmap bitmap = (Bitmap)value;
                FilterListFragment fragment = this.target;
                // A null bitmap leaves the image view and both bitmap fields unchanged.
                if (bitmap == null) {
                    fragment.getClass();
                } else {
                    // The old original is recycled before it is replaced, unless it is already
                    // recycled. filteredBitmap then points at the same new bitmap, so both fields
                    // share one instance.
                    previous = fragment.originalBitmap;
                    if (previous != null && !previous.isRecycled()) {
                        fragment.originalBitmap.recycle();
                    }

                    fragment.originalBitmap = bitmap;
                    fragment.activity.mainImageView.setImageBitmap(fragment.originalBitmap);
                    fragment.filteredBitmap = fragment.originalBitmap;
                }
        }

    }

    @Override
    public void run() {
        FilterListFragment fragment = this.target;
        // The isShowing check means dismiss runs only on a dialog that is still open.
        if (fragment.loadingDialog != null && fragment.loadingDialog.isShowing()) {
            fragment.loadingDialog.dismiss();
        }

        fragment.activity.setBusy(false);
    }
}

package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;
import android.widget.Toast;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

/**
 * Callbacks of the crop panel's apply chain. kind 0 receives the subscription and marks the editor
 * busy, run() clears that again, kind 2 receives the cropped bitmap and kind 3 the error.
 */
public final class FilterTask implements Consumer, Action {
    public final CropFragment fragment;
    public final int kind;

    public FilterTask(CropFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        PhotoEditorActivity activity = fragment.activity;
        switch (kind) {
            case 0: {
                Disposable subscription = (Disposable) value;
                activity.setBusy(true);
                activity.loadingDialog.show();
                return;
            }
            case 2: {
                Bitmap bitmap = (Bitmap) value;
                // A missing or recycled crop leaves the image as it was; the panel closes either way.
                if (bitmap != null && !bitmap.isRecycled()) {
                    activity.setCurrentBitmap(bitmap, true);
                }
                fragment.showMainPanel();
                return;
            }
            default: {
                Throwable error = (Throwable) value;
                error.printStackTrace();
                Toast.makeText(fragment.getContext(), R.string.save_error, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    @Override
    public void run() {
        PhotoEditorActivity activity = fragment.activity;
        activity.loadingDialog.dismiss();
        activity.setBusy(false);
    }
}

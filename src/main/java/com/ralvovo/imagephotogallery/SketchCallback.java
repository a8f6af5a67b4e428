/*
 * Rx callbacks for PaintEditorFragment's sketch work. With kind 0, accept takes the subscription,
 * marks the activity busy and shows the loading dialog. Any other kind takes the finished Bitmap,
 * gives the sketch view a fresh blank paint layer, hands the bitmap to the activity and closes the
 * panel. run, used as the closing action, dismisses the dialog and clears the busy flag.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ralvovo.imagephotogallery.edit.views.SketchView;

public final class SketchCallback implements Consumer, Action {
    public final int kind;
    public final PaintEditorFragment owner;

    public SketchCallback(PaintEditorFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object param) {
        switch (kind) {
            case 0:
                Disposable disposable = (Disposable) param;
                PaintEditorFragment sketchEffectFragment = this.owner;
                sketchEffectFragment.activity.setBusy(true);
                sketchEffectFragment.loadingDialog.show();
                break;
            default:
                Bitmap bitmap = (Bitmap) param;
                PaintEditorFragment sketchEffectFragment1 = this.owner;
                SketchView sketchView = sketchEffectFragment1.sketchView;
                Bitmap bitmap1 = sketchView.paintBitmap;
                // The old paint layer is recycled first, so its pixel memory is freed before a
                // replacement is allocated.
                if (bitmap1 != null && !bitmap1.isRecycled()) {
                    sketchView.paintBitmap.recycle();
                }
                // The new layer matches the view's measured size. A view that has not been
                // measured gives zero, and createBitmap throws.
                sketchView.paintBitmap =
                        Bitmap.createBitmap(sketchView.getMeasuredWidth(),
                                sketchView.getMeasuredHeight(),
                                Bitmap.Config.ARGB_8888);
                sketchView.paintCanvas = new Canvas(sketchView.paintBitmap);
                sketchEffectFragment1.activity.setCurrentBitmap(bitmap, true);
                sketchEffectFragment1.closePanel();
        }
    }


    @Override
    public void run() {
        PaintEditorFragment sketchEffectFragment = this.owner;
        sketchEffectFragment.loadingDialog.dismiss();
        sketchEffectFragment.activity.setBusy(false);
    }
}

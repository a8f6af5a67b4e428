/*
 * Delivers the outcome of a bitmap crop to the crop view and its listener, and frees the cropped
 * bitmap if nothing receives it. Calling invoke builds a fresh instance through create, which
 * copies the worker and result and stores the scope in L$0, then runs invokeSuspend at once with
 * Unit. invokeSuspend checks the stored scope and the view held by the worker's reference, and
 * only when both are usable notifies the view and its listener.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;

import android.graphics.Bitmap;

import com.canhub.cropper.BitmapCroppingWorkerJob;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

public final class CropResultCoroutine extends SuspendLambda implements TwoArgFunction {
    public final BitmapCroppingWorkerJob.Result cropResult;
    /**
     * Holds the scope given to create; invokeSuspend casts it to CoroutineScope2, so create must
     * run before invokeSuspend.
     */
    public Object L$0;
    public final CropWorker cropWorker;

    public CropResultCoroutine(CropWorker cropWorker, BitmapCroppingWorkerJob.Result cropResult, Continuation2 continuation2) {
        super(2, continuation2);
        this.cropWorker = cropWorker;
        this.cropResult = cropResult;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        CropResultCoroutine cropResultCoroutine = new CropResultCoroutine(this.cropWorker, this.cropResult, continuation2);
        cropResultCoroutine.L$0 = obj;
        return cropResultCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        // Going through create gives each call its own instance with its own L$0, leaving this one
        // unchanged.
        CropResultCoroutine cropResultCoroutine = (CropResultCoroutine) create(coroutineScope2, continuation2);
        Unit unit = Unit.INSTANCE;
        cropResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean delivered;
        CropImageView cropImageView;
        // Rethrows if the resumed value carries a failure, before any delivery is tried.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean zIsActive = BlendModeMapperKt.isActive((CoroutineScope2) this.L$0);
        BitmapCroppingWorkerJob.Result cropResult = this.cropResult;
        // Delivery needs both an active scope and a view still present; if either is missing,
        // delivered stays false.
        if (zIsActive && (cropImageView = (CropImageView) this.cropWorker.viewReference.get()) != null) {
            // OoooOo0 is cleared before OooO0oo is called on the view.
            cropImageView.OoooOo0 = null;
            cropImageView.OooO0oo();
            Listener2 listener2 = cropImageView.Oooo0oo;
            if (listener2 != null) {
                cropImageView.getCropPoints();
                cropImageView.getCropRect();
                cropImageView.getWholeImageRect();
                cropImageView.getRotatedDegrees();
                // The listener is cast to CropImageActivity, so any other listener type here
                // throws ClassCastException.
                CropImageActivity cropImageActivity = (CropImageActivity) listener2;
                // The uri, error and sample size are taken from the result.
                cropImageActivity.OooOOOO(cropResult.getUri(), cropResult.getError(), cropResult.getSampleSize());
            }
            delivered = true;
        } else {
            delivered = false;
        }
        // The view is gone or the scope is no longer active, so the bitmap is not needed anymore
        if (!delivered) {
            Bitmap bitmap = cropResult.getBitmap();
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return Unit.INSTANCE;
    }
}

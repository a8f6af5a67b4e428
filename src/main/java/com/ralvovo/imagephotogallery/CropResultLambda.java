/*
 * Coroutine body that hands a finished bitmap-loading result to a CropImageView and its
 * CropImageActivity listener, or recycles the bitmap when no view can take it. create copies the
 * constructor arguments into a fresh instance and stores the coroutine scope, and invokeSuspend
 * checks that scope is still active before touching the view. The body has no suspension point. On
 * success, the result's rotation, flips, uri and sample size go into the view, and the activity
 * then applies its configured crop rect, rotation and option flag. On failure, the activity is
 * given the error.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import com.canhub.cropper.BitmapLoadingWorkerJob;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import kotlin.jvm.functions.Function2;

public final class CropResultLambda extends SuspendLambda implements Function2 {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope2, so an instance not built
     * through create passes null to isActive.
     */
    public Object scope;
    public final CropViewHolder viewHolder;
    public final BitmapLoadingWorkerJob.Result result;

    public CropResultLambda(CropViewHolder viewHolder, BitmapLoadingWorkerJob.Result cropResult, Continuation2 continuation3) {
        super(2, continuation3);
        this.viewHolder = viewHolder; result = cropResult;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation3) {
        CropResultLambda lambda = new CropResultLambda(viewHolder, result, continuation3);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Always returns Unit, whatever invokeSuspend produced, because the body's own return is
        // Unit as well.
        CropResultLambda lambda = (CropResultLambda) create((CoroutineScope2) coroutineScope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // A scope that is no longer active skips delivery entirely, which leaves recycled at 0
            // so the bitmap is freed below.
            boolean holderActive = CoroutineHelper.isActive((CoroutineScope2) scope);
            int recycled = 0;
            if (holderActive) {
                // get() can yield null once the view is gone; that case also falls through to
                // recycling.
                CropImageView cropImageView = (CropImageView) viewHolder.cropViewRef.get();
                if (cropImageView != null) {
                    Preconditions.checkNotNullParameter(result, "result");
                    cropImageView.OoooOOo = null;
                    cropImageView.OooO0oo();
                    Exception error = result.getError();
                    // The view's rotation, flip fields and image are updated only for a successful
                    // load, but the listener below is notified in both cases.
                    if (error == null) {
                        Bitmap bitmap = result.getBitmap();
                        // The same rotation value is stored on the view and also passed into
                        // OooO0o, so the two stay consistent.
                        int rotation = result.getDegreesRotated();
                        cropImageView.OooOo0o = rotation;
                        cropImageView.OooOoO0 = result.getFlipHorizontally();
                        cropImageView.OooOoO = result.getFlipVertically();
                        Uri imageUri = result.getUri();
                        int sampleSize = result.getLoadSampleSize();
                        cropImageView.OooO0o(bitmap, 0, imageUri, sampleSize, rotation);
                    }
                    SetImageUriListener listener = cropImageView.Oooo0oO;
                    if (listener != null) {
                        Uri imageUri = result.getUri();
                        // The listener is assumed to be the CropImageActivity; any other
                        // implementation fails here with a ClassCastException.
                        CropImageActivity cropImageActivity = (CropImageActivity) listener;
                        Preconditions.checkNotNullParameter(imageUri, "uri");
                        if (error == null) {
                            CropImageOptions cropImageOptions = cropImageActivity.OooOo0;
                            // cropImageOptions is re-read and null-checked before each of its
                            // three uses; a null value throws the Kotlin uninitialized-property
                            // exception, and the throw null after it is never reached.
                            if (cropImageOptions == null) {
                                Preconditions.throwUninitializedPropertyAccessException("cropImageOptions");
                                throw null;
                            }
                            Rect rect = cropImageOptions.Ooooooo;
                            CropImageView cropImageView2;
                            // The preset crop rect is applied only when the options define one and
                            // the activity currently has a crop view.
                            if (rect != null && (cropImageView2 = cropImageActivity.OooOo0O) != null) {
                                cropImageView2.setCropRect(rect);
                            }
                            CropImageOptions cropImageOptions2 = cropImageActivity.OooOo0;
                            if (cropImageOptions2 == null) {
                                Preconditions.throwUninitializedPropertyAccessException("cropImageOptions");
                                throw null;
                            }
                            int rotation = cropImageOptions2.o0OoOo0;
                            CropImageView cropImageView3;
                            // Only a positive configured rotation is applied; 0 or a negative
                            // value leaves the view's rotation as loaded.
                            if (rotation > 0 && (cropImageView3 = cropImageActivity.OooOo0O) != null) {
                                cropImageView3.setRotatedDegrees(rotation);
                            }
                            CropImageOptions cropImageOptions3 = cropImageActivity.OooOo0;
                            if (cropImageOptions3 == null) {
                                Preconditions.throwUninitializedPropertyAccessException("cropImageOptions");
                                throw null;
                            }
                            if (cropImageOptions3.o00oO0O) {
                                cropImageActivity.OooOOO();
                            }
                        } else {
                            cropImageActivity.OooOOOO(null, error, 1);
                        }
                    }
                    // Set to 1 whenever a live view received the result, even with an error, so
                    // the bitmap is left alone below.
                    recycled = 1;
                }
            }

        // When nothing received the result, the bitmap is recycled here so its pixel memory is
        // released at once rather than held until collection.
        if (recycled == 0) {
            Bitmap bitmap = result.getBitmap();
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return Unit.INSTANCE;
    }
}

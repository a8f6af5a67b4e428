/*
 * Animates a PhotoView zoom from startScale to endScale around a fixed focal point, one step per
 * animation frame. It posts itself again until the interpolated progress reaches 1.
 */
package com.ralvovo.imagephotogallery;

import com.github.chrisbanes.photoview.PhotoViewAttacher;

public final class ZoomAnimator implements Runnable {
    public final PhotoViewAttacher attacher;
    public final float endScale;
    public final float focalX;
    public final float focalY;
    public final long startTime;
    public final float startScale;

    public ZoomAnimator(PhotoViewAttacher photoAttacher, float f, float f2, float f3, float f4) {
        this.attacher = photoAttacher;
        this.focalX = f3;
        this.focalY = f4;
        this.startTime = System.currentTimeMillis();
        this.startScale = f;
        this.endScale = f2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PhotoViewAttacher photoAttacher = this.attacher;
        // Progress is elapsed milliseconds over zoomDuration, capped at 1; for example 100 ms into
        // a 200 ms zoom gives 0.5 before the interpolator is applied.
        float min = Math.min(1.0f, ((System.currentTimeMillis() - this.startTime) * 1.0f) / photoAttacher.zoomDuration);
        float interpolation = photoAttacher.interpolator.getInterpolation(min);
        // The value from scaleAndOffset is divided by the attacher's current scale, so onScale
        // gets a factor relative to the present zoom rather than an absolute scale.
        float scaleAndOffset = GalleryHelpersKt.scaleAndOffset(this.endScale, this.startScale, interpolation, this.startScale) / photoAttacher.getScale();
        photoAttacher.scaleHandler.onScale(scaleAndOffset, this.focalX, this.focalY);
        // The run posts again while the interpolated value is below 1; since progress is capped at
        // 1, it ends once the interpolator returns 1.
        if (interpolation < 1.0f) {
            photoAttacher.imageView.postOnAnimation(this);
        }
    }
}

/*
 * Animates a TouchImageView's translation toward (targetX, targetY) by reposting itself on the
 * view's handler until 300 ms have passed. Each run translates only by the change since the
 * previous run, tracked in lastX and lastY. The final run then shifts by the display rect's left
 * and top when either is non-zero.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.RectF;

public final class ScrollAnimator implements Runnable {
    public final long startTime;
    public final double targetX;
    public final double targetY;
    public double lastX;
    public double lastY;
    public final TouchImageView host;

    public ScrollAnimator(TouchImageView host, long startTime, double targetX, double targetY) {
        this.host = host;
        this.startTime = startTime;
        this.targetX = targetX;
        this.targetY = targetY;
        this.lastX = 0.0d;
        this.lastY = 0.0d;
    }

    @Override
    public final void run() {
        double elapsed = Math.min(300.0d, System.currentTimeMillis() - this.startTime);
        TouchImageView imageView = this.host;
        imageView.transform.getClass();
        // At 150 ms progress is 0.5 and eased is 0.875, so a targetX of 100 gives newX 87.5; with
        // lastX at 50, the view moves 37.5.
        double progress = elapsed / 300.0d;
        double shifted = progress - 1.0d;
        // cubic ease-out over 300 ms
        double eased = (shifted * shifted * shifted) + 1.0d;
        double endX = this.targetX;
        double newX = (endX * eased) + 0.0d;
        double endY = this.targetY;
        imageView.transform.getClass();
        double newY = (endY * eased) + 0.0d;
        imageView.translateBy(newX - this.lastX, newY - this.lastY);
        this.lastX = newX;
        this.lastY = newY;
        if (elapsed < 300.0d) {
            imageView.handler.post(this);
            return;
        }
        RectF displayRect = imageView.getDisplayRect(imageView.suppMatrix);
        float left = displayRect.left;
        if (left != 0.0f || displayRect.top != 0.0f) {
            imageView.translateBy(left, displayRect.top);
        }
    }
}

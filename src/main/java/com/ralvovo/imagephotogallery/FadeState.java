/*
 * Holds the timing fields for a fade, and getAlpha turns a timestamp into an alpha value from
 * them.
 */
package com.ralvovo.imagephotogallery;

public final class FadeState {
    public int fadeInDuration;
    public int fadeOutDuration;
    public int layer;
    public float offset;
    public float scale;
    public long startTime;
    public long endTime;
    public float alpha;
    public long timeout;

    /**
     * Before startTime the result is 0. Until endTime, or indefinitely when endTime is negative,
     * it ramps up over fadeInDuration but is capped at 0.5; for example, start 0, fadeIn 200 and
     * time 100 give 0.25.
     */
    public final float getAlpha(long time) {
        if (time < this.startTime) {
            return 0.0f;
        }
        if (this.endTime < 0 || time < this.endTime) {
            return kotlin.ranges.RangesKt.coerceIn((float) (time - this.startTime) / this.fadeInDuration, 0.0f, 1.0f) * 0.5f;
        }
        float f = this.alpha;
        // After endTime the result rises from 1 - alpha to 1 over fadeOutDuration; for example,
        // alpha 0.4 gives 0.6 at endTime.
        return (kotlin.ranges.RangesKt.coerceIn((float) (time - this.endTime) / this.fadeOutDuration, 0.0f, 1.0f) * f) + (1.0f - f);
    }
}

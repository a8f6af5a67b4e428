/*
 * Loading indicator that draws two translucent circles centered on each other, each scaled by its
 * own entry in scaleFloats. onCreateAnimators builds one animator per circle, whose updates store
 * that circle's scale and request a redraw, so draw only reads the state the animators write.
 */
package com.wang.avi.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.wang.avi.Indicator;

import java.util.ArrayList;

public class BallDoubleBounceIndicator extends Indicator {

    public static final float SCALE = 1.0f;

    private float[] scaleFloats = new float[]{SCALE, SCALE};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Radius is 40% of the shorter side; for example, a 100 by 200 view gives 100 / 2.5 = 40.
        float radius = Math.min(getWidth(), getHeight()) / 2.5f;
        float x = getWidth() / 2.0f;
        float y = getHeight() / 2.0f;
        Paint hollowPaint = new Paint(paint);
        // An alpha of 153 out of 255 is 60% opacity, so the area where the circles overlap looks
        // darker.
        hollowPaint.setAlpha(153);
        for (int i = 0; i < 2; i++) {
            canvas.save();
            canvas.translate(x, y);
            canvas.scale(scaleFloats[i], scaleFloats[i]);
            canvas.drawCircle(0, 0, radius, hollowPaint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        final int[] delays = new int[]{0, 1000};
        for (int i = 0; i < 2; i++) {
            // A per-iteration copy, because the anonymous listener can only capture an effectively
            // final variable.
            final int index = i;

            // The values 1, 0, 1 shrink a circle to nothing and back over 2000 ms.
            ValueAnimator scaleAnim = AnalyticsLogger.createFloatAnimator(2000, new float[]{1,0, 1},
                    -1);
            // The second circle starts 1000 ms late, half a cycle behind the first.
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleFloats[index] = (Float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }
}

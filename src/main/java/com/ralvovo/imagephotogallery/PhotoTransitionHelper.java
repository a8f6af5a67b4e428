/*
 * Tracks enter and exit transition state for a GestureImageView: pending flags, position, scale,
 * rotation and translation. It works with the view's position animator and the gesture helper's
 * touch state and matrix. enter2 checks that the current position lies in (0, 1], then copies the
 * helper's matrix into the animator target. exit2 adjusts touch and controller state only while a
 * transition is pending, and then always resets all transition fields to their defaults.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Point;
import android.graphics.RectF;
import android.util.TypedValue;

import com.alexvasilkov.gestures.views.GestureImageView;
import kotlin.Unit;

public final class PhotoTransitionHelper {
    public static final RectF sTempRectF = new RectF();
    public static final Point sTempPoint = new Point();
    public final float EXIT_THRESHOLD_PX;
    public final GestureImageHelper mImProcess;
    public final PositionAnimatorOwner mView;
    /**
     * mCurrentPosition starts at 1.0 and exit2 resets it to 1.0, the upper bound that enter2
     * accepts.
     */
    public float mCurrentPosition = 1.0f;
    public float mCurrentScale = 1.0f;
    public boolean mIsAnimatingOut;
    public boolean mIsDragging;
    public boolean mEnterPending;
    public float mEnterRotationFrom;
    public float mEnterRotationTo;
    public float mEnterTranslation;
    public boolean mExitPending;
    public float mExitTranslationX;
    public float mExitTranslationY;
    public boolean mExited;
    public boolean mIsFlinging;

    public PhotoTransitionHelper(GestureImageView gestureImageView, GestureImageHelper gestureImageHelper) {
        this.mImProcess = gestureImageHelper;
        this.mView = gestureImageView;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the threshold is 30 dp in pixels, e.g. 60 px
        // at density 2.0.
        this.EXIT_THRESHOLD_PX = TypedValue.applyDimension(1, 30.0f, gestureImageView.getContext().getResources().getDisplayMetrics());
    }


    public final boolean hasPendingTransition() {
        return this.mEnterPending || this.mExitPending;
    }


    public final boolean isReadyForTransition() {
        TouchState touch = this.mImProcess.touch;
        // A helper that is not touching yields 4, so it is never ready; it is ready only when
        // touching with a pointer id other than 4, with a view present and animations disabled.
        return 4 != (touch.isTouching() ? touch.pointerId : 4) && this.mView != null && !this.mView.getPositionAnimator().animationsEnabled;
    }

    public final void exit2() {
        // Without a pending enter or exit, it skips straight to the reset below.
        if (hasPendingTransition()) {
            GestureImageHelper gestureImageHelper = this.mImProcess;
            if (gestureImageHelper instanceof ExtendedGestureImageHelper) {
                ((ExtendedGestureImageHelper) gestureImageHelper).getClass();
            }
            // touch.lastIndex drops by one on each call that has a pending transition.
            gestureImageHelper.touch.lastIndex--;

            GestureImageController gestureControlView = this.mView.getPositionAnimator();
            if (!gestureControlView.entered && isReadyForTransition()) {
                float gestureControlFactor = gestureControlView.gestureControlFactor;
                // A control factor below 0.75 means enter was not called and throws; a factor from
                // 0.75 up to below 1 calls checkEntered.
                if (gestureControlFactor < 0.75f) {
                    throw new IllegalStateException("You should call enter(...) before calling exit(...)");
                }
                FloatMath floatMathTest = gestureImageHelper.matrix;
                float translateX = floatMathTest.x;
                float translateY = floatMathTest.y;
                if (this.mEnterPending) {
                    FloatMath.areEqual(translateX, this.mExitTranslationX);
                }
                if (this.mExitPending) {
                    FloatMath.areEqual(translateY, this.mExitTranslationY);
                }
                if (gestureControlFactor < 1.0f) {
                    GestureImageController.checkEntered();
                }
            }
        }
        // Reset the transition state
        this.mEnterPending = false;
        this.mExitPending = false;
        this.mExited = false;
        this.mCurrentPosition = 1.0f;
        this.mEnterTranslation = 0.0f;
        this.mEnterRotationFrom = 0.0f;
        this.mEnterRotationTo = 0.0f;
        this.mCurrentScale = 1.0f;
    }

    public final void enter2() {
        if (!isReadyForTransition()) {
            return;
        }
        PositionAnimatorOwner view = this.mView;
        GestureImageController positionAnimator = view.getPositionAnimator();
        FloatMath matrix = this.mImProcess.matrix;
        float position = this.mCurrentPosition;
        positionAnimator.getClass();
        // The position must lie in (0, 1]: 1.0 passes, while 0 or 1.5 throw. Only a valid position
        // copies the helper's matrix into the animator target.
        if (position <= 0.0f) {
            throw new IllegalArgumentException("'To' position cannot be <= 0");
        }
        if (!(position > 1.0f)) {
            positionAnimator.target.set(matrix);
            view.getPositionAnimator().getClass();
            GestureImageController.checkEntered();
            return;
        }
        throw new IllegalArgumentException("'To' position cannot be > 1");
    }


}

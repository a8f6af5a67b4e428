/*
 * ViewDragHelper callback for two pull-to-dismiss frames. Kind 0 serves a
 * Photo_Gall_PullBack_Frame and every other kind a PullBackFrame_Gallery, both cast from the same
 * frame field. Dragging is vertical only, and downward only unless the frame is in pull-up mode.
 * On release the view either settles back to the origin or the drag counts as a dismissal. For
 * kind 0 the dismissal goes to the frame's callBack; for other kinds it finishes the private
 * viewer activity.
 */
package com.ralvovo.imagephotogallery;

import androidx.customview.widget.ViewDragHelper;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Photo_View_Gallery.Photo_Gall_PullBack_Frame;
import com.ralvovo.imagephotogallery.Private_Gallery.PrivateViewPagerActvity;
import com.ralvovo.imagephotogallery.Private_Gallery.PullBackFrame_Gallery;

public final class PullBackDragCallback extends ViewDragHelper.Callback {
    /**
     * frame must be the class that kind selects; a mismatch throws ClassCastException on the first
     * callback that casts it.
     */
    public final int kind;
    public final FrameLayout frame;

    public PullBackDragCallback(FrameLayout frameLayout, int i) {
        this.kind = i;
        this.frame = frameLayout;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        switch (this.kind) {
            case 0:
                // Outside pull-up mode, top is clamped to 0 or more, so the view can only be
                // dragged down. Pull-up mode leaves top unclamped in both directions.
                return !((Photo_Gall_PullBack_Frame) this.frame).isPullUp ? Math.max(0, top) : top;
            default:
                return !((PullBackFrame_Gallery) this.frame).pullUp ? Math.max(0, top) : top;
        }
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getViewVerticalDragRange(View view) {
        switch (this.kind) {
            case 0:
                // The frame height is the vertical range ViewDragHelper uses when judging drags
                // and sizing settle animations.
                return ((Photo_Gall_PullBack_Frame) this.frame).getHeight();
            default:
                return ((PullBackFrame_Gallery) this.frame).getHeight();
        }
    }

    @Override
    public final void onViewCaptured(View view, int i) {
        switch (this.kind) {
            case 0: {
                PullBackCallback pullBackCallback = ((Photo_Gall_PullBack_Frame) this.frame).callBack;
                return;
            }
            default: {
                PullBackFrame_Gallery pullBackFrame_Gallery = (PullBackFrame_Gallery) this.frame;
                Marker6 marker6 = pullBackFrame_Gallery.callback;
                if (marker6 != null) {
                    marker6.getClass();
                }
                return;
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2, int i3, int i4) {
        switch (this.kind) {
            case 0:
                Photo_Gall_PullBack_Frame pullBack = (Photo_Gall_PullBack_Frame) this.frame;
                if (pullBack.callBack != null) {
                    pullBack.getHeight();
                    break;
                }
                break;
            default:
                PullBackFrame_Gallery pullBackFrame_Gallery = (PullBackFrame_Gallery) this.frame;
                Marker6 pullBackCallback = pullBackFrame_Gallery.callback;
                if (pullBackCallback != null) {
                    pullBackFrame_Gallery.getHeight();
                    pullBackCallback.getClass();
                    break;
                }
                break;
        }
    }

    // Snaps back when the drag stays within the threshold, otherwise reports the pull-back
    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {

        switch (this.kind) {
            case 0: {
                Photo_Gall_PullBack_Frame pullBack = (Photo_Gall_PullBack_Frame) this.frame;
                boolean pull = pullBack.isPullUp;
                ViewDragHelper drag = pullBack.dragHelper;
                int min = pullBack.minFlingVelocity;
                if (!pull) {
                    // A release faster than minFlingVelocity lowers the dismiss distance from a
                    // seventh to a tenth of the height. With height 1400 it is 140 px for a fling
                    // and 200 px otherwise.
                    int pullfling = yvel > ((float) min) ? pullBack.getHeight() / 10 : pullBack.getHeight() / 7;
                    int borderA = pullfling;
                    if (releasedChild.getTop() <= borderA) {
                        // settleCapturedViewAt starts the return to the origin, and invalidate
                        // requests the redraw during which the frame can advance it.
                        drag.settleCapturedViewAt(0, 0);
                        pullBack.invalidate();
                    } else {
                        // For kind 0 a dismissal only calls onDone. With no callBack, the view is
                        // left where it was released.
                        PullBackCallback callBack = pullBack.callBack;
                        if (callBack != null) {
                            callBack.onDone();
                        }
                    }
                } else {
                    int topVel = min;
                    // In pull-up mode minFlingVelocity is used as a pixel distance. With 50, a top
                    // between -50 and 50 snaps back, while 60 or -60 dismisses.
                    if (releasedChild.getTop() <= topVel && releasedChild.getTop() >= (-topVel)) {
                        drag.settleCapturedViewAt(0, 0);
                        pullBack.invalidate();
                    } else {
                        PullBackCallback callBack2 = pullBack.callBack;
                        if (callBack2 != null) {
                            callBack2.onDone();
                        }
                    }
                }
            }
            return;
            default: {
                PullBackFrame_Gallery pullBack = (PullBackFrame_Gallery) this.frame;
                boolean pull = pullBack.pullUp;
                ViewDragHelper drag = pullBack.dragHelper;
                int min = pullBack.minFlingVelocity;
                if (!pull) {
                    int pullfling = yvel > ((float) min) ? pullBack.getHeight() / 10 : pullBack.getHeight() / 7;
                    int borderA = pullfling;
                    if (releasedChild.getTop() <= borderA) {
                        drag.settleCapturedViewAt(0, 0);
                        pullBack.invalidate();
                    } else {
                        Marker6 private_ = pullBack.callback;
                        if (private_ != null) {
                            // The callback must be a PrefsProvider whose activity is a
                            // PrivateViewPagerActvity, or these casts throw ClassCastException.
                            Activity mActivity = (PrivateViewPagerActvity) ((PrefsProvider) private_).activity;
                            if (mActivity != null) {
                                // Sets the shared static splashFirstLaunch flag and closes the
                                // activity. Nothing happens if the activity is null.
                                Splash_Activity_Pho.splashFirstLaunch = true;
                                mActivity.finish();
                            }
                        }
                    }
                } else {
                    int topVel = min;
                    if (releasedChild.getTop() <= topVel && releasedChild.getTop() >= (-topVel)) {
                        drag.settleCapturedViewAt(0, 0);
                        pullBack.invalidate();
                    } else {
                        Marker6 private_2 = pullBack.callback;
                        if (private_2 != null) {
                            Activity act = (PrivateViewPagerActvity) ((PrefsProvider) private_2).activity;
                            if (act != null) {
                                Splash_Activity_Pho.splashFirstLaunch = true;
                                act.finish();
                            }
                        }
                    }
                }
            }
            return;
        }
    }

    @Override
    public final boolean tryCaptureView(View v, int p) {
        // Any child and any pointer id is captured.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}

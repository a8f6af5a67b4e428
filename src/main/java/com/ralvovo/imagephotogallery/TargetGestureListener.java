/*
 * One gesture listener that serves several zoomable views and screens, with kind choosing what
 * each callback does to target. The callbacks share state through fields on the targets, so one
 * callback can see another's result: onDown and onSingleTapConfirmed share a sticker's
 * justSelected flag, and onSingleTapUp sets ZoomageView.singleTapped, which the double-tap and
 * confirmed-tap handlers clear. A kind that has no case in a callback falls back to the
 * SimpleOnGestureListener default. A target that does not match its kind throws ClassCastException
 * on the first handled event.
 */
package com.ralvovo.imagephotogallery;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Only_Image_Open_With_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.All_Model_Photo_Gallery.ZoomageView;
import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;
import com.ralvovo.imagephotogallery.edit.views.ZoomableImageView;

public final class TargetGestureListener extends GestureDetector.SimpleOnGestureListener {
    // selects which kind of target object this listener drives
    public final int kind;
    /**
     * Its class is set by kind: 0 TouchZoomListener, 1 PhotoPageFragment, 2 PhotoAttacher, 3
     * ZoomableImageView, 4 ZoomageView.
     */
    public final Object target;

    public TargetGestureListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.kind) {
            case 1:
                // Kind 1 cancels the pager's pending hide callback once and clears its static
                // flag, so a second double tap does nothing until something sets the flag again;
                // the default false is still returned.
                if (Pho_Gall_ACT_Img_Pager.isPendingRefresh) {
                    Pho_Gall_ACT_Img_Pager.cancelHideCallback();
                    Pho_Gall_ACT_Img_Pager.isPendingRefresh = false;
                }
                return super.onDoubleTap(motionEvent);
            case 3:
                ZoomableImageView zoomableImageView = (ZoomableImageView) this.target;
                if (zoomableImageView.doubleTapEnabled) {
                    zoomableImageView.userInteracted = true;
                    float scale = zoomableImageView.getScale();
                    float maxScale = zoomableImageView.getMaxScale();
                    // pendingIndex acts as the zoom direction. A value of 1 steps in by
                    // doubleTapScale while one more step would still fit, otherwise it targets
                    // maxScale and flips to -1; any other value resets to scale 1 and flips back
                    // to 1. With scale 1, step 1 and max 3: 1+2 ≤ 3 targets 2, then 2+2 > 3
                    // targets 3 and sets -1, and the next tap returns to 1.
                    if (zoomableImageView.pendingIndex == 1) {
                        float f = zoomableImageView.doubleTapScale;
                        float f2 = scale + f;
                        if (2.0f * f + scale <= maxScale) {
                            maxScale = f2;
                        } else {
                            zoomableImageView.pendingIndex = -1;
                        }
                    } else {
                        zoomableImageView.pendingIndex = 1;
                        maxScale = 1.0f;
                    }
                    // The target is clamped between the view's min and max scale and zoomed about
                    // the tap point.
                    zoomableImageView.zoomTo(Math.min(zoomableImageView.getMaxScale(), Math.max(maxScale, zoomableImageView.getMinScale())), motionEvent.getX(), motionEvent.getY(), 200.0f);
                    zoomableImageView.invalidate();
                }
                zoomableImageView.getClass();
                return super.onDoubleTap(motionEvent);
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        switch (this.kind) {
            case 4:
                // Kind 4 stores the current time as lastDoubleTapTime on every event of the
                // double-tap sequence.
                long jCurrentTimeMillis = System.currentTimeMillis();
                ZoomageView zoomageView = (ZoomageView) this.target;
                long j = zoomageView.lastDoubleTapTime;
                zoomageView.lastDoubleTapTime = jCurrentTimeMillis;
                // Action 1 is ACTION_UP, so only the release of the second tap sets doubleTapped,
                // while every event of the sequence clears singleTapped.
                if (motionEvent.getAction() == 1) {
                    zoomageView.doubleTapped = true;
                }
                zoomageView.singleTapped = false;
                return false;
            default:
                return super.onDoubleTapEvent(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        switch (this.kind) {
            // The border's Boolean tag records whether the sticker is selected. Touching an
            // unselected sticker shows the border and delete button, tags it as selected, notifies
            // the fragment and sets justSelected. Touching an already selected sticker clears
            // justSelected, which onSingleTapConfirmed reads before opening the editor.
            case 0:
                StickerTouchCallback frameLayout = (StickerTouchCallback) ((TouchZoomListener) this.target).touchCallback;
                if (frameLayout != null) {
                    FrameLayout frameLayout2 = frameLayout.border;
                    if (frameLayout2.getTag() == null || !((Boolean) frameLayout2.getTag()).booleanValue()) {
                        frameLayout2.setBackgroundResource(R.drawable.background_border);
                        frameLayout.deleteButton.setVisibility(View.VISIBLE);
                        frameLayout2.setTag(Boolean.TRUE);
                        frameLayout.fragment.selectSticker(frameLayout.itemView);
                        frameLayout.justSelected = true;
                    } else {
                        frameLayout.justSelected = false;
                    }
                }
                // Kinds 0 and 4 return true so GestureDetector keeps reporting taps, scrolls and
                // flings for this gesture; the default returns false.
                return true;
            case 4:
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.kind) {
            case 2:
                ((PhotoAttacher) this.target).getClass();
                return false;
            case 3:
                ZoomableImageView zoomableImageView = (ZoomableImageView) this.target;
                // With scrolling disabled, flings are ignored completely, including the editor
                // callback.
                if (!zoomableImageView.scrollEnabled) {
                    return false;
                }
                FlingListener flingListener = zoomableImageView.flingListener;
                // The fling listener is an EditorCallback. A downward fling (velocityY above 1)
                // hides the text editor's keyboard while that fragment is attached.
                if (flingListener != null) {
                    PhotoEditorActivity photoEditorActivity = ((EditorCallback) flingListener).activity;
                    if (f2 > 1.0f) {
                        if (photoEditorActivity.textEditor.isAdded()) {
                            photoEditorActivity.textEditor.hideKeyboard();
                        }
                    } else {
                        int i = PhotoEditorActivity.MODE_NONE;
                        photoEditorActivity.getClass();
                    }
                }
                // Multi-touch, an active pinch, or an unzoomed image at exactly scale 1 returns
                // false without animating.
                if (motionEvent.getPointerCount() > 1 || motionEvent2.getPointerCount() > 1 || zoomableImageView.scaleDetector.isInProgress() || zoomableImageView.getScale() == 1.0f) {
                    return false;
                }
                // The distance is the movement from the down event to the current event, and it is
                // halved before it is given to ScrollAnimator.
                float x = motionEvent2.getX() - motionEvent.getX();
                float y = motionEvent2.getY() - motionEvent.getY();
                // Only a fling faster than 800 on at least one axis animates; velocities of 500
                // and 900 pass on the y axis, while 500 and 700 do not.
                if (Math.abs(f) <= 800.0f && Math.abs(f2) <= 800.0f) {
                    return false;
                }
                zoomableImageView.userInteracted = true;
                long jCurrentTimeMillis = System.currentTimeMillis();
                // The animator is posted to the view's handler, so it runs after this callback
                // returns and starts from the captured time.
                zoomableImageView.handler.post(new ScrollAnimator(zoomableImageView, jCurrentTimeMillis, x / 2.0f, y / 2.0f));
                zoomableImageView.invalidate();
                return true;
            case 4:
                // Only a downward swipe counts: more than 100 px of vertical travel, vertical
                // speed over 100, and more vertical than horizontal speed. dy 150, vy 400, vx 200
                // returns true; dy -150 returns false.
                float y2 = motionEvent2.getY() - motionEvent.getY();
                if (y2 <= 0.0f || Math.abs(y2) <= 100.0f || Math.abs(f2) <= 100.0f || Math.abs(f2) <= Math.abs(f)) {
                    return false;
                }
                int i2 = ZoomageView.NO_FLAGS;
                ((ZoomageView) this.target).getClass();
                return true;
            default:
                return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                super.onLongPress(motionEvent);
                StickerTouchCallback frameLayout = (StickerTouchCallback) ((TouchZoomListener) this.target).touchCallback;
                if (frameLayout != null) {
                    frameLayout.getClass();
                }
                break;
            case 1:
            default:
                super.onLongPress(motionEvent);
                break;
            case 2:
                // Kind 2 passes the long press to the attacher's optional listener, with the
                // attacher's image view as the source.
                PhotoAttacher photoAttacher = (PhotoAttacher) this.target;
                View.OnLongClickListener onLongClickListener = photoAttacher.longClickListener;
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(photoAttacher.imageView);
                }
                break;
            case 3:
                ZoomableImageView zoomableImageView = (ZoomableImageView) this.target;
                // A long press during a pinch is ignored; otherwise the view shows its pressed
                // state and runs its own long-click handling.
                if (zoomableImageView.isLongClickable() && !zoomableImageView.scaleDetector.isInProgress()) {
                    zoomableImageView.setPressed(true);
                    zoomableImageView.performLongClick();
                }
                break;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Only kind 3 pans; every other kind keeps the default result.
        if (this.kind != 3) {
            return super.onScroll(motionEvent, motionEvent2, f, f2);
        }
        ZoomableImageView zoomableImageView = (ZoomableImageView) this.target;
        // Null events, multi-touch, an active pinch, disabled scrolling or a scale of exactly 1
        // all refuse the scroll.
        if (!zoomableImageView.scrollEnabled || motionEvent == null || motionEvent2 == null || motionEvent.getPointerCount() > 1 || motionEvent2.getPointerCount() > 1 || zoomableImageView.scaleDetector.isInProgress() || zoomableImageView.getScale() == 1.0f) {
            return false;
        }
        zoomableImageView.userInteracted = true;
        // GestureDetector reports distance as the previous position minus the current one, so it
        // is negated to move the image with the finger: a finger moving 10 px right gives
        // distanceX -10 and panBy(10, ...).
        zoomableImageView.panBy(-f, -f2);
        zoomableImageView.invalidate();
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                StickerTouchCallback frameLayout = (StickerTouchCallback) ((TouchZoomListener) this.target).touchCallback;
                if (frameLayout != null) {
                    FrameLayout frameLayout2 = frameLayout.border;
                    // Opens the text editor only for a sticker that was already selected before
                    // this gesture; justSelected, set in onDown, stops the tap that selected the
                    // sticker from also opening the dialog.
                    if (frameLayout2.getTag() != null && ((Boolean) frameLayout2.getTag()).booleanValue() && !frameLayout.justSelected) {
                        TextView textView = frameLayout.text;
                        String strValueOf = textView.getText().toString();
                        int currentTextColor = textView.getCurrentTextColor();
                        StickerFragment stickerFragment = frameLayout.fragment;
                        View view = frameLayout.itemView;
                        // The dialog receives the sticker's current text and colour as arguments.
                        // Its textEditListener is set after show to an adapter that holds this
                        // fragment and sticker view.
                        if (stickerFragment.isStickerAttached(view)) {
                            androidx.fragment.app.FragmentManager host = stickerFragment.getParentFragmentManager();
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_input_text", strValueOf);
                            bundle.putInt("extra_color_code", currentTextColor);
                            TextStickerDialog textStickerDialog = new TextStickerDialog();
                            textStickerDialog.setArguments(bundle);
                            textStickerDialog.show(host, "dm4");
                            textStickerDialog.textEditListener = new MultiListenerAdapter(29, stickerFragment, view);
                        }
                    }
                }
                return true;
            case 1:
                // showControls flips on each confirmed tap: when it is true the page enters
                // immersive mode, otherwise the overlays are shown.
                PhotoPageFragment photoPageFragment = (PhotoPageFragment) this.target;
                if (photoPageFragment.showControls) {
                    photoPageFragment.enterImmersiveMode();
                } else {
                    photoPageFragment.showOverlays();
                }
                photoPageFragment.showControls = !photoPageFragment.showControls;
                return true;
            case 2:
            default:
                return super.onSingleTapConfirmed(motionEvent);
            case 3:
                int i = ZoomableImageView.NO_FLAGS;
                ((ZoomableImageView) this.target).getClass();
                return super.onSingleTapConfirmed(motionEvent);
            case 4:
                // The tap listener's value is the open-with activity. showDialog switches between
                // hiding the top bar under fixed system UI flags and restoring the bar with black
                // status and navigation bars.
                ZoomageView zoomageView = (ZoomageView) this.target;
                Marker15 tapListener = zoomageView.tapListener;
                if (tapListener != null) {
                    Only_Image_Open_With_Activity_Pho only_Image_Open_With_Activity_Pho = (Only_Image_Open_With_Activity_Pho) ((CancelCallback) tapListener).value;
                    if (only_Image_Open_With_Activity_Pho.showDialog) {
                        only_Image_Open_With_Activity_Pho.topLayout.setVisibility(View.GONE);
                        only_Image_Open_With_Activity_Pho.getWindow().getDecorView().setSystemUiVisibility(4611);
                        only_Image_Open_With_Activity_Pho.getWindow().setStatusBarColor(0);
                        only_Image_Open_With_Activity_Pho.getWindow().getDecorView().setSystemUiVisibility(5895);
                    } else {
                        only_Image_Open_With_Activity_Pho.topLayout.setVisibility(View.VISIBLE);
                        // The status bar height comes from the platform dimen resource; if that
                        // identifier is not found (0), the top margin stays 0.
                        int statusBarHeight = 0;
                        int identifier = only_Image_Open_With_Activity_Pho.getResources().getIdentifier("status_bar_height", "dimen", "android");
                        if (identifier > 0) {
                            statusBarHeight = only_Image_Open_With_Activity_Pho.getResources().getDimensionPixelSize(identifier);
                        }
                        View view2 = only_Image_Open_With_Activity_Pho.topLayout;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        layoutParams.topMargin = statusBarHeight;
                        view2.setLayoutParams(layoutParams);
                        only_Image_Open_With_Activity_Pho.getWindow().getDecorView().setSystemUiVisibility(0);
                        only_Image_Open_With_Activity_Pho.getWindow().setNavigationBarColor(ColorCompat.getColor(only_Image_Open_With_Activity_Pho, R.color.black));
                        only_Image_Open_With_Activity_Pho.getWindow().setStatusBarColor(ColorCompat.getColor(only_Image_Open_With_Activity_Pho, R.color.black));
                    }
                    only_Image_Open_With_Activity_Pho.showDialog = !only_Image_Open_With_Activity_Pho.showDialog;
                }
                // Clearing singleTapped resolves the tap; false leaves the event unconsumed.
                zoomageView.singleTapped = false;
                return false;
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // Kind 4 only sets singleTapped on each tap release, and the confirmed-tap and double-tap
        // handlers clear it once the tap is resolved.
        if (this.kind != 4) {
            return super.onSingleTapUp(motionEvent);
        }
        ((ZoomageView) this.target).singleTapped = true;
        return false;
    }
}

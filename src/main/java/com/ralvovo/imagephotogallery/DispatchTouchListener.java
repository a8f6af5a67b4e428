/*
 * Touch listener whose behavior is chosen by the type given at construction, with the target cast
 * to the class that type expects. Most cases forward the event to a scale or gesture detector or
 * to a photo view's attacher. One case times a popup's resize callback, and one hides slideshow
 * controls while a finger is down. The return value decides whether the view's own touch handling
 * still runs: false leaves the event to the view.
 */
package com.ralvovo.imagephotogallery;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySlideShowActivity;

public final class DispatchTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public DispatchTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ((Albums_Activity_Pho) obj).scaleDetector.onTouchEvent(motionEvent);
                return false;
            case 1:
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                ListPopupWindow listPopupWindow = (ListPopupWindow) obj;
                // ACTION_DOWN (0) inside the popup's bounds posts resizeRunnable on handler after 250 ms,
                // and ACTION_UP (1) removes it. The event is never consumed.
                if (action == 0) {
                    PopupWindow popupWindow = listPopupWindow.popup;
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < listPopupWindow.popup.getWidth() && y >= 0 && y < listPopupWindow.popup.getHeight()) {
                        listPopupWindow.handler.postDelayed(listPopupWindow.resizeRunnable, 250);
                        return false;
                    }
                }
                if (action != 1) {
                    return false;
                }
                listPopupWindow.handler.removeCallbacks(listPopupWindow.resizeRunnable);
                return false;
            case 2:
                MemorySlideShowActivity memorySlideShowActivity = (MemorySlideShowActivity) obj;
                // While the story is visible, events pass through to the view. Otherwise a down
                // (0) hides the controls, an up (1) shows them again, and every event is consumed.
                if (memorySlideShowActivity.isStoryVisible) {
                    return false;
                }
                int action2 = motionEvent.getAction();
                if (action2 == 0) {
                    memorySlideShowActivity.hideControls();
                    return true;
                } else if (action2 != 1) {
                    return true;
                } else {
                    memorySlideShowActivity.showControls();
                    return true;
                }
            case 3:
                ((com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity) obj).scaleDetector.onTouchEvent(motionEvent);
                return false;
            case 4:
                // With two or more pointers, the parent may not intercept at the edges, so a pinch
                // stays with the photo view. The attacher then handles every event, and the event
                // is always consumed.
                if (motionEvent.getPointerCount() >= 2) {
                    ((GifPagerFragment) obj).photoView.setAllowParentInterceptOnEdge(false);
                } else {
                    ((GifPagerFragment) obj).photoView.setAllowParentInterceptOnEdge(true);
                }
                ((GifPagerFragment) obj).photoView.getAttacher().onTouch(view, motionEvent);
                return true;
            default:
                // Any other type returns the gesture detector's own answer, so whether the event
                // is consumed depends on whether the detector handled it.
                return ((PhotoPageFragment) obj).gestureDetector.onTouchEvent(motionEvent);
        }
    }
}

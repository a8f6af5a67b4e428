package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.unit.AndroidDensity_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Plain stand-in of Compose's Android host view (a Compose UI internal) so the code compiles: a
 * ViewGroup that keeps the last motion event and hands key and motion events to the normal View
 * dispatch. It composes, measures and draws nothing itself.
 */
public class ComposeViewImpl extends ViewGroup {
    /** The last motion event seen, replayed as a move by DispatchRunnable kind 6. */
    public MotionEvent lastEvent;
    /** Offset (packed x/y floats) of the view in the window when lastEvent was seen. */
    public long savedOffset;

    public ComposeViewImpl(Context context) {
        super(context);
    }

    private AndroidViewsHandler androidViewsHandler;

    private final DragAndDropManagerImpl dragAndDropManager = new DragAndDropManagerImpl();

    /** The nodes interested in the current drag-and-drop session. */
    public DragAndDropManagerImpl getDragAndDropManager() {
        return this.dragAndDropManager;
    }

    private final ViewInsetsListener insetsListener = new ViewInsetsListener();

    /** The window insets this view keeps for its rulers. */
    public ViewInsetsListener getInsetsListener() {
        return this.insetsListener;
    }

    /** The container of this view's interop views, made on first use. */
    public AndroidViewsHandler getAndroidViewsHandler$ui() {
        if (this.androidViewsHandler == null) {
            this.androidViewsHandler = new AndroidViewsHandler(getContext());
        }
        return this.androidViewsHandler;
    }

    /** The density of this view's context. */
    public Density getDensity() {
        return AndroidDensity_androidKt.Density(getContext());
    }

    /** The view's layout direction as Compose's LayoutDirection. */
    public LayoutDirection getComposeLayoutDirection() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** Sends a copy of the event with the given action through the normal touch dispatch. */
    public void dispatchTouch(MotionEvent event, int action, long offset, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setAction(action);
        copy.offsetLocation(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset));
        try {
            super.dispatchTouchEvent(copy);
        } finally {
            copy.recycle();
        }
    }

    /** The view's key dispatch; a Boolean result. */
    public static Object handleKeyEvent(ComposeViewImpl view, KeyEvent event) {
        return Boolean.valueOf(view.superDispatchKeyEvent(event));
    }

    /** Remembers the event and runs the view's touch dispatch; a Boolean result. */
    public static Object handleMotionEvent(MotionEvent event, ComposeViewImpl view) {
        if (view.lastEvent != null) {
            view.lastEvent.recycle();
        }
        view.lastEvent = MotionEvent.obtain(event);
        return Boolean.valueOf(view.superDispatchTouchEvent(event));
    }

    private boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    private boolean superDispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }
}

/*
 * Binds gesture-driven image state to a GestureImageView, with all the work done in the
 * constructor. It creates the fling, zoom and pan trackers and two position holders. It walks the
 * view's context chain up to its Activity to read the full display size, and registers an update
 * listener on the view's touch controller. It then rebinds exitPosition to this view and activates
 * both position holders. checkEntered throws on every call, and update has an empty body.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.alexvasilkov.gestures.views.GestureImageView;

import java.util.ArrayList;

public final class GestureImageController {
    public final FloatAnimator flingTracker;
    public final sd4 zoomTracker;
    public final sd4 panTracker;
    public float maxZoomFix;
    public final boolean animationsEnabled;
    public boolean entered;
    public final h45 entryPosition;
    public final h45 exitPosition;
    public final AbstractGestureTouchHandler controller;

    static {
        new Matrix();
        new Point();
    }

    public GestureImageController(GestureImageView view) {
        new ArrayList();
        new ArrayList();
        this.flingTracker = new FloatAnimator();
        this.zoomTracker = new sd4();
        this.panTracker = new sd4();
        Rect rect = new Rect();
        new RectF();
        new RectF();
        new RectF();
        new RectF();
        new RectF();
        this.maxZoomFix = 0.0f;
        this.animationsEnabled = true;
        this.entered = false;
        this.entryPosition = new h45();
        this.exitPosition = new h45();
        new AnimationRunnable(this, view, 1);
        Context current = view.getContext();
        Context currentContext = current;
        // walk the wrapped contexts up to the hosting activity
        while (true) {
            // Activity is itself a ContextWrapper, so it passes this test. A chain that reaches a
            // non-wrapper context before any Activity throws IllegalArgumentException.
            boolean isWrapper = currentContext instanceof ContextWrapper;
            if (!isWrapper) {
                throw new IllegalArgumentException("Illegal context");
            }
            if (currentContext instanceof Activity) {
                break;
            } else {
                currentContext = ((ContextWrapper) currentContext).getBaseContext();
            }
        }
        WindowManager windowManager = ((Activity) currentContext).getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // On API 30 and up the display comes from the view's own context. Older versions use the
        // default display of the activity's window manager. Either way getRealMetrics gives the
        // full display size in pixels.
        if (Build.VERSION.SDK_INT >= 30) {
            current.getDisplay().getRealMetrics(displayMetrics);
        } else {
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        // rect becomes the screen bounds anchored at the origin, e.g. 0, 0, 1080, 2400 for a 1080
        // by 2400 display.
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        AbstractGestureTouchHandler controller = view.getController();
        this.controller = controller;
        CodedValue codedValue = new CodedValue(this, 1);
        controller.updateListeners.add(codedValue);
        // detach the exit position from its previous view and bind it to this one
        h45 exitPosition = this.exitPosition;
        PositionCallback callback = new PositionCallback(this, 23);
        // The old view loses its listener and gets a detached notification before the fields are
        // cleared, because onAttachChanged needs that old view.
        View attachedView = exitPosition.view;
        if (attachedView != null) {
            attachedView.removeOnAttachStateChangeListener(exitPosition.attachListener);
            exitPosition.onAttachChanged(exitPosition.view, false);
        }
        ViewRects rects = exitPosition.rects;
        // All three rects are emptied, so no geometry from the previous view survives the rebind.
        rects.viewRect.setEmpty();
        rects.viewportRect.setEmpty();
        rects.imageRect.setEmpty();
        exitPosition.view = null;
        exitPosition.attachListener = null;
        exitPosition.callback = null;
        exitPosition.active = false;
        exitPosition.view = view;
        exitPosition.callback = callback;
        // The listener is stored in attachListener as it is registered, so a later rebind can
        // remove that same instance.
        view.addOnAttachStateChangeListener(exitPosition.attachListener = new ViewAttachListener(exitPosition, 5));
        // Syncs with the view's current attach state, since an attach-state listener only reports
        // later changes.
        exitPosition.onAttachChanged(view, view.isAttachedToWindow());
        // Geometry is read only from a view that has been laid out at least once.
        if (view.isLaidOut()) {
            exitPosition.update();
        }
        h45 entryPosition2 = this.entryPosition;
        // The guard makes update run only on the change from inactive to active.
        if (!entryPosition2.active) {
            entryPosition2.active = true;
            entryPosition2.update();
        }
        h45 exitPosition2 = this.exitPosition;
        if (exitPosition2.active) {
            return;
        }
        exitPosition2.active = true;
        exitPosition2.update();
    }

    /**
     * Has no normal return: every call throws IllegalStateException naming enter as the required
     * first step.
     */
    public static void checkEntered() {
        throw new IllegalStateException("You should call enter(...) before calling setState(...)");
    }

    public final void update() {
    }
}

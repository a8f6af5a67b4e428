/*
 * Links a direction-code scheme to Android View focus. It converts between those codes and the
 * View focus constants, works out a view's focused rectangle relative to another view, and moves
 * focus into a view in a given direction. The two static buffers are scratch storage that every
 * getRelativeRect call overwrites.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    public static final int[] locationInWindow = new int[2];
    public static final Rect focusedRect = new Rect();

    /**
     * Returns view's focused rectangle in view2's coordinate space: the difference of their window
     * positions plus the focused rect's offset. For example, view at (100,200), view2 at (40,50)
     * and a focused rect at left 10, top 5, size 30x20 give (70,155)-(100,175).
     */
    public static final Rect2 getRelativeRect(View view, View view2) {
        int[] iArr = locationInWindow;
        view.getLocationInWindow(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        // Reuses the same array, which is why the first view's coordinates are copied into locals
        // beforehand.
        view2.getLocationInWindow(iArr);
        int i3 = iArr[0];
        float f = (float) (i2 - iArr[1]);
        Rect rect = focusedRect;
        view.getFocusedRect(rect);
        float left = ((float) (i - i3)) + ((float) rect.left);
        return new Rect2(left, f + ((float) rect.top), left + ((float) rect.width()), f + ((float) rect.top) + ((float) rect.height()));
    }

    /**
     * A null direction means a plain requestFocus. Otherwise a group that is already focused
     * counts as success, and a focusable group with no focus inside takes focus itself. Any other
     * group searches for the next descendant from the rect or from its current focus, and falls
     * back to its own request when nothing is found.
     */
    public static final boolean requestFocusInDirection(View view, Integer num, Rect rect) {
        boolean requestFocus;
        View findFocus;
        if (num == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(num.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (viewGroup.isFocused()) {
            return true;
        }
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        // ComposeViewImpl handles the directional request through its own requestFocus override.
        if (view instanceof ComposeViewImpl) {
            return ((ComposeViewImpl) view).requestFocus(num.intValue(), rect);
        }
        if (rect != null) {
            View findNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num);
            return findNextFocusFromRect == null ? viewGroup.requestFocus(num.intValue(), rect) : findNextFocusFromRect.requestFocus(num.intValue(), rect);
        } else {
            // Searching from the focused descendant makes FocusFinder step relative to it; with no
            // focus inside, null is passed as the reference view.
            if (viewGroup.hasFocus()) {
                findFocus = viewGroup.findFocus();
            } else {
                findFocus = null;
            }
            View findNextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, findFocus, num.intValue());
            if (findNextFocus == null) {
                requestFocus = view.requestFocus(num.intValue());
            } else {
                requestFocus = findNextFocus.requestFocus(num.intValue());
            }
            return requestFocus;
        }
    }

    /**
     * Checks codes 5, 6, 3, 4, 1, 2 in that order and returns View.FOCUS_UP, DOWN, LEFT, RIGHT,
     * FORWARD or BACKWARD for the first one that hasFlag matches, or null when none match.
     */
    public static final Integer toFocusDirection(int i) {
        if (DirectionChecks.hasFlag(i, 5)) {
            return 33;
        }
        if (DirectionChecks.hasFlag(i, 6)) {
            return 130;
        }
        if (DirectionChecks.hasFlag(i, 3)) {
            return 17;
        }
        if (DirectionChecks.hasFlag(i, 4)) {
            return 66;
        }
        if (DirectionChecks.hasFlag(i, 1)) {
            return 2;
        }
        if (DirectionChecks.hasFlag(i, 2)) {
            return 1;
        }
        return null;
    }

    public static final FocusDirection fromFocusDirection(int i) {
        // The inverse of toFocusDirection; any other View focus constant yields null.
        return i != 1 ? i != 2 ? i != 17 ? i != 33 ? i != 66 ? i != 130 ? null : new FocusDirection(6) : new FocusDirection(4) : new FocusDirection(5) : new FocusDirection(3) : new FocusDirection(1) : new FocusDirection(2);
    }
}

/*
 * Declares the transition operations as abstract methods on an untyped transition object and adds
 * static view helpers shared by them. getBoundsOnScreen walks from a view up through its ancestors
 * to find its on-screen rectangle. addTargetsRecursive gathers views that carry a transition name
 * into a caller's list, breadth first, without repeating views the list already held. isEmptyList
 * treats null and empty the same.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in of fragment's FragmentTransitionImpl in the form TransitionHelper overrides it:
 * the operations on an untyped transition object, and the view helpers they share.
 */
public abstract class TransitionBase {
    public abstract boolean canHandle(Object transition);

    public abstract Object mergeTransitions(Object enterTransition, Object exitTransition, Object sharedElementsTransition);

    public abstract void addTarget(View view, Object transition);

    public abstract void addTargets(Object transition, ArrayList views);

    public abstract void beginDelayedTransition(ViewGroup viewGroup, Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract Object wrapTogether(Object first, Object second);

    public abstract void addTransitionListener(Object transition, View fragmentView, ArrayList exitingViews);

    public abstract void addSwapListener(Object transition, Object inMatch, ArrayList inViews, Object outMatch, ArrayList outViews);

    public abstract void setEpicenter(Object transition, Rect epicenter);

    public abstract void setEpicenterFromView(View view, Object transition);

    public abstract void updateTargets(Object transition, ArrayList oldTargets, ArrayList newTargets);

    public abstract Object wrapInSet(Object transition);

    public abstract void addCompletionListener(Object transition, androidx.core.os.CancellationSignal signal, MoveWriteRequestRunnable taskRunnable);

    public abstract void replaceTargets(Object transition, View view, ArrayList views);

    /** True for a null or empty list. */
    public static boolean isEmptyList(List list) {
        return list == null || list.isEmpty();
    }

    /** Sets epicenter to the view's bounds on screen, through its own and its parents' matrices. */
    public static void getBoundsOnScreen(Rect epicenter, View view) {
        // A view that is not attached has no screen position, so epicenter is left exactly as the
        // caller passed it.
        if (!view.isAttachedToWindow()) {
            return;
        }
        // Starts from the view's own local bounds, for example (0, 0, 100, 50) for a 100 by 50
        // view, and maps them through the view's matrix before shifting them into parent
        // coordinates.
        RectF rect = new RectF(0, 0, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(rect);
        rect.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        // For each ancestor view, its scroll is taken off, then its matrix applied, then its
        // position added. For example, a view at left 10 inside a parent scrolled 30 with an
        // identity matrix at left 5 gives 0, then 10, -20 and -15.
        while (parent instanceof View) {
            View parentView = (View) parent;
            rect.offset(-parentView.getScrollX(), -parentView.getScrollY());
            parentView.getMatrix().mapRect(rect);
            rect.offset(parentView.getLeft(), parentView.getTop());
            parent = parentView.getParent();
        }
        // The rectangle is now in root view coordinates, so adding the root's screen location
        // gives screen coordinates.
        int[] location = new int[2];
        view.getRootView().getLocationOnScreen(location);
        rect.offset(location[0], location[1]);
        // Each edge is rounded on its own, so the width can differ by one from the float width.
        epicenter.set(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Adds the view and, breadth first, its descendants that have a transition name to views,
     * skipping ones already there.
     */
    public static void addTargetsRecursive(View startView, List<View> views) {
        // Entries below startIndex were in the list before this call; duplicate checks only look
        // at them.
        int startIndex = views.size();
        // A start view that is already listed adds nothing, and its subtree is not walked.
        if (containedBeforeIndex(views, startView, startIndex)) {
            return;
        }
        if (startView.getTransitionName() != null) {
            views.add(startView);
        }
        // The list doubles as the queue: views.size() is read again on every pass, so children
        // added here are visited later, which gives breadth-first order.
        for (int index = startIndex; index < views.size(); index++) {
            View view = views.get(index);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    View child = group.getChildAt(childIndex);
                    // A child added earlier in this same call is not checked again, only the
                    // entries from before the call.
                    if (!containedBeforeIndex(views, child, startIndex) && child.getTransitionName() != null) {
                        views.add(child);
                    }
                }
            }
        }
    }

    /**
     * Compares by identity over the first maxIndex entries only.
     */
    private static boolean containedBeforeIndex(List<View> views, View view, int maxIndex) {
        for (int index = 0; index < maxIndex; index++) {
            if (views.get(index) == view) {
                return true;
            }
        }
        return false;
    }
}

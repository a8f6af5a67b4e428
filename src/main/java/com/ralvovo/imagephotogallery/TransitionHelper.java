/*
 * Implements TransitionBase on the platform android.transition classes, taking transitions as
 * Object and casting them to Transition or TransitionSet. mergeTransitions and the wrap methods
 * build TransitionSet trees, and the target methods walk those trees recursively, changing only
 * leaf transitions that have no id, name or type targets. The other methods attach listeners, set
 * epicenter callbacks, clone transitions and start delayed transitions through TransitionManager.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class TransitionHelper extends TransitionBase {
    /**
     * True when any of the id, name or type target lists is non-empty; view targets are not
     * checked here.
     */
    public static boolean hasAnyTargets(Transition transition) {
        return (isEmptyList(transition.getTargetIds()) && isEmptyList(transition.getTargetNames()) && isEmptyList(transition.getTargetTypes())) ? false : true;
    }

    @Override
    public final boolean canHandle(Object transition) {
        return transition instanceof Transition;
    }

    /**
     * The first two transitions are chained in a sequential set (ordering 1) when both exist, or
     * the one that is non-null is used alone. The third, if present, is then grouped with that
     * result in a new set with the default ordering, where they run together. Example: A, B, C
     * gives a set of C alongside a sequence of A then B; A, null, null returns A itself.
     */
    @Override
    public final Object mergeTransitions(Object enterTransition, Object exitTransition, Object sharedElementsTransition) {
        Transition shared = (Transition) enterTransition;
        Transition enter = (Transition) exitTransition;
        Transition shared2 = (Transition) sharedElementsTransition;
        Transition merged = shared;
        if (shared != null && enter != null) {
            TransitionSet set = new TransitionSet();
            set.addTransition(shared);
            set.addTransition(enter);
            set.setOrdering(1);
            merged = set;
        } else if (shared == null) {
            if (enter != null) {
                merged = enter;
            } else {
                merged = null;
            }
        }
        if (shared2 != null) {
            TransitionSet set2 = new TransitionSet();
            if (merged != null) {
                set2.addTransition(merged);
            }
            set2.addTransition(shared2);
            return set2;
        }
        return merged;
    }

    @Override
    public final void addTarget(View view, Object transition) {
        ((Transition) transition).addTarget(view);
    }

    /**
     * Null is ignored and sets are recursed into; a leaf gets the views only when it has no
     * targets of any kind, so transitions that already name their targets keep them.
     */
    @Override
    public final void addTargets(Object transition, ArrayList views) {
        Transition t = (Transition) transition;
        if (t == null) {
            return;
        }
        if (t instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) t;
            int count = set.getTransitionCount();
            for (int index = 0; index < count; index++) {
                addTargets(set.getTransitionAt(index), views);
            }
        } else if (!hasAnyTargets(t) && isEmptyList(t.getTargets())) {
            int size = views.size();
            for (int index = 0; index < size; index++) {
                t.addTarget((View) views.get(index));
            }
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup viewGroup, Object transition) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) transition);
    }

    /**
     * Null passes through as null and is not cloned.
     */
    @Override
    public final Object cloneTransition(Object transition) {
        if (transition != null) {
            return ((Transition) transition).clone();
        }
        return null;
    }

    /**
     * first is optional but second is always added, so a null first gives a set that holds only
     * second.
     */
    @Override
    public final Object wrapTogether(Object first, Object second) {
        TransitionSet set = new TransitionSet();
        if (first != null) {
            TransitionSet transitionSet = set;
            transitionSet.addTransition((Transition) first);
        }
        TransitionSet transitionSet2 = set;
        transitionSet2.addTransition((Transition) second);
        return set;
    }

    @Override
    public final void addTransitionListener(Object obj, View preDrawView, ArrayList arrayList) {
        ((Transition) obj).addListener(new ViewTargetsListener(preDrawView, arrayList));
    }

    @Override
    public final void addSwapListener(Object transition, Object inMatch, ArrayList arrayList, Object outMatch, ArrayList arrayList2) {
        ((Transition) transition).addListener(new SwapTargetsListener(this, inMatch, arrayList, outMatch, arrayList2));
    }

    /**
     * Passes 1 as the first argument of RectEpicenterCallback, where setEpicenterFromView passes
     * 0.
     */
    @Override
    public final void setEpicenter(Object transition, Rect epicenter) {
        ((Transition) transition).setEpicenterCallback(new RectEpicenterCallback(1, epicenter));
    }

    @Override
    public final void setEpicenterFromView(View view, Object transition) {
        // A null view leaves the epicenter untouched; otherwise the view's on-screen bounds are
        // copied into a new Rect.
        if (view != null) {
            Transition t = (Transition) transition;
            Rect epicenter = new Rect();
            getBoundsOnScreen(epicenter, view);
            t.setEpicenterCallback(new RectEpicenterCallback(0, epicenter));
        }
    }

    /**
     * The transition must be a TransitionSet or null, and null does nothing. The set's own targets
     * become newTargets, then each untargeted leaf whose view targets match arrayList is switched
     * over.
     */
    @Override
    public final void updateTargets(Object transition, ArrayList arrayList, ArrayList newTargets) {
        TransitionSet set = (TransitionSet) transition;
        if (set != null) {
            set.getTargets().clear();
            set.getTargets().addAll(newTargets);
            replaceTargetsRecursive(set, arrayList, newTargets);
        }
    }

    @Override
    public final Object wrapInSet(Object transition) {
        if (transition == null) {
            return null;
        }
        TransitionSet set = new TransitionSet();
        set.addTransition((Transition) transition);
        return set;
    }

    /**
     * A leaf qualifies when it has no id, name or type targets and its view targets match
     * arrayList in size with every element present, in any order. New views are added before the
     * old ones are removed; a null arrayList2 adds nothing, but the old views are still removed.
     */
    public final void replaceTargetsRecursive(Object transition, ArrayList arrayList, ArrayList arrayList2) {
        Transition t = (Transition) transition;
        if (t instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) t;
            int count = set.getTransitionCount();
            for (int index = 0; index < count; index++) {
                replaceTargetsRecursive(set.getTransitionAt(index), arrayList, arrayList2);
            }
        } else if (!hasAnyTargets(t)) {
            List<View> targets = t.getTargets();
            if (targets != null && targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
                int targetCount = arrayList2 == null ? 0 : arrayList2.size();
                for (int index = 0; index < targetCount; index++) {
                    t.addTarget((View) arrayList2.get(index));
                }
                for (int index = arrayList.size() - 1; index >= 0; index--) {
                    t.removeTarget((View) arrayList.get(index));
                }
            }
        }
    }

    /**
     * Registers a TransitionCompletionListener built from taskRunnable, with 0 as its second
     * argument.
     */
    @Override
    public final void addCompletionListener(Object transition, androidx.core.os.CancellationSignal signal, MoveWriteRequestRunnable taskRunnable) {
        ((Transition) transition).addListener(new TransitionCompletionListener(taskRunnable, 0));
    }

    /**
     * The set's target list is cleared and refilled in place through addTargetsRecursive for each
     * view in arrayList, then view itself is added. view is also appended to the caller's
     * arrayList, and addTargets then applies that longer list to every untargeted leaf.
     */
    @Override
    public final void replaceTargets(Object transition, View view, ArrayList arrayList) {
        TransitionSet set = (TransitionSet) transition;
        List<View> targets = set.getTargets();
        targets.clear();
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            View iteratorView = (View) arrayList.get(index);
            addTargetsRecursive(iteratorView, targets);
        }
        targets.add(view);
        arrayList.add(view);
        addTargets(set, arrayList);
    }
}

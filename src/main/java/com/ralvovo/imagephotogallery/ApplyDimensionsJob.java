/*
 * Coroutine body that applies a new width and height to the owner's paired animators. If either
 * animator's current value differs from the new size, it cancels the owner's animator holder and
 * clears its active animator. It then sets the new targets, clears the tag and refreshes the
 * owner's node when one is set.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApplyDimensionsJob extends SuspendLambda implements TwoArgFunction {
    public final ResizeOwner owner;

    public final int width;

    public final int height;

    public ApplyDimensionsJob(ResizeOwner source, int width, int height, Continuation2 continuation) {
        super(2, continuation);
        this.owner = source;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ApplyDimensionsJob(owner, width, height, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ApplyDimensionsJob) create((CoroutineScope4) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value the coroutine resumed with is a failure, so the body runs only on
        // success.
        kotlin.ResultKt.throwOnFailure(obj);
        PairedAnimators animators = owner.animators;
        boolean sameTarget = true;
        // Example: x at 100 and y at 80, with a new size of 120 by 80, makes sameTarget false, so
        // the running animation is cancelled.
        if (animators.xAnimator.getValue() != width || animators.yAnimator.getValue() != height) {
            sameTarget = false;
        }
        if (!sameTarget) {
            AnimatorHolder2 animatorHolder = owner.animatorHolder;
            animatorHolder.cancel();
            animatorHolder.activeAnimator = null;
            SingleAdAd singleAdAd = owner.contentSlot;
        }
        animators.updateTargets(width, height);
        animators.tag = null;
        DepthSortedNode depthSortedNode = owner.node;
        if (depthSortedNode != null) {
            depthSortedNode.refresh();
        }
        return Unit.INSTANCE;
    }
}

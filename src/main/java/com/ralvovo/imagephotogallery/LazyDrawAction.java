/*
 * Zero-argument Kotlin lambda that replays one NodeLink.dispatch call. The constructor stores the
 * dispatch arguments. invoke first looks up a node with ThemePrefs.findNode, using the head node
 * and the receiver's kind, and then dispatches that node with the receiver and the stored values.
 * Because the lookup runs inside invoke, it sees the head node as it is at call time, not at
 * construction.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LazyDrawAction extends Lambda implements ValueSupplier {
    public final NodeLink $this_dispatchAction;
    public final AnimatingNode $head;
    public final HitTester $receiver;
    public final long $layoutCache;
    public final DrawBuffer $cacheMeasurer;
    public final int $update;
    public final boolean $forceMix;
    public final float $rotationDegreesPlusHalf;
    public final boolean $needsRender;

    public LazyDrawAction(NodeLink nodeLink, AnimatingNode animatingNode, HitTester clickInteractionNode, long j, DrawBuffer contentDrawScope, int i, boolean z, float f, boolean z2) {
        super(0);
        this.$this_dispatchAction = nodeLink;
        this.$head = animatingNode;
        this.$receiver = clickInteractionNode;
        this.$layoutCache = j;
        this.$cacheMeasurer = contentDrawScope;
        this.$update = i;
        this.$forceMix = z;
        this.$rotationDegreesPlusHalf = f;
        this.$needsRender = z2;
    }

    @Override
    public final Object invoke() {
        this.$this_dispatchAction.dispatch(ThemePrefs.findNode(this.$head, this.$receiver.getKind()), this.$receiver, this.$layoutCache, this.$cacheMeasurer, this.$update, this.$forceMix, this.$rotationDegreesPlusHalf, this.$needsRender);
        return Unit.INSTANCE;
    }
}

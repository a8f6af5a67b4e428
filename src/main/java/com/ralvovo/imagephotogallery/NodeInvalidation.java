/*
 * Computes bit sets of node kinds from the interfaces a node or contract implements, then uses
 * those sets to invalidate nodes. calculateNodeKindSet derives a set for each class unless the
 * node already carries one, and keeps it in the shared kindSetCache. calculateAggregateKindSet ORs
 * those sets over a container's child chain. The two autoInvalidate entry points check that the
 * node is attached, then call invalidateNode with every bit set. invalidateNode walks containers
 * and hands each node the kinds it owns to invalidateNodeKinds, which maps each bit to an action:
 * marking state dirty, requesting a remeasure, adjusting pointer-input counts, invalidating draw,
 * or scheduling focus invalidation.
 */
package com.ralvovo.imagephotogallery;

public abstract class NodeInvalidation {

    /**
     * Maps node classes to their computed kind sets and is shared by every call to
     * calculateNodeKindSet, so later nodes of the same class reuse the stored bits.
     */
    public static final KindSetCache kindSetCache;

    static {
        KindSetCache defaultCache = SpecDefaults.defaultSpec;
        kindSetCache = new KindSetCache();
    }


    /**
     * Entry point for a newly inserted node. The node must be attached, and all kind bits (mask
     * -1) are invalidated with phase 1, which bypasses the shouldAutoInvalidate check.
     */
    public static final void autoInvalidateInsertedNode(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            ThrowHelpersKt.throwIllegalState("autoInvalidateInsertedNode called on unattached node");
        }
        invalidateNode(layoutNode, -1, 1);
    }

    /**
     * For a container, ORs its own kinds with the aggregate of each child reached from head along
     * getChild$ui, recursing into nested containers. For example, container kinds 1 with children
     * whose sets are 3 and 4 yields 7. Any other node gives its own node kind set.
     */
    public static final int calculateAggregateKindSet(LayoutNode layoutNode) {
        int kindSet = 0;
        if (layoutNode instanceof ContainerNode) {
            ContainerNode containerNode = (ContainerNode) layoutNode;
            kindSet = containerNode.kinds;
            for (LayoutNode layoutNode2 = containerNode.head; layoutNode2 != null; layoutNode2 = layoutNode2.getChild$ui()) {
                kindSet |= calculateAggregateKindSet(layoutNode2);
            }
            return kindSet;
        }
        return calculateNodeKindSet(layoutNode);
    }

    /**
     * Starts from bit 1 and adds one bit per implemented interface. For example, a contract that
     * is both an IntrinsicSizeMeasurer and a SemanticsHandler gets 1|2|8 = 11. Unlike the node
     * version, nothing is cached.
     */
    public static final int calculateAnchorKindSet(ObservableContract observableContract) {
        int kinds = 1;
        if (observableContract instanceof IntrinsicSizeMeasurer) {
            kinds = 1 | 2;
        }
        if (observableContract instanceof ContentPainterModifier) {
            kinds |= 4;
        }
        if (observableContract instanceof SemanticsHandler) {
            kinds |= 8;
        }
        if (observableContract instanceof RemeasureModifier) {
            kinds |= 16;
        }
        if (observableContract instanceof Holder2) {
            kinds |= 64;
        }
        return observableContract instanceof IntermediateLayoutModifier ? kinds | 524288 : kinds;
    }

    public static final int calculateNodeKindSet(LayoutNode layoutNode) {
        // A nonzero kind set already stored on the node takes priority over both the class cache
        // and the interface checks.
        if (layoutNode.getKindSet$ui() != 0) {
            return layoutNode.getKindSet$ui();
        }
        Class cls = layoutNode.getClass();
        KindSetCache kindSetCache2 = kindSetCache;
        int indexOf = kindSetCache2.indexOf(cls);
        // On a cache hit, the lookup is keyed by the Class object, so every node of one class
        // shares the same computed bits.
        if (indexOf >= 0) {
            return kindSetCache2.kinds[indexOf];
        }
        // Bit 1 is always set. For example, a class implementing LayoutModifierNode and
        // DrawModifierNode gets 1|2|4 = 7.
        int kinds = 1;
        if (layoutNode instanceof LayoutModifierNode) {
            kinds = 1 | 2;
        }
        if (layoutNode instanceof DrawModifierNode) {
            kinds |= 4;
        }
        if (layoutNode instanceof ContentDrawHandler) {
            kinds |= 8;
        }
        if (layoutNode instanceof NodeRefresher) {
            kinds |= 16;
        }
        if (layoutNode instanceof SemanticsModifier) {
            kinds |= 32;
        }
        if (layoutNode instanceof CoroutineTransform) {
            kinds |= 64;
        }
        // AutoInvalidateValue takes precedence. A PlaybackListener that is not also an
        // AutoInvalidateValue gets 4194432, which is 128 plus 4194304, so both bits tested by
        // isAutoInvalidateKind are set.
        if (layoutNode instanceof AutoInvalidateValue) {
            kinds |= 128;
        } else if (layoutNode instanceof PlaybackListener) {
            kinds |= 4194432;
        }
        if (layoutNode instanceof PointerInputModifier) {
            kinds |= 256;
        }
        if (layoutNode instanceof PairItem) {
            kinds |= 1024;
        }
        if (layoutNode instanceof FocusAwareNode) {
            kinds |= 2048;
        }
        if (layoutNode instanceof FocusEventModifier) {
            kinds |= 4096;
        }
        if (layoutNode instanceof KeyEventHandler) {
            kinds |= 8192;
        }
        if (layoutNode instanceof GlobalPositionModifier) {
            kinds |= 16384;
        }
        if (layoutNode instanceof ContentNode) {
            kinds |= 32768;
        }
        if (layoutNode instanceof ObserverModifier) {
            kinds |= 262144;
        }
        if (layoutNode instanceof IntermediateLayoutModifier) {
            kinds |= 524288;
        }
        if (layoutNode instanceof RenderCallback) {
            kinds |= 2097152;
        }
        if (layoutNode instanceof LazyListMeasurePolicy) {
            kinds |= 8388608;
        }
        // The result is cached by class but is not written back onto the node.
        kindSetCache2.store(kinds, cls);
        return kinds;
    }

    public static final void invalidateNode(LayoutNode layoutNode, int mask, int phase) {
        // A container invalidates its own kinds, then clears them from the mask before recursing,
        // so a kind the container owns is not invalidated again on its children. For example, mask
        // -1 with container kinds 6 passes the children a mask with bits 2 and 4 cleared.
        if (layoutNode instanceof ContainerNode) {
            ContainerNode containerNode = (ContainerNode) layoutNode;
            invalidateNodeKinds(layoutNode, containerNode.kinds & mask, phase);
            mask &= ~containerNode.kinds;
            for (LayoutNode layoutNode2 = containerNode.head; layoutNode2 != null; layoutNode2 = layoutNode2.getChild$ui()) {
                invalidateNode(layoutNode2, mask, phase);
            }
            return;
        }
        // A leaf receives only the mask bits present in its stored kind set, so a node whose
        // stored set is 0 gets no work.
        invalidateNodeKinds(layoutNode, mask & layoutNode.getKindSet$ui(), phase);
    }

    // phase 0 comes from updated nodes, 1 from inserted nodes.
    public static final void invalidateNodeKinds(LayoutNode layoutNode, int mask, int phase) {
        AutoInvalidator autoInvalidator;
        // Updated nodes (phase 0) are processed only when getShouldAutoInvalidate returns true;
        // every other phase always proceeds.
        if (phase != 0 || layoutNode.getShouldAutoInvalidate()) {
            if ((mask & 2) != 0 && (layoutNode instanceof LayoutModifierNode)) {
                ComposableFunctions.nodeStateOf((LayoutModifierNode) layoutNode).markDirty();
                // Phase 2 also applies the layout state after marking it dirty. The 128 and
                // 4194304 bits below are skipped in that phase.
                if (phase == 2) {
                    ComposableFunctions.layoutStateOf(layoutNode, 2).apply();
                }
            }
            if ((mask & 128) != 0 && phase != 2) {
                ComposableFunctions.nodeStateOf(layoutNode).markDirty();
            }
            if ((mask & 4194304) != 0 && phase != 2) {
                ComposableFunctions.nodeStateOf(layoutNode).setNeedsRemeasure(true);
            }
            if ((mask & 256) != 0 && (layoutNode instanceof PointerInputModifier)) {
                // Adjusts the pointer-input count: phase 1 adds one, phase 2 subtracts one, and
                // phase 0 leaves it unchanged. For example, two inserts followed by one phase-2
                // call leave a count of 1.
                if (phase != 1) {
                    if (phase == 2) {
                        DepthSortedNode nodeStateOf = ComposableFunctions.nodeStateOf(layoutNode);
                        nodeStateOf.setPointerInputCount(nodeStateOf.pointerInputCount - 1);
                    }
                } else {
                    DepthSortedNode nodeStateOf2 = ComposableFunctions.nodeStateOf(layoutNode);
                    nodeStateOf2.setPointerInputCount(nodeStateOf2.pointerInputCount + 1);
                }
                if (phase != 2) {
                    DepthSortedNode nodeStateOf3 = ComposableFunctions.nodeStateOf(layoutNode);
                    // Outside phase 2, a node with a nonzero count that is not placed, not locked
                    // and not already pending is handed to its owner. pendingRemoval stops it
                    // being queued twice, and only positive counts are queued, though
                    // setPending(null) runs either way.
                    if (nodeStateOf3.pointerInputCount != 0 && !nodeStateOf3.isPlaced() && !nodeStateOf3.isLocked() && !nodeStateOf3.pendingRemoval) {
                        ComposeViewImpl composeViewImpl = (ComposeViewImpl) OwnerLookup.findOwner(nodeStateOf3);
                        HandlerProvider handlerProvider = composeViewImpl.focusState.handler;
                        // Dereferences the handler, so a null handler fails here with a
                        // NullPointerException before anything is queued.
                        handlerProvider.getClass();
                        if (nodeStateOf3.pointerInputCount > 0) {
                            ((IndexMap) handlerProvider.pendingNodes).add(nodeStateOf3);
                            nodeStateOf3.pendingRemoval = true;
                        }
                        composeViewImpl.setPending(null);
                    }
                }
            }
            if ((mask & 4) != 0 && (layoutNode instanceof DrawModifierNode)) {
                MathUtils.invalidateDraw((DrawModifierNode) layoutNode);
            }
            if ((mask & 8) != 0 && (layoutNode instanceof ContentDrawHandler)) {
                ComposableFunctions.nodeStateOf(layoutNode).dirty = true;
            }
            if ((mask & 64) != 0 && (layoutNode instanceof CoroutineTransform)) {
                // Flags the inner measurer for remeasure and, when an update is pending, marks
                // that update dirty as well.
                Measurer measurer = ComposableFunctions.nodeStateOf((CoroutineTransform) layoutNode).state;
                measurer.measurer.needsRemeasure = true;
                PendingUpdate pendingUpdate = measurer.pending;
                if (pendingUpdate != null) {
                    pendingUpdate.dirty = true;
                }
            }
            if ((mask & 2048) != 0 && (layoutNode instanceof FocusAwareNode)) {
                FocusAwareNode focusAwareNode = (FocusAwareNode) layoutNode;
                ChildVisitor childVisitor = ChildVisitor.DEFAULT;
                // ChildVisitor.found is shared static state, so it is cleared before the visit.
                // The subtree walk below runs only if the visit leaves it non-null.
                ChildVisitor.found = null;
                focusAwareNode.visitFocusTargets(childVisitor);
                if (ChildVisitor.found != null) {
                    LayoutNode layoutNode2 = (LayoutNode) focusAwareNode;
                    if (!layoutNode2.getNode().isAttached()) {
                        ThrowHelpersKt.throwIllegalState("visitChildren called on an unattached node");
                    }
                    // Work stack with initial room for 16 nodes. It is seeded with the node's
                    // child link when one exists, and otherwise through pushChildren.
                    IndexMap indexMap = new IndexMap(new LayoutNode[16]);
                    LayoutNode child$ui = layoutNode2.getNode().getChild$ui();
                    if (child$ui == null) {
                        ComposableFunctions.pushChildren(indexMap, layoutNode2.getNode());
                    } else {
                        indexMap.add(child$ui);
                    }
                    // Depth-first walk over the children, visiting every node of kind 1024.
                    while (true) {
                        int size = indexMap.size;
                        if (size == 0) {
                            break;
                        }
                        size--;
                        LayoutNode layoutNode3 = ComposableFunctions.popNode(indexMap);
                        // A popped node whose aggregate child kind set lacks bit 1024 has its
                        // children pushed instead of being scanned here.
                        if ((layoutNode3.getAggregateChildKindSet$ui() & 1024) == 0) {
                            ComposableFunctions.pushChildren(indexMap, layoutNode3);
                            continue;
                        }
                        // Follows the getChild$ui chain to the first node carrying bit 1024,
                        // handles the nodes reached from it, then breaks back to the outer stack
                        // loop.
                        for (; layoutNode3 != null; layoutNode3 = layoutNode3.getChild$ui()) {
                            if ((layoutNode3.getKindSet$ui() & 1024) != 0) {
                                IndexMap indexMap2 = null;
                                while (layoutNode3 != null) {
                                    // A PairItem schedules its focus owner's invalidation only if
                                    // the invalidator's owner set contains it.
                                    if (layoutNode3 instanceof PairItem) {
                                        PairItem pairItem = (PairItem) layoutNode3;
                                        autoInvalidator = ((FocusOwnerHolder) ((ComposeViewImpl) ComposableFunctions.composeViewOf(pairItem)).getFocusOwner()).invalidator;
                                        if (autoInvalidator.owner.contains(pairItem)) {
                                            autoInvalidator.scheduleInvalidation();
                                        }
                                    } else if ((layoutNode3.getKindSet$ui() & 1024) != 0 && (layoutNode3 instanceof ContainerNode)) {
                                        LayoutNode layoutNode4 = ((ContainerNode) layoutNode3).head;
                                        // Counts the matching children. The first match becomes
                                        // the next node directly, and a second match moves the
                                        // first and each later one onto a secondary stack created
                                        // on demand. For example, matches A then C push A, then C.
                                        int matchCount = 0;
                                        while (layoutNode4 != null) {
                                            if ((layoutNode4.getKindSet$ui() & 1024) != 0) {
                                                matchCount++;
                                                if (matchCount == 1) {
                                                    layoutNode3 = layoutNode4;
                                                } else {
                                                    if (indexMap2 == null) {
                                                        indexMap2 = new IndexMap(new LayoutNode[16]);
                                                    }
                                                    if (layoutNode3 != null) {
                                                        indexMap2.add(layoutNode3);
                                                        layoutNode3 = null;
                                                    }
                                                    indexMap2.add(layoutNode4);
                                                }
                                            }
                                            layoutNode4 = layoutNode4.getChild$ui();
                                        }
                                        // Exactly one match continues with that child without
                                        // using the stack; otherwise the next node is popped from
                                        // the secondary stack.
                                        if (matchCount == 1) {
                                            continue;
                                        }
                                    }
                                    layoutNode3 = ComposableFunctions.popNode(indexMap2);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            if ((mask & 4096) != 0 && (layoutNode instanceof FocusEventModifier)) {
                FocusEventModifier focusEventModifier = (FocusEventModifier) layoutNode;
                autoInvalidator = ((FocusOwnerHolder) ((ComposeViewImpl) ComposableFunctions.composeViewOf(focusEventModifier)).getFocusOwner()).invalidator;
                // A focus event schedules invalidation only when this node is among the
                // invalidator's dirtyChildren.
                if (autoInvalidator.dirtyChildren.contains(focusEventModifier)) {
                    autoInvalidator.scheduleInvalidation();
                }
            }
        }
    }

    /**
     * Returns true when either auto-invalidate bit is set, so 4194432 gives true and 256 gives
     * false. The non-short-circuit | evaluates both tests.
     */
    public static final boolean isAutoInvalidateKind(int kinds) {
        return (((kinds & 128) != 0) | ((kinds & 4194304) != 0));
    }

    /**
     * Entry point for an updated node. It makes the same attachment check as insertion but uses
     * phase 0, so invalidateNodeKinds acts only if the node returns true from
     * getShouldAutoInvalidate.
     */
    public static final void autoInvalidateUpdatedNode(LayoutNode layoutNode) {
        if (!layoutNode.isAttached()) {
            ThrowHelpersKt.throwIllegalState("autoInvalidateUpdatedNode called on unattached node");
        }
        invalidateNode(layoutNode, -1, 0);
    }


}

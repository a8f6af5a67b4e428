/*
 * Runs one of several zero-argument operations on a bound receiver, picked by functionId. The
 * operations cover content capture setup for a view, checks on the current thread, fetching or
 * resolving nodes, refreshing, and flushing pending focus changes. The focus flush works in three
 * steps. It notifies dirty FocusEventNodes of their new state by walking up from the active focus
 * target, marks the unreached ones Inactive, and then clears the dirty sets and the pending flag.
 */
package com.ralvovo.imagephotogallery;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SwitchFunction extends FunctionReferenceAdapter implements Function0 {

    /**
     * Each branch casts the receiver, so the receiver's type must match the chosen case, or a
     * ClassCastException follows. Every id outside 0 to 6 ends in refresh.
     */
    public final int functionId;

    /**
     * The first six arguments go to the adapter in a different order; the last one only selects
     * the case.
     */
    public SwitchFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.functionId = i3;
    }

    @Override
    public final Object invoke() {
        ContentCaptureSessionWrapper sessionWrapper;
        switch (this.functionId) {
            case 0:
                View view = (View) this.receiver;
                // On API 30 and above, the view is prepared for content capture first. Below API
                // 29, or when the view has no session, the result is null.
                if (Build.VERSION.SDK_INT >= 30) {
                    AnyKt.prepareContentCapture(view);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = ContentCaptureCompat.getContentCaptureSession(view);
                    sessionWrapper = session != null ? new ContentCaptureSessionWrapper(session, view) : null;
                } else {
                    sessionWrapper = null;
                }
                return sessionWrapper;
            case 1:
                ThreadChecker checker = (ThreadChecker) this.receiver;
                checker.getClass();
                // The Boolean depends only on the current thread's name; the receiver is merely
                // null-checked through getClass.
                String name = Thread.currentThread().getName();
                IntrinsicsJvm.checkNotNullValue(name, "<get-threadName>(...)");
                return StringUtil.startsWith(name, "Firebase Background Thread #", false);
            case 2:
                ThreadChecker checker2 = (ThreadChecker) this.receiver;
                checker2.getClass();
                String name2 = Thread.currentThread().getName();
                IntrinsicsJvm.checkNotNullValue(name2, "<get-threadName>(...)");
                return StringUtil.startsWith(name2, "Firebase Blocking Thread #", false);
            case 3:
                ((ThreadChecker) this.receiver).getClass();
                // True when invoked on any thread other than the main looper's.
                return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());
            case 4:
                return ((NodeProvider) this.receiver).provideNode();
            case 5:
                FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                FocusRoot root = invalidator.root;
                PairItem activeTarget = root.findActiveTarget();
                NodeSet dirtyNodes = invalidator.dirtyNodes;
                NodeSet dirtyChildren = invalidator.dirtyChildren;
                if (activeTarget == null) {
                    // no focused target: every pending event node becomes inactive
                    Object[] elements = dirtyChildren.elements;
                    long[] metadata = dirtyChildren.metadata;
                    // Scans the set's metadata longs, which hold eight slot bytes each. A byte
                    // below 128 marks an occupied slot, whose element sits at word * 8 + byte
                    // position. Words that fail the mask test are skipped whole. The last word, at
                    // index length, yields only seven slots. For example, with four metadata
                    // longs, words 0 and 1 cover 8 slots each, word 2 covers 7, and then the loop
                    // breaks.
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = metadata[i];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    if ((j & 255) < 128) {
                                        ((FocusEventNode) elements[(i << 3) + i3]).onFocusEvent(FocusStateValue.Inactive);
                                    }
                                    j >>= 8;
                                }
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (activeTarget.isAttached()) {
                    // A dirty active target gets invalidateFocus before its state is read for the
                    // ancestor walk.
                    if (dirtyNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    FocusStateValue activeState = activeTarget.getFocusState();
                    if (!activeTarget.getNode().isAttached()) {
                        Preconditions3.throwIllegalState("visitAncestors called on an unattached node");
                    }
                    // walk up the ancestors, notifying pending event nodes of the new state
                    UiNode node = activeTarget.getNode();
                    LayoutTreeNode layoutNode = LayoutNodeLookup.requireLayoutNode(activeTarget);
                    int i4 = 0;
                    while (layoutNode != null) {
                        // Only layout nodes whose aggregate child kinds share a bit with 5120 are
                        // scanned, and within them only nodes that share a bit too. i4 counts the
                        // nodes carrying bit 0x400 met so far, going up from the target. A dirty
                        // event node seen while the count is 0 or 1 receives the target's own
                        // state, and a later one receives ActiveParent. For example, the second
                        // counted ancestor gets ActiveParent.
                        if ((layoutNode.nodes.head.getAggregateChildKindSet$ui() & 5120) != 0) {
                            while (node != null) {
                                if ((node.getKindSet$ui() & 5120) != 0) {
                                    if ((node.getKindSet$ui() & 0x400) != 0) {
                                        i4++;
                                    }
                                    if ((node instanceof FocusEventNode) && dirtyChildren.contains(node)) {
                                        if (i4 <= 1) {
                                            ((FocusEventNode) node).onFocusEvent(activeState);
                                        } else {
                                            ((FocusEventNode) node).onFocusEvent(FocusStateValue.ActiveParent);
                                        }
                                        // Removing notified nodes leaves only the unreached ones
                                        // for the Inactive sweep below.
                                        dirtyChildren.remove(node);
                                    }
                                }
                                node = node.getParent$ui();
                            }
                        }
                        // The walk continues from the parent layout node's chain tail and ends
                        // when there is no parent.
                        layoutNode = layoutNode.getParentNode();
                        node = null;
                        if (layoutNode != null) {
                            NodeChainList chain = layoutNode.nodes;
                            if (chain != null) {
                                node = chain.tail;
                            }
                        }
                    }
                    // event nodes not reached from the focused target become inactive
                    Object[] elements2 = dirtyChildren.elements;
                    long[] metadata2 = dirtyChildren.metadata;
                    // This is the same slot scan as the one above.
                    int length2 = metadata2.length - 2;
                    if (length2 >= 0) {
                        int i5 = 0;
                        while (true) {
                            long j2 = metadata2[i5];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i6 = 8 - ((~(i5 - length2)) >>> 31);
                                for (int i7 = 0; i7 < i6; i7++) {
                                    if ((j2 & 255) < 128) {
                                        ((FocusEventNode) elements2[(i5 << 3) + i7]).onFocusEvent(FocusStateValue.Inactive);
                                    }
                                    j2 >>= 8;
                                }
                                if (i6 != 8) {
                                    break;
                                }
                            }
                            if (i5 == length2) {
                                break;
                            }
                            i5++;
                        }
                    }
                }
                // A detached active target skips both notification branches, yet the sets are
                // still cleared below. Focus is reset when no active target remains or when the
                // root target is Inactive.
                if (root.findActiveTarget() == null || root.rootTarget.getFocusState() == FocusStateValue.Inactive) {
                    root.resetFocus();
                }
                dirtyNodes.clear();
                dirtyChildren.clear();
                // Clearing both sets and the pending flag ends this flush, so the next
                // invalidation starts from empty sets.
                invalidator.invalidationPending = false;
                return Unit.INSTANCE;
            case 6:
                return PairItem.resolve(((FocusOwnerState) this.receiver).focusTarget);
            case 7:
                ((Refreshable) this.receiver).refresh();
                return Unit.INSTANCE;
            default:
                ((Refreshable) this.receiver).refresh();
                return Unit.INSTANCE;
        }
    }
}

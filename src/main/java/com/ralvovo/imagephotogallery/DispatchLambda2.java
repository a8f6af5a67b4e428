/*
 * A single no-argument function class that carries eleven numbered kinds of deferred action plus a
 * default, with the kind fixed at construction. Receiver and argument are untyped, and each branch
 * casts them to the types it needs, so pairing a kind with the wrong payload fails with
 * ClassCastException only when invoke runs. The branches cover several jobs: forwarding key and
 * motion events, refreshing accessibility bounds after a neighbour value moves, looking up bounds
 * and drawing, reading composition locals, walking layout nodes, updating an outline, and locating
 * datastore files and shared preferences.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda2 extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Receiver and argument are stored exactly as given; only the branches that test for null
     * (case 3's supplier, case 2's neighbours and limits) tolerate null.
     */
    public DispatchLambda2(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Case 0 passes the view and the key event through unchanged and returns whatever
                // handleKeyEvent yields.
                return ComposeViewImpl.handleKeyEvent((ComposeViewImpl) this.receiver, (KeyEvent) this.argument);
            case 1:
                ComposeViewImpl composeViewImpl = (ComposeViewImpl) this.receiver;
                // handleMotionEvent takes the event first and the view second, the reverse of the
                // key-event call.
                return ComposeViewImpl.handleMotionEvent((MotionEvent) this.argument, composeViewImpl);
            case 2:
                ListEntry listEntry = (ListEntry) this.receiver;
                NeighborSource neighborSource = listEntry.leftNeighbor;
                NeighborSource neighborSource2 = listEntry.rightNeighbor;
                Float f = listEntry.minValue;
                Float f2 = listEntry.maxValue;
                float floatValue = 0.0f;
                // This is the left-side change: the left supplier's current value minus the stored
                // minValue, or 0 when either is missing. For example, a supplier returning 12.5
                // against a minValue of 10 gives 2.5.
                float floatValue2 = (neighborSource == null || f == null) ? 0.0f : ((Number) neighborSource.supplier.invoke()).floatValue() - f.floatValue();
                if (neighborSource2 != null && f2 != null) {
                    floatValue = ((Number) neighborSource2.supplier.invoke()).floatValue() - f2.floatValue();
                }
                // Bounds refresh and relayout happen only when at least one side moved; otherwise
                // control skips straight to storing the new baselines.
                if (floatValue2 != 0.0f || floatValue != 0.0f) {
                    int i = listEntry.position;
                    ListState listState = (ListState) this.argument;
                    // The entry position is mapped through resolveIndex, and that resolved index
                    // is the key used for the registry lookup and the neighbour maps below.
                    int resolveIndex = listState.resolveIndex(i);
                    PairHolder pairHolder = listState.getRegistry().get(listState.mainKey);
                    if (pairHolder != null) {
                        try {
                            // The start scroller's screen bounds come from the mainKey registry
                            // entry converted to pixels. IllegalStateException is swallowed so
                            // that a failed update still lets the end scroller, the invalidate and
                            // the relayout run.
                            AccessibilityNodeInfo scroller = listState.startScroller;
                            if (scroller != null) {
                                scroller.setBoundsInScreen(listState.toPixels(pairHolder));
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    PairHolder pairHolder2 = listState.getRegistry().get(listState.overlayKey);
                    if (pairHolder2 != null) {
                        try {
                            AccessibilityNodeInfo scroller2 = listState.endScroller;
                            if (scroller2 != null) {
                                scroller2.setBoundsInScreen(listState.toPixels(pairHolder2));
                            }
                        } catch (IllegalStateException unused2) {
                        }
                    }
                    // The view is invalidated after both scroller updates, so it redraws with the
                    // new bounds.
                    listState.view.invalidate();
                    PairHolder pairHolder3 = listState.getRegistry().get(resolveIndex);
                    // Neighbours are recorded, and relayout runs, only when the resolved entry has
                    // a font spec with a layout node holder.
                    if (pairHolder3 != null) {
                        FontSpec fontSpec = pairHolder3.fontSpec;
                        if (fontSpec != null) {
                            LayoutNodeHolder layoutNodeHolder = fontSpec.layoutNode;
                            if (layoutNodeHolder != null) {
                                if (neighborSource != null) {
                                    listState.leftNeighbors.put(resolveIndex, neighborSource);
                                }
                                if (neighborSource2 != null) {
                                    listState.rightNeighbors.put(resolveIndex, neighborSource2);
                                }
                                listState.relayout(layoutNodeHolder);
                            }
                        }
                    }
                }
                // Each supplier is called again here to store its value as the new baseline, so
                // the next invoke measures change from this point; this runs whether or not
                // anything moved.
                if (neighborSource != null) {
                    listEntry.minValue = (Float) neighborSource.supplier.invoke();
                }
                if (neighborSource2 != null) {
                    listEntry.maxValue = (Float) neighborSource2.supplier.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                // Case 3 prefers the rectangle from the supplier. If there is no supplier or it
                // returns null, it falls back to the node link.
                Function0 supplier2 = (Function0) this.receiver;
                if (supplier2 != null) {
                    Rect2 rect2 = (Rect2) supplier2.invoke();
                    if (rect2 != null) {
                        return rect2;
                    }
                }
                NodeLink nodeLink = (NodeLink) this.argument;
                if (!nodeLink.isActive()) {
                    nodeLink = null;
                }
                // An inactive link is treated like a missing one, so the result is null. An active
                // link gives a rectangle built by FileUtils2.rectOf from 0L and the link's size.
                if (nodeLink != null) {
                    return FileUtils2.rectOf(0L, PackedSizes.toSize(nodeLink.size));
                }
                return null;
            case 4:
                ((ContentDrawer) this.receiver).drawBlock.invoke((DensityProvider) this.argument);
                return Unit.INSTANCE;
            case 5:
                // The node's current pinnable container, read through its composition locals.
                androidx.compose.runtime.ProvidableCompositionLocal delegatingFactory = PinnableContainerKt.getLocalPinnableContainer();
                ((DrawState) this.receiver).value = CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) this.argument, delegatingFactory);
                return Unit.INSTANCE;
            case 6:
                ((DrawState) this.receiver).value = ((PairItem) this.argument).snapshot();
                return Unit.INSTANCE;
            case 7:
                ((DepthSortedTracker) this.receiver).removeNode((LayoutNode) this.argument);
                return Unit.INSTANCE;
            case 8:
                LayoutNodeHolder layoutNodeHolder2 = (LayoutNodeHolder) this.receiver;
                LayoutNode chainHead = layoutNodeHolder2.layoutNode;
                // The aggregate kind set lets the whole walk be skipped when no node in the chain
                // carries bit 8.
                if ((chainHead.getAggregateChildKindSet$ui() & 8) != 0) {
                    // Case 8 climbs from the head through each parent, and every ancestor whose
                    // own kind set has bit 8 starts a separate traversal.
                    for (LayoutNode layoutNode = chainHead; layoutNode != null; layoutNode = layoutNode.getParent$ui()) {
                        if ((layoutNode.getKindSet$ui() & 8) != 0) {
                            LayoutNode layoutNode2 = layoutNode;
                            IndexMap indexMap = null;
                            // This is a depth-first traversal in which layoutNode2 is the node to
                            // visit next and indexMap serves as a stack of pending nodes. The loop
                            // ends once neither yields a node.
                            while (layoutNode2 != null) {
                                if (layoutNode2 instanceof ContentDrawHandler) {
                                    ContentDrawHandler inputHandler = (ContentDrawHandler) layoutNode2;
                                    if (inputHandler.isInteractive()) {
                                        // Each interactive handler replaces the shared value with
                                        // a new active InteractionState. A non-interactive handler
                                        // reached first needs value to already hold an
                                        // InteractionState.
                                        DrawState drawState = (DrawState) this.argument;
                                        InteractionState pointerState = new InteractionState();
                                        drawState.value = pointerState;
                                        pointerState.active = true;
                                    }
                                    if (inputHandler.isSticky()) {
                                        ((InteractionState) ((DrawState) this.argument).value).sticky = true;
                                    }
                                    // Each handler, interactive or not, receives whatever the
                                    // shared value currently holds, passed in as a PropertySetter.
                                    inputHandler.handleEvent((PropertySetter) ((DrawState) this.argument).value);
                                } else if ((layoutNode2.getKindSet$ui() & 8) != 0 && (layoutNode2 instanceof ContainerNode)) {
                                    int i2 = 0;
                                    for (LayoutNode layoutNode3 = ((ContainerNode) layoutNode2).delegate; layoutNode3 != null; layoutNode3 = layoutNode3.getChild$ui()) {
                                        if ((layoutNode3.getKindSet$ui() & 8) != 0) {
                                            if (i2 == 0) {
                                                layoutNode2 = layoutNode3;
                                            } else {
                                                // The stack is created on the second matching child
                                                // only, with room for 16 nodes.
                                                if (indexMap == null) {
                                                    indexMap = new IndexMap(new LayoutNode[16]);
                                                }
                                                // When a second match appears, the first match held
                                                // in layoutNode2 is pushed before the new one, so
                                                // both wait on the stack.
                                                if (layoutNode2 != null) {
                                                    indexMap.add(layoutNode2);
                                                    layoutNode2 = null;
                                                }
                                                indexMap.add(layoutNode3);
                                            }
                                            i2++;
                                        }
                                    }
                                    // A single matching child is visited directly without using the stack.
                                    if (i2 == 1) {
                                        continue;
                                    }
                                }
                                // With zero or several matching children, the next node is taken
                                // from the stack; popNode's result becomes null-or-node and
                                // decides whether the loop continues.
                                layoutNode2 = ComposableFunctions.popNode(indexMap);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // Case 9 uses one shared request object. The receiver fills it in, and its factory
                // and direction are then compared with the link's.
                OutlineRequest outlineRequest = NodeLink.SHARED_REQUEST;
                ((Function1) this.receiver).invoke(outlineRequest);
                NodeLink nodeLink2 = (NodeLink) this.argument;
                OutlineFactory outlineFactory = nodeLink2.factory;
                OutlineFactory outlineFactory2 = outlineRequest.factory;
                boolean z = true;
                // z2 records a factory change, compared by identity; z records a change in
                // right-to-left direction.
                boolean z2 = outlineFactory != outlineFactory2;
                boolean z3 = nodeLink2.rtl;
                boolean z4 = outlineRequest.rtl;
                if (z3 == z4) {
                    z = false;
                }
                if (z2 || z) {
                    nodeLink2.factory = outlineFactory2;
                    nodeLink2.rtl = z4;
                    // The owner's outline is invalidated only if the link was already valid and
                    // either the direction flipped, or the link is now right-to-left and the
                    // factory changed. For example, a valid left-to-right link with a new factory
                    // takes the new values without an invalidation.
                    if (nodeLink2.valid && (z || (z4 && z2))) {
                        nodeLink2.owner.invalidateOutline();
                    }
                }
                // The link is marked valid after the comparison, so the first call never
                // invalidates.
                nodeLink2.valid = true;
                // The outline is built from the request's factory, size, layout direction and
                // density, and stored back on the shared request.
                outlineRequest.outline = outlineRequest.factory.createOutline_Pq9zytI(outlineRequest.size, outlineRequest.layoutDirection, outlineRequest.density);
                return Unit.INSTANCE;
            case 10:
                Context context = (Context) this.receiver;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String str = ((NameHolder) this.argument).name;
                Intrinsics.checkNotNullParameter(str, "name");
                // Case 10 builds the path filesDir/datastore/<name>.preferences_pb under the
                // application context; for example, the name settings gives
                // datastore/settings.preferences_pb.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(str.concat(".preferences_pb")));
            default:
                // The default kind opens the shared preferences named by argument, with mode 0
                // (private).
                SharedPreferences sharedPreferences = ((Context) this.receiver).getSharedPreferences((String) this.argument, 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return sharedPreferences;
        }
    }
}

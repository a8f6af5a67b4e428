package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose layout node so the code compiles: it holds the head of its modifier
 * chain and passes hit tests along to it.
 */
public class LayoutNodeHolder {
    public LayoutNode layoutNode;
    public final boolean isVirtual;
    public int semanticsId;

    /**
     * Bit 1 of defaults leaves isVirtual false, bit 2 gives the node a fresh semantics id in place
     * of the one passed.
     */
    public LayoutNodeHolder(int defaults, int semanticsId, boolean isVirtual) {
        this.isVirtual = (defaults & 1) == 0 && isVirtual;
        this.semanticsId = (defaults & 2) != 0 ? NEXT_SEMANTICS_ID.incrementAndGet() : semanticsId;
    }

    public LayoutNodeHolder parentNode;
    public InteropViewHolder interopViewHolder;
    /** The compose view this node is attached to; null while detached. */
    public ComposeViewImpl composeView;
    public androidx.compose.ui.unit.LayoutDirection layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr;
    public androidx.compose.ui.unit.Density density;
    public Object measurePolicy;
    public Object modifier;
    public androidx.compose.runtime.CompositionLocalMap compositionLocalMap;
    public androidx.compose.ui.platform.ViewConfiguration viewConfiguration;
    public boolean measurePending;
    public boolean childrenInvalid;
    public boolean layersInvalid;
    public InteractionState interactionState;

    /** The node's own semantics settings, or null when it has none. */
    public InteractionState getInteractionState() {
        return interactionState;
    }

    public LayoutNodeHolder getParentNode() {
        return parentNode;
    }

    public void setDensity(androidx.compose.ui.unit.Density density) {
        this.density = density;
    }

    public void setMeasurePolicy(Object measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
    }

    public void setDefaults(androidx.compose.runtime.CompositionLocalMap map) {
        compositionLocalMap = map;
    }

    public void setPointerInput(androidx.compose.ui.platform.ViewConfiguration configuration) {
        viewConfiguration = configuration;
    }

    public void requestRemeasure() {
        measurePending = true;
    }

    /** The last value the node was updated with (ActionDispatcher4 kind 6). */
    public NodeValue nodeValue;

    public void update(NodeValue value) {
        nodeValue = value;
    }

    public boolean measurePending() {
        return measurePending;
    }

    /** The root of the lookahead scope this node is in, or null outside one. */
    public LayoutNodeHolder lookaheadRoot;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    private final Children children = new Children();

    public Children children() {
        return children;
    }

    public static void requestRemeasure(LayoutNodeHolder node, boolean forceRequest, int defaults) {
        node.measurePending = true;
    }

    public static void requestLookaheadRemeasure(LayoutNodeHolder node, boolean forceRequest, int defaults) {
        node.layoutDelegate.lookaheadMeasurePending = true;
    }

    /** The node's measure state: pending lookahead measure and the dirty flags of its delegates. */
    public static final class LayoutDelegate {
        public boolean lookaheadMeasurePending;
        public final MeasureDelegate measureDelegate = new MeasureDelegate();
        public MeasureDelegate lookaheadDelegate;
    }

    public static final class MeasureDelegate {
        public boolean childrenDirty;
        /** Drawing order among siblings; a larger zIndex draws later. */
        public float zIndex;
    }

    public static final class Children {
        public final java.util.List<LayoutNodeHolder> list = new java.util.ArrayList<>();
    }

    /** The order in which the node was placed among its siblings; breaks zIndex ties. */
    public int placeOrder;

    public int getOrder() {
        return placeOrder;
    }

    public void invalidateChildren() {
        childrenInvalid = true;
    }

    public void invalidateLayers() {
        layersInvalid = true;
    }

    private static final java.util.concurrent.atomic.AtomicInteger NEXT_SEMANTICS_ID = new java.util.concurrent.atomic.AtomicInteger();

    // Records every node of the chain that handles the given kind of pointer input at the position.
    public void hitTest(long position, DataBuffer2 result, int pointerType, boolean inLayer) {
        for (LayoutNode node = layoutNode; node != null; node = node.child) {
            if ((node.kindSet & 0x10) != 0) {
                result.add(node);
            }
        }
    }
}

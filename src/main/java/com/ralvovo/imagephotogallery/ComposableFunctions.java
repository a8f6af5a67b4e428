package com.ralvovo.imagephotogallery;

/**
 * Lookups on the composed UI tree.
 */
public class ComposableFunctions {
    protected ComposableFunctions() {
    }

    /** What a taken one-shot slot (OneShotLatch) holds; any non-null value marks it taken. */
    public static final Object SLOT_MARKER = new Object();

    /**
     * The compose view that owns node. The stand-in tree records no owners, so this fails the way
     * Compose does for a node without one.
     */
    public static ComposeViewImpl requireOwner(Object node) {
        throw new IllegalStateException("This node does not have an owner.");
    }

    /**
     * The layout node a modifier node sits on. The stand-in node keeps no link to its layout
     * node, so this fails the way Compose does for a node without one.
     */
    public static DepthSortedNode layoutNodeOf(LayoutNode node) {
        throw new IllegalStateException("This node does not have a layout node.");
    }

    /** The layout node a focus target sits on. */
    public static DepthSortedNode layoutNodeOf(PairItem item) {
        return item.getLayoutNode();
    }

    /**
     * The layout direction of the layout a modifier node sits on. The stand-in node keeps no link
     * to a layout node, so it reads left-to-right.
     */
    public static androidx.compose.ui.unit.LayoutDirection requireLayoutDirection(LayoutNode node) {
        return androidx.compose.ui.unit.LayoutDirection.Ltr;
    }

    /**
     * The value of local at a modifier node. The stand-in node is never attached to a composed
     * tree, so this fails the way Compose does for a node that is not attached.
     */
    public static Object currentValueOf(Object node, androidx.compose.runtime.CompositionLocal local) {
        throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.");
    }

    /** Takes the last node off a node stack, or null when there is none. */
    public static LayoutNode popNode(IndexMap stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return (LayoutNode) stack.removeAt(stack.size - 1);
    }
}

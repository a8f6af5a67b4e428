package com.ralvovo.imagephotogallery;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.jvm.functions.Function1;

/**
 * Plain stand-in of Compose's drag-and-drop modifier node (a Compose UI internal) so the code
 * compiles: the drop target the current session entered (secondary) and the child node last
 * reached (primary), both cleared when the session ends.
 */
public class ChainNode extends LayoutNode {
    public ChainNode secondary;
    public ChainNode primary;

    /**
     * Calls action on the drag-and-drop nodes that follow node in its chain, in order. Every later
     * node lies below the one answering, so SkipSubtreeAndContinueTraversal ends the walk just as
     * CancelTraversal does.
     */
    public static void traverseDescendants(ChainNode node, Function1 action) {
        for (LayoutNode next = node.getChild$ui(); next != null; next = next.getChild$ui()) {
            if (!(next instanceof ChainNode)) {
                continue;
            }
            Object decision = action.invoke(next);
            if (decision != TraverseDescendantsAction.ContinueTraversal) {
                return;
            }
        }
    }
}

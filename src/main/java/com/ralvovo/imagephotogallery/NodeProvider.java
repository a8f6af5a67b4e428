package com.ralvovo.imagephotogallery;

/**
 * Supplies a root node, plus a Rect2 and a long id for each BitTreeNode.
 */
public interface NodeProvider {
    DataSource2 getRootNode();

    Rect2 getLayoutNode(BitTreeNode layoutNode);

    long getNodeId(BitTreeNode layoutNode);
}

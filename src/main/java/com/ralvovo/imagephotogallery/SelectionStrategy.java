package com.ralvovo.imagephotogallery;

public interface SelectionStrategy {
    boolean isEnabled();

    long computeDirection(Frame node1, Frame node2, Frame node3);

    Frame selectNode(long direction, Frame node1, Frame node2, Frame node3);

    /**
     * Computes the direction once and hands it, with the same three frames, to selectNode.
     */
    default Frame choose(Frame node1, Frame node2, Frame node3) {
        long computeDirection = computeDirection(node1, node2, node3);
        return selectNode(computeDirection, node1, node2, node3);
    }

    Frame selectNodeAt(long direction, Frame node1, Frame node2, Frame node3);
}

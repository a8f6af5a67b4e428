package com.ralvovo.imagephotogallery;

/**
 * Node operations on long values. Methods taking another node relate this node to that one.
 */
public interface BitTreeNode {
    long translate(long j);

    boolean isEmpty();

    void transformMatrix(float[] fArr);

    void transformMatrixFrom(BitTreeNode other, float[] fArr);

    long getAt(long j);

    long leftShift(long j);

    Rect2 boundsOf(BitTreeNode other, boolean z);

    long offsetFrom(BitTreeNode other, long j);

    long rank(long j);

    long offsetFromWithFlag(BitTreeNode other, long j, boolean z);

    BitTreeNode copy();

    long size();

    long select(long j);

    /** The packed local position mapped into the root node's space. */
    long localToRoot(long j);

    /** The packed local position mapped into the window's space. */
    long toWindowPosition(long j);
}

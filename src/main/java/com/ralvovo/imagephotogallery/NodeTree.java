package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's hit-path parent (a pointer-input Compose UI internal) so the
 * flattened tracker compiles: it holds the tracked HitPathNode children and hands each dispatch
 * pass on to them. Delivering events to the nodes is left to the Compose engine itself.
 */
public class NodeTree {
    public final IndexMap children = new IndexMap(new Object[16]);
    /** Reused work stack of removeNode's depth-first walk. */
    public final androidx.collection.MutableObjectList stack = new androidx.collection.MutableObjectList();

    /** Readies every child for a dispatch of changes; true when any child has something to do. */
    public boolean prepareDispatch(LongSparseMap2 changes, BitTreeNode parentCoordinates, PointerEventBatch event, boolean isInBounds) {
        boolean changed = false;
        for (int i = 0; i < this.children.size; i++) {
            changed = ((HitPathNode) this.children.content[i]).prepareDispatch(changes, parentCoordinates, event, isInBounds) || changed;
        }
        return changed;
    }

    /** After a dispatch, drops the children that no longer track any pointer. */
    public void finishDispatch(PointerEventBatch event) {
        for (int i = this.children.size - 1; i >= 0; i--) {
            HitPathNode child = (HitPathNode) this.children.content[i];
            if (child.pointerIds.isEmpty()) {
                this.children.removeAt(i);
            } else {
                child.finishDispatch(event);
            }
        }
    }
}

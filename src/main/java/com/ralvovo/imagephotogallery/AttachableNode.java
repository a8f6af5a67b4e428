package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for a node of a UI element chain that is told when it joins the tree and when it
 * leaves it; both hooks do nothing unless a node overrides them.
 */
public abstract class AttachableNode {
    // Set between onAttach and onDetach by the tree that holds the node.
    public boolean attached;
    private kotlinx.coroutines.CoroutineScope coroutineScope;

    public boolean isAttached() {
        return attached;
    }

    /** Scope of the node's own coroutines, on the main thread; made on first use. */
    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        }
        return coroutineScope;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }
}

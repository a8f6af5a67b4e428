/*
 * Node that resolves a Rect2 for a BitTreeNode through its resolver and remembers the last
 * non-null answer. While attached, it registers itself with its HandlerProvider. The renderer
 * returned as root node is created lazily on the first request and reused afterwards. Attaching
 * marks the provider Attached and points it at this node; detaching reverses both.
 */
package com.ralvovo.imagephotogallery;

public final class PlaybackLifecycleNode extends ContainerNode implements ContentNode, NodeProvider {
    public JobHandle cache;
    public final LazyValue rendererLazy;
    public DelayedSubmitContinuation source;
    public ClearFlagContinuation sink;
    public HandlerProvider state;
    public TransformFunction resolver;
    public Rect2 lastResult;

    public PlaybackLifecycleNode(HandlerProvider state,
            DelayedSubmitContinuation source,
            ClearFlagContinuation sink,
            TransformFunction resolver) {
        this.state = state;
        this.source = source;
        this.sink = sink;
        this.resolver = resolver;
        // The DispatchLambda over this node runs on the first getValue, not in the constructor.
        this.rendererLazy = ComposeRestart.lazy(
                new DispatchLambda(this, 15));
        // Rect2.ZERO is what getLayoutNode returns until the resolver yields a non-null result
        // while attached.
        this.lastResult = Rect2.ZERO;
    }

    @Override
    public DataSource2 getRootNode() {
        return (DataSource2) this.rendererLazy.getValue();
    }

    // falls back to the last resolved value while detached or when the resolver yields null
    @Override
    public Rect2 getLayoutNode(BitTreeNode node) {
        if (!this.isAttached())
            return this.lastResult;
        Rect2 result = (Rect2) this.resolver.invoke(node);
        if (result == null)
            return this.lastResult;
        this.lastResult = result;
        return result;
    }

    @Override
    public long getNodeId(BitTreeNode node) {
        // Shares the fallback of getLayoutNode, so a successful call here also updates lastResult.
        return this.getLayoutNode(node).getTopLeftPacked();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        HandlerProvider hp = this.state;
        hp.attachState = AttachState.Attached;
        hp.attachedNode = this;
    }

    @Override
    public void onDetach() {
        // The provider is cleared before super.onDetach runs, the reverse of onAttach, which calls
        // super first.
        HandlerProvider hp = this.state;
        hp.attachState = AttachState.Detached;
        hp.attachedNode = null;
        super.onDetach();
    }
}

package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose node coordinator (one link of a layout node's chain of measured and
 * drawn wrappers) so the code compiles: the link that wraps it, the next one in the chain, its
 * position in the wrapping link and its size (both packed x/y ints), and whether it is attached.
 */
public class NodeLink {
    public NodeLink wrappedBy;
    public NodeLink next;
    public long offset;
    public long size;
    public boolean rtl;
    public boolean attached;
    /** The layer this link draws into, if any. */
    public NodeLayer layer;
    /** The link's lookahead-pass delegate; null when no lookahead runs. */
    public LookaheadLayer lookaheadDelegate;
    public MeasureResult measureResult;
    /** The layer scope every link's layer block fills before its outline is rebuilt. */
    public static final OutlineRequest SHARED_REQUEST = new OutlineRequest();
    /** The shape the link's outline was last made from, and whether that outline is current. */
    public OutlineFactory factory;
    public boolean valid;
    /** The view that hosts the link; its outline is refreshed when the link's clip changes. */
    public android.view.View owner;

    public LookaheadLayer getLookaheadDelegate() {
        return lookaheadDelegate;
    }

    public MeasureResult getMeasureResult() {
        return measureResult;
    }

    /** The position reported for line, or Integer.MIN_VALUE when there is none. */
    public int getAlignmentValue(WrapperBase line) {
        Object value = measureResult == null ? null : measureResult.getAlignmentLines().get(line);
        return value == null ? Integer.MIN_VALUE : ((Number) value).intValue();
    }

    public boolean isActive() {
        return attached;
    }
}

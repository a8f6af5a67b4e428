/*
 * Gives node positions relative to an anchor plus a fixed offset; the root comes from the anchor
 * holder, and each layout rectangle is built from the computed id.
 */
package com.ralvovo.imagephotogallery;

public final class ContextMenuOffset implements NodeProvider {
    public final AnchorHolder anchorHolder;
    public final long offset;

    public ContextMenuOffset(AnchorHolder anchorHolder, long j) {
        this.anchorHolder = anchorHolder;
        this.offset = j;
    }

    @Override
    public final DataSource2 getRootNode() {
        return ThemePrefs.sourceOf(this.anchorHolder);
    }

    @Override
    public final Rect2 getLayoutNode(BitTreeNode bitTreeNode) {
        return FileUtils2.rectOf(getNodeId(bitTreeNode), 0L);
    }

    @Override
    public final long getNodeId(BitTreeNode bitTreeNode) {
        // The anchor must already be placed; if it is absent, the error is reported and
        // ErrorCodeException(7) is thrown, so callers get no fallback position.
        BitTreeNode anchor = (BitTreeNode) this.anchorHolder.anchor.getValue();
        if (anchor != null) {
            return bitTreeNode.offsetFrom(anchor, this.offset);
        }
        ClickableChecks.reportError("Tried to open context menu before the anchor was placed.");
        throw new ErrorCodeException(7);
    }
}

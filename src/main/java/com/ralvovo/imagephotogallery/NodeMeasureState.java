/*
 * Tracks, for one layout node owner, which kinds of update are pending, together with a cache of
 * alignment values keyed by line. resetCache seeds the cache from the owner's own measure result.
 * updateCachedValue carries a child's value up the chain of wrapping links to the owner and merges
 * it into the cache. invalidate marks the state dirty, pushes detach or layout requests to the
 * owner and its parent, and then recurses up the parent chain. mode picks the data source: 0 uses
 * each link's own measure result and offset, and any other value uses the link's lookahead
 * delegate.
 */
package com.ralvovo.imagephotogallery;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class NodeMeasureState {

    public boolean needsMeasure;
    public boolean needsLayout;
    public boolean needsDraw;
    public boolean isDirty;
    public boolean needsSizeUpdate;
    public final int mode;
    /**
     * Cached result of resolveParent; it is left unchanged when resolveParent returns early.
     */
    public LayoutNodeHost parent;
    public final HostRef owner;
    /**
     * Maps alignment keys to int values. resetCache refills it from the owner's alignment lines,
     * and updateCachedValue merges into it.
     */
    public final HashMap cache;
    public boolean needsPlacement;

    /**
     * Starts with value as a float in both halves of a packed long, then walks link.wrappedBy
     * until it reaches the owner's measure state, adding each link's offset or lookahead position
     * on the way. If an intermediate link has its own entry for key, that value replaces the
     * running one. Example with mode 0: value 10 and an unlayered link with offset (3,4) give
     * (13f,14f); at the owner, a key that is not an XAxisFlag rounds the high half to 13. That is
     * stored, or merged with any cached value through key.function.
     */
    public static final void updateCachedValue(final NodeMeasureState $this, final WrapperBase key, final int value, NodeLink link) {
        final float start = value;
        long x = Float.floatToRawIntBits(start);
        int y = Float.floatToRawIntBits(start);
        while (true) {
            // x in the high 32 bits, y in the low 32 bits
            long packed = x << 32 | y & 0xFFFFFFFFL;
            while (true) {
                switch ($this.mode) {
                    case 0: {
                        final NodeLayer layer = link.layer;
                        if (layer != null) {
                            packed = layer.mapOffset(packed, false);
                        }
                        // The link's int offset is widened to floats and added, as in the
                        // lookahead case below.
                        packed = EventData.plus(packed, (long) Float.floatToRawIntBits((int) (link.offset >> 32)) << 32
                                | Float.floatToRawIntBits((int) (link.offset & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
                        break;
                    }
                    default: {
                        final LookaheadLayer lookahead = link.getLookaheadDelegate();
                        // Outside mode 0, every link walked must have a lookahead delegate;
                        // otherwise checkNotNull throws.
                        Intrinsics.checkNotNull(lookahead);
                        final long position = lookahead.position;
                        packed = EventData.plus((long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                                | Float.floatToRawIntBits((int) (position & 0xFFFFFFFFL)) & 0xFFFFFFFFL, packed);
                        break;
                    }
                }
                link = link.wrappedBy;
                // The chain must reach the owner's measure state before wrappedBy becomes null, or
                // checkNotNull throws.
                Intrinsics.checkNotNull(link);
                if (!link.equals(((LayoutNodeHost) (Object)$this.owner).getMeasureState())) {
                    if ($this.getChildMap(link).containsKey(key)) {
                        final float childValue = $this.getChildValue(link, key);
                        x = Float.floatToRawIntBits(childValue);
                        y = Float.floatToRawIntBits(childValue);
                        // Breaking out rebuilds packed from the child's value, so offsets already
                        // added below this link are dropped and the walk continues upward from it.
                        break;
                    }
                    continue;
                }
                // An XAxisFlag key reads the low 32 bits and any other key reads the high 32 bits.
                int round = Math.round(key instanceof XAxisFlag
                        ? Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))
                        : Float.intBitsToFloat((int) (packed >> 32)));
                final HashMap cache = $this.cache;
                if (cache.containsKey((Object)key)) {
                    final int intValue = ((Number)kotlin.collections.MapsKt.getValue(cache, key)).intValue();
                    round = ((Number)key.function.invoke(intValue, round)).intValue();
                }
                cache.put((Object)key, (Object)round);
                return;
            }
        }
    }

    /**
     * isDirty starts true; within this class, only resetCache clears it.
     */
    public NodeMeasureState(final LayoutNodeHost owner, final int mode) {
        this.mode = mode;
        this.owner = (HostRef)owner;
        this.isDirty = true;
        this.cache = new HashMap();
    }

    /**
     * Mode 0 reads alignment lines from the link's own measure result. Any other mode reads them
     * from its lookahead delegate, which must be non-null.
     */
    public final Map getChildMap(final NodeLink link) {
        switch (this.mode) {
            default:
                final LookaheadLayer data = link.getLookaheadDelegate();
                Intrinsics.checkNotNull(data);
                return data.getMeasureResult().getAlignmentLines();
            case 0:
                return link.getMeasureResult().getAlignmentLines();
        }
    }

    public final int getChildValue(final NodeLink link, final WrapperBase key) {
        switch (this.mode) {
            default:
                final LookaheadLayer cacheData = link.getLookaheadDelegate();
                Intrinsics.checkNotNull(cacheData);
                return cacheData.getAlignmentValue(key);
            case 0:
                return link.getAlignmentValue(key);
        }
    }

    /**
     * needsLayout and isDirty are not part of this test, so a state with only needsLayout set
     * counts as idle here.
     */
    public final boolean needsAnyUpdate() {
        return this.needsMeasure || this.needsPlacement || this.needsDraw || this.needsSizeUpdate;
    }

    /**
     * A state with pending updates becomes its own owner's parent entry. Otherwise the parent
     * delegate's resolved parent is taken if that parent itself has pending updates. Failing that,
     * a still-idle previous parent is dropped in favour of its own parent's resolved value, which
     * is resolved recursively first. A missing owner parent, or a previous parent that is null or
     * busy, leaves the field unchanged.
     */
    public final void resolveParent() {
        Object o;
        if (!this.needsAnyUpdate()) {
            final LayoutNodeHost originalParent = ((LayoutNodeHost) (Object)this.owner).getParentNode();
            if (originalParent == null) {
                return;
            }
            final LayoutNodeHost alignmentParent = originalParent.getLookaheadDelegate().parent;
            o = alignmentParent;
            if (o == null || !alignmentParent.getLookaheadDelegate().needsAnyUpdate()) {
                final LayoutNodeHost parent = this.parent;
                if (parent == null || parent.getLookaheadDelegate().needsAnyUpdate()) {
                    return;
                }
                final LayoutNodeHost parent2 = parent.getParentNode();
                if (parent2 != null) {
                    final NodeMeasureState lookaheadDelegate2 = parent2.getLookaheadDelegate();
                    if (lookaheadDelegate2 != null) {
                        lookaheadDelegate2.resolveParent();
                    }
                }
                final LayoutNodeHost parentNode = parent.getParentNode();
                o = null;
                if (parentNode != null) {
                    final NodeMeasureState lookaheadDelegate3 = parentNode.getLookaheadDelegate();
                    if (lookaheadDelegate3 != null) {
                        o = lookaheadDelegate3.parent;
                    }
                }
            }
        }
        else {
            o = this.owner;
        }
        this.parent = (LayoutNodeHost)o;
    }

    /**
     * Recurses through each ancestor's lookahead delegate until it reaches a node with no parent.
     * getLookaheadDelegate is not null-checked, so every ancestor must have one.
     */
    public final void invalidate() {
        this.isDirty = true;
        final HostRef owner = this.owner;
        final LayoutNodeHost parentNode = ((LayoutNodeHost) (Object)owner).getParentNode();
        if (parentNode == null) {
            return;
        }
        // needsMeasure takes precedence over needsPlacement and needsLayout, so the parent is
        // either detached or asked for layout, never both.
        if (this.needsMeasure) {
            parentNode.detach();
        }
        else if (this.needsPlacement || this.needsLayout) {
            parentNode.requestLayout();
        }
        if (this.needsDraw) {
            ((LayoutNodeHost) (Object)owner).detach();
        }
        if (this.needsSizeUpdate) {
            ((LayoutNodeHost) (Object)owner).requestLayout();
        }
        parentNode.getLookaheadDelegate().invalidate();
    }

    public final boolean hasParent() {
        this.resolveParent();
        return this.parent != null;
    }

    /**
     * The placement listener is installed before the cache is refilled from the owner's measure
     * state; refilling discards every merged value left by updateCachedValue.
     */
    public final void resetCache() {
        final HashMap cache = this.cache;
        cache.clear();
        final HostRef owner = this.owner;
        ((LayoutNodeHost) (Object)owner).setPlacementListener(new ActionDispatcher4(this, 0));
        cache.putAll(this.getChildMap(((LayoutNodeHost) (Object)owner).getMeasureState()));
        this.isDirty = false;
    }
}

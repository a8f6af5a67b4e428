package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose layout-engine internal (the state behind sub-composed slots), so the
 * code compiles: resolving a slot gives a handle whose disposal does nothing.
 */
public final class CacheState {
    /** Slot count of the last measure pass (kind 1 results record it). */
    public int index;
    /** Slot count of the last lookahead pass (kind 0 results sweep against it). */
    public int lookaheadIndex;
    /** Precomposed slot handles by slot id, swept after a lookahead placement. */
    public final androidx.collection.MutableScatterMap entries = new androidx.collection.MutableScatterMap();
    /** Slot ids composed in the lookahead pass, in order. */
    public final IndexMap indexMap = new IndexMap(new Object[16]);
    /** Whether a swept slot's handle is disposed. */
    public java.util.function.Predicate predicate = slotId -> true;
    public final Config config = new Config();
    /** The scope slots are measured in, and the one for passes after a lookahead. */
    public final MeasureContext measureState = new MeasureContext();
    public final MeasureContext lookaheadState = new MeasureContext();
    /** state is the lookahead root of the layout; null when it has none. */
    public final LookaheadHolder lookaheadHolder = new LookaheadHolder();

    public static final class LookaheadHolder {
        public Object state;
    }

    public static final class Config {
        public Object listener;
    }

    /** Nothing is sub-composed in this stand-in, so no slot from start on needs disposing. */
    public void flushSequence(int start) {
    }

    public SizeSource resolve(Object slotId) {
        return () -> {
        };
    }
}

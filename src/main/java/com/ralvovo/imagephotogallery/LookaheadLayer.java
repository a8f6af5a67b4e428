package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's lookahead delegate (a coordinator's measure and placement in the
 * lookahead pass) so the code compiles: its position (packed x/y ints), its measure result and the
 * alignment lines it reports.
 */
public abstract class LookaheadLayer {
    public long position;

    public abstract MeasureResult getMeasureResult();

    /** The position reported for line, or Integer.MIN_VALUE when it has none. */
    public int getAlignmentValue(WrapperBase line) {
        Object value = getMeasureResult().getAlignmentLines().get(line);
        return value == null ? Integer.MIN_VALUE : ((Number) value).intValue();
    }
}

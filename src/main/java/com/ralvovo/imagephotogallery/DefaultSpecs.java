/*
 * Shared defaults built once at class load: EMPTY_SIZE as a pair of NaN floats, a MediaTrack from
 * IndexedFunction values 25 and 26, and a Dispatcher4 wrapping a TimeValue of the packed 0.01f
 * pair.
 */
package com.ralvovo.imagephotogallery;

public abstract class DefaultSpecs {
    public static final DispatcherProvider EMPTY_SIZE = new DispatcherProvider(Float.NaN, Float.NaN);
    public static final MediaTrack defaultTextStyle;
    public static final long defaultFloatBits;
    public static final Dispatcher4 defaultShape;
    static {
        IndexedFunction begin = new IndexedFunction(25);
        IndexedFunction end = new IndexedFunction(26);
        defaultTextStyle = new MediaTrack(begin, end);
        // Two 0.01f values packed into the high and low 32 bits
        defaultFloatBits = (((long) Float.floatToRawIntBits(0.01f)) << 32) | (((long) Float.floatToRawIntBits(0.01f)) & 4294967295L);
        defaultShape = new Dispatcher4(new TimeValue(defaultFloatBits));
    }
}

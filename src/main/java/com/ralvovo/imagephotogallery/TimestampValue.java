package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's Size value class, boxed: width and height packed into one long as
 * float bits (width high, height low). 0x7FC000007FC00000 (NaN, NaN) means no size.
 */
public final class TimestampValue {
    public final long value;

    public TimestampValue(long value) {
        this.value = value;
    }

    public static float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static boolean isSameTimestamp(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimestampValue && ((TimestampValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}

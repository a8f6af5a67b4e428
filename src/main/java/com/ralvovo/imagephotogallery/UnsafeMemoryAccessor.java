/*
 * Adds boolean, byte, float and double access on top of UnsafeAccess. Booleans and bytes go to
 * MemoryUtil, which picks its unaligned or its other path by checking the MemoryUtil.unaligned
 * flag on each call. Floats and doubles are converted to and from their raw int and long bits and
 * handled by the int and long accessors. Readers take the offset and then the object; writers take
 * the object, the offset and then the value.
 */
package com.ralvovo.imagephotogallery;

import sun.misc.Unsafe;

/**
 * Memory accessor backed by {@link Unsafe}; boolean and byte access goes
 * through {@link MemoryUtil}, double and float through their bit patterns.
 */
public final class UnsafeMemoryAccessor extends UnsafeAccess {

    /**
     * Every switch below sends all values, 0 or not, down the same branch, so mode does not change
     * behavior.
     */
    private final int mode;

    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (this.mode) {
            default:
            case 0:
                return MemoryUtil.unaligned ? MemoryUtil.getBooleanUnaligned(j, obj) : MemoryUtil.getBooleanSafe(j, obj);
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (this.mode) {
            default:
            case 0:
                return Double.longBitsToDouble(getLong(j, obj));
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (this.mode) {
            default:
            case 0:
                return Float.intBitsToFloat(getInt(j, obj));
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.mode) {
            default:
            case 0:
                if (MemoryUtil.unaligned) {
                    // true is stored as byte 1 and false as byte 0.
                    MemoryUtil.putByteUnaligned(obj, j, (byte) (z ? 1 : 0));
                } else {
                    MemoryUtil.putByteSafe(obj, j, (byte) (z ? 1 : 0));
                }
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.mode) {
            default:
            case 0:
                if (MemoryUtil.unaligned) {
                    MemoryUtil.putByteUnaligned(obj, j, b);
                } else {
                    MemoryUtil.putByteSafe(obj, j, b);
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.mode) {
            default:
            case 0:
                // doubleToLongBits folds every NaN to one canonical bit pattern, so NaN payloads
                // are not kept.
                putLong(obj, j, Double.doubleToLongBits(d));
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        switch (this.mode) {
            default:
            case 0:
                // For example, 1.0f is written as int bits 0x3F800000 and read back by getFloat
                // through intBitsToFloat.
                putInt(obj, j, Float.floatToIntBits(f));
        }
    }

    @Override
    public final boolean supportsUnalignedAccess() {
        switch (this.mode) {
            default:
            case 0:
                return false;
        }
    }

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.mode = i;
    }
}

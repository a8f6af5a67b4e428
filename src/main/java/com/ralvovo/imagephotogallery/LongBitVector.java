/*
 * Bit-set instances keep bits 0 to 63 in their own word and pass a higher index, minus 64, to the
 * next word, so the chain grows on demand and inserts or removals carry bits across word
 * boundaries. Movement instances read bits as two packed floats, high half and low half. Each
 * method assumes next has its kind's type; the casts of next fail otherwise.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Kind 0: a growable bit set made of chained 64-bit words, with {@code next} pointing to the following word.
 * Kind 1: accumulates a packed two-float movement against a slop distance, with {@code next} holding the
 * optional {@link Orientation} axis.
 */
public final class LongBitVector {
    public int kind;
    public long bits;
    /**
     * A LongBitVector for bit sets, an Orientation or null for movement; null means a single word
     * or a slop check with no axis.
     */
    public Object next;

    public LongBitVector() {
        this.kind = 0;
        this.bits = 0L;
    }

    public void clearAll() {
        this.bits = 0L;
        LongBitVector longBitVector = (LongBitVector) this.next;
        if (longBitVector != null) {
            longBitVector.clearAll();
        }
    }

    // Returns the movement left over once the accumulated distance reaches the slop, or the unspecified sentinel.
    public long adjustPosition(long source, long delta, float overshootRange) {
        long posInComponent = EventData.minus(source, delta);
        this.bits = EventData.plus(this.bits, posInComponent);
        // Without an axis the length of the whole packed vector is compared with the slop; with
        // one, only the component along that axis.
        float absOvershoot = this.next == null ? EventData.length(this.bits) : Math.abs(extractFloat(this.bits));
        if (absOvershoot >= overshootRange) {
            if (this.next == null) {
                long total = this.bits;
                // Unit direction of the accumulated movement, so the result keeps that direction
                // and loses overshootRange from its length.
                float ratioX = Float.intBitsToFloat((int) (total >> 32)) / EventData.length(total);
                float ratioY = Float.intBitsToFloat((int) (4294967295L & total)) / EventData.length(total);
                return EventData.minus(this.bits, EventData.times(overshootRange, (Float.floatToRawIntBits(ratioY) & 4294967295L) | ((long) Float.floatToRawIntBits(ratioX) << 32)));
            }
            // Example, Horizontal with accumulated x = -7, y = 3 and slop 5: overshoot = -7 + 5 =
            // -2, other = 3, and the result packs x = -2 high and y = 3 low.
            float overshoot = extractFloat(this.bits) - (Math.signum(extractFloat(this.bits)) * overshootRange);
            Orientation orientation = (Orientation) this.next;
            Orientation orientation2 = Orientation.Horizontal;
            float other = Float.intBitsToFloat((int) (orientation == orientation2 ? this.bits & 4294967295L : this.bits >> 32));
            return (Orientation) this.next == orientation2 ? ((long) Float.floatToRawIntBits(overshoot) << 32) | (Float.floatToRawIntBits(other) & 4294967295L) : ((long) Float.floatToRawIntBits(other) << 32) | (Float.floatToRawIntBits(overshoot) & 4294967295L);
        }
        // Packed sentinel for an unspecified position
        return 9205357640488583168L;
    }

    public void clearBit(int index) {
        if (index < 64) {
            this.bits = (~(1L << index)) & this.bits;
            return;
        }
        LongBitVector longBitVector = (LongBitVector) this.next;
        if (longBitVector != null) {
            longBitVector.clearBit(index - 64);
        }
    }

    /**
     * Counts set bits below index; the whole-word branch avoids 1L << 64, which Java reduces to 1L
     * << 0. Bits 0b1011 with index 2 give 2.
     */
    public int countBitsBefore(int index) {
        LongBitVector longBitVector = (LongBitVector) this.next;
        if (longBitVector == null) {
            return index >= 64 ? Long.bitCount(this.bits) : Long.bitCount(((1L << index) - 1) & this.bits);
        }
        if (index < 64) {
            return Long.bitCount(this.bits & ((1L << index) - 1));
        }
        return Long.bitCount(this.bits) + longBitVector.countBitsBefore(index - 64);
    }

    public void ensureNext() {
        if (((LongBitVector) this.next) == null) {
            this.next = new LongBitVector();
        }
    }

    public void insertBit(int index, boolean bit) {
        if (index < 64) {
            long word = this.bits;
            boolean carry = (Long.MIN_VALUE & word) != 0;
            long lowMask = (1L << index) - 1;
            // Bits at index and above move up one: bits 0b1011 with true inserted at 1 give
            // 0b10101 here, and setBit then makes 0b10111.
            this.bits = (word & lowMask) | ((word & (~lowMask)) << 1);
            if (bit) {
                setBit(index);
            } else {
                clearBit(index);
            }
            // The former bit 63, saved before the shift, is inserted at index 0 of the next word;
            // this also happens when it is 0 but a next word exists, so that word shifts too.
            if (carry || ((LongBitVector) this.next) != null) {
                ensureNext();
                ((LongBitVector) this.next).insertBit(0, carry);
                return;
            }
            return;
        }
        ensureNext();
        ((LongBitVector) this.next).insertBit(index - 64, bit);
    }

    public boolean getBit(int index) {
        if (index < 64) {
            return (this.bits & (1L << index)) != 0;
        }
        // Reading past 63 appends words, so getBit and removeBit grow the chain, unlike clearBit
        // and countBitsBefore.
        ensureNext();
        return ((LongBitVector) this.next).getBit(index - 64);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                if (this.next == null) {
                    return Long.toBinaryString(this.bits);
                }
                // Higher words print first, joined by "xx"; toBinaryString drops leading zeros, so
                // word widths vary.
                return ((LongBitVector) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    public LongBitVector(long initialBits, Orientation orientation) {
        this.kind = 1;
        this.bits = initialBits;
        this.next = orientation;
    }

    public float extractFloat(long component) {
        // Horizontal selects the high half; Vertical or null selects the low half.
        return Float.intBitsToFloat((int) (this.next == Orientation.Horizontal ? component >> 32 : component & 4294967295L));
    }

    public boolean removeBit(int index) {
        if (index >= 64) {
            ensureNext();
            return ((LongBitVector) this.next).removeBit(index - 64);
        }
        long mask = 1L << index;
        long word = this.bits;
        boolean wasSet = (word & mask) != 0;
        this.bits = (~mask) & word;
        long lowMask = mask - 1;
        long cleared = this.bits;
        this.bits = cleared & lowMask;
        // The cleared bit sits at the bottom of the upper part, so rotating right moves higher
        // bits down one and brings a 0 into bit 63; bits 0b10110 with index 2 become 0b1010.
        this.bits = Long.rotateRight(cleared & (~lowMask), 1) | this.bits;
        LongBitVector longBitVector = (LongBitVector) this.next;
        if (longBitVector != null) {
            // Bit 0 of the next word moves into bit 63 before that word shifts down in turn.
            if (longBitVector.getBit(0)) {
                setBit(63);
            }
            ((LongBitVector) this.next).removeBit(0);
        }
        return wasSet;
    }

    public void setBit(int index) {
        if (index < 64) {
            this.bits |= 1L << index;
        } else {
            ensureNext();
            ((LongBitVector) this.next).setBit(index - 64);
        }
    }

    public LongBitVector(Orientation orientation) {
        this(0L, orientation);
    }
}

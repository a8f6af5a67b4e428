/*
 * Lazy skip-or-take view over another IterableContainer, selected by mode. Chained take and drop
 * calls fold into one view over the original sequence where possible, and a skip followed by a
 * take becomes a SliceSequence. Views are nested only when a summed count overflows int.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

// Mode 0 skips the first count elements, any other mode keeps only the first count elements.
public final class CountLimitedSequence implements SequenceBase, IterableContainer {

    public final int mode;

    public final IterableContainer sequence;

    public final int count;

    /**
     * A null sequence is rejected first by checkNotNullParameter; a negative count then raises
     * IllegalArgumentException.
     */
    public CountLimitedSequence(IterableContainer iterableContainer, int i, int mode) {
        this.mode = mode;
        Intrinsics.checkNotNullParameter(iterableContainer, "sequence");
        this.sequence = iterableContainer;
        this.count = i;
        if (i >= 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("count must be non-negative, but was ");
        sb.append(i);
        sb.append('.');
        throw new IllegalArgumentException(sb.toString().toString());
    }

    @Override
    public final IterableContainer take(int i) {
        switch (this.mode) {
            case 0: {
                int i2 = this.count;
                int i3 = i2 + i;
                // Skipping count and then taking i gives the range count to count+i. For example,
                // count 3 and take(5) give SliceSequence(sequence, 3, 8). A negative sum means int
                // overflow, so this view is wrapped instead.
                if (i3 < 0) {
                    return new CountLimitedSequence(this, i, 1);
                }
                return new SliceSequence(this.sequence, i2, i3);
            }
            default:
                // Taking at least as many elements as are already kept changes nothing; taking
                // fewer gives a shorter take over the underlying sequence.
                if (i >= this.count) {
                    return this;
                }
                return new CountLimitedSequence(this.sequence, i, 1);
        }
    }

    @Override
    public final IterableContainer drop(int i) {
        switch (this.mode) {
            case 0: {
                // Drops add up: drop(3) followed by drop(2) becomes one drop of 5 on the original
                // sequence, unless the sum overflows.
                int i3 = this.count + i;
                if (i3 < 0) {
                    return new CountLimitedSequence(this, i, 0);
                }
                return new CountLimitedSequence(this.sequence, i3, 0);
            }
            default: {
                int i2 = this.count;
                // Dropping i of the first count elements leaves the range i to count, or nothing
                // once i reaches count.
                if (i >= i2) {
                    return EmptySequence.INSTANCE;
                }
                return new SliceSequence(this.sequence, i, i2);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        // The mode picks which ArrayIteratorWrapper constructor runs; the byte argument only
        // selects the overload.
        switch (this.mode) {
            case 0:
                return new ArrayIteratorWrapper(this);
            default:
                return new ArrayIteratorWrapper(this, (byte) 0);
        }
    }

}

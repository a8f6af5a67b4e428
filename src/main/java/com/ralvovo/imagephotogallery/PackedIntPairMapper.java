package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies [mapper] to one half of a packed pair of ints. Cases 0 and 1 replace
 * the low half and keep the high half; cases 2 and 4 map the high half into an
 * offset with a zero low half; the others map the low half into an offset with
 * a zero high half.
 */
public final class PackedIntPairMapper extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Any value outside 0..4 takes the default branch, which maps
     * the low half.
     */
    public final int caseIndex;
    public final Function1 mapper;

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                long packed = ((OffsetValue) obj).packedValue;
                // Masking with 4294967295L keeps only the low 32 bits. For packed
                // 0x0000000500000007, the low half is 7 and the high half is 5.
                Integer valueOf = Integer.valueOf((int) (packed & 4294967295L));
                // The mapper's result is masked so that a negative int cannot sign-extend over the
                // high half. A mapper returning 9 turns the example above into 0x0000000500000009.
                return new OffsetValue((((long) (int) (packed >> 32)) << 32) | (((Number) this.mapper.invoke(valueOf)).intValue() & 4294967295L));
            }
            case 1: {
                long packed = ((OffsetValue) obj).packedValue;
                Integer valueOf = Integer.valueOf((int) (packed & 4294967295L));
                return new OffsetValue((((long) (int) (packed >> 32)) << 32) | (((Number) this.mapper.invoke(valueOf)).intValue() & 4294967295L));
            }
            case 2: {
                // The arithmetic shift followed by the int cast yields the high half with its sign
                // kept.
                Integer valueOf = Integer.valueOf((int) (((OffsetValue) obj).packedValue >> 32));
                // These cases return an IntOffset rather than an OffsetValue, and its low half is
                // zero.
                return new IntOffset(((long) ((Number) this.mapper.invoke(valueOf)).intValue()) << 32);
            }
            case 3: {
                Integer valueOf = Integer.valueOf((int) (((OffsetValue) obj).packedValue & 4294967295L));
                return new IntOffset(((Number) this.mapper.invoke(valueOf)).intValue() & 4294967295L);
            }
            case 4: {
                Integer valueOf = Integer.valueOf((int) (((OffsetValue) obj).packedValue >> 32));
                return new IntOffset(((long) ((Number) this.mapper.invoke(valueOf)).intValue()) << 32);
            }
            default: {
                Integer valueOf = Integer.valueOf((int) (((OffsetValue) obj).packedValue & 4294967295L));
                return new IntOffset(((Number) this.mapper.invoke(valueOf)).intValue() & 4294967295L);
            }
        }
    }

    public PackedIntPairMapper(int i, Function1 actionFunction) {
        super(1);
        this.caseIndex = i;
        this.mapper = actionFunction;
    }
}

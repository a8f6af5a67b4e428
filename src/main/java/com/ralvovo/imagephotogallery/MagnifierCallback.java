package com.ralvovo.imagephotogallery;

import android.os.Build;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Behaviour depends on kind: 0 builds a magnifier configuration from a Function0; any other value
 * converts a dp size to a pixel offset and stores it in outputState.
 */
public final class MagnifierCallback implements Function1 {
    public final int kind;
    public final PixelDensity density;
    public final StateHolder outputState;

    public MagnifierCallback(PixelDensity density, StateHolder stateHolder, int i) {
        this.kind = i;
        this.density = density;
        this.outputState = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        AppInfo modifyBuilder;
        switch (this.kind) {
            case 0:
                final Function0 supplier2 = (Function0) obj;
                TokenLambda tokenLambda = new TokenLambda(3, supplier2);
                // This kind-1 callback writes each reported size into the same outputState.
                MagnifierCallback magnifierCallback = new MagnifierCallback(this.density, this.outputState, 1);
                // Builds before API 28 fail here instead of returning the empty holder.
                if (!MagnifierSupport.supportsApi28()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // API 28 uses its own factory; every later level uses the common one.
                if (Build.VERSION.SDK_INT == 28) {
                    modifyBuilder = Api28MagnifierFactory.INSTANCE;
                } else {
                    modifyBuilder = MagnifierFactory.INSTANCE;
                }
                // 9205357640488583168L is the packed (NaN, NaN) size, i.e. no fixed size
                return MagnifierSupport.supportsApi28() ? new MagnifierConfig(tokenLambda, null, magnifierCallback, Float.NaN, true, 9205357640488583168L, Float.NaN, Float.NaN, true, modifyBuilder) : EmptyHolder.EMPTY;
            default:
                long packedValue = ((PackedDpSize) obj).packedValue;
                long j = (long) this.density.roundToPx(PackedDpSize.unpackWidth(packedValue));
                PixelDensity density = this.density;
                StateHolder stateHolder = this.outputState;
                // Width fills the high 32 bits and height the low 32 bits. For example, width 20
                // px and height 10 px pack to (20 << 32) | 10.
                long j2 = ((long) density.roundToPx(PackedDpSize.unpackHeight(packedValue))) & 4294967295L;
                OffsetValue offsetValue = new OffsetValue((j << 32) | j2);
                stateHolder.setValue(offsetValue);
                return Unit.INSTANCE;
        }
    }
}

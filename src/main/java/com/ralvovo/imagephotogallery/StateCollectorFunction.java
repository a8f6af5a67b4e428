/*
 * Captures every argument of one StateCollectors.content call so that the same call can be
 * repeated later with whatever Composer is passed to invoke. The stored fields are forwarded
 * unchanged. Only the composer and the normalized change flags are added at call time.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class StateCollectorFunction implements TwoArgFunction {
    public final TwoArgFunction content;
    public final ComposableEffectHolder firstHolder;
    public final ComposableEffectHolder secondHolder;
    public final ComposableEffectHolder thirdHolder;
    public final ComposableEffectHolder fourthHolder;
    public final ComposableEffectHolder fifthHolder;
    public final ComposableEffectHolder sixthHolder;
    public final boolean enabled;
    public final ScaleConfig scaleConfig;
    public final FloatSupplierAdapter floatSupplier;
    public final Function1 action;
    public final ComposableEffectHolder seventhHolder;
    public final ComposableEffectHolder eighthHolder;
    public final MeasurementProvider measurementProvider;
    /**
     * changed and changedDefault are raw flag words, normalized only when invoke runs.
     */
    public final int changed;
    public final int changedDefault;

    public StateCollectorFunction(TwoArgFunction twoArgFunction, ComposableEffectHolder composableEffectHolder, ComposableEffectHolder composableEffectHolder2,
            ComposableEffectHolder composableEffectHolder3, ComposableEffectHolder composableEffectHolder4, ComposableEffectHolder composableEffectHolder5,
            ComposableEffectHolder composableEffectHolder6, boolean z, ScaleConfig scaleConfig, FloatSupplierAdapter floatSupplierAdapter, Function1 actionFunction,
            ComposableEffectHolder composableEffectHolder7, ComposableEffectHolder composableEffectHolder8, MeasurementProvider measurementProvider, int i2,
            int i3) {
        this.content = twoArgFunction;
        this.firstHolder = composableEffectHolder;
        this.secondHolder = composableEffectHolder2;
        this.thirdHolder = composableEffectHolder3;
        this.fourthHolder = composableEffectHolder4;
        this.fifthHolder = composableEffectHolder5;
        this.sixthHolder = composableEffectHolder6;
        this.enabled = z;
        this.scaleConfig = scaleConfig;
        this.floatSupplier = floatSupplierAdapter;
        this.action = actionFunction;
        this.seventhHolder = composableEffectHolder7;
        this.eighthHolder = composableEffectHolder8;
        this.measurementProvider = measurementProvider;
        this.changed = i2;
        this.changedDefault = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 1 is ORed into changed before normalizing, so changed 4 is normalized as 5.
        // changedDefault is normalized without that bit.
        int normalized = ComposerUtils.normalizeIndex(this.changed | 1);
        // obj must be a Composer; the second argument is ignored.
        StateCollectors.content(this.content, this.firstHolder, this.secondHolder, this.thirdHolder, this.fourthHolder, this.fifthHolder, this.sixthHolder, this.enabled, this.scaleConfig, this.floatSupplier,
                this.action, this.seventhHolder, this.eighthHolder, this.measurementProvider, (Composer) obj, normalized, ComposerUtils.normalizeIndex(this.changedDefault));
        // Called for its effect only, so Unit is returned.
        return Unit.INSTANCE;
    }
}

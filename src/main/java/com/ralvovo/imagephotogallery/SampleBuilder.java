package com.ralvovo.imagephotogallery;

public final class SampleBuilder extends ListBackedAction {
    public int requestedType;
    public int sampleValue;
    public SampleTarget builder;

    @Override
    public final LayoutReference setSampleFloat(Float f) {
        // Overwrites any int set earlier through setSampleValue.
        this.sampleValue = ValueConverter.toInt(f);
        return this;
    }

    @Override
    public final LayoutReference setSampleValue(int i) {
        this.sampleValue = i;
        return this;
    }

    @Override
    public final LayoutTarget createTarget() {
        // Created on first use and reused after that.
        if (this.builder == null) {
            this.builder = new SampleTarget();
        }
        return this.builder;
    }

    @Override
    public final void apply() {
        SampleTarget builder = (SampleTarget) createTarget();
        int ordinal = AnalyticsLogger.toOrdinal(this.requestedType);
        int i = 1;
        // Ordinals 1 and 3 map to kind 1, 4 to 2, 5 to 3, and all others to 0.
        if (ordinal != 1 && ordinal != 3) {
            i = ordinal == 4 ? 2 : ordinal != 5 ? 0 : 3;
        }
        builder.kind = i;
        builder.value = this.sampleValue;
    }

    public SampleBuilder(StateHolder5 stateHolder, int i) {
        super(stateHolder, i);
    }
}

package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

/** Gives the colour of a ShadowSpec, read on each call; kind is kept for the caller. */
public final class ShadowSpecProvider implements Function0<Object> {
    public final ShadowSpec spec;
    public final int kind;

    public ShadowSpecProvider(ShadowSpec spec, int kind) {
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.spec.color;
    }
}

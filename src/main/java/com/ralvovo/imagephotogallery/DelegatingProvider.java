package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

public final class DelegatingProvider implements Function0 {
    public final int kind;

    public final DataSource3 source;

    public DelegatingProvider(DataSource3 source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Both branches call compute(), so kind never changes the result.
        switch (this.kind) {
            case 0:
                return this.source.compute();
            default:
                return this.source.compute();
        }
    }
}

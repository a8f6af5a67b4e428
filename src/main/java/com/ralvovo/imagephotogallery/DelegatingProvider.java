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
        // Both branches read the page count (compose foundation's pager reads it in its measure
        // policy and in its item provider), so kind never changes the result.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.source.getPageCount());
            default:
                return Integer.valueOf(this.source.getPageCount());
        }
    }
}

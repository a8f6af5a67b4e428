package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.input.BrokenInputStream;
import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.output.BrokenWriter;

public final class BrokenStreamSupplier implements Supplier {

    public final int kind;
    public final IOException exception;

    public BrokenStreamSupplier(IOException exception, int kind) {
        this.kind = kind;
        this.exception = exception;
    }

    @Override
    public final Object get() {
        // The exception supplier behind a broken input stream (kind 0), reader (1) or writer
        // (any other value): each hands back the stored exception.
        switch (this.kind) {
            case 0:
                return this.exception;
            case 1:
                return this.exception;
            default:
                return this.exception;
        }
    }
}

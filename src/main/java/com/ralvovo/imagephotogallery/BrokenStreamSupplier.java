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
        // Kind 0 gives an input stream, 1 a reader, and any other value a writer, each built
        // around the stored exception.
        switch (this.kind) {
            case 0:
                return BrokenInputStream.OooO00o(this.exception);
            case 1:
                return BrokenReader.OooO00o(this.exception);
            default:
                return BrokenWriter.OooO00o(this.exception);
        }
    }
}

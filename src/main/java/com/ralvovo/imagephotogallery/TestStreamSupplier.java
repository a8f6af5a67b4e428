package com.ralvovo.imagephotogallery;

import java.util.function.Supplier;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.charset.CharsetEncoders;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.input.BrokenInputStream;
import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.commons.io.output.BrokenWriter;

public final class TestStreamSupplier implements Supplier {
    public final int kind;

    public TestStreamSupplier(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        // Kind 0 yields BrokenInputStream.OooOOo(), kind 4 the PathUtils temp directory and kind 7
        // IOUtils.OooO0Oo(). Any value outside 0 to 7, negatives included, yields
        // ReadAheadInputStream.OooOOo().
        // These are the library's own suppliers done inline (their lambdas are private); kind 5's
        // shared write-only scratch buffer is package-private, so a fresh buffer of that size is used.
        return (i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? new byte[1] : new char[IOUtils.DEFAULT_BUFFER_SIZE] : IOUtils.byteArray() : IOUtils.byteArray() : PathUtils.getTempDirectory() : java.nio.charset.Charset.defaultCharset().newEncoder() : new java.io.IOException("Broken writer") : new java.io.IOException("Broken reader") : new java.io.IOException("Broken input stream"));
    }
}

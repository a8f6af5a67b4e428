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
        return (i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? ReadAheadInputStream.OooOOo() : IOUtils.OooO0Oo() : IOUtils.byteArray() : IOUtils.getScratchByteArrayWriteOnly() : PathUtils.getTempDirectory() : CharsetEncoders.OooO00o() : BrokenWriter.OooOOo() : BrokenReader.OooO0OO() : BrokenInputStream.OooOOo());
    }
}

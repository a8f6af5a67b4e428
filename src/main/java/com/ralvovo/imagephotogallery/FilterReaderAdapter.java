package com.ralvovo.imagephotogallery;

import java.nio.CharBuffer;

import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOIntSupplier;
import org.apache.commons.io.input.UncheckedFilterReader;

/**
 * One adapter object serves four functional interfaces; apply(Object) picks its target by kind,
 * while the other methods ignore kind.
 */
// IOTriFunction is not implemented as well: its andThen() clashes with IOFunction's.
public final class FilterReaderAdapter implements IOIntSupplier, IOFunction, IOBooleanSupplier {
    // Selects which reader operation apply(Object) forwards to.
    public final int kind;
    public final UncheckedFilterReader reader;

    @Override // org.apache.commons.io.function.IOFunction
    public Object apply(Object obj) {
        // Kind 2 expects a CharBuffer, kind 3 a char array, and any other kind a Long; a
        // mismatched argument throws ClassCastException.
        switch (kind) {
            case 2:
                return reader.read((CharBuffer) obj);
            case 3:
                return reader.read((char[]) obj);
            default:
                return reader.skip(((Long) obj).longValue());
        }
    }

    public Object apply(Object obj, Object obj2, Object obj3) {
        // Expects a char array and two Integers; a null Integer throws NullPointerException when
        // unboxed.
        return reader.read((char[]) obj, ((Integer) obj2).intValue(), ((Integer) obj3).intValue());
    }

    public FilterReaderAdapter(UncheckedFilterReader uncheckedFilterReader, int kind) {
        this.kind = kind;
        this.reader = uncheckedFilterReader;
    }

    @Override // org.apache.commons.io.function.IOBooleanSupplier
    public boolean getAsBoolean() {
        return reader.ready();
    }

    @Override // org.apache.commons.io.function.IOIntSupplier
    public int getAsInt() {
        return reader.read();
    }
}

package com.ralvovo.imagephotogallery;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.output.UncheckedFilterWriter;

/**
 * One class backs several writer calls; kind selects which. For the three-argument consumer, 2
 * forwards a String and two ints and any other kind a char[]. For single-argument apply, 0
 * forwards a CharSequence and any other kind a char. Three-argument apply ignores kind.
 */
// IOTriFunction is not implemented as well: its andThen() clashes with IOFunction's.
public final class FilterWriterAdapter implements IOFunction, IOTriConsumer {

    // selects which writer operation this adapter forwards to
    public final int kind;

    public final UncheckedFilterWriter writer;

    public FilterWriterAdapter(final UncheckedFilterWriter writer, final int kind) {
        this.kind = kind;
        this.writer = writer;
    }

    @Override
    public void accept(final Object t, final Object u, final Object v) {
        switch (kind) {
            case 2:
                this.writer.write((String) t, (int) u, (int) v);
                break;
            default:
                this.writer.write((char[]) t, (int) u, (int) v);
                break;
        }
    }

    @Override
    public Object apply(final Object t) {
        switch (kind) {
            case 0:
                return this.writer.append((CharSequence) t);
            default:
                return this.writer.append(((char) t));
        }
    }

    public Object apply(final Object t, final Object u, final Object v) {
        return this.writer.append((CharSequence) t, (int) u, (int) v);
    }
}

/*
 * Captures one pending write, with its buffer and range, as an IOConsumer so the same call can be
 * replayed on any Writer. For the fallback action code, the call is replayed on an
 * ObservableInputStream observer instead.
 */
package com.ralvovo.imagephotogallery;

import java.io.Writer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.FilterCollectionWriter;

public final class ConsumerAction implements IOConsumer {
    public final int action;
    public final Object value;
    public final int offset;
    public final int length;

    /**
     * The argument order differs from the field order: the range comes first, then the action code
     * and the buffer.
     */
    public ConsumerAction(int offset, int length, int action, Object value) {
        this.action = action;
        this.value = value;
        this.offset = offset;
        this.length = length;
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public final void accept(Object obj) throws java.io.IOException {
        switch (this.action) {
            case 0:
                Writer writer = (Writer) obj;
                // Writer.append takes start and end indices, so here length acts as an exclusive
                // end index, unlike in the write overloads below.
                writer.append((CharSequence) this.value, this.offset, this.length);
                break;
            case 1:
                Writer writer2 = (Writer) obj;
                writer2.write((char[]) this.value, this.offset, this.length);
                break;
            case 2:
                Writer writer3 = (Writer) obj;
                writer3.write((String) this.value, this.offset, this.length);
                break;
            // Any action code other than 0, 1 or 2 treats the target as an observer and the value
            // as a byte array.
            default:
                ObservableInputStream.Observer observer = (ObservableInputStream.Observer) obj;
                observer.data((byte[]) this.value, this.offset, this.length);
                break;
        }
    }
}

package com.ralvovo.imagephotogallery;

import java.io.Writer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.FilterCollectionWriter;

/**
 * One IOConsumer for four actions, chosen by the action code; value must have the type that action
 * casts it to.
 */
public final class ConsumerAction implements IOConsumer {
    public final int action;
    public final Object value;
    public final int offset;
    public final int length;

    /**
     * The parameter order is offset, length, action, value, which differs from the field order.
     */
    public ConsumerAction(int offset, int length, int action, Object value) {
        this.action = action;
        this.value = value;
        this.offset = offset;
        this.length = length;
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public final void accept(Object obj) {
        // 0 takes a CharSequence, 1 a char[], 2 a String, and any other code a byte[] sent to an
        // observer.
        switch (this.action) {
            case 0:
                Writer writer = (Writer) obj;
                FilterCollectionWriter.OooOOo((CharSequence) this.value, this.offset, this.length, writer);
                break;
            case 1:
                Writer writer2 = (Writer) obj;
                FilterCollectionWriter.OoooOO0((char[]) this.value, this.offset, this.length, writer2);
                break;
            case 2:
                Writer writer3 = (Writer) obj;
                FilterCollectionWriter.Oooo0oo((String) this.value, this.offset, this.length, writer3);
                break;
            default:
                ObservableInputStream.Observer observer = (ObservableInputStream.Observer) obj;
                ObservableInputStream.OooOOo((byte[]) this.value, this.offset, this.length, observer);
                break;
        }
    }
}

package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.Writer;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOSpliterator;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.input.ProxyInputStream;
import org.apache.commons.io.input.XmlStreamReader;
import org.apache.commons.io.output.FilterCollectionWriter;
import org.apache.commons.io.output.ProxyOutputStream;
import org.apache.commons.io.output.ProxyWriter;
import org.apache.commons.io.output.UncheckedFilterOutputStream;

/**
 * Each mode applies a different action to the delegate and the argument. Modes 0 to 9 are listed
 * explicitly. Any other mode takes the XmlStreamReader branch.
 */
public final class DelegatingIOConsumer implements IOConsumer {
    public final Object delegate;
    public final int mode;

    /**
     * The delegate's type must match the mode, otherwise accept throws ClassCastException.
     */
    public DelegatingIOConsumer(Object obj, int i) {
        this.mode = i;
        this.delegate = obj;
    }

    @Override
    public final void accept(Object obj) throws IOException {
        int i = this.mode;
        if (i == 0) {
            FilterCollectionWriter.OooO00o((String) this.delegate, (Writer) obj);
        } else if (i == 1) {
            FilterCollectionWriter.OoooO0((CharSequence) this.delegate, (Writer) obj);
        } else if (i == 2) {
            FilterCollectionWriter.OooO0OO((char[]) this.delegate, (Writer) obj);
        } else if (i == 3) {
            ObservableInputStream.OooO0OO((IOException) this.delegate, (ObservableInputStream.Observer) obj);
        } else if (i == 4) {
            ((ProxyInputStream) this.delegate).handleIOException((IOException) obj);
        } else if (i == 5) {
            ((ProxyOutputStream) this.delegate).handleIOException((IOException) obj);
        } else if (i == 6) {
            ((ProxyWriter) this.delegate).handleIOException((IOException) obj);
        } else if (i == 7) {
            UncheckedFilterOutputStream.OooO0OO((UncheckedFilterOutputStream) this.delegate, (byte[]) obj);
        } else if (i == 8) {
            ((Consumer) this.delegate).accept(obj);
        } else if (i != 9) {
            XmlStreamReader.OooO00o((StringBuilder) this.delegate, (String) obj);
        } else {
            ((IOSpliterator) this.delegate).forEachRemaining((IOConsumer) obj);
        }
    }
}

/*
 * An IOConsumer whose mode picks one action on either the argument or the stored delegate: writing
 * a string, sequence or char array to a Writer, reporting an exception to an observer, sending an
 * exception to a proxy stream's handler, writing a whole byte array, forwarding to a Consumer,
 * draining a spliterator, or appending a word to a StringBuilder. The delegate's type must match
 * the mode, since each branch casts it.
 */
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

public final class DelegatingIOConsumer implements IOConsumer {
    public final Object delegate;
    public final int mode;

    public DelegatingIOConsumer(Object obj, int i) {
        this.mode = i;
        this.delegate = obj;
    }

    @Override
    public final void accept(Object obj) throws IOException {
        int i = this.mode;
        // Modes 0 to 9 each have a branch; any other mode appends the argument and a space to the
        // StringBuilder delegate, so words come out space-separated with a trailing space.
        if (i == 0) {
            ((Writer) obj).write((String) this.delegate);
        } else if (i == 1) {
            ((Writer) obj).append((CharSequence) this.delegate);
        } else if (i == 2) {
            ((Writer) obj).write((char[]) this.delegate);
        } else if (i == 3) {
            ((ObservableInputStream.Observer) obj).error((IOException) this.delegate);
        } else if (i == 4) {
            // Modes 4 to 6 take the exception as the argument and the proxy stream as the
            // delegate.
            handleIOException(ProxyInputStream.class, this.delegate, (IOException) obj);
        } else if (i == 5) {
            handleIOException(ProxyOutputStream.class, this.delegate, (IOException) obj);
        } else if (i == 6) {
            handleIOException(ProxyWriter.class, this.delegate, (IOException) obj);
        } else if (i == 7) {
            // FilterOutputStream.write(byte[]) writes the whole array through write(byte[], int, int).
            ((UncheckedFilterOutputStream) this.delegate).write((byte[]) obj, 0, ((byte[]) obj).length);
        } else if (i == 8) {
            ((Consumer) this.delegate).accept(obj);
        } else if (i != 9) {
            ((StringBuilder) this.delegate).append((String) obj).append(' ');
        } else {
            ((IOSpliterator) this.delegate).forEachRemaining((IOConsumer) obj);
        }
    }

    /**
     * Calls the stream's own protected handleIOException (overrides included), as the library's
     * method reference does.
     */
    private static void handleIOException(Class<?> declaring, Object stream, IOException e) throws IOException {
        try {
            // setAccessible is needed because the method is protected and this class is in another
            // package.
            java.lang.reflect.Method handler = declaring.getDeclaredMethod("handleIOException", IOException.class);
            handler.setAccessible(true);
            handler.invoke(stream, e);
        } catch (java.lang.reflect.InvocationTargetException ite) {
            // Exceptions thrown by the handler arrive wrapped; IOException and RuntimeException
            // are rethrown as they are, and anything else, Errors included, is wrapped in
            // IllegalStateException.
            Throwable cause = ite.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException roe) {
            throw new IllegalStateException(roe);
        }
    }
}

/*
 * Wraps a sink so that an IOException from write, flush or close never reaches the caller. Each
 * caught exception sets the failed flag and is passed to the error callback. Once failed is set,
 * write no longer forwards data and discards it instead, so callers can keep writing without
 * checking for errors. Close still attempts the underlying close after a failure.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;

public final class SafeForwardingSink extends ForwardingSink {
    public final ActionDispatcher4 errorCallback;
    /**
     * Set to true by any caught IOException and never cleared here.
     */
    public boolean failed;

    public SafeForwardingSink(BufferSink buffer, ActionDispatcher4 callback) {
        super(buffer);
        this.errorCallback = callback;
    }

    @Override
    public final void close() {
        try {
            // The parent close() declares no IOException; this lets the catch below compile.
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.errorCallback.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.errorCallback.invoke(e);
        }
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        if (this.failed) {
            // Skipping still consumes the bytes from the source, as a real write would. For
            // example, a 512-byte write after a failure removes 512 bytes from source and forwards
            // none.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.errorCallback.invoke(e);
        }
    }
}

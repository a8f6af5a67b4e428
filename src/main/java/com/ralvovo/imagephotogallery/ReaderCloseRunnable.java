package com.ralvovo.imagephotogallery;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.input.UncheckedFilterReader;

/**
 * Wraps a reader call as an IORunnable so it fits APIs that take actions which may throw
 * IOException.
 */
public final class ReaderCloseRunnable implements IORunnable {
    public final int kind;
    public final UncheckedFilterReader reader;

    public ReaderCloseRunnable(UncheckedFilterReader reader, int i) {
        this.kind = i;
        this.reader = reader;
    }

    @Override // org.apache.commons.io.function.IORunnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 calls OooO0OO. Every other kind value calls OooO00o.
                // Those accessors are synthetic in commons-io; the public reset/close do the same.
                this.reader.reset();
                break;
            default:
                this.reader.close();
                break;
        }
    }
}

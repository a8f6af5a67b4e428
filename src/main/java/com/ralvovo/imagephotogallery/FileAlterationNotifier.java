package com.ralvovo.imagephotogallery;

import java.util.function.Consumer;

import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

/**
 * Forwards each FileAlterationListener to one of two observer calls chosen by mode.
 */
public final class FileAlterationNotifier implements Consumer {
    public final int mode;
    public final FileEntry entry;

    public FileAlterationNotifier(FileEntry fileEntry, int i) {
        this.mode = i;
        this.entry = fileEntry;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                FileAlterationObserver.OooO0oo(this.entry, (FileAlterationListener) obj);
                return;
            // Every mode other than 0 takes this branch.
            default:
                FileAlterationObserver.OooO0o(this.entry, (FileAlterationListener) obj);
                return;
        }
    }
}

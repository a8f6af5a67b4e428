/*
 * Consumer that reports one FileEntry to each FileAlterationListener it is given: as a deletion in
 * mode 0, or as a creation in any other mode. The entry's isDirectory result picks the directory
 * or the file callback, and both callbacks receive the entry's File.
 */
package com.ralvovo.imagephotogallery;

import java.util.function.Consumer;

import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileEntry;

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
                if (this.entry.isDirectory()) {
                    ((FileAlterationListener) obj).onDirectoryDelete(this.entry.getFile());
                } else {
                    ((FileAlterationListener) obj).onFileDelete(this.entry.getFile());
                }
                return;
            default:
                if (this.entry.isDirectory()) {
                    ((FileAlterationListener) obj).onDirectoryCreate(this.entry.getFile());
                } else {
                    ((FileAlterationListener) obj).onFileCreate(this.entry.getFile());
                }
                return;
        }
    }
}

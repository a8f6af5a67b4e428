/*
 * A Function whose behaviour is chosen by kind. Kind 0 takes a Comparator and returns the boxed
 * result of comparing the two stored File objects in first, second order. Any other kind treats
 * first as a FileAlterationObserver and second as a parent FileEntry, and turns the File argument
 * into a new child entry. For every listed child it applies a fresh kind-1 instance whose parent
 * is that new entry, so the whole directory tree below the file is snapshotted depth-first.
 */
package com.ralvovo.imagephotogallery;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;
import java.util.function.Function;

import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

public final class FileFunction implements Function {
    public final int kind;
    public final Serializable first;
    public final Serializable second;

    public FileFunction(Serializable first, Serializable second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((Comparator) obj).compare((File) this.first, (File) this.second));
            default: {
                // The observer's child entry: refreshed, with its filtered children listed below it.
                FileAlterationObserver observer = (FileAlterationObserver) this.first;
                File file = (File) obj;
                FileEntry entry = ((FileEntry) this.second).newChildInstance(file);
                entry.refresh(file);
                // A plain file, or a directory whose listing fails and gives null, ends up with an
                // empty children array.
                File[] files = file.isDirectory() ? file.listFiles(observer.getFileFilter()) : null;
                FileEntry[] children = new FileEntry[files == null ? 0 : files.length];
                for (int i = 0; i < children.length; i++) {
                    // Each child is built against the entry just created, not the original parent,
                    // so nesting follows the directory structure.
                    children[i] = (FileEntry) new FileFunction(observer, entry, 1).apply(files[i]);
                }
                entry.setChildren(children);
                return entry;
            }
        }
    }
}

package com.ralvovo.imagephotogallery;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;
import java.util.function.Function;

import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

/**
 * Behaviour is picked by kind. Kind 0 passes first, second and the given Comparator to
 * CompositeFileComparator. Any other kind passes first, second and the given File to
 * FileAlterationObserver.
 */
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
                return CompositeFileComparator.OooO0OO((File) this.first, (File) this.second, (Comparator) obj);
            default:
                return FileAlterationObserver.OooO0o0((FileAlterationObserver) this.first, (FileEntry) this.second, (File) obj);
        }
    }
}

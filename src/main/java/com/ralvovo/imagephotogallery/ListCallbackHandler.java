/*
 * Implements FileListListener with callbacks that only read kind, so neither onFilesLoaded nor
 * onCleared changes any state or touches the list it receives.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class ListCallbackHandler implements FileListListener {
    public final int kind;
    public ListCallbackHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void onCleared() {
        int i = this.kind;
    }

    private final void release() {
    }

    private final void reset() {
    }

    private final void addItems(ArrayList arrayList) {
    }

    private final void removeItems(ArrayList arrayList) {
    }

    @Override
    public final void onFilesLoaded(ArrayList arrayList) {
        int i = this.kind;
    }
}

/*
 * Pairs a LayoutStep with an int kind, neither of which can change after construction.
 */
package com.ralvovo.imagephotogallery;

public final class SourceRef implements ObservableContract {
    public final int kind;
    public final LayoutStep source;

    public SourceRef(final LayoutStep source, final int n) {
        this.kind = n;
        this.source = source;
    }
}

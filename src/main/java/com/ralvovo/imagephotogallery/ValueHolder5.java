/*
 * Wraps a single AppOptions reference in an immutable holder.
 */
package com.ralvovo.imagephotogallery;

public final class ValueHolder5 {
    public final AppOptions delegate;

    public ValueHolder5(AppOptions appOptions) {
        this.delegate = appOptions;
    }
}

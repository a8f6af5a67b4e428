/*
 * A ProviderHolder whose createProvider returns the rectangle the wrapped PathHolder computes,
 * fresh on each call.
 */
package com.ralvovo.imagephotogallery;

public final class OwnerWrapper extends ProviderHolder {
    public final PathHolder pathHolder;

    public OwnerWrapper(PathHolder pathHolder) {
        this.pathHolder = pathHolder;
    }

    @Override
    public final Rect2 createProvider() {
        return this.pathHolder.computeRect();
    }
}

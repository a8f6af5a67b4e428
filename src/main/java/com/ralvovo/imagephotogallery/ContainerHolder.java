/*
 * Wraps one PhotoNavigationListener in a final field.
 */
package com.ralvovo.imagephotogallery;

public final class ContainerHolder {
    public final PhotoNavigationListener value;

    public ContainerHolder(PhotoNavigationListener listener) {
        this.value = listener;
    }
}

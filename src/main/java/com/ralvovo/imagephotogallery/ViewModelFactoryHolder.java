/*
 * Pairs a fixed FactoryDelegate with a ViewModelCache field that starts null and may be assigned
 * later.
 */
package com.ralvovo.imagephotogallery;

public final class ViewModelFactoryHolder implements FactoryContract {
    public ViewModelCache cache;
    public final FactoryDelegate delegate;

    public ViewModelFactoryHolder(FactoryDelegate factoryDelegate) {
        this.delegate = factoryDelegate;
    }
}

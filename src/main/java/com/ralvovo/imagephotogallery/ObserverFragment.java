/*
 * Registers this layout node as an observer on registryHolder's registry while it is attached, and
 * unregisters it on detach.
 */
package com.ralvovo.imagephotogallery;

public final class ObserverFragment extends LayoutNode implements LifecycleAware {
    public CancelCallback registryHolder;

    @Override
    public final void onAttach() {
        super.onAttach();
        registryHolder.registry.addObserver(this);
    }

    @Override
    public final void onDetach() {
        // Removal comes before super.onDetach, the reverse of onAttach. registryHolder must be set
        // before attach.
        registryHolder.registry.removeObserver(this);
        super.onDetach();
    }
}

package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose runtime internal (a store of values kept by a composition, entered
 * when the composition installs it and released when its owner is cleared), so the code compiles;
 * it carries only the state its callers read and set.
 */
public class ManagedValuesStore {
    public boolean released;
    public boolean entered;
    public boolean closed;
    public boolean active;

    public void enter() {
        active = true;
    }

    public void release() {
        released = true;
    }
}

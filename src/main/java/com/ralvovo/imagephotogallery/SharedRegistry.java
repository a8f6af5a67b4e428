/*
 * At class load, builds one process-wide DelegatingFactory around a mode-5 MultiTaskLambda, plus
 * one RegistryStore.
 */
package com.ralvovo.imagephotogallery;

public abstract class SharedRegistry {

    public static final DelegatingFactory pool;
    public static final RegistryStore registry;

    static {
        MultiTaskLambda task = new MultiTaskLambda(5);
        pool = new DelegatingFactory(task);
        registry = new RegistryStore();
    }
}

/*
 * Holds the database and creates a listener registry, given this holder, and an event channel once
 * at construction.
 */
package com.ralvovo.imagephotogallery;

public final class ComponentHolder {
    public final AppDatabase _database;
    public final ListenerRegistry listenerRegistry;

    public final CoroutineChannel eventBus;

    public ComponentHolder(AppDatabase database) {
        _database = database;
        listenerRegistry = new ListenerRegistry(this);
        eventBus = new CoroutineChannel();
    }
}

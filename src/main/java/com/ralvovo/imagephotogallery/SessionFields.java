/*
 * Holds sixteen provider references for a component: five ValueFactory fields and eleven
 * ScopedProvider fields. All are public and mutable, and since the class has no constructor or
 * methods of its own, each stays null until it is assigned.
 */
package com.ralvovo.imagephotogallery;

public final class SessionFields implements ProviderComponent {
    public ValueFactory transportFactory;
    public ValueFactory contextFactory;
    public ValueFactory appFactory;
    public ScopedProvider configProvider;
    public ScopedProvider settingsProvider;
    public ScopedProvider storeProvider;
    public ValueFactory dispatcherFactory;
    public ValueFactory workerFactory;
    public ScopedProvider repositoryProvider;
    public ScopedProvider clientProvider;
    public ScopedProvider cacheProvider;
    public ScopedProvider serviceProvider;
    public ScopedProvider loggerProvider;
    public ScopedProvider generatorProvider;
    public ScopedProvider schedulerProvider;
    public ScopedProvider listenerProvider;
}

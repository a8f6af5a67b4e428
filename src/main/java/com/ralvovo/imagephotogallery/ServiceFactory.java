/*
 * Acts as a provider whose get builds a new object on each call from three other providers, with
 * type choosing both the object and how each provider's value is cast.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;

// Builds the object chosen by type from the values of the three providers.
public final class ServiceFactory implements ExtraMarker {
    public final int type;
    public final ExtendedHandler appContextProvider;
    public final ExtendedHandler dispatcherProvider;
    public final ExtendedHandler serializerProvider;

    public ServiceFactory(ExtendedHandler appContextProvider, ExtendedHandler dispatcherProvider, ExtendedHandler serializerProvider, int type) {
        this.type = type;
        this.appContextProvider = appContextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // Type 0 reads a Context, a uc0 and a SessionDataSerializer; the serializer also
                // feeds an AppShareListener and the Context feeds a ContextFileProducer with code
                // 1, and all of them go to Base64Encoder.create.
                Context context = (Context) this.appContextProvider.get();
                uc0 dispatcher = (uc0) this.dispatcherProvider.get();
                SessionDataSerializer serializer = (SessionDataSerializer) this.serializerProvider.get();
                return Base64Encoder.create(serializer, new AppShareListener(new SwitchLambda(serializer, 16)), BlendModeMapperKt.createScope(dispatcher), new ContextFileProducer(context, 1));
            default:
                // Any other type gives the same three providers different roles, casting them to
                // uc0, RepositoryConfig and DataTask for a new DataRepository; a value of the
                // wrong type throws ClassCastException.
                uc0 coroutineContext = (uc0) this.appContextProvider.get();
                RepositoryConfig config = (RepositoryConfig) this.dispatcherProvider.get();
                DataTask task = (DataTask) this.serializerProvider.get();
                return new DataRepository(coroutineContext, config, task);
        }
    }
}

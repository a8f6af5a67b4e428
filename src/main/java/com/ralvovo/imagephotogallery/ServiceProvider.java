/*
 * Provider whose get builds one of five objects, chosen by kind, from the values of its two
 * wrapped providers. Nothing is cached here, so each call to get asks the providers again. Kind 0
 * creates a DefaultScope from the app context and a blocking coroutine context. Kinds 1 to 3 pass
 * both provider values to a repository or settings holder constructor.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider implements ExtraMarker {
    public final int kind;
    public final ExtendedHandler firstProvider;
    public final ExtendedHandler secondProvider;

    public ServiceProvider(ExtendedHandler firstProvider, ExtendedHandler secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.firstProvider.get();
                CoroutineContext coroutineContext = (CoroutineContext) this.secondProvider.get();
                // If either value is null, the check fails with a message naming appContext or
                // blockingDispatcher.
                Intrinsics.checkNotNullParameter(context, "appContext");
                Intrinsics.checkNotNullParameter(coroutineContext, "blockingDispatcher");
                return DefaultScope.create(EmptyMarker9.DEFAULT_CONFIG, new MediaScanner(new MultiTaskLambda(14)), CoroutineHelper.wrap(coroutineContext), new ContextLambda(context, 0));
            case 1:
                return new ContextRepository(
                        (Context) this.firstProvider.get(),
                        (SettingsStore) this.secondProvider.get()
                );
            case 2:
                return new ApiRepository(
                        (ApiClient) this.firstProvider.get(),
                        (SettingsStore) this.secondProvider.get()
                );
            case 3:
                return new SettingsHolder(
                        (PrefsSource) this.firstProvider.get(),
                        (PrefsSource) this.secondProvider.get()
                );
            default:
                // Unlike the other cases, this one casts the second provider to ProviderFactory
                // and reads its value field rather than calling get.
                return new DeviceRepository(
                        (ApplicationInfo2) this.firstProvider.get(),
                        (CoroutineContext) ((ProviderFactory) this.secondProvider).value
                );
        }
    }
}

/*
 * Builds a client for the Android Topics API, choosing an implementation from the SDK level and
 * the reported extension version. On API 33 and up it wraps the system TopicsManager in a mode
 * picked by the VersionProvider value. On API 31 or 32 it asks a TopicsFactory instead, and create
 * returns null if nothing applies. fetchTopics runs a TopicsFetcher asynchronously on the IO
 * dispatcher and hands back the result as a future.
 */
package com.ralvovo.imagephotogallery;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class TopicsClient {
    public final TopicsImpl impl;

    public TopicsClient(TopicsImpl topicsImpl) {
        this.impl = topicsImpl;
    }

    // Picks the Topics implementation matching the available ad services extension version.
    public static final TopicsClient create(Context context) {
        TopicsImpl topicsImpl = null;
        Intrinsics.checkNotNullParameter(context, "context");
        int i = Build.VERSION.SDK_INT;
        VersionProvider versionProvider = VersionProvider.INSTANCE;
        // Below API 33 the value is 0, so none of the three TopicsManager branches can match
        // there.
        int value = i >= 33 ? versionProvider.getValue() : 0;
        // Thresholds run from high to low: 11 or more gives mode 2, 5 to 10 gives mode 4, exactly
        // 4 gives mode 3; e.g. version 7 fails the first test and gets mode 4.
        if (value >= 11) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            return new TopicsClient(new TopicsManagerImpl((TopicsManager) systemService, 2));
        }
        if ((i >= 33 ? versionProvider.getValue() : 0) >= 5) {
            Object systemService2 = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService2, "context.getSystemService\u2026opicsManager::class.java)");
            return new TopicsClient(new TopicsManagerImpl((TopicsManager) systemService2, 4));
        }
        if ((i >= 33 ? versionProvider.getValue() : 0) == 4) {
            Object systemService3 = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService3, "context.getSystemService\u2026opicsManager::class.java)");
            return new TopicsClient(new TopicsManagerImpl((TopicsManager) systemService3, 3));
        }
        VersionProviderHolder versionProviderHolder = VersionProviderHolder.INSTANCE;
        // Only API 31 and 32 read VersionProviderHolder; 11 or more uses factory kind 1, while 9
        // or 10 uses kind 2.
        if ((i == 31 || i == 32 ? versionProviderHolder.getValue() : 0) >= 11) {
            TopicsFactory topicsFactory = new TopicsFactory(context, 1);
            try {
                topicsImpl = (TopicsImpl) topicsFactory.invoke(context);
            } catch (NoClassDefFoundError unused) {
                if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) {
                    versionProviderHolder.getValue();
                }
            }
        } else if ((i == 31 || i == 32 ? versionProviderHolder.getValue() : 0) >= 9) {
            TopicsFactory topicsFactory2 = new TopicsFactory(context, 2);
            try {
                topicsImpl = (TopicsImpl) topicsFactory2.invoke(context);
            } catch (NoClassDefFoundError unused) {
                if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) {
                    versionProviderHolder.getValue();
                }
            }
        }
        if (topicsImpl != null) {
            return new TopicsClient(topicsImpl);
        }
        // Also reached on, for example, API 30, or on API 33 with an extension version below 4.
        return null;
    }

    public DispatchedFuture fetchTopics(TopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        TaskDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        // The fetch runs in a coroutine on a scope built from IoHolder.dispatcher, and the
        // Deferred is turned into a future for callers.
        return Dimension2.toFuture(CoroutineContextHelpers.async(BlendModeMapperKt.createScope(IoHolder.dispatcher), null, null, new TopicsFetcher(this, request, null), 3));
    }
}

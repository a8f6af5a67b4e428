package com.ralvovo.imagephotogallery;

import android.content.Context;

import androidx.privacysandbox.ads.adservices.java.topics.TopicsManagerFutures;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin wrapper over whichever Topics implementation create() finds for this device: the one
 * ads-adservices-java's TopicsManagerFutures gives, whose implementation this copied.
 */
public final class TopicsClient {
    public final TopicsManagerFutures impl;

    public TopicsClient(TopicsManagerFutures topicsImpl) {
        this.impl = topicsImpl;
    }

    /**
     * Picks the Topics implementation matching the available ad services extension version: on API
     * 33 and above by the ad services version (11 or more, 5 to 10, or exactly 4), on API 31 and 32
     * by the extension services version (11 or more, or 9 and 10). Null means no implementation
     * matched, so callers must handle it.
     */
    public static final TopicsClient create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TopicsManagerFutures topicsImpl = TopicsManagerFutures.from(context);
        if (topicsImpl != null) {
            return new TopicsClient(topicsImpl);
        }
        return null;
    }

    /**
     * The request must not be null. The fetch runs asynchronously and is returned as a future.
     */
    public ListenableFuture<GetTopicsResponse> fetchTopics(GetTopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.impl.getTopicsAsync(request);
    }
}

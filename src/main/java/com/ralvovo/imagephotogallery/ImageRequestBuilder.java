/*
 * Gathers image-request settings and turns them into an immutable ImageRequest. It either starts
 * from an existing request, copying its mutable parts, or starts empty with DefaultsHolder.DEFAULT
 * as the defaults. build() fills each unset value (null or 0) from the RequestDefaults in
 * defaults. It finds a lifecycle by unwrapping the context and copies the header, tag and extras
 * containers, so later changes to the builder don't reach a request already built.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ImageRequestBuilder {
    public PrefsProvider target;
    public List transformations;
    public ChainFactory scale;
    public final Headers.Builder headers;
    public final LinkedHashMap tags;
    public CachePolicy diskCachePolicy;

    public final boolean crossfade;

    public CachePolicy memoryCachePolicy;
    public final ParameterMap extras;
    public SuspendAction fetcherFactory;

    public final boolean allowHardware;
    public Object data;
    public final Context context;
    public RequestDefaults defaults;
    /**
     * Zero means unset, and build() then falls back to defaults.maxSize.
     */
    public int maxSize;
    public SuspendAction decoderFactory;
    /**
     * Zero means unset: build() tries sourceResId next, then 2.
     */
    public int priority;
    public Lifecycle lifecycle;
    public int sourceResId;


    /**
     * The header builder and tag map are copies, so editing this builder leaves the source request
     * unchanged.
     */
    public ImageRequestBuilder(ImageRequest request, Context context) {
        this.context = context;
        this.defaults = request.fetcher;
        this.data = request.data;
        this.target = request.target;
        this.maxSize = request.decoder.textAlign;
        this.transformations = request.transformations;
        this.scale = request.decoder.fontFamily;
        this.headers = request.headers.newBuilder();
        this.tags = new LinkedHashMap(request.cachePolicy.tags);
        this.allowHardware = request.allowHardware;
        this.crossfade = request.allowInexact;
        this.memoryCachePolicy = request.decoder.background;
        this.diskCachePolicy = request.decoder.decoration;
        this.extras = new ParameterMap(request.options);
        this.decoderFactory = request.decoder.color;
        this.priority = request.decoder.fontStyle;
        // Reference equality: the lifecycle, fetcherFactory and sourceResId carry over only for
        // the very same Context. For any other context they stay unset, so build() resolves them
        // again from the new one.
        if (request.context == context) {
            this.lifecycle = request.lifecycle;
            this.fetcherFactory = request.sizeResolver;
            this.sourceResId = request.precision;
        } else {
            this.lifecycle = null;
            this.fetcherFactory = null;
            this.sourceResId = 0;
        }
    }

    /**
     * Headers, tags and extras start null, and build() then substitutes EMPTY_HEADERS,
     * TagSet.EMPTY and Parameters.EMPTY. allowHardware and crossfade are final, so a builder made
     * here always passes true for both.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        defaults = DefaultsHolder.DEFAULT;
        data = null;
        target = null;
        maxSize = 0;
        transformations = CollectionsKt.emptyList();
        scale = null;
        headers = null;
        tags = null;
        allowHardware = true;
        crossfade = true;
        memoryCachePolicy = null;
        diskCachePolicy = null;
        extras = null;
        decoderFactory = null;
        priority = 0;
        lifecycle = null;
        fetcherFactory = null;
        sourceResId = 0;
    }


    public final ImageRequest build() {
        Context context;
        LinkedHashMap linkedHashMap;
        Map copied;
        Map map;

        // Null data is replaced by NullRequestData.INSTANCE.
        Object data = this.data;
        if (data == null) {
            data = NullRequestData.INSTANCE;
        }

        Object data_ = data;
        PrefsProvider target_ = this.target;
        RequestDefaults fetcher = this.defaults;
        Bitmap.Config bitmapConfig = fetcher.bitmapConfig;
        int maxSize = this.maxSize;
        // Example: a builder maxSize of 0 with defaults.maxSize of 512 yields 512, while a nonzero
        // builder value always wins.
        if (maxSize == 0) {
            maxSize = fetcher.maxSize;
        }

        int maxSize_ = maxSize;
        List transformations_ = this.transformations;
        ChainFactory scale = this.scale;
        if (scale == null) {
            scale = fetcher.scale;
        }

        ChainFactory scale_ = scale;
        Headers.Builder headersBuilder = this.headers;
        Headers headers_;
        if (headersBuilder != null) {
            headers_ = headersBuilder.build();
        } else {
            headers_ = null;
        }

        if (headers_ == null) {
            headers_ = ImageDefaults.EMPTY_HEADERS;
        } else {
            Bitmap.Config[] configs = ImageDefaults.SUPPORTED_CONFIGS;
        }

        Headers headers__ = headers_;
        linkedHashMap = this.tags;
        TagSet tags;
        // MapsKt.toMap makes a read-only copy, so tags added to the builder after build() don't
        // appear in the returned request.
        if (linkedHashMap != null) {
            copied = MapsKt.toMap(linkedHashMap);
            tags = new TagSet(copied);
        } else {
            tags = null;
        }

        tags = tags == null ? TagSet.EMPTY : tags;
        boolean allowHardwareDefault = fetcher.allowHardwareDefault;
        boolean crossfadeDefault = fetcher.crossfadeDefault;
        CachePolicy memoryCachePolicy = this.memoryCachePolicy;
        if (memoryCachePolicy == null) {
            memoryCachePolicy = fetcher.defaultMemoryCachePolicy;
        }

        CachePolicy memoryCachePolicy_ = memoryCachePolicy;
        CachePolicy diskCachePolicy = this.diskCachePolicy;
        if (diskCachePolicy == null) {
            diskCachePolicy = fetcher.defaultDiskCachePolicy;
        }

        CachePolicy diskCachePolicy_ = diskCachePolicy;
        CachePolicy networkCachePolicy = fetcher.networkCachePolicy;
        // These four dispatchers, the bitmap config, the network cache policy and both
        // hardware/crossfade defaults come only from defaults; the builder has no override for
        // them.
        CoroutineDispatcher fetcher_ = fetcher.defaultFetcher;
        CoroutineDispatcher decoder = fetcher.defaultDecoder;
        CoroutineDispatcher sizeResolver = fetcher.defaultSizeResolver;
        CoroutineDispatcher options = fetcher.defaultOptions;
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle == null) {
            // Unwrap context wrappers until a lifecycle owner is found
            context = this.context;
            // Walks down the chain of base contexts and stops at the first LifecycleOwner. For
            // example, a ContextWrapper around a LifecycleOwner takes one unwrap step and then
            // uses that owner's lifecycle. A context that is neither an owner nor a wrapper ends
            // the loop with null.
            while (true) {
                if (context instanceof LifecycleOwner) {
                    lifecycle = ((LifecycleOwner) context).getLifecycle();
                    break;
                }

                if (context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    lifecycle = null;
                    break;
                }
            }
            // Without a lifecycle owner in the chain, the request is tied to
            // GlobalLifecycle.INSTANCE instead.
            if (lifecycle == null) {
                lifecycle = GlobalLifecycle.INSTANCE;
            }
        }

        Lifecycle lifecycle_ = lifecycle;
        // Precedence runs decoderFactory first, then fetcherFactory (kept only for the same
        // context), then a new ContextDecoderFactory built over this.context.
        SuspendAction fetcherFactory = this.decoderFactory;
        SuspendAction fetcherFactory_;
        if (fetcherFactory == null) {
            SuspendAction fallbackFactory = this.fetcherFactory;
            fetcherFactory_ = fallbackFactory == null ? new ContextDecoderFactory(this.context) : fallbackFactory;
        } else {
            fetcherFactory_ = fetcherFactory;
        }

        // Resolution order: priority first, then sourceResId, then the constant 2. Example:
        // priority 0 with sourceResId 3 gives 3, and both 0 give 2.
        int param = this.priority;
        if (param == 0) {
            param = this.sourceResId;
            if (param == 0) {
                if ((fetcherFactory instanceof MissingComponent ? (MissingComponent) fetcherFactory : null) != null) {
                    throw null;
                }
                param = 2;
            }
        }

        Parameters parameters;
        ParameterMap extrasMap = this.extras;
        // The extras are copied through MapsKt.toMap in the same way as tags, so the request gets
        // a snapshot.
        if (extrasMap != null) {
            map = MapsKt.toMap(extrasMap.map);
            parameters = new Parameters(map);
        } else {
            parameters = null;
        }

        Parameters extras_ = parameters == null ? Parameters.EMPTY : parameters;
        // StyleSpec receives the builder's raw fields, which are null or 0 when unset. This
        // differs from the resolved values passed in the earlier arguments.
        return new ImageRequest(this.context, data_, target_, bitmapConfig, maxSize_, transformations_, scale_, headers__, tags, this.allowHardware, allowHardwareDefault, crossfadeDefault, this.crossfade, memoryCachePolicy_, diskCachePolicy_, networkCachePolicy, fetcher_, decoder, sizeResolver, options, lifecycle_, fetcherFactory_, param, extras_, new StyleSpec(this.decoderFactory, this.priority, this.scale, this.maxSize, this.memoryCachePolicy, this.diskCachePolicy), this.defaults);
    }
}

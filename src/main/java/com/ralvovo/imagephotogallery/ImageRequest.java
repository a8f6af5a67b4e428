/*
 * Immutable set of image-load settings with value equality. equals compares the fields one by one,
 * and hashCode folds the same fields in the same order with multiplier 31. newBuilder starts an
 * ImageRequestBuilder from an existing request and its context. Several field names differ from
 * their constructor parameter names, so the constructor's argument order is what decides which
 * field gets which value.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ImageRequest {
    public final StyleSpec decoder;
    public final List transformations;
    public final CoroutineDispatcher placeholder;
    public final boolean allowHardware;
    public final int precision;
    public final boolean allowRgb565;
    public final TagSet cachePolicy;
    public final Lifecycle lifecycle;
    public final CachePolicy networkCachePolicy;
    public final Bitmap.Config bitmapConfig;
    public final Parameters options;
    public final CoroutineDispatcher error;
    /**
     * target is the only field that hashCode checks for null.
     */
    public final PrefsProvider target;
    public final RequestDefaults fetcher;
    public final boolean allowInexact;
    public final CachePolicy memoryCachePolicy;
    public final CoroutineDispatcher fallback;
    public final Context context;
    /**
     * equals and hashCode both call methods on data directly, so it must be non-null.
     */
    public final Object data;
    public final ChainFactory parameters;
    public final Headers headers;
    public final SuspendAction sizeResolver;
    public final int scale;
    public final CachePolicy diskCachePolicy;
    public final boolean allowConversion;
    public final CoroutineDispatcher interceptor;

    /**
     * Stores each argument as given, with no copying or checks. The three CachePolicy arguments go
     * to memory, disk and network in that order, and the four CoroutineDispatcher arguments go to
     * placeholder, error, fallback and interceptor.
     */
    public ImageRequest(Context context, Object obj, PrefsProvider develHandler, Bitmap.Config config, int i, List list, ChainFactory mediaTypeHandler, Headers headers, TagSet imageFormat, boolean z, boolean z2, boolean z3, boolean z4, CachePolicy cachePolicyS1, CachePolicy cachePolicyS12, CachePolicy cachePolicyS13, CoroutineDispatcher coroutineScope, CoroutineDispatcher netManager, CoroutineDispatcher networkClient, CoroutineDispatcher holderProvider, Lifecycle coroutineDispatcher, SuspendAction sizeResolver, int i2, Parameters defaultComponents, StyleSpec logoStatePrefs, RequestDefaults stringTranslations) {
        this.context = context;
        this.data = obj;
        this.target = develHandler;
        this.bitmapConfig = config;
        this.scale = i;
        this.transformations = list;
        this.parameters = mediaTypeHandler;
        this.headers = headers;
        this.cachePolicy = imageFormat;
        this.allowHardware = z;
        this.allowRgb565 = z2;
        this.allowConversion = z3;
        this.allowInexact = z4;
        this.memoryCachePolicy = cachePolicyS1;
        this.diskCachePolicy = cachePolicyS12;
        this.networkCachePolicy = cachePolicyS13;
        this.placeholder = coroutineScope;
        this.error = netManager;
        this.fallback = networkClient;
        this.interceptor = holderProvider;
        this.lifecycle = coroutineDispatcher;
        this.sizeResolver = sizeResolver;
        this.precision = i2;
        this.options = defaultComponents;
        this.decoder = logoStatePrefs;
        this.fetcher = stringTranslations;
    }

    public static ImageRequestBuilder newBuilder(ImageRequest imageRequest) {
        return new ImageRequestBuilder(imageRequest, imageRequest.context);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageRequest) {
            ImageRequest other = (ImageRequest) obj;
            if (Intrinsics.areEqual(context, other.context)) {
                if (data.equals(other.data)) {
                    // Each Intrinsics.areEqual(null, null) is true, so these terms never change
                    // the result; only target is really compared at this level.
                    if (Intrinsics.areEqual(target, other.target) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null)) {
                        // Bitmap.Config is an enum, so == compares it by value; scale is a plain
                        // int.
                        if (bitmapConfig == other.bitmapConfig && Intrinsics.areEqual((Object) null, (Object) null) && scale == other.scale && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null)) {
                            // The three CachePolicy fields are compared by identity, while
                            // transformations, parameters and headers go through the null-tolerant
                            // Intrinsics.areEqual.
                            if (Intrinsics.areEqual(transformations, other.transformations) && Intrinsics.areEqual(parameters, other.parameters) && Intrinsics.areEqual(headers, other.headers) && cachePolicy.equals(other.cachePolicy) && allowHardware == other.allowHardware && allowRgb565 == other.allowRgb565 && allowConversion == other.allowConversion && allowInexact == other.allowInexact && memoryCachePolicy == other.memoryCachePolicy && diskCachePolicy == other.diskCachePolicy && networkCachePolicy == other.networkCachePolicy) {
                                if (Intrinsics.areEqual(placeholder, other.placeholder) && Intrinsics.areEqual(error, other.error) && Intrinsics.areEqual(fallback, other.fallback) && Intrinsics.areEqual(interceptor, other.interceptor) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null)) {
                                    // sizeResolver, options and decoder call equals on this side's
                                    // value, so those must be non-null, whereas the lifecycle and
                                    // fetcher comparisons tolerate null.
                                    if (Intrinsics.areEqual(lifecycle, other.lifecycle) && sizeResolver.equals(other.sizeResolver) && precision == other.precision && options.equals(other.options) && decoder.equals(other.decoder) && Intrinsics.areEqual(fetcher, other.fetcher)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies the running total by 31. For example, a
        // context hash of 2 and a data hash of 5 give (2*31+5)*31 = 2077 before target is added.
        int iHashCode = context.hashCode() * 31;
        int iHashCode2 = (this.data.hashCode() + iHashCode) * 31;
        PrefsProvider requestTarget = this.target;
        // 923521 is 31^4, so this one multiply has the same effect as four 31-steps in which the
        // last three add 0.
        int iHashCode3 = (iHashCode2 + (requestTarget != null ? requestTarget.hashCode() : 0)) * 923521;
        // 961 is 31^2 and 29791 is 31^3, so in the same way they stand for steps that add nothing
        // beyond bitmapConfig and scale.
        int iHashCode4 = (this.bitmapConfig.hashCode() + iHashCode3) * 961;
        int iHashCode5 = (AnalyticsLogger.hashOf(this.scale) + iHashCode4) * 29791;
        int iHashCode6 = WindowUtils.hashList(this.transformations, iHashCode5, 31);
        int iHashCode7 = (this.parameters.hashCode() + iHashCode6) * 31;
        int iHashCode8 = (this.headers.hashCode() + iHashCode7) * 31;
        // The four booleans are folded in the order allowHardware, allowRgb565, allowConversion,
        // allowInexact, each through WindowUtils.hashBoolean with multiplier 31.
        int iHashCode9 = WindowUtils.hashBoolean(WindowUtils.hashBoolean(WindowUtils.hashBoolean(WindowUtils.hashBoolean(ViewStateUtils.hashMapWith(this.cachePolicy.tags, iHashCode8, 31), 31, this.allowHardware), 31, this.allowRgb565), 31, this.allowConversion), 31, this.allowInexact);
        int iHashCode10 = (this.memoryCachePolicy.hashCode() + iHashCode9) * 31;
        int iHashCode11 = (this.diskCachePolicy.hashCode() + iHashCode10) * 31;
        int iHashCode12 = (this.networkCachePolicy.hashCode() + iHashCode11) * 31;
        int iHashCode13 = (this.placeholder.hashCode() + iHashCode12) * 31;
        int iHashCode14 = (this.error.hashCode() + iHashCode13) * 31;
        int iHashCode15 = (this.fallback.hashCode() + iHashCode14) * 31;
        int iHashCode16 = (this.interceptor.hashCode() + iHashCode15) * 31;
        int iHashCode17 = (this.lifecycle.hashCode() + iHashCode16) * 31;
        int iHashCode18 = (this.sizeResolver.hashCode() + iHashCode17) * 31;
        int iHashCode19 = (AnalyticsLogger.hashOf(this.precision) + iHashCode18) * 31;
        int iHashCode20 = ViewStateUtils.hashMapWith(this.options.entries, iHashCode19, -1807454463);
        int iHashCode21 = (this.decoder.hashCode() + iHashCode20) * 31;
        // fetcher is added last with no trailing multiply.
        return this.fetcher.hashCode() + iHashCode21;
    }
}

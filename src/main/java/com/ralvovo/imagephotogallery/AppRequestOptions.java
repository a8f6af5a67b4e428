/*
 * Narrows Glide request option calls to this subclass: each shown method is final, calls the same
 * RequestOptions method on super, and casts the result to AppRequestOptions before returning it as
 * RequestOptions. Chained calls therefore keep this runtime class. The class adds no fields, so
 * every option lives in the inherited state, and locking, auto-cloning and cache keys work as in
 * the base class. applyRequestOptions is the only member whose declared return type is
 * AppRequestOptions.
 */
package com.ralvovo.imagephotogallery;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override calls the superclass and casts the result back to AppRequestOptions. The cast
 * holds only while Glide returns this object or a clone of the same class; anything else raises
 * ClassCastException. The declared return type stays RequestOptions, so callers still see the
 * base type at compile time.
 */
public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions {
    /**
     * Glide's clone copies the option fields into a new object of the same runtime class, so the
     * cast holds for this final class.
     */
    @Override
    public final RequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public final RequestOptions error(Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    @Override
    public final RequestOptions fallback(Drawable drawable) {
        return (AppRequestOptions) super.fallback(drawable);
    }

    @Override
    public final RequestOptions optionalTransform(Transformation transformation) {
        return (AppRequestOptions) super.optionalTransform(transformation);
    }

    /**
     * Sets the target width, then height, in pixels; Glide decodes to this size instead of the
     * view's measured size.
     */
    @Override
    public final RequestOptions override(int i, int i2) {
        return (AppRequestOptions) super.override(i, i2);
    }

    @Override
    public final RequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    public final RequestOptions transform(Transformation transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    /**
     * Takes a drawable resource id instead of a Drawable object, like the int forms of fallback
     * and placeholder below.
     */
    @Override
    public final RequestOptions error(int i) {
        return (AppRequestOptions) super.error(i);
    }

    @Override
    public final RequestOptions fallback(int i) {
        return (AppRequestOptions) super.fallback(i);
    }

    /**
     * Unlike transform, the optional forms leave a resource unchanged when no transformation is
     * registered for its class, instead of failing the load.
     */
    @Override
    public final RequestOptions optionalTransform(Class cls, Transformation transformation) {
        return (AppRequestOptions) super.optionalTransform(cls, transformation);
    }

    /**
     * Passes the single value as both width and height, so override(200) equals override(200,
     * 200).
     */
    @Override
    public final RequestOptions override(int i) {
        return (AppRequestOptions) super.override(i);
    }

    @Override
    public final RequestOptions placeholder(int i) {
        return (AppRequestOptions) super.placeholder(i);
    }

    /**
     * Applies the array of transformations in order as one combined transformation, replacing any
     * transformation set earlier.
     */
    @Override
    public final RequestOptions transform(Transformation[] transformationArr) {
        return (AppRequestOptions) super.transform(transformationArr);
    }

    @Override
    public final RequestOptions transform(Class cls, Transformation transformation) {
        return (AppRequestOptions) super.transform(cls, transformation);
    }

    /**
     * Calls the inherited apply directly, bypassing this class's apply override, but returns the
     * object typed as AppRequestOptions so callers need no cast.
     */
    public final AppRequestOptions applyRequestOptions(RequestOptions requestOptions) {
        return (AppRequestOptions) super.apply(requestOptions);
    }

    @Override
    public final RequestOptions apply(BaseRequestOptions baseRequestOptions) {
        return (AppRequestOptions) super.apply(baseRequestOptions);
    }

    /**
     * After lock, further option calls on this object throw; autoClone makes them run on a fresh
     * clone instead, so such calls can return a different object than this.
     */
    @Override
    public final RequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public final RequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    public final RequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    public final RequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    public final RequestOptions decode(Class cls) {
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    public final RequestOptions disallowHardwareConfig() {
        return (AppRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    public final RequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final RequestOptions dontAnimate() {
        return (AppRequestOptions) super.dontAnimate();
    }

    @Override
    public final RequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    @Override
    public final RequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public final RequestOptions encodeFormat(Bitmap.CompressFormat compressFormat) {
        return (AppRequestOptions) super.encodeFormat(compressFormat);
    }

    /**
     * Quality for lossy encoded output; Glide accepts only values from 0 to 100.
     */
    @Override
    public final RequestOptions encodeQuality(int i) {
        return (AppRequestOptions) super.encodeQuality(i);
    }

    @Override
    public final RequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @Override
    public final RequestOptions format(DecodeFormat decodeFormat) {
        return (AppRequestOptions) super.format(decodeFormat);
    }

    /**
     * Time of the video frame to decode, in microseconds.
     */
    @Override
    public final RequestOptions frame(long j) {
        return (AppRequestOptions) super.frame(j);
    }

    @Override
    public final RequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }

    /**
     * When true, the load fails instead of reaching the source if no cached copy exists.
     */
    @Override
    public final RequestOptions onlyRetrieveFromCache(boolean z) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(z);
    }

    @Override
    public final RequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final RequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final RequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public final RequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final RequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public final RequestOptions set(Option option, Object obj) {
        return (AppRequestOptions) super.set(option, obj);
    }

    @Override
    public final RequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    /**
     * Scales the target size, and Glide rejects values outside 0 to 1; for example, 0.5 on a
     * 400x300 target decodes at 200x150.
     */
    @Override
    public final RequestOptions sizeMultiplier(float f) {
        return (AppRequestOptions) super.sizeMultiplier(f);
    }

    @Override
    public final RequestOptions skipMemoryCache(boolean z) {
        return (AppRequestOptions) super.skipMemoryCache(z);
    }

    @Override
    public final RequestOptions theme(Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    /**
     * Timeout in milliseconds for loaders that honour it, such as HTTP URL fetches.
     */
    @Override
    public final RequestOptions timeout(int i) {
        return (AppRequestOptions) super.timeout(i);
    }

    @Override
    public final RequestOptions transforms(Transformation[] transformationArr) {
        return (AppRequestOptions) super.transforms(transformationArr);
    }

    @Override
    public final RequestOptions useAnimationPool(boolean z) {
        return (AppRequestOptions) super.useAnimationPool(z);
    }

    @Override
    public final RequestOptions useUnlimitedSourceGeneratorsPool(boolean z) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(z);
    }
}

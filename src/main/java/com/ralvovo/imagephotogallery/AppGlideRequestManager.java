/*
 * Glide request manager that hands out the app's own builder and option types. Each override calls
 * the stock RequestManager method and casts the result to AppGlideRequestBuilder or
 * AppGlideRequestManager, so callers get the app's types without extra casts. The builder casts
 * depend on the as(Class) override, because Glide's asBitmap, asDrawable, asGif, load and similar
 * methods create their builders through as(Class). setRequestOptions keeps the stored defaults in
 * the AppRequestOptions type.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public final class AppGlideRequestManager extends RequestManager {
    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder asGif() {
        // Glide's asGif goes through as(GifDrawable.class), which lands in the override of as
        // below, so the cast holds.
        return (AppGlideRequestBuilder) super.asGif();
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(Object obj) {
        // Glide's load(Object) starts from asDrawable, so the returned builder decodes to a
        // Drawable.
        return (AppGlideRequestBuilder) super.load(obj);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestManager addDefaultRequestListener(RequestListener requestListener) {
        // Glide returns the manager itself here, so the cast holds and calls can be chained.
        return (AppGlideRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @Override // com.bumptech.glide.RequestManager
    public final synchronized RequestManager applyDefaultRequestOptions(RequestOptions requestOptions) {
        // Keeps the synchronized modifier of the Glide method, so concurrent option updates on one
        // manager run one at a time.
        return (AppGlideRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder as(Class cls) {
        // This is the one place new builders are constructed. cls is the resource type the builder
        // decodes to, for example Bitmap.class when reached from asBitmap.
        return new AppGlideRequestBuilder(this.glide, this, cls, this.context);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder asBitmap() {
        return (AppGlideRequestBuilder) super.asBitmap();
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder asDrawable() {
        return (AppGlideRequestBuilder) super.asDrawable();
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder asFile() {
        return (AppGlideRequestBuilder) super.asFile();
    }

    @Override // com.bumptech.glide.RequestManager
    public final synchronized RequestManager clearOnStop() {
        // Makes this manager clear its requests, not just pause them, when its lifecycle stops;
        // the manager is returned for chaining.
        return (AppGlideRequestManager) super.clearOnStop();
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder download(Object obj) {
        return (AppGlideRequestBuilder) super.download(obj);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder downloadOnly() {
        return (AppGlideRequestBuilder) super.downloadOnly();
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(URL url) {
        return (AppGlideRequestBuilder) super.load(url);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(Bitmap bitmap) {
        return (AppGlideRequestBuilder) super.load(bitmap);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(Drawable drawable) {
        return (AppGlideRequestBuilder) super.load(drawable);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(File file) {
        return (AppGlideRequestBuilder) super.load(file);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(Integer num) {
        return (AppGlideRequestBuilder) super.load(num);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(Uri uri) {
        return (AppGlideRequestBuilder) super.load(uri);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(String str) {
        return (AppGlideRequestBuilder) super.load(str);
    }

    @Override // com.bumptech.glide.RequestManager
    public final RequestBuilder load(byte[] bArr) {
        return (AppGlideRequestBuilder) super.load(bArr);
    }

    @Override // com.bumptech.glide.RequestManager
    public final synchronized RequestManager setDefaultRequestOptions(RequestOptions requestOptions) {
        return (AppGlideRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @Override // com.bumptech.glide.RequestManager
    public final void setRequestOptions(RequestOptions requestOptions) {
        // Options that are already AppRequestOptions go to super unchanged. Plain Glide
        // RequestOptions are first passed through applyRequestOptions on a fresh
        // AppRequestOptions.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyRequestOptions(requestOptions));
        }
    }

    public AppGlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        // The lifecycle and tree node drive when Glide pauses, resumes and clears this manager's
        // requests.
        super(glide, lifecycle, requestManagerTreeNode, context);
    }
}

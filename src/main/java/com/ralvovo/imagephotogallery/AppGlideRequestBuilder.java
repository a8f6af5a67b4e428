package com.ralvovo.imagephotogallery;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The app's request builder, handed out by AppGlideRequestManager for every request.
 */
public final class AppGlideRequestBuilder extends RequestBuilder {
    public AppGlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}

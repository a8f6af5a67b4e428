/*
 * When invoked, reads the response's Content-Type header and parses it with OkHttp's MediaType,
 * returning null when the header is absent.
 */
package com.ralvovo.imagephotogallery;

import okhttp3.MediaType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContentTypeProvider extends Lambda implements Function0 {
    public final ResponseMetadata response;

    public ContentTypeProvider(ResponseMetadata response) {
        super(0);
        this.response = response;
    }

    @Override
    public final Object invoke() {
        String contentType = this.response.headers.get("Content-Type");
        if (contentType == null) {
            return null;
        }
        // This parse returns null for a malformed value, so an unparseable header also yields
        // null.
        MediaType mediaType = MediaType.Companion.parse(contentType);
        return mediaType;
    }
}

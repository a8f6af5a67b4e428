package com.ralvovo.imagephotogallery;

import okhttp3.Headers;

/**
 * A network response kept in the image disk cache: the response headers it was stored with.
 */
public final class ResponseMetadata {
    public final Headers headers;

    public ResponseMetadata(Headers headers) {
        this.headers = headers;
    }
}

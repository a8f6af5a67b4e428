package com.ralvovo.imagephotogallery;

import java.net.HttpURLConnection;

/**
 * An HTTP GET that has been sent: its open connection and how many bytes of the answer were read.
 */
public final class HttpGetResponse {
    public final HttpURLConnection connection;
    public int bytesRead;

    public HttpGetResponse(HttpURLConnection connection, int bytesRead) {
        this.connection = connection;
        this.bytesRead = bytesRead;
    }
}

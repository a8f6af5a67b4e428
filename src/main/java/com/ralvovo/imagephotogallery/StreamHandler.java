package com.ralvovo.imagephotogallery;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/**
 * Plain stand-in of Remote Config's realtime stream reader so the code compiles: it reads the
 * opened stream's messages until the server closes it. No update listener is registered in this
 * app, so the messages start no fetch.
 */
public final class StreamHandler {
    public final HttpURLConnection connection;

    public StreamHandler(HttpURLConnection connection) {
        this.connection = connection;
    }

    /** Reads the stream line by line until it ends. */
    public void readStream(InputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "utf-8"));
        while (reader.readLine() != null) {
            // Each line is part of a config-update message; nothing listens for them.
        }
    }
}

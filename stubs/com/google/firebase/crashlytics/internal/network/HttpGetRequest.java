package com.google.firebase.crashlytics.internal.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the crash reporter's GET request (that SDK isn't served): the url with its query
 * parameters and headers.
 */
public class HttpGetRequest {
    public final String url;
    public final Map<String, String> queryParams;
    public final HashMap<String, String> headers = new HashMap<>();

    public HttpGetRequest(Map<String, String> queryParams, String url) {
        this.url = url;
        this.queryParams = queryParams;
    }

    public HttpResponse execute() throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            query.append(query.length() == 0 ? '?' : '&').append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
        try {
            // No connect or read timeout is set here, unlike the Crashlytics request, which limits
            // both.
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                in.close();
            }
            return new HttpResponse(code, bytes.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}

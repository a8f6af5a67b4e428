package com.google.firebase.crashlytics.internal.network;

/**
 * Stand-in for the crash reporter's HTTP response (that SDK isn't served): status and body.
 */
public class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}

/*
 * Passes the outcome of an asynchronous ResourcesCompat font load to a pending continuation. A
 * retrieved typeface resumes it normally, while a failure resumes it with an IllegalStateException
 * naming the requested font and the reason code.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Typeface;

public final class FontLoadCallback extends androidx.core.content.res.ResourcesCompat.FontCallback {
    public final PendingContinuation continuation;
    public final FontSpec request;

    public FontLoadCallback(PendingContinuation pendingContinuation, FontSpec fontSpec) {
        this.continuation = pendingContinuation;
        this.request = fontSpec;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.continuation.resumeWithException(new IllegalStateException("Unable to load font " + this.request + " (reason=" + i + ")"));
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        this.continuation.resumeWith(typeface);
    }
}

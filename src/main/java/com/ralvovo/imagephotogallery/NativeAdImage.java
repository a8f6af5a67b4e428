/*
 * A minimal NativeAd.Image that holds a mutable drawable and URI, returns them as set and reports
 * a fixed scale of 1.0. The no-argument constructor leaves both fields null until they are
 * assigned.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class NativeAdImage extends NativeAd.Image {
    public Drawable drawable;
    public Uri uri;

    public NativeAdImage(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return 1.0D;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    public NativeAdImage() {}
}

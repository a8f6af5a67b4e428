package com.ralvovo.imagephotogallery;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Builder of received content below API 31, where there is no platform ContentInfo: it keeps the
 * clip, source, flags, link and extras, and build() hands out a copy of them.
 */
public final class ClipDataBuilderLegacy implements ShareIntentBuilder, ClipContentSource {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setDataUri(Uri uri) {
        this.linkUri = uri;
    }

    @Override
    public void setExtras(Bundle bundle) {
        this.extras = bundle;
    }

    @Override
    public void setPermissionFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public ValueWrapper build() {
        ClipDataBuilderLegacy content = new ClipDataBuilderLegacy();
        content.clip = this.clip;
        content.source = this.source;
        content.flags = this.flags;
        content.linkUri = this.linkUri;
        content.extras = this.extras;
        return new ValueWrapper(content);
    }

    @Override
    public ClipData getClip() {
        return this.clip;
    }

    @Override
    public int getFlags() {
        return this.flags;
    }

    /** There is no platform ContentInfo below API 31. */
    @Override
    public ContentInfo getContentInfo() {
        return null;
    }

    @Override
    public int getSource() {
        return this.source;
    }
}

/*
 * Mutable holder with no behaviour: six strings, four long time values, an active flag, three
 * Bundles and an untyped tag, all public and set by callers.
 */
package com.ralvovo.imagephotogallery;

import android.os.Bundle;

public final class NotificationPayload {
    public String channel;
    public String title;
    public String subtitle;
    public String uri;
    public String album;
    public String mediaId;
    public long duration;
    public long createdAt;
    public long updatedAt;
    public boolean active;
    public Bundle metadata;
    public Bundle extras;
    public Bundle options;
    public long timestamp;
    public Object tag;
}

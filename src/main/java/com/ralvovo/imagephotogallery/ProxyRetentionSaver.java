/*
 * Success callback that stores the given flag under "proxy_retention" in the messaging
 * preferences, ignoring the task result.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionSaver
        implements OnSuccessListener {

    public final Context context;

    public final boolean retainProxy;

    public ProxyRetentionSaver(Context context, boolean bl) {
        this.context = context;
        this.retainProxy = bl;
    }

    @Override
    public final void onSuccess(Object obj) {
        SharedPreferences preferences = GalleryMediaUtils.getMessagingPreferences(this.context);
        SharedPreferences.Editor edit = preferences.edit();
        boolean z = this.retainProxy;
        edit.putBoolean("proxy_retention", z);
        // apply writes in the background, so a read made right away sees the new value in memory
        // before it reaches disk.
        edit.apply();
    }
}

package com.ralvovo.imagephotogallery;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Makes Google Play services the delegate of the app's notifications, or takes the delegation
 * back, and records that the choice has been made. The completion is set whatever happens.
 */
public final class DelegationTask implements Runnable {
    public final Context context;
    public final boolean enabled;
    public final TaskCompletionSource completion;

    public DelegationTask(Context context, boolean enabled, TaskCompletionSource completion) {
        this.context = context;
        this.enabled = enabled;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            // Only the app's own process may change its notification delegate.
            if (Binder.getCallingUid() != this.context.getApplicationInfo().uid) {
                return;
            }
            GalleryMediaUtils.getMessagingPreferences(this.context).edit().putBoolean("proxy_notification_initialized", true).apply();
            NotificationManager notificationManager = this.context.getSystemService(NotificationManager.class);
            if (this.enabled) {
                RenderNodeHelper.setGmsNotificationDelegate(notificationManager);
            } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                RenderNodeHelper.clearNotificationDelegate(notificationManager);
            }
        } finally {
            this.completion.trySetResult(null);
        }
    }
}

/*
 * Holds the system NotificationManager obtained from the given context.
 */
package com.ralvovo.imagephotogallery;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {

    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper(Context context) {
        // getSystemService returns Object, so it is cast to NotificationManager.
        this.notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

}

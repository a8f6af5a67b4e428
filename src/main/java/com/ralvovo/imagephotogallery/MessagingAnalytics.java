package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.util.Log;

/**
 * Plain stand-in of Firebase Messaging's notification analytics so the code compiles. The
 * analytics library is not in this build, so a notification marked for analytics ("google.c.a.e"
 * set to "1") is only reported as not logged, as the library does when analytics is missing.
 */
public final class MessagingAnalytics {
    private MessagingAnalytics() {
    }

    public static void logNotificationReceived(Intent intent) {
        if (intent != null && "1".equals(intent.getStringExtra("google.c.a.e"))) {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }
}

/*
 * Runnable that does one of two messaging steps on a FirebaseMessaging instance, chosen by mode.
 * Mode 0 calls OooO0o only when target.OooO0o0.OooO0O0() is true. Any other mode sets up
 * notification delegation, brings the stored proxy-retention setting in line with the messaging
 * RPC, and asks for proxied notification data when OooO0o0() returns true.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
    public final int mode;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging messaging, int ordinal) {
        this.mode = ordinal;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                FirebaseMessaging target = this.messaging;
                if (target.OooO0o0.OooO0O0()) {
                    target.OooO0o();
                    return;
                }
                break;
            default:
                target = this.messaging;
                Context context = target.OooO0O0;
                GeneralUtils.initNotificationDelegation(context);
                boolean retain = target.OooO0o0();
                if (PlatformVersion.isAtLeastQ()) {
                    SharedPreferences prefs = GalleryMediaUtils.getMessagingPreferences(context);
                    // The RPC call is made only when no value is stored yet or the stored one
                    // differs from retain. For example, stored true with retain false sends a
                    // call, while stored false with retain false skips it.
                    if (!prefs.contains("proxy_retention") || prefs.getBoolean("proxy_retention", false) != retain) {
                        target.OooO0OO.rpc.setRetainProxiedNotifications(retain).addOnSuccessListener(new NoOpFunction(1), new ProxyRetentionSaver(context, retain));
                    }
                }

                if (target.OooO0o0()) {
                    // The success handler runs on target.OooO0o, which is passed as the listener's
                    // executor.
                    target.OooO0OO.rpc.getProxiedNotificationData().addOnSuccessListener(target.OooO0o, new MessagingSuccessHandler(target, 1));
                    return;
                }
        }

    }
}

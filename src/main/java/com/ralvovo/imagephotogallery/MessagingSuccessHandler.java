/*
 * Success callback for Firebase Messaging tasks, whose behaviour depends on kind. Kind 0 receives
 * a TopicSyncer and starts a topic sync when one is needed. Any other kind receives a
 * CloudMessage, logs it as a received notification, and asks the Rpc for the next proxied
 * notification with a new kind 1 handler attached. The fetches therefore repeat until a result
 * comes back null.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSuccessHandler implements OnSuccessListener {
    public final int kind;
    public final FirebaseMessaging messaging;

    public MessagingSuccessHandler(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                FirebaseMessaging firebaseMessaging = this.messaging;
                TopicSyncer syncer = (TopicSyncer) obj;
                // A sync starts only when the OooO0o0 check passes, operations are queued and no
                // sync is already scheduled. syncScheduled is read under the syncer's lock.
                if (firebaseMessaging.OooO0o0.OooO0O0() &&
                        syncer.pendingOperations.peek() != null) {
                    boolean scheduled;
                    synchronized (syncer) {
                        scheduled = syncer.syncScheduled;
                    }
                    if (!scheduled) {
                        // A delay of 0 starts the sync without waiting.
                        syncer.scheduleSync(0L);
                        return;
                    }
                    return;
                }
                return;
            default:
                CloudMessage cloudMessage = (CloudMessage) obj;
                Object gallerywrapper = FirebaseMessaging.OooOO0O;
                FirebaseMessaging messaging = this.messaging;
                if (cloudMessage != null) {
                    MessagingAnalytics.logNotificationReceived(cloudMessage.getIntent());
                    Task<CloudMessage> proxiedNotificationData =
                            ((Rpc) messaging.OooO0OO.rpc)
                                    .getProxiedNotificationData();
                    MessagingSuccessHandler handler =
                            new MessagingSuccessHandler(messaging, 1);
                    // The next result is delivered on the OooO0o executor to a fresh kind 1
                    // handler.
                    proxiedNotificationData.addOnSuccessListener(messaging.OooO0o, handler);
                }
                break;
        }
    }
}

// Stand-in for Firebase Cloud Messaging (firebase-messaging, not served by any registry): there is
// no messaging service here, so there is no token, auto-init is off and nothing is synced.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    /** Shared store slot of the messaging SDK; nothing is kept in it here. */
    public static Object OooOO0O;

    private static FirebaseMessaging instance;

    public final Context OooO0O0;
    public final GmsRpc OooO0OO;
    public final AutoInit OooO0o0 = new AutoInit();
    public final Executor OooO0o;

    public FirebaseMessaging(Context context) {
        this.OooO0O0 = context;
        this.OooO0OO = new GmsRpc(new Rpc(context));
        this.OooO0o = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "Firebase-Messaging-Task");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /** The blocking token fetch: there is no token here, so it always fails. */
    public String OooO00o() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    /** Starts a token sync; without a messaging service there is nothing to sync. */
    public void OooO0o() {
    }

    /** Whether notifications are delegated to the proxy: never here. */
    public boolean OooO0o0() {
        return false;
    }

    /** The auto-init setting: off, as nothing can register with a messaging service. */
    public static final class AutoInit {
        public boolean OooO0O0() {
            return false;
        }
    }

    /** Holds the cloud-messaging Rpc the SDK talks through. */
    public static final class GmsRpc {
        public final Rpc rpc;

        public GmsRpc(Rpc rpc) {
            this.rpc = rpc;
        }
    }
}

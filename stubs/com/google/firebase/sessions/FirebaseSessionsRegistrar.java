// Stand-in for firebase-sessions' FirebaseSessionsRegistrar (not served by any registry): there are
// no sessions here, so its component factories build nothing.
package com.google.firebase.sessions;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object OooO00o(Object container) {
        return null;
    }

    public static Object OooO0O0(Object container) {
        return null;
    }
}

// Stand-in for firebase-messaging's FirebaseMessagingRegistrar (not served by any registry): its
// component factory gives the stand-in FirebaseMessaging.
package com.google.firebase.messaging;

public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    /** The messaging component's factory, given the transport qualifier and the container. */
    public static Object OooO00o(Object qualifier, Object container) {
        return FirebaseMessaging.getInstance();
    }
}

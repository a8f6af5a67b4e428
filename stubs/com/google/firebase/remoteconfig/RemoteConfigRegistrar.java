// Stand-in for firebase-config's RemoteConfigRegistrar (not served by any registry). The remote
// config component itself is the app's own; this factory builds nothing.
package com.google.firebase.remoteconfig;

public final class RemoteConfigRegistrar {
    private RemoteConfigRegistrar() {
    }

    /** The component factory, given the blocking executor's qualifier and the container. */
    public static Object OooO00o(Object qualifier, Object container) {
        return null;
    }
}

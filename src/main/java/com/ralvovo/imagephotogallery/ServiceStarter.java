package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;

/**
 * Hands incoming message intents to the app's messaging service. Intents wait in pendingIntents
 * until the service takes them; the service's class name is looked up once and kept in
 * cachedServiceName.
 */
public final class ServiceStarter {
    private static ServiceStarter instance;

    public final ArrayDeque pendingIntents = new ArrayDeque();
    public Object cachedServiceName;
    private Boolean hasWakeLockPermission;

    private ServiceStarter() {
    }

    public static synchronized ServiceStarter getInstance() {
        if (instance == null) {
            instance = new ServiceStarter();
        }
        return instance;
    }

    // True when the app may hold a wake lock, so the service can be started while keeping the
    // device awake. Asked once, then remembered.
    public final boolean isForegroundAllowed(Context context) {
        if (hasWakeLockPermission == null) {
            hasWakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }
        return hasWakeLockPermission;
    }
}

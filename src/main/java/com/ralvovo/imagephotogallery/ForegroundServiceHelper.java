package com.ralvovo.imagephotogallery;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Starts a service while holding a short wake lock, so the device stays awake until the service
 * has taken the intent.
 */
public final class ForegroundServiceHelper {
    // Long enough for the service to start; the lock releases itself afterwards.
    public static final long WAKE_LOCK_TIMEOUT_MILLIS = 60000L;

    private ForegroundServiceHelper() {
    }

    // The started service's name, or null when no service matched.
    public static ComponentName startForeground(Context context, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:" + intent.getAction());
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire(WAKE_LOCK_TIMEOUT_MILLIS);
        }
        return context.startService(intent);
    }
}

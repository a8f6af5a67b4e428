package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * The remote config's settings and fetch metadata, kept in one preferences file. Writers hold
 * lock.
 */
public class RemoteConfigStore {
    /** The backoff end that means no backoff. */
    public static final Date NO_BACKOFF_TIME = new Date(-1L);

    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public RemoteConfigStore(Context context) {
        this.prefs = context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE);
    }

    /** Stores the realtime stream's failed-stream count and when its backoff ends. */
    public void setBackoff(int failedStreams, Date backoffEnd) {
        synchronized (lock) {
            prefs.edit().putInt("num_failed_realtime_streams", failedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }

    /** The realtime stream's backoff: failed-stream count (version) and when it ends (timestamp). */
    public TimedValue readValue() {
        synchronized (lock) {
            TimedValue value = new TimedValue();
            value.version = prefs.getInt("num_failed_realtime_streams", 0);
            value.timestamp = new Date(prefs.getLong("realtime_backoff_end_time_in_millis", -1L));
            return value;
        }
    }
}

// Stand-in for Firebase Analytics (firebase-analytics, not served by any registry): events are
// kept in memory and written to the log; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    /** One logged event: its name and the parameters it was logged with. */
    public record Event(String name, Bundle params) {
    }

    private static volatile FirebaseAnalytics instance;
    private final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void logEvent(Bundle params, String name) {
        synchronized (events) {
            events.add(new Event(name, params));
        }
        Log.d("FirebaseAnalytics", "event " + name + " " + params);
    }

    /** The app instance id: there is none without the measurement service, so the task gives null. */
    public Task<String> getAppInstanceId() {
        return Tasks.forResult(null);
    }

    /** The events logged so far, oldest first. */
    public List<Event> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}

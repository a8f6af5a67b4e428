package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * The app's remote config: values fetched by fetcher are kept apart until activate() makes them
 * the active ones that getString reads. A key that was never activated reads as "".
 */
public class RemoteConfigHelper {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final RemoteConfigStore store;
    public final ConfigFetcher fetcher;
    private final SharedPreferences values;

    public RemoteConfigHelper(Context context) {
        this.store = new RemoteConfigStore(context);
        this.values = context.getSharedPreferences("frc_values", Context.MODE_PRIVATE);
        this.fetcher = new ConfigFetcher(store, values);
    }

    /**
     * Makes the last fetched values the active ones. The task's result tells whether anything
     * changed: false when there is nothing fetched or it was already activated.
     */
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            synchronized (store.lock) {
                String fetched = values.getString("fetched", null);
                if (fetched == null || fetched.equals(values.getString("activated", null))) {
                    return false;
                }
                values.edit().putString("activated", fetched).commit();
                return true;
            }
        });
    }

    public String getString(String key) {
        String activated = values.getString("activated", null);
        if (activated == null) {
            return "";
        }
        try {
            return new JSONObject(activated).optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }
}

package com.ralvovo.imagephotogallery;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Fetches the remote config values from the config server at configUrl (a setting: it points at
 * this machine, so with no server there the fetch fails and the app keeps its defaults). The
 * server answers a GET with JSON whose "entries" object maps keys to string values.
 */
public class ConfigFetcher {
    /** Twelve hours, in seconds: used when no minimum fetch interval was set. */
    public static final long DEFAULT_FETCH_INTERVAL = 43200L;

    /** The config server's address; tests or a build may point it elsewhere. */
    public static String configUrl = "http://127.0.0.1:8089/remote-config";

    public final RemoteConfigStore metadata;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final FetchedCache fetchedCache;
    private final SharedPreferences values;

    public ConfigFetcher(RemoteConfigStore metadata, SharedPreferences values) {
        this.metadata = metadata;
        this.values = values;
        this.fetchedCache = new FetchedCache();
    }

    /** The values of the last successful fetch, or null before the first one. */
    public final class FetchedCache {
        public Task<JSONObject> get() {
            return Tasks.call(executor, () -> {
                String fetched = values.getString("fetched", null);
                return fetched == null ? null : new JSONObject(fetched);
            });
        }
    }

    /**
     * Reuses the cached values while they are younger than minimumFetchInterval seconds; otherwise
     * asks the server. A failed request fails the task and leaves the stored values as they were.
     */
    public Task<JSONObject> fetch(Task<JSONObject> cachedTask, long minimumFetchInterval, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        SharedPreferences prefs = metadata.prefs;
        long lastFetch = prefs.getLong("last_fetch_time_in_millis", -1L);
        if (cachedTask.isSuccessful() && cachedTask.getResult() != null && lastFetch >= 0
                && now - lastFetch < minimumFetchInterval * 1000L) {
            return Tasks.forResult(cachedTask.getResult());
        }
        try {
            JSONObject entries = download(headers, prefs.getLong("fetch_timeout_in_seconds", 60L));
            synchronized (metadata.lock) {
                values.edit().putString("fetched", entries.toString()).commit();
                prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", now).apply();
            }
            return Tasks.forResult(entries);
        } catch (Exception e) {
            synchronized (metadata.lock) {
                prefs.edit().putInt("last_fetch_status", 1).apply();
            }
            return Tasks.forException(e);
        }
    }

    private JSONObject download(Map<String, String> headers, long timeoutSeconds) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(configUrl).openConnection();
        connection.setConnectTimeout((int) (timeoutSeconds * 1000L));
        connection.setReadTimeout((int) (timeoutSeconds * 1000L));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Config server answered " + code);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            JSONObject body = new JSONObject(out.toString("UTF-8"));
            JSONObject entries = body.optJSONObject("entries");
            JSONObject result = new JSONObject();
            if (entries != null) {
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    result.put(key, entries.optString(key, ""));
                }
            }
            return result;
        } finally {
            connection.disconnect();
        }
    }
}

package com.ralvovo.imagephotogallery;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.installations.FirebaseInstallationsApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * State of the remote config's realtime update stream: whether a stream is being opened, the
 * installation source its requests are signed with, the stored backoff and where it connects.
 * DispatchRunnable kind 9 opens the stream; scheduleNext tries again when the backoff ends.
 */
public class TaskScheduler {
    public final FirebaseInstallationsApi source;
    public final RemoteConfigStore store;
    public final ScheduledExecutorService executor;
    public final String realtimeUrl;
    public final Clock clock = DefaultClock.getInstance();
    public HttpURLConnection connection;
    public boolean refreshing;
    public boolean ready;
    public boolean stopped;
    public int retriesRemaining = 8;

    public TaskScheduler(FirebaseInstallationsApi source, RemoteConfigStore store, ScheduledExecutorService executor, String realtimeUrl) {
        this.source = source;
        this.store = store;
        this.executor = executor;
        this.realtimeUrl = realtimeUrl;
    }

    /** A stream is opened only when none is being opened, retries remain and it was not stopped. */
    public synchronized boolean shouldRefresh() {
        return ready && !refreshing && !stopped && retriesRemaining > 0;
    }

    /** Runs the stream opening again when the stored backoff ends. */
    public void scheduleNext() {
        long delay = Math.max(0L, store.readValue().timestamp.getTime() - clock.currentTimeMillis());
        executor.schedule(new DispatchRunnable(this, 9), delay, TimeUnit.MILLISECONDS);
    }

    /** The reader of an opened stream's body. */
    public StreamHandler createStreamHandler(HttpURLConnection connection) {
        return new StreamHandler(connection);
    }

    /** Closes both streams of a finished connection, ignoring failures and nulls. */
    public void closeStreams(InputStream inputStream, InputStream errorStream) {
        for (InputStream stream : new InputStream[] {inputStream, errorStream}) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Statuses worth retrying: timeout, too many requests and the gateway/unavailable ones. */
    public static boolean isRetryableStatus(int status) {
        return status == 408 || status == 429 || status == 502 || status == 503 || status == 504;
    }

    /**
     * Counts one more failed stream and stores when the next try may start: 2, 4, 8 ... up to 256
     * minutes after now. Each failure uses one of the remaining retries.
     */
    public void increaseBackoff(Date now) {
        int failed = store.readValue().version + 1;
        long minutes = 1L << Math.min(failed, 8);
        store.setBackoff(failed, new Date(now.getTime() + TimeUnit.MINUTES.toMillis(minutes)));
        synchronized (this) {
            retriesRemaining--;
        }
    }

    /** The text of an error response, or a generic message when it can't be read. */
    public static String readErrorMessage(InputStream errorStream) {
        if (errorStream == null) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        StringBuilder message = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                message.append(line);
            }
        } catch (IOException e) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        return message.toString();
    }

    /** A failure that is not retried: no listener is registered for stream errors, so it ends here. */
    public void onFailure() {
    }

    /** The stream ended or may be retried: it is opened again when the stored backoff ends. */
    public void onFinished() {
        scheduleNext();
    }

    /** Marks the stream ready to open and opens it. */
    public void update() {
        executor.execute(new DispatchRunnable(this, 9));
    }
}

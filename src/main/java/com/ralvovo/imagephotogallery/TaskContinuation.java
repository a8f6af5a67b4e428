/*
 * Turns the results of two lookup tasks into a task that holds a POST connection to the
 * scheduler's realtime URL, with the token and installation id set as request headers. The task
 * passed to then is ignored; primary and secondary are read directly. A failure of either lookup,
 * or of opening the connection, ends the chain with a failed task rather than a thrown exception.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs after the installation id (primary) and token (secondary) lookups: opens the realtime
 * stream connection signed with them, or fails with the first lookup error.
 */
public final class TaskContinuation implements Continuation {
    public final TaskScheduler scheduler;
    public final Task primary;
    public final Task secondary;
    public final int kind;

    public TaskContinuation(TaskScheduler scheduler, Task primary, Task secondary, int kind) {
        this.scheduler = scheduler;
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        if (!primary.isSuccessful()) {
            // Primary is checked first, so when both lookups failed, primary's error is the one
            // passed on.
            return Tasks.forException(primary.getException());
        }
        if (!secondary.isSuccessful()) {
            return Tasks.forException(secondary.getException());
        }
        try {
            // openConnection only prepares the connection, so the headers and method set below
            // still apply; a malformed URL is an IOException too and lands in the catch.
            HttpURLConnection connection = (HttpURLConnection) new URL(scheduler.realtimeUrl).openConnection();
            connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", ((InstallationTokenResult) secondary.getResult()).getToken());
            connection.setRequestProperty("X-Goog-Firebase-Installations-Id", (String) primary.getResult());
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            return Tasks.forResult(connection);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}

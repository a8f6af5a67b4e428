/*
 * Runs one of two deferred jobs chosen by kind: 0 hands an event to a DefaultScheduler, and any
 * other value writes session metadata through a UserMetadataStore's MetadataStore. The four
 * objects are cast inside run, so they must match the branch kind selects or run throws
 * ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunnable(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                DefaultScheduler scheduler = (DefaultScheduler) first;
                // The event comes from fourth and the callback from third, the reverse of their
                // field order.
                scheduler.schedule((TransportContext) second, (EventInternal) fourth, (TransportScheduleCallback) third);
                return;
            default: {
                UserMetadataStore userMetadata = (UserMetadataStore) first;
                String userId = (String) userMetadata.userIdRef.getReference();
                String sessionId = (String) second;
                MetadataStore metadataStore = userMetadata.metadataStore;
                // A null user id skips only the user-data file; the key-value and entry writes
                // below still run.
                if (userId != null) {
                    String currentUserId = (String) userMetadata.userIdRef.getReference();
                    File userDataFile = metadataStore.fileStore.getSessionFile(sessionId, "user-data");
                    BufferedWriter writer = null;
                    try {
                        // The file receives one JSON object such as {"userId":"abc"}, replacing
                        // any earlier content since FileOutputStream truncates.
                        JSONObject json = new JSONObject();
                        json.put("userId", currentUserId);
                        String content = json.toString();
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), MetadataStore.CHARSET));
                        writer.write(content);
                        writer.flush();
                    } catch (Exception e) {
                        // Failing to persist the user data is ignored.
                    } finally {
                        // Runs in finally so the writer is released even when the write throws.
                        ComposerUtils.closeQuietly(writer);
                    }
                }
                Map keyValues = (Map) this.third;
                // third must be a non-null Map and fourth a non-null List; an empty one skips its
                // write.
                if (!keyValues.isEmpty()) {
                    metadataStore.writeKeyValues(sessionId, keyValues, false);
                }
                List entries = (List) this.fourth;
                if (!entries.isEmpty()) {
                    metadataStore.writeEntries(sessionId, entries);
                }
                return;
            }
        }
    }
}

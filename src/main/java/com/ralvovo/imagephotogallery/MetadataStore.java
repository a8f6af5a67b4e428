/*
 * Serializes maps and lists to JSON with org.json and stores each as a named file in a per-session
 * folder under a root directory, encoded as UTF-8. SessionFiles resolves and creates the folder,
 * and write puts the text into it.
 */
package com.ralvovo.imagephotogallery;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

/**
 * Writes a session's metadata files (user data, keys, entries) as JSON under the session's folder.
 */
public final class MetadataStore {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public final SessionFiles fileStore;

    public MetadataStore(File rootDir) {
        this.fileStore = new SessionFiles(rootDir);
    }

    public void writeKeyValues(String sessionId, Map keyValues, boolean internal) {
        // The flag only chooses the file name, so one session's internal and ordinary keys are
        // stored side by side as internal-keys and keys.
        write(fileStore.getSessionFile(sessionId, internal ? "internal-keys" : "keys"), new JSONObject(keyValues).toString());
    }

    public void writeEntries(String sessionId, List entries) {
        // The list becomes a JSON array in the session's rollouts-state file.
        write(fileStore.getSessionFile(sessionId, "rollouts-state"), new JSONArray(entries).toString());
    }

    private static void write(File file, String content) {
        BufferedWriter writer = null;
        try {
            // The stream is opened without append, so each call replaces the file's whole previous
            // content.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), CHARSET));
            writer.write(content);
            writer.flush();
        } catch (Exception e) {
            // Failing to persist metadata is ignored.
        } finally {
            // writer is still null here when the FileOutputStream constructor throws, so
            // closeQuietly can receive null.
            ComposerUtils.closeQuietly(writer);
        }
    }

    /** One folder per session under the root folder. */
    public static final class SessionFiles {
        public final File rootDir;

        public SessionFiles(File rootDir) {
            this.rootDir = rootDir;
        }

        public File getSessionFile(String sessionId, String name) {
            File dir = new File(rootDir, sessionId);
            // The result of mkdirs is not checked, so an existing folder is fine. If the folder
            // cannot be created, the error surfaces when write opens the file and catches it.
            // Example: session "s1" and name "keys" give rootDir/s1/keys.
            dir.mkdirs();
            return new File(dir, name);
        }
    }
}

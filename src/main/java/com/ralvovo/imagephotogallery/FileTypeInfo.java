/*
 * Names this tag directory "File Type" and builds one static map from tag ids 1 to 4 to their
 * labels when the class loads.
 */
package com.ralvovo.imagephotogallery;

import java.util.HashMap;

public final class FileTypeInfo extends TagDirectory {
    public static final HashMap<Integer, String> labels;

    @Override
    public final String getName() {
        return "File Type";
    }

    static {
        HashMap hashMap = new HashMap();
        // The static field holds this same map instance, and getTagNameMap returns it, so all
        // callers share it.
        labels = hashMap;
        AnalyticsLogger.putLabels(1, hashMap, "Detected File Type Name", 2, "Detected File Type Long Name");
        AnalyticsLogger.putLabels(3, labels, "Detected MIME Type", 4, "Expected File Name Extension");
    }

    @Override
    public final HashMap getTagNameMap() {
        return labels;
    }
}

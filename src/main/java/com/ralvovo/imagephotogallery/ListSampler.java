package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public abstract class ListSampler {
    public static final HashSet usedKeys = new HashSet();

    public static void addIfNotNull(ArrayList items, MemoryGroup row) {
        if (row != null) {
            items.add(row);
        }
    }

    /**
     * Records the key even for short lists. Lists over 30 are shuffled in place, so the caller's
     * list is reordered, then cut to a 30-item view. An empty list throws at get(0).
     */
    public static MemoryGroup createSample(String sectionTitle, String sectionKey, List photos) {
        usedKeys.add(sectionKey);
        List picked = photos;
        if (picked.size() > 30) {
            Collections.shuffle(picked);
            picked = picked.subList(0, 30);
        }
        return new MemoryGroup(sectionTitle, picked, sectionKey, ((MediaItem) picked.get(0)).dateTaken);
    }
}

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

    /**
     * Builds a memory from places where photos were taken: each entry becomes a media item, the
     * first entry's city is shown under the title and its time dates the memory.
     */
    public static MemoryGroup buildMemory(String title, List<ImagesLocationEntity> places) {
        List<MediaItem> items = new ArrayList<>();
        for (ImagesLocationEntity place : places) {
            MediaItem item = new MediaItem();
            item.description = place.path;
            item.dateTaken = place.timestamp;
            item.latitude = place.latitude;
            item.longitude = place.longitude;
            items.add(item);
        }
        ImagesLocationEntity first = places.get(0);
        return new MemoryGroup(title, items, first.cityName, first.timestamp);
    }
}

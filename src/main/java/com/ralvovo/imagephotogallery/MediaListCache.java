package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The media lists loaded for albums, kept in memory by album id so screens can show them again
 * without a new query. albumMediaCache holds the lists of albums (MediaLoadTask kind 4, the trash
 * included), folderMediaCache those of folders such as private albums (kind 5).
 */
public final class MediaListCache {
    private static MediaListCache instance;

    public final WeakHashMap albumMediaCache = new WeakHashMap();
    public final WeakHashMap folderMediaCache = new WeakHashMap();

    public static synchronized MediaListCache getInstance() {
        if (instance == null) {
            instance = new MediaListCache();
        }
        return instance;
    }

    /** Drops what is cached under id, in both maps, before a new list is stored. */
    public void evict(String id) {
        albumMediaCache.remove(id);
        folderMediaCache.remove(id);
    }

    public void remove(String id) {
        albumMediaCache.remove(id);
    }

    /** The album's cached list, or null. */
    public ArrayList loadCachedItems(String id) {
        return (ArrayList) albumMediaCache.get(id);
    }

    /** The folder's cached list, or null. */
    public ArrayList getCachedItems(String id) {
        return (ArrayList) folderMediaCache.get(id);
    }

    public void putItems(String id, ArrayList items) {
        evict(id);
        albumMediaCache.put(id, items);
    }

    /** Takes the given items out of the album's cached list, if one is cached. */
    public void removeItems(String id, List items) {
        ArrayList cached = (ArrayList) albumMediaCache.get(id);
        if (cached != null && items != null) {
            cached.removeAll(items);
        }
    }
}

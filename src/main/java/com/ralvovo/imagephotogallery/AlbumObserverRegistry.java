package com.ralvovo.imagephotogallery;

import java.util.HashMap;

/**
 * The album observers of the bound grid cells, one per album id; binding a cell again replaces its
 * album's observer.
 */
public final class AlbumObserverRegistry {
    private static AlbumObserverRegistry instance;

    public final HashMap<String, FileListListener> observers = new HashMap<>();

    public static synchronized AlbumObserverRegistry getInstance() {
        if (instance == null) {
            instance = new AlbumObserverRegistry();
        }
        return instance;
    }

    public void register(String albumId, FileListListener observer) {
        observers.put(albumId, observer);
    }

    public void removeEntry(String albumId) {
        observers.remove(albumId);
    }
}

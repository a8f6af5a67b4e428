package com.ralvovo.imagephotogallery;

import java.util.HashMap;

/**
 * Holder the app class builds twice: kind 15 keeps the context and alarm manager of the daily
 * reminder (instance), and the image loader form keeps its configuration. host is the view a
 * mapper belongs to; entries maps album ids to what is kept for them.
 */
public class AbstractMapper<T> {
    public static AbstractMapper instance;
    public Object context;
    public Object alarmManager;
    public T host;
    public ImageLoaderConfig config;
    public final HashMap<String, Object> entries = new HashMap<>();

    public AbstractMapper(int kind, boolean flag) {
    }

    public AbstractMapper(ImageLoaderConfig config) {
        this.config = config;
    }

    public static AbstractMapper getInstance() {
        if (instance == null) {
            instance = new AbstractMapper(15, false);
        }
        return instance;
    }

    public Object remove(String key) {
        return entries.remove(key);
    }
}

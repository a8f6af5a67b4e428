package com.ralvovo.imagephotogallery;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The app object that hands out the app-wide components, one instance per type, created on first
 * request. Only the remote config component is known.
 */
public class AppOptions {
    private static AppOptions instance;

    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppOptions(Context context) {
        this.context = context;
    }

    /** Needs the application to have been created (its static instance set). */
    public static synchronized AppOptions getInstance() {
        if (instance == null) {
            if (Photo_Gall_Gallery_App.instance == null) {
                throw new IllegalStateException("The application is not created yet.");
            }
            instance = new AppOptions(Photo_Gall_Gallery_App.instance.getApplicationContext());
        }
        return instance;
    }

    public synchronized Object getComponent(Class<?> type) {
        Object component = components.get(type);
        if (component == null && type == RemoteConfigProvider.class) {
            component = new RemoteConfigProvider(context);
            components.put(type, component);
        }
        return component;
    }
}

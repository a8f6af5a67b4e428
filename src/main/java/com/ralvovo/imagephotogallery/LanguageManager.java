package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Locale state shared by a LocaleAwareActivity: the activity it belongs to, the activities that
 * registered, the locale in use and whether the locale was changed since the last check.
 */
public final class LanguageManager {
    public Object activity;
    public List activityList = new ArrayList();
    public List listeners = new ArrayList();
    public Locale currentLocale;
    public boolean localeChanged;
    public boolean enabled;
    public Object defaults;
    public Object pendingRef;
    public Object cacheRef;

    public LanguageManager() {
    }
}

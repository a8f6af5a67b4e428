/*
 * Activity base that applies a stored language tag to the activity's resource configuration, both
 * when the base context is attached and again in onCreate after the activity settings are
 * initialised.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

public abstract class LocaleActivityBase extends BaseActivity {

    public void applyLocale(Activity activity, String languageTag) {
        // Converts the tag to a Locale and writes it into the activity's current resource
        // configuration.
        Locale locale = AnalyticsLogger.toLocale(languageTag);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        AnalyticsLogger.updateConfiguration(config, locale, resources, config);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        String lang = AppState.instance.getLanguage();
        // An empty tag leaves the system locale in place.
        if (lang.length() != 0) applyLocale(this, lang);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings2.initActivity(this);

        AppState prefs = AppState.instance;
        if (prefs != null) {
            String lang = prefs.getLanguage();
            if (lang != null && !lang.isEmpty()) applyLocale(this, lang);
        }
    }
}

/*
 * Base activity that applies a locale before its context is attached and registers itself with a
 * shared LanguageManager. attachBaseContext builds a configuration from AdConstants.getLocale,
 * makes it the default locale list and attaches a derived context. onCreate adds the activity to
 * the manager's list, stores the locale on the manager, as the JVM default and in preferences, and
 * consumes a one-shot locale-changed flag from the intent. onResume posts a task that receives the
 * manager and this activity.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;

import java.util.ArrayList;
import java.util.Locale;

public abstract class LocaleAwareActivity extends BaseActivity implements Marker12 {
    public LanguageManager languageManager;

    @Override
    public final void attachBaseContext(Context context) {
        // The getClass call acts as a null check, so languageManager must be assigned by the time
        // the framework attaches the context.
        this.languageManager.getClass();
        Locale locale = AdConstants.getLocale(context);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        // The locale change reaches resources only through the new configuration context, not
        // through the original context.
        super.attachBaseContext(context.createConfigurationContext(configuration));
    }

    @Override
    public final Context getApplicationContext() {
        Context applicationContext = super.getApplicationContext();
        this.languageManager.getClass();
        return applicationContext;
    }

    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        this.languageManager.getClass();
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LanguageManager languageManager = this.languageManager;
        ArrayList arrayList = (ArrayList) languageManager.activityList;
        arrayList.add(this);
        // The locale is read through the manager's own activity rather than this one, and that
        // activity must be a Language_Activity_Pho or the cast throws.
        Language_Activity_Pho context = (Language_Activity_Pho) languageManager.activity;
        Locale locale = AdConstants.getLocale(context);
        languageManager.currentLocale = locale;
        Locale.setDefault(locale);
        SharedPreferences.Editor edit = context.getSharedPreferences("pref_language", 0).edit();
        edit.putString("key_language", locale.toString());
        edit.apply();
        // Removing the extra means a later onCreate from the same intent does not set the flag
        // again.
        if (context.getIntent().getBooleanExtra("activity_locale_changed", false)) {
            languageManager.localeChanged = true;
            context.getIntent().removeExtra("activity_locale_changed");
        }
        // The locale is set up before super.onCreate so work done there already sees it.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        LanguageManager languageManager = this.languageManager;
        languageManager.getClass();
        // A Handler built this way uses the current thread's looper, so the task runs after
        // onResume has returned.
        new Handler().post(new MultiTaskRunnable(12, languageManager, this, false));
    }
}

/*
 * Casts an untyped object to the platform LocaleManager and passes reads and writes of the app's
 * own locale list straight through to it.
 */
package com.ralvovo.imagephotogallery;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class AppLocalesHelper {
    public static LocaleList getApplicationLocales2(Object INSTANCE) {
        return ((LocaleManager) INSTANCE).getApplicationLocales();
    }

    public static void setApplicationLocales2(Object INSTANCE, LocaleList localeList) {
        ((LocaleManager) INSTANCE).setApplicationLocales(localeList);
    }
}

/*
 * Wraps an android.os.LocaleList inside a PlatformLocaleList and exposes indexed access, size,
 * equality and text through that wrapper's list field. Every instance is built by wrap: from a
 * platform list directly, from the system default, or by parsing comma-separated BCP 47 language
 * tags. EMPTY is the shared result for null or empty input.
 */
package com.ralvovo.imagephotogallery;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocaleList {
    public final PlatformLocaleList localeList;

    /**
     * Shared instance built once from a zero-length locale array; forLanguageTags returns it for
     * null or empty input.
     */
    public static final AppLocaleList EMPTY;

    static {
        Locale[] localeArr = new Locale[0];
        EMPTY = wrap(new LocaleList(localeArr));
    }

    public AppLocaleList(PlatformLocaleList localeList) {
        this.localeList = localeList;
    }

    public static AppLocaleList forLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // The -1 limit keeps trailing empty pieces, so the array gets one slot per comma plus one;
        // "en-US,fr" yields two locales in that order.
        String[] split = str.split(",", -1);
        Locale[] localeArr = new Locale[split.length];
        for (int i = 0; i < localeArr.length; i++) {
            int level = android.os.Build.VERSION.SDK_INT;
            localeArr[i] = Locale.forLanguageTag(split[i]);
        }
        return wrap(new LocaleList(localeArr));
    }

    public static AppLocaleList getDefault() {
        return wrap(LocaleList.getDefault());
    }

    public static AppLocaleList wrap(LocaleList localeList) {
        return new AppLocaleList(new PlatformLocaleList(localeList));
    }

    public final Locale get(int i) {
        return this.localeList.list.get(i);
    }

    public final int size() {
        return this.localeList.list.size();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another AppLocaleList whose wrapper compares equal, while hashCode hashes
        // the wrapped list directly.
        return (obj instanceof AppLocaleList) && this.localeList.equals(((AppLocaleList) obj).localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.list.toString();
    }
}

/*
 * Static helpers grouped by task: logging analytics events, turning a language code into a Locale
 * and applying it to resources, building float animators, joining strings, filling small maps, and
 * mapping int-coded enum values to ordinals and hashes. Many methods are one-line aliases that
 * forward to one core method (toLocale, updateConfiguration, concat, appendAndBuild, putLabels,
 * intHash, ordinal), so changing a core method changes all of its aliases with it. No state is
 * kept between calls.
 */
package com.ralvovo.imagephotogallery;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Small shared helpers: analytics events, locale switching and the string building used by the
 * toString methods of the value classes.
 */
public final class AnalyticsLogger {

    private AnalyticsLogger() {
    }

    /**
     * Logs an event with no parameters. A missing analytics instance logs nothing.
     */
    public static void logEvent(FirebaseAnalytics analytics, String name) {
        // A null instance is skipped quietly, so callers need no check of their own, and the event
        // goes out with an empty Bundle and so carries no parameters.
        if (analytics != null) {
            analytics.logEvent(new Bundle(), name);
        }
    }

    public static void trackEvent(FirebaseAnalytics analytics, String name) {
        logEvent(analytics, name);
    }

    // ---- locale ----

    public static Locale toLocale(String languageCode) {
        // Uses only the language part, so the Locale has no country or variant; "hi" gives
        // language hi with an empty country. The five methods below all forward here.
        return new Locale(languageCode);
    }

    public static Locale createLocale(String languageCode) {
        return toLocale(languageCode);
    }

    public static Locale parseLocale(String languageCode) {
        return toLocale(languageCode);
    }

    public static Locale getLocale(String languageCode) {
        return toLocale(languageCode);
    }

    public static Locale getLocaleForCode(String languageCode) {
        return toLocale(languageCode);
    }

    public static Locale localeFor(String languageCode) {
        return toLocale(languageCode);
    }

    /**
     * Makes locale the default and the locale of config, then pushes target into resources.
     */
    @SuppressWarnings("deprecation")
    public static void updateConfiguration(Configuration config, Locale locale, Resources resources, Configuration target) {
        // The default locale and config are set before the resources are updated, but the
        // resources receive target, so the new locale reaches them when target is config or
        // already carries it.
        Locale.setDefault(locale);
        config.setLocale(locale);
        resources.updateConfiguration(target, resources.getDisplayMetrics());
    }

    public static void updateLocale(Configuration config, Locale locale, Resources resources, Configuration target) {
        updateConfiguration(config, locale, resources, target);
    }

    public static void applyLocale(Configuration config, Locale locale, Resources resources, Configuration target) {
        updateConfiguration(config, locale, resources, target);
    }

    // ---- animators ----

    /** A float animator over values for duration ms, repeated repeatCount times (-1 forever). */
    public static ValueAnimator createFloatAnimator(long duration, float[] values, int repeatCount) {
        // ofFloat steps through every entry of values in turn; a repeatCount of -1 equals
        // ValueAnimator.INFINITE.
        ValueAnimator animator = ValueAnimator.ofFloat(values);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        return animator;
    }

    // ---- strings ----

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(StringBuilder sb, String a, String b) {
        // Appends to the caller's builder and returns the whole builder text, so anything already
        // in sb comes first and stays in the builder afterwards.
        return sb.append(a).append(b).toString();
    }

    public static String buildPath(StringBuilder sb, String a, String b) {
        return concat(sb, a, b);
    }

    public static String joinThreeParts(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinBuilderParts(StringBuilder sb, String a, String b) {
        return concat(sb, a, b);
    }

    public static StringBuilder newBuilderThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String buildMessage(String a, Object b, String c) {
        return a + b + c;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(Object value, String suffix, StringBuilder sb) {
        return appendAndBuild(value, suffix, sb);
    }

    // ---- maps ----

    public static void putLabels(int key, Map map, String label, int key2, String label2) {
        // Both keys are boxed to Integer; if key equals key2, label2 replaces label.
        map.put(key, label);
        map.put(key2, label2);
    }

    public static void putTwoEntries(int key, Map map, String label, int key2, String label2) {
        putLabels(key, map, label, key2, label2);
    }

    public static HashMap newMap(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map unmodifiableCopy(Map map) {
        // Copies first, so later changes to the given map do not show through, and any write to
        // the returned view throws UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    // ---- enum-like ints ----

    /** Hash of an int-coded enum value, as its boxed hash. */
    public static int intHash(int value) {
        // Integer.hashCode returns the value itself, so intHash(3) is 3.
        return Integer.hashCode(value);
    }

    public static int hashOf(int value) {
        return intHash(value);
    }

    /** Int-coded enum values start at 1; the ordinal is one less. */
    public static int ordinal(int value) {
        // For example 1 gives 0 and 3 gives 2; 0 or a negative input is not checked and gives a
        // negative ordinal. Each of the five methods below forwards here.
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int toOrdinal(int value) {
        return ordinal(value);
    }

    public static int kindOf(int value) {
        return ordinal(value);
    }

    public static int classify(int value) {
        return ordinal(value);
    }

    public static int getMethodToInvoke(int value) {
        return ordinal(value);
    }
}

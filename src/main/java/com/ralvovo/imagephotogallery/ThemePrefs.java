package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Holds the app's theme preferences: the stored theme mode (key "Theme_80": 0 light, 1 dark,
 * 2 follow the system) and the preferences it is read from, loaded by init before a screen is
 * inflated. Also carries the small lazy and text-unit helpers that callers reach through it.
 */
public final class ThemePrefs {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static int themeMode = 2;

    /** Loads the theme preferences and their editor, then caches the stored mode. */
    public static void init(Context context) {
        preferences = context.getSharedPreferences("Theme_Pref", Context.MODE_PRIVATE);
        editor = preferences.edit();
        themeMode = preferences.getInt("Theme_80", 2);
    }

    /** A composition local whose value is fixed where it is provided, made by defaultFactory until then. */
    public static androidx.compose.runtime.ProvidableCompositionLocal register(Function0 defaultFactory) {
        return androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    public static SynchronizedLazy lazyOf(Function0 initializer) {
        return new SynchronizedLazy(initializer);
    }

    /** Every mode is served by the synchronized holder, which is also correct for NONE. */
    public static SynchronizedLazy lazyOf(LazyThreadSafetyMode mode, Function0 initializer) {
        return new SynchronizedLazy(initializer);
    }

    public static SynchronizedLazy synchronizedLazy(Function0 initializer) {
        return new SynchronizedLazy(initializer);
    }

    public static SynchronizedLazy lazy(Function0 initializer) {
        return new SynchronizedLazy(initializer);
    }

    public static SynchronizedLazy lazyValue(Function0 initializer) {
        return new SynchronizedLazy(initializer);
    }

    /** Packs a text unit: the unit type in the high word, the float bits in the low word. */
    public static long packUnit(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** A size in sp (unit type 0x100000000). */
    public static long sp(int value) {
        return packUnit(value, 0x100000000L);
    }

    public static long unitFromInt(int value) {
        return packUnit(value, 0x100000000L);
    }

    public static long unitFromDouble(double value) {
        return packUnit((float) value, 0x100000000L);
    }
}

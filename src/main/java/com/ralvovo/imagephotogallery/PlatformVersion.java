package com.ralvovo.imagephotogallery;

/**
 * The Android API level the code runs on, or null off Android.
 */
public final class PlatformVersion {
    public static final Integer level = readLevel();

    private PlatformVersion() {
    }

    private static Integer readLevel() {
        try {
            return Integer.valueOf(Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null));
        } catch (Throwable e) {
            return null;
        }
    }
}

/*
 * Probes for two classes once, at class load, swallowing any Throwable from the lookup;
 * isRealDevice is true only when libcore.io.Memory loads and org.robolectric.Robolectric does not.
 */
package com.ralvovo.imagephotogallery;

public abstract class PlatformDetector {
    public static final Class memoryClass;
    public static final boolean hasRobolectric;

    static {
        Class cls = null;
        try {
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
        }
        memoryClass = cls;
        Class robolectricClass = null;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused2) {
        }
        // Only presence is recorded; the class object is dropped.
        hasRobolectric = robolectricClass != null;
    }

    public static boolean isRealDevice() {
        return (memoryClass == null || hasRobolectric) ? false : true;
    }
}

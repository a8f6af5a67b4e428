/*
 * Reads android.os.Build.VERSION.SDK_INT reflectively once, at class initialization. SDK_INT is
 * left null outside Android, on any failure, or when the value is not positive.
 */
package com.ralvovo.imagephotogallery;

public abstract class SdkVersion {

    public static final Integer SDK_INT;

    static {
        Integer sdkInt;
        try {
            Class<?> type = Class.forName("android.os.Build$VERSION");
            Object value = type.getField("SDK_INT").get(null); // null for static field
            sdkInt = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable t) {
            sdkInt = null;
        }
        SDK_INT = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : null;
    }
}

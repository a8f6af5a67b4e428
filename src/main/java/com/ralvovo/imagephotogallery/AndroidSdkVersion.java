/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, at class load, and exposes it as
 * SDK_VERSION. The field stays null off Android, when the lookup throws, or when the value is not
 * a positive Integer.
 */
package com.ralvovo.imagephotogallery;

public abstract class AndroidSdkVersion {
    public static final Integer SDK_VERSION;

    static {
        Integer numValueOf = null;
        Integer num;
        try {
            Object sdkInt = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (sdkInt instanceof Integer) {
                num = (Integer) sdkInt;
            } else {
                num = null;
            }
        } catch (Throwable unused) {
            num = null;
        }
        if (num != null && num.intValue() > 0) {
            numValueOf = num;
        }
        SDK_VERSION = numValueOf;
    }
}

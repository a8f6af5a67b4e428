/*
 * Singleton exposing the int returned by PlatformValues.readSecondary, read afresh on every
 * getValue call.
 */
package com.ralvovo.imagephotogallery;

public final class VersionProviderHolder {
    public static final VersionProviderHolder INSTANCE = new VersionProviderHolder();

    public final int getValue() {
        int value = PlatformValues.readSecondary();
        return value;
    }
}

/*
 * Singleton exposing the int returned by PlatformValues.readPrimary, read afresh on each getValue
 * call.
 */
package com.ralvovo.imagephotogallery;

public final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getValue() {
        int value = PlatformValues.readPrimary();
        return value;
    }
}

package com.ralvovo.imagephotogallery;

/**
 * Whether this device is known to mishandle hardware bitmaps; no device is listed.
 */
public final class HardwareBitmapFlags {
    public static boolean blocked;
}

package com.ralvovo.imagephotogallery;

/**
 * The Android application details carried by an ApplicationInfo2.
 */
public final class AndroidAppInfo {
}

package com.ralvovo.imagephotogallery;

/**
 * A major.minor.patch version with an optional pre-release suffix ("" when absent), as
 * FolderScanner.parseVersion builds it.
 */
public final class Version {
    public static final Companion Companion = new Companion();

    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;

    public Version(int major, int minor, int patch, String preRelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
    }

    /** Kotlin-style companion; it holds nothing. */
    public static final class Companion {
    }
}

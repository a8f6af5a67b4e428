package com.ralvovo.imagephotogallery;

/**
 * Operating system of a crash report session: platform, version, build version and whether the
 * device is rooted.
 */
public final class AutoOperatingSystemInfo extends OperatingSystemInfo {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public AutoOperatingSystemInfo(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}

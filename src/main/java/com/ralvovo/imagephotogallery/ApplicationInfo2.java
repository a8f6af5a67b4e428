/*
 * Holds an application id, device model, OS version and Android app info as an immutable value
 * with equality, hashing and a string form. The log environment is always the production constant
 * and is not stored per instance, so it adds the same term to every hash and the same text to
 * every string.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationInfo2 {
    public final String appId;
    public final AndroidAppInfo androidAppInfo;
    public final String deviceModel;
    public final String osVersion;

    public ApplicationInfo2(String appId, String deviceModel, String osVersion, AndroidAppInfo androidAppInfo) {
        LogEnvironment logEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD;
        // Only appId is checked here, and a null appId throws at once; the other three arguments
        // are stored as given.
        Intrinsics.checkNotNullParameter(appId, "appId");
        this.appId = appId;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.androidAppInfo = androidAppInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationInfo2)) {
            return false;
        }
        ApplicationInfo2 that = (ApplicationInfo2) other;
        String str = that.appId;
        // appId is compared null-safely, but the other three fields call equals on this object's
        // values, so they must be non-null for this to return normally.
        return Intrinsics.areEqual(appId, str) && deviceModel.equals(that.deviceModel) && osVersion.equals(that.osVersion) && androidAppInfo.equals(that.androidAppInfo);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, together with a fixed constant and the
        // fixed log environment, so two instances equal under equals get the same hash.
        return androidAppInfo.hashCode() + ((LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + WindowUtils.hashString(((this.deviceModel.hashCode() + this.appId.hashCode() * 31) * 31 + 48517562) * 31, 31, this.osVersion)) * 31);
    }

    @Override
    public final String toString() {
        // The session SDK version and log environment are literal text here, identical for every
        // instance.
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + this.deviceModel + ", sessionSdkVersion=3.0.3, osVersion=" + this.osVersion + ", logEnvironment=" + LogEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + this.androidAppInfo + ')';
    }

}

package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Session settings overridden in the app's manifest: holds the application's meta-data bundle
 * (empty when the app declares none). ProviderFactory kind 1 builds it from a Context.
 */
public final class ManifestOverrideSettings {
    public final Bundle metadata;

    public ManifestOverrideSettings(Context context) {
        Bundle bundle = null;
        try {
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls through to the empty bundle.
        }
        this.metadata = bundle != null ? bundle : Bundle.EMPTY;
    }
}

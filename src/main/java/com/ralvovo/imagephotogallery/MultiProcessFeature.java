/*
 * A feature check that is on only when the base check passes, the MULTI_PROCESS theme preference
 * is on, and the loaded WebView provider's statics report multi-process mode.
 */
package com.ralvovo.imagephotogallery;

public final class MultiProcessFeature extends BaseFeature {
    @Override
    public final boolean isEnabled() {
        boolean z = false;
        if (!super.isEnabled()) {
            return false;
        }
        if (ThemePrefs.isFeatureEnabled("MULTI_PROCESS")) {
            int code = ProcessConstants.code;
            // An unavailable remote-config checker throws an unsupported error instead of
            // returning false, so callers must handle it.
            if (!RemoteConfigGuard.checker.isAvailable()) {
                throw RemoteConfigGuard.unsupportedError();
            }
            z = WebViewProviderLoader.provider.getStatics().isMultiProcessEnabled();
        }
        return z;
    }

    public MultiProcessFeature(String str, String str2, int i) {
        super(str, str2, i);
    }
}

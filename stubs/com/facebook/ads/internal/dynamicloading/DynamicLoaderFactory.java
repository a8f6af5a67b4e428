// Stand-in for Audience Network's DynamicLoaderFactory: only the failed-load results.
package com.facebook.ads.internal.dynamicloading;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public final class DynamicLoaderFactory {
    public static String createErrorMessage(Throwable throwable) {
        return "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.\n"
                + Log.getStackTraceString(throwable);
    }

    public static AudienceNetworkAds.InitResult createErrorInitResult(Throwable throwable) {
        return new AudienceNetworkAds.InitResult() {
            @Override
            public boolean isSuccess() {
                return false;
            }

            @Override
            public String getMessage() {
                return createErrorMessage(throwable);
            }
        };
    }
}

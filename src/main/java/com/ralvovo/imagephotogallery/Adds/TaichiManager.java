package com.ralvovo.imagephotogallery.Adds;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;

/**
 * Adds up paid-ad revenue across sessions and logs it to analytics as one
 * "Total_Ads_Revenue_001" event each time the running total reaches 0.01 of the currency unit.
 */
public final class TaichiManager {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("TaichiTroasCache", Context.MODE_PRIVATE);
    }

    /** Revenue comes in micros: 1,000,000 micros is one unit of currencyCode. */
    public static synchronized void trackAdRevenueMicros(long valueMicros, String currencyCode) {
        if (prefs == null) {
            return;
        }
        float total = prefs.getFloat("TaichiTroasCache", 0f) + valueMicros / 1000000f;
        if (total >= 0.01f) {
            if (Photo_Gall_Gallery_App.analytics != null) {
                Bundle bundle = new Bundle();
                bundle.putDouble("value", total);
                bundle.putString("currency", currencyCode);
                Photo_Gall_Gallery_App.analytics.logEvent(bundle, "Total_Ads_Revenue_001");
            }
            total = 0f;
        }
        prefs.edit().putFloat("TaichiTroasCache", total).apply();
    }
}

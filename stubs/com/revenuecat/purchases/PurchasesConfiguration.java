// Stand-in for RevenueCat's PurchasesConfiguration (purchases SDK, not served by any registry).
package com.revenuecat.purchases;

import android.content.Context;

public final class PurchasesConfiguration {
    final Context context;
    final String apiKey;

    PurchasesConfiguration(Builder builder) {
        this.context = builder.context;
        this.apiKey = builder.apiKey;
    }

    /**
     * Only context and key here; the SDK's Builder offers more options.
     */
    public static final class Builder {
        final Context context;
        final String apiKey;

        public Builder(Context context, String apiKey) {
            this.context = context;
            this.apiKey = apiKey;
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration(this);
        }
    }
}

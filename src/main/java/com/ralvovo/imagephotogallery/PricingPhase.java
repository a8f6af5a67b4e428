/*
 * Reads one pricing phase from a JSON object into fixed fields when it is built; missing keys give
 * an empty string or 0 rather than an error.
 */
package com.ralvovo.imagephotogallery;

import org.json.JSONObject;

public final class PricingPhase {

    public final String billingPeriod;

    public final String priceCurrencyCode;

    public final String formattedPrice;
    public final long priceAmountMicros;
    public final int recurrenceMode;
    public final int billingCycleCount;

    public PricingPhase(JSONObject pricingPhaseJson) {
        // optString returns an empty string, not null, when the key is absent.
        this.billingPeriod = pricingPhaseJson.optString("billingPeriod");
        this.priceCurrencyCode = pricingPhaseJson.optString("priceCurrencyCode");
        this.formattedPrice = pricingPhaseJson.optString("formattedPrice");
        this.priceAmountMicros = pricingPhaseJson.optLong("priceAmountMicros");
        this.recurrenceMode = pricingPhaseJson.optInt("recurrenceMode");
        this.billingCycleCount = pricingPhaseJson.optInt("billingCycleCount");
    }
}

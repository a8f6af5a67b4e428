/*
 * Carries the state a billing config request needs into its response. The shared started flag and
 * the use case are captured at construction, and fetchBillingConfig passes them with the result
 * and config to the static response handler.
 */
package com.revenuecat.purchases.google.usecase;

import com.ralvovo.imagephotogallery.BillingConfig;
import com.ralvovo.imagephotogallery.BillingResult;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingConfigCallback {
    /**
     * Holds the caller's AtomicBoolean reference, so the handler sees and changes the same flag as
     * every other holder of it.
     */
    public final AtomicBoolean started;
    public final GetBillingConfigUseCase billingConfigUseCase;

    public BillingConfigCallback(AtomicBoolean started,
                                 GetBillingConfigUseCase billingConfigUseCase) {
        this.started = started;
        this.billingConfigUseCase = billingConfigUseCase;
    }

    public final void fetchBillingConfig(BillingResult billingResult, BillingConfig billingConfig) {
        GetBillingConfigUseCase$executeAsync$1.onBillingConfigResponse(
                this.started,
                this.billingConfigUseCase,
                billingResult,
                billingConfig);
    }
}

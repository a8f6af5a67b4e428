/*
 * One callback object serves several billing use cases. Each response method forwards its result
 * to a static handler after casting the stored use case to the subtype that handler expects. The
 * caller must build it with the use case matching the callback it registers, or the cast throws
 * ClassCastException when the response arrives.
 */
package com.revenuecat.purchases.google.usecase;

import com.ralvovo.imagephotogallery.ListConsumer;
import com.ralvovo.imagephotogallery.ResultCallback3;
import com.ralvovo.imagephotogallery.BillingResult;
import com.ralvovo.imagephotogallery.ListPair;

import java.util.List;

public final class BillingUseCaseCallbacks implements ResultCallback3, ListConsumer {

    /**
     * Typed as the base class; each response method casts it to its own use case subtype.
     */
    public final BillingClientUseCase useCase;

    public BillingUseCaseCallbacks(BillingClientUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void accept(BillingResult billingResult, List list) {
        QueryPurchasesByTypeUseCase$executeAsync$1.onPurchasesResponse((QueryPurchasesByTypeUseCase) useCase, billingResult, list);
    }

    @Override
    public void onResult(BillingResult billingResult, ListPair list) {
        QueryProductDetailsUseCase$executeAsync$2.onProductDetailsResponse(
                (QueryProductDetailsUseCase) this.useCase,
                billingResult,
                list);
    }

    public void acknowledgePurchase(BillingResult billingResult) {
        AcknowledgePurchaseUseCase$executeAsync$1.onAcknowledgeResponse(
                (AcknowledgePurchaseUseCase) useCase,
                billingResult
        );
    }

    /**
     * The purchase token is passed through so the handler can tell which purchase was consumed.
     */
    public void consumePurchase(BillingResult billingResult, String purchaseToken) {
        ConsumePurchaseUseCase$executeAsync$1.onConsumeResponse(
                (ConsumePurchaseUseCase) this.useCase,
                billingResult,
                purchaseToken);
    }
}

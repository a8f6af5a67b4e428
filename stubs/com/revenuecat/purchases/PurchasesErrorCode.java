// Stand-in for RevenueCat's PurchasesErrorCode (purchases SDK, not served by any registry): the
// codes the stand-ins give.
package com.revenuecat.purchases;

public enum PurchasesErrorCode {
    UnknownError("Unknown error."),
    PurchaseCancelledError("Purchase was cancelled."),
    StoreProblemError("There was a problem with the store.");

    private final String description;

    PurchasesErrorCode(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}

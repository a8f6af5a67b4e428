package com.ralvovo.imagephotogallery;

/**
 * Billing results for the billing client's error cases.
 */
public final class ErrorCodes {
    /** Response code 6: an error during the call. */
    public static final BillingResult ERROR = result(6, "An internal error occurred.");

    private ErrorCodes() {
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        BillingResult billingResult = new BillingResult();
        billingResult.responseCode = responseCode;
        billingResult.debugMessage = debugMessage;
        return billingResult;
    }
}

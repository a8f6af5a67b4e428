package com.ralvovo.imagephotogallery;

/**
 * The fixed results billing calls report when they fail before the store answers.
 */
public final class BillingResults {
    /** The connection to the billing service dropped. */
    public static final BillingResult serviceDisconnected = of(-1, "Service connection is disconnected.");
    /** An internal error occurred. */
    public static final BillingResult genericError = of(6, "An internal error occurred.");
    /** The call took too long and was given up. */
    public static final BillingResult serviceTimeout = of(-3, "Timeout communicating with service.");

    private BillingResults() {
    }

    private static BillingResult of(int responseCode, String debugMessage) {
        BillingResult result = new BillingResult();
        result.responseCode = responseCode;
        result.debugMessage = debugMessage;
        return result;
    }
}

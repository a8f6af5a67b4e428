// Stand-in for Play Billing's error-detail helper (billing library internals, not served by any
// registry), under the name the app's flattened billing code gives it: the details string logged
// with a failed service call.
package com.ralvovo.imagephotogallery;

public final class BillingErrors {
    private BillingErrors() {
    }

    /** The exception's class and message. */
    public static String describe(Exception e) {
        return String.valueOf(e);
    }
}

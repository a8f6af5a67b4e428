// Stand-in for RevenueCat UI's Result (purchases-ui SDK, not served by any registry): a success
// value or an error value.
package com.revenuecat.purchases.ui.revenuecatui.helpers;

public abstract class Result<A, B> {
    private Result() {
    }

    public static final class Success<A, B> extends Result<A, B> {
        public final A value;

        public Success(A value) {
            this.value = value;
        }
    }

    public static final class Error<A, B> extends Result<A, B> {
        public final B value;

        public Error(B value) {
            this.value = value;
        }
    }
}

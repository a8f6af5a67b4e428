// Stand-in for RevenueCat UI's Result helpers (purchases-ui SDK, not served by any registry).
package com.revenuecat.purchases.ui.revenuecatui.helpers;

import java.util.ArrayList;
import java.util.List;

public final class ResultKt {
    private ResultKt() {
    }

    /** The error values of the results, in order. */
    public static <A, B> List<B> collectErrors(List<? extends Result<A, B>> results) {
        List<B> errors = new ArrayList<>();
        for (Result<A, B> result : results) {
            if (result instanceof Result.Error) {
                errors.add(((Result.Error<A, B>) result).value);
            }
        }
        return errors;
    }
}

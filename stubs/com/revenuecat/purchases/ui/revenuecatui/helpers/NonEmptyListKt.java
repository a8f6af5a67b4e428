// Stand-in for RevenueCat UI's NonEmptyList helpers (purchases-ui SDK, not served by any registry).
package com.revenuecat.purchases.ui.revenuecatui.helpers;

import java.util.ArrayList;
import java.util.List;

public final class NonEmptyListKt {
    private NonEmptyListKt() {
    }

    /** The list as a NonEmptyList, or null when it is empty. */
    public static <A> NonEmptyList<A> toNonEmptyListOrNull(List<A> list) {
        if (list.isEmpty()) {
            return null;
        }
        return new NonEmptyList<>(list.get(0), new ArrayList<>(list.subList(1, list.size())));
    }
}

// Stand-in for RevenueCat's Offerings (purchases SDK, not served by any registry): the stand-in
// SDK has no store, so it only gives empty offerings.
package com.revenuecat.purchases;

import java.util.Map;

public final class Offerings {
    private final Offering current;
    private final Map<String, Offering> all;

    Offerings(Offering current, Map<String, Offering> all) {
        this.current = current;
        this.all = all;
    }

    /** The current offering, or null when none is set. */
    public Offering getCurrent() {
        return current;
    }

    /** The offering with that identifier, or null. */
    public Offering getOffering(String identifier) {
        return all.get(identifier);
    }
}

// Stand-in for RevenueCat's EntitlementInfos (purchases SDK, not served by any registry).
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.Map;

public final class EntitlementInfos {
    private final Map<String, EntitlementInfo> active;

    EntitlementInfos(Map<String, EntitlementInfo> active) {
        this.active = Collections.unmodifiableMap(active);
    }

    /** The active entitlements by identifier. */
    public Map<String, EntitlementInfo> getActive() {
        return active;
    }
}

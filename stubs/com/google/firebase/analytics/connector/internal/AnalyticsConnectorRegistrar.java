// Stand-in for firebase-analytics' AnalyticsConnectorRegistrar (not served by any registry): there
// is no analytics connector here, so its component factory builds nothing.
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    /** The connector component's factory; the container is the app's component container. */
    public static Object zza(Object container) {
        return null;
    }
}

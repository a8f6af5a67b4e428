// Stand-in for RevenueCat's LogLevel (purchases SDK, not served by any registry).
package com.revenuecat.purchases;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}

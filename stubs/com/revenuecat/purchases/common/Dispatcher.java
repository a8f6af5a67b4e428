// Stand-in for RevenueCat's Dispatcher (purchases SDK, not served by any registry): its queued step
// runs the command.
package com.revenuecat.purchases.common;

public final class Dispatcher {
    public static void OooO00o(Runnable command, Dispatcher dispatcher) {
        command.run();
    }
}

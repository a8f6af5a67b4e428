// Stand-in for Play Billing's internal log reasons (billing library internals, not served by any
// registry): each has the code written to the billing logs.
package com.google.android.gms.internal.play_billing;

public enum zzie {
    SERVICE_RESET_TO_NULL(1),
    LAUNCH_BILLING_FLOW_EXCEPTION(2),
    ERROR_IN_ACTIVITY_RESULT(3),
    EXECUTE_ASYNC_TIMEOUT(4),
    BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION(5);

    private final int code;

    zzie(int code) {
        this.code = code;
    }

    public int zza() {
        return code;
    }
}

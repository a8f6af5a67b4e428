// Stand-in for Play Billing's internal protobuf message (billing library internals, not served by
// any registry).
package com.google.android.gms.internal.play_billing;

public interface zzji {
    /** The message's bytes. */
    byte[] zzM();
}

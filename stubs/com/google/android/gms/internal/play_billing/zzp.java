// Stand-in for Play Billing's internal future completer (billing library internals, not served by
// any registry).
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.CompletableFuture;

public final class zzp {
    /** The future the completer completes. */
    public final CompletableFuture<Object> zza = new CompletableFuture<>();

    /** Completes the future with the value; false when it was already complete. */
    public boolean zzb(Object value) {
        return zza.complete(value);
    }
}

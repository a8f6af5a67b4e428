// Stand-in for Play Billing's internal future resolver (billing library internals, not served by
// any registry): given the completer, it starts the work and returns a label for it.
package com.google.android.gms.internal.play_billing;

public interface zzr {
    Object zza(zzp completer);
}

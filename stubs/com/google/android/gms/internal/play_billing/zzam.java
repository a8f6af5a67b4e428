// Stand-in for Play Billing's in-app billing service interface (billing library internals, not
// served by any registry): the one call the app makes.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzam {
    /** Asks the store for a buy intent; answers in a Bundle. */
    Bundle zzg(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extras) throws RemoteException;
}

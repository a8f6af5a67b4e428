// Stand-in for RevenueCat's SimulatedStoreErrorDialogActivity (purchases SDK, not served by any
// registry): its dialog's button closes the activity.
package com.revenuecat.purchases;

import android.app.Activity;
import android.content.DialogInterface;

public class SimulatedStoreErrorDialogActivity extends Activity {
    public static void OooO00o(SimulatedStoreErrorDialogActivity activity, DialogInterface dialog, int which) {
        activity.finish();
    }
}

// Stand-in for Play Billing's ProxyBillingActivityV2 (billing library, not served by any registry):
// the proxy activity whose result receivers the app's handlers answer through.
package com.android.billingclient.api;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

public class ProxyBillingActivityV2 extends ComponentActivity {
    /** Receives the result of the alternative billing dialog. */
    public ResultReceiver OooOOo;
    /** Receives the result of the external offer flow. */
    public ResultReceiver OooOOoo;
}

// Stand-in for RevenueCat's DefaultAlertDialogHelper (purchases SDK, not served by any registry):
// each dialog button runs its action.
package com.revenuecat.purchases.utils;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;


public final class DefaultAlertDialogHelper {
    private DefaultAlertDialogHelper() {
    }

    /** The neutral button. */
    public static void OooO00o(Function0 action, DialogInterface dialog, int which) {
        action.invoke();
    }

    /** The positive button. */
    public static void OooO0O0(Function0 action, DialogInterface dialog, int which) {
        action.invoke();
    }

    /** The negative button. */
    public static void OooO0OO(Function0 action, DialogInterface dialog, int which) {
        action.invoke();
    }
}

// Stand-in for RevenueCat's block store clean-up callbacks (purchases SDK, not served by any
// registry): success and failure both let the caller go on.
package com.revenuecat.purchases.blockstore;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class BlockstoreHelper$clearUserIdBackupIfNeeded$1 {
    private BlockstoreHelper$clearUserIdBackupIfNeeded$1() {
    }

    /** The clean-up failed: logged, then the caller goes on. */
    public static void OooO0OO(Function0 callback, Exception exception) {
        Log.w("Purchases", "could not clear the user id backup", exception);
        callback.invoke();
    }

    /** The clean-up succeeded. */
    public static void OooO0o0(Function1 callback, Object result) {
        callback.invoke(result);
    }
}

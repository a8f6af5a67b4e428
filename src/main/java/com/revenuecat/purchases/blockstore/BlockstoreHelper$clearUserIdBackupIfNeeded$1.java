// Stand-in for RevenueCat's block store clean-up callbacks (purchases SDK, not served by any
// registry): success and failure both let the caller go on.
package com.revenuecat.purchases.blockstore;

import android.util.Log;

import com.ralvovo.imagephotogallery.ActionFunction;
import com.ralvovo.imagephotogallery.Supplier2;

public final class BlockstoreHelper$clearUserIdBackupIfNeeded$1 {
    private BlockstoreHelper$clearUserIdBackupIfNeeded$1() {
    }

    /** The clean-up failed: logged, then the caller goes on. */
    public static void OooO0OO(Supplier2 callback, Exception exception) {
        Log.w("Purchases", "could not clear the user id backup", exception);
        callback.invoke();
    }

    /** The clean-up succeeded. */
    public static void OooO0o0(ActionFunction callback, Object result) {
        callback.invoke(result);
    }
}

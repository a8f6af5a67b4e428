package com.revenuecat.purchases.blockstore;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Function;

/**
 * One instance serves as both the success and failure listener. The callback is cast to Function0
 * on failure and to Function1 on success, so it must implement whichever path fires.
 */
public final class OooO00o implements OnSuccessListener, OnFailureListener {
    public final Function OooOOO;

    public OooO00o(Function callback) {
        this.OooOOO = callback;
    }

    @Override
    public void onFailure(Exception exception) {
        BlockstoreHelper$clearUserIdBackupIfNeeded$1.OooO0OO((Function0) OooOOO, exception);
    }

    @Override
    public void onSuccess(Object object) {
        BlockstoreHelper$clearUserIdBackupIfNeeded$1.OooO0o0((Function1) OooOOO, object);
    }
}

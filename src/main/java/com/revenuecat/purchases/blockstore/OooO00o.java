package com.revenuecat.purchases.blockstore;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralvovo.imagephotogallery.ActionFunction;
import com.ralvovo.imagephotogallery.BaseMarker4;
import com.ralvovo.imagephotogallery.Supplier2;

/**
 * One instance serves as both the success and failure listener. The callback is cast to Supplier2
 * on failure and to ActionFunction on success, so it must implement whichever path fires.
 */
public final class OooO00o implements OnSuccessListener, OnFailureListener {
    public final BaseMarker4 OooOOO;

    public OooO00o(BaseMarker4 callback) {
        this.OooOOO = callback;
    }

    @Override
    public void onFailure(Exception exception) {
        BlockstoreHelper$clearUserIdBackupIfNeeded$1.OooO0OO((Supplier2) OooOOO, exception);
    }

    @Override
    public void onSuccess(Object object) {
        BlockstoreHelper$clearUserIdBackupIfNeeded$1.OooO0o0((ActionFunction) OooOOO, object);
    }
}

package com.ralvovo.imagephotogallery;

import com.google.android.gms.internal.play_billing.zzp;

/**
 * Callback handed to the billing override service; the service answers through the completer.
 */
public final class ResultWrapper {
    public final zzp completer;

    public ResultWrapper(zzp completer) {
        this.completer = completer;
    }
}

/*
 * Accepts intent requests over a Binder and hands each one to the intent handler kept in the
 * preference store, attaching completion listeners tied to that request.
 */
package com.ralvovo.imagephotogallery;

import android.os.Binder;

public final class ServiceBinder extends Binder {

    public final PreferenceStore preferenceStore;

    public ServiceBinder(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public final void handleRequest(IntentRequest request) {
        // Requests are served only when the caller's uid equals this process's uid, and any other
        // caller gets a SecurityException.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            ((IntentHandler) this.preferenceStore.store).handle(request.intent).addOnCompleteListener(new NoOpFunction(1), new DelegatingAction(request, 18));
        } else {
            throw new SecurityException("Binding only allowed within app");
        }
    }
}

/*
 * A critical section, run under the transport SynchronizationGuard, that calls one of two static
 * Uploader methods with the stored uploader and transport context and returns that method's
 * result. Kind 0 chooses OooO0Oo; any other kind chooses OooO00o.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Uploader uploader;
    /**
     * The transport context is passed unchanged to whichever Uploader method runs.
     */
    public final TransportContext context;

    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.kind = i;
        this.uploader = uploader;
        this.context = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.kind) {
            case 0:
                return Uploader.OooO0Oo(this.uploader, this.context);
            default:
                return Uploader.OooO00o(this.uploader, this.context);
        }
    }
}

/*
 * Critical section for a SynchronizationGuard that runs one of two static Uploader methods on the
 * stored uploader and argument, chosen by kind.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.HashMap;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Object uploader;
    public final Object argument;

    public UploadCriticalSection(int kind, Object uploader, Object argument) {
        this.kind = kind;
        this.uploader = uploader;
        this.argument = argument;
    }

    @Override
    public Object execute() {
        // Kind 1 needs an Iterable argument and every other kind needs a HashMap. A wrong type
        // shows up only as a ClassCastException when execute runs.
        switch (kind) {
            case 1:
                return Uploader.OooO0o0((Uploader) uploader, (Iterable) argument);
            default:
                return Uploader.OooO0oo((Uploader) uploader, (HashMap) argument);
        }
    }
}

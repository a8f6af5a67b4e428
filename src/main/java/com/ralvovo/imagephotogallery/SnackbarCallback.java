package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

// Resumes the waiting snackbar continuation with the outcome chosen by kind.
public final class SnackbarCallback implements Function0 {
    public final int kind;
    public final Marker22 owner;

    public SnackbarCallback(Marker22 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and any value other than 1 resume with Dismissed; kind 1 resumes with
        // ActionPerformed.
        switch (this.kind) {
            case 0:
                SnackbarEntry entry = (SnackbarEntry) this.owner;
                tv continuation = entry.continuation;
                // Each branch resumes only when OooO00o() returns true.
                if (continuation.OooO00o()) {
                    continuation.resumeWith(SnackbarOutcome.Dismissed);
                }
                // Only kind 0 returns Boolean.TRUE; the others return gy4.OooO00o.
                return Boolean.TRUE;
            case 1:
                SnackbarEntry entry2 = (SnackbarEntry) this.owner;
                tv continuation2 = entry2.continuation;
                if (continuation2.OooO00o()) {
                    continuation2.resumeWith(SnackbarOutcome.ActionPerformed);
                }
                return gy4.OooO00o;
            default:
                SnackbarEntry entry3 = (SnackbarEntry) this.owner;
                tv continuation3 = entry3.continuation;
                if (continuation3.OooO00o()) {
                    continuation3.resumeWith(SnackbarOutcome.Dismissed);
                }
                return gy4.OooO00o;
        }
    }
}

/*
 * Callback whose behaviour depends on kind. As an OkHttp callback, it resumes the coroutine
 * continuation held in payload with the response or the failure. As a one-argument function, kind
 * 0 cancels a call and kind 1 clears a selection on a back key press. Kind 2 creates a tracked
 * snapshot with a fresh id, kind 3 removes a waiter from a lock-guarded list, and any other kind
 * maps D-pad key events to focus moves. target and payload are cast per kind, so the constructor's
 * two objects must match the kind used.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.text.HandleState;

import kotlin.Unit;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import kotlin.jvm.functions.Function1;

public final class ContinuationAdapter implements Callback, Function1 {
    public final int kind;
    public final Object payload;
    public final Object target;

    public ContinuationAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    public final void onFailure(Call call, IOException iOException) {
        if (!call.isCanceled()) {
            // A cancelled call is dropped silently; otherwise the continuation resumes with a
            // failure result wrapping the IOException, so the suspended coroutine sees it thrown.
            Object failureMarker = kotlin.ResultKt.createFailure(iOException);
            ((kotlin.coroutines.Continuation) this.payload).resumeWith(failureMarker);
        }
    }

    /**
     * The response is passed as the success value even if the call was cancelled meanwhile.
     */
    public final void onResponse(Call call, Response response) {
        ((kotlin.coroutines.Continuation) this.payload).resumeWith(response);
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Cancel errors are swallowed; the break and the catch path both end by returning
            // Unit.
            case 0:
                Throwable th = (Throwable) obj;
                try {
                    ((Call) this.target).cancel();
                    break;
                } catch (Throwable th2) {
                    // ignore
                }
                return Unit.INSTANCE;
            case 1:
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                // Consumes the event only when the selection handle is shown, the key is back (4)
                // and the event type is 1; it then clears the selection and returns true.
                if (((PlayerController) this.target).getHandleState() != HandleState.Selection || keyEvent.getKeyCode() != 4 || !CoroutineContextHelpers.valuesEqual(ComposableFunctions.getEventType(keyEvent), 1)) {
                    return false;
                }
                ((SelectionViewModel) this.payload).setSelection(null);
                return true;
            case 2:
                SnapshotIdSet snapshotIdSet = (SnapshotIdSet) obj;
                long j;
                // The id is read and bumped under the snapshot lock so two snapshots never get the
                // same id; e.g. nextId 7 gives this snapshot 7 and leaves 8.
                synchronized (SnapshotKt.lock) {
                    j = SnapshotKt.nextId;
                    SnapshotKt.nextId = 1 + j;
                }
                return new TrackedSnapshot(j, snapshotIdSet, (Function1) this.target, (Function1) this.payload);
            case 3:
                Throwable th3 = (Throwable) obj;
                AdConfig banner = (AdConfig) this.target;
                Object remove =  banner.lock;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) this.payload;
                // The continuation is removed while holding the owner's lock object, the same
                // monitor any other code locking it must take.
                synchronized ((Object) remove) {
                    ((ArrayList) banner.waiters).remove(continuation);
                }
                break;
            default:
                KeyEvent keyEvent2 = ((KeyEventHolder) obj).event;
                InputDevice device = keyEvent2.getDevice();
                // D-pad sources only (virtual ones only via HDMI), keyboards excluded
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || keyEvent2.getSource() == 33554433) && CoroutineContextHelpers.valuesEqual(ComposableFunctions.getEventType(keyEvent2), 2) && keyEvent2.getSource() != 257) {
                    // Arrow keys 19 to 22 each request a focus move in their own direction; the
                    // centre key (23) activates the current handle if one exists and is consumed
                    // either way.
                    if (UriUtils.isKey(19, keyEvent2)) {
                        return ((FocusController) this.target).moveFocus(5, true);
                    }
                    if (UriUtils.isKey(20, keyEvent2)) {
                        return ((FocusController) this.target).moveFocus(6, true);
                    }
                    if (UriUtils.isKey(21, keyEvent2)) {
                        return ((FocusController) this.target).moveFocus(3, true);
                    }
                    if (UriUtils.isKey(22, keyEvent2)) {
                        return ((FocusController) this.target).moveFocus(4, true);
                    }
                    if (UriUtils.isKey(23, keyEvent2)) {
                        HandleProvider currentHandle = ((PlayerController) this.payload).density;
                        if (currentHandle != null) {
                            ((Cancellable3) currentHandle).activate();
                        }
                        return true;
                    }
                }
                return false;
        }
        return Unit.INSTANCE;
    }
}

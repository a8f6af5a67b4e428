/*
 * Turns an IME action code into behavior. A KeyboardActions callback runs first if one is set for
 * that action. Otherwise it falls back to moving focus for Next and Previous, or clearing focus
 * for Done. keyboardActions must be assigned before onImeAction is called. focusManager is only
 * needed when a Next or Previous action has no callback.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.text.KeyboardActions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionHandler implements MarkerInterface13 {
    /**
     * Read only in the Next and Previous fallbacks, which throw an uninitialized-property
     * exception if it is still null.
     */
    public FocusController focusManager;
    public final HandleProvider focusClearer;
    /**
     * getKeyboardActions throws rather than returning null, so onImeAction fails on every code
     * until this is set.
     */
    public KeyboardActions keyboardActions;

    public KeyboardActionHandler(HandleProvider focusClearer) {
        this.focusClearer = focusClearer;
    }

    public final KeyboardActions getKeyboardActions() {
        KeyboardActions keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
        throw null;
    }

    /**
     * Returns true when a callback ran or focus was moved or cleared, and false otherwise.
     */
    public final boolean onImeAction(int i) {
        Function1 actionFunction;
        // Codes 7, 2, 6, 5, 3 and 4 select onDone, onGo, onNext, onPrevious, onSearch and onSend.
        // Codes 1 and 0 have no callback, and any other code throws IllegalStateException.
        if (ImeActionCodes.matches(i, 7)) {
            actionFunction = getKeyboardActions().getOnDone();
        } else if (ImeActionCodes.matches(i, 2)) {
            actionFunction = getKeyboardActions().getOnGo();
        } else if (ImeActionCodes.matches(i, 6)) {
            actionFunction = getKeyboardActions().getOnNext();
        } else if (ImeActionCodes.matches(i, 5)) {
            actionFunction = getKeyboardActions().getOnPrevious();
        } else if (ImeActionCodes.matches(i, 3)) {
            actionFunction = getKeyboardActions().getOnSearch();
        } else if (ImeActionCodes.matches(i, 4)) {
            actionFunction = getKeyboardActions().getOnSend();
        } else if (ImeActionCodes.matches(i, 1) || ImeActionCodes.matches(i, 0)) {
            actionFunction = null;
        } else {
            throw new IllegalStateException("invalid ImeAction".toString());
        }
        // A set callback takes priority: it receives this handler and the method returns true, so
        // no default focus change happens.
        if (actionFunction != null) {
            actionFunction.invoke(this);
            return true;
        } else if (ImeActionCodes.matches(i, 6)) {
            FocusController focusManager = this.focusManager;
            if (focusManager != null) {
                focusManager.moveFocus(1, true);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
            throw null;
        } else if (ImeActionCodes.matches(i, 5)) {
            FocusController focusManager2 = this.focusManager;
            if (focusManager2 != null) {
                focusManager2.moveFocus(2, true);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
            throw null;
        } else if (!ImeActionCodes.matches(i, 7)) {
            return false;
        } else {
            HandleProvider handleProvider = this.focusClearer;
            // Done with no callback clears focus only if a focusClearer was supplied. A null one
            // gives false.
            if (handleProvider == null) {
                return false;
            }
            ((Cancellable3) handleProvider).clearFocus();
            return true;
        }
    }
}

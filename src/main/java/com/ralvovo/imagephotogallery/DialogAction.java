/*
 * One-argument Kotlin function whose behavior kind selects: 0 shows the held dialog and returns a
 * Wrapper of it tagged 1; any other kind casts the argument to ScopeContext and calls onDismiss
 * only when dismissOnBackPress is set, returning Unit.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DialogAction extends Lambda implements Function1 {
    public final int kind;
    public final DismissibleDialog state;
    public DialogAction(DismissibleDialog dialog, int i) {
        super(1);
        this.kind = i;
        this.state = dialog;
    }
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // This cast throws ClassCastException unless the DismissibleDialog is also an
                // android Dialog.
                Dialog dialog = (Dialog) this.state;
                dialog.show();
                return new Wrapper(dialog, 1);
            default:
                ScopeContext scope = (ScopeContext) obj;
                if (((DismissibleDialog) this.state).properties.dismissOnBackPress) {
                    ((DismissibleDialog) this.state).onDismiss.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Composable that shows a Compose Dialog for the given FloatBitmapData. The data's supplier
 * becomes the dialog's first argument, its properties become the DialogProperties, and a
 * ComposeLambda around the same data supplies the content. A restart group lets Compose skip the
 * body when the argument has not changed. The registered DispatchLambda4 lets recomposition call
 * Content again later with the same argument and flags.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

public final class StatusContentComposable {
    public static final StatusContentComposable INSTANCE = new StatusContentComposable();

    public final void Content(FloatBitmapData countdownDialogHelper, Composer marker20, int i) {
        int i2;
        int i3;
        Composer composerImpl = marker20;
        composerImpl.startRestartGroup(1565826668);
        // Mark the argument as changed when it differs from the previous composition
        if ((i & 6) == 0) {
            if (composerImpl.changed(countdownDialogHelper)) {
                // 4 marks the argument as changed and 2 as unchanged.
                i3 = 4;
            } else {
                i3 = 2;
            }
            i2 = i | i3;
        } else {
            i2 = i;
        }
        // The body runs unless the low two bits equal exactly 2. For example, an unchanged
        // argument with i = 0 gives i2 = 2, and 2 & 3 = 2, so the group may be skipped.
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Function2 lambda = ComposableLambdaKt.composableLambda(composerImpl, 1163527043, true, new ComposeLambda(countdownDialogHelper, 0));
            DialogProperties content = (DialogProperties) countdownDialogHelper.properties;
            AndroidDialog_androidKt.Dialog(countdownDialogHelper.supplier, content, lambda, composerImpl, 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group needs recomposition; in that case
        // no restart lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchLambda4(this, i, 6, countdownDialogHelper));
        }
    }
}

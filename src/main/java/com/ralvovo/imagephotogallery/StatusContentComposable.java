package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class StatusContentComposable {
    public static final StatusContentComposable INSTANCE = new StatusContentComposable();

    public final void Content(CountdownDialogHelper countdownDialogHelper, Composer marker20, int i) {
        int i2;
        int i3;
        Composer composerImpl = (Composer) marker20;
        composerImpl.startReplaceableGroup(1565826668);
        // Mark the argument as changed when it differs from the previous composition
        if ((i & 6) == 0) {
            if (composerImpl.changed(countdownDialogHelper)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i2 = i | i3;
        } else {
            i2 = i;
        }
        // Bits equal to 2 mean unchanged, so the body may be skipped.
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Function2 lambda = ArrayIterators.composableLambda(1163527043, new ComposeLambda(countdownDialogHelper, 0), composerImpl);
            Content content = (Content) countdownDialogHelper.content;
            ArrayUtils.showContent((Function0) countdownDialogHelper.supplier, content, lambda, composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdater scope = composerImpl.endGroup();
        // A non-null scope can recompose this group. Its block calls Content again with the same
        // helper.
        if (scope != null) {
            scope.block = new DispatchLambda4(this, i, 6, countdownDialogHelper);
        }
    }
}

/*
 * Four-argument callback that takes a rectangle's left, top, right and bottom as numbers and asks
 * the platform AutofillManager to request autofill for one virtual child of the host view.
 */
package com.ralvovo.imagephotogallery;

import android.view.autofill.AutofillManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AutofillRequestFunction extends Lambda implements QuadFunction {
    public final AutofillController this$0;
    public final LayoutNodeHolder $request;

    public AutofillRequestFunction(AutofillController controller, LayoutNodeHolder request) {
        super(4);
        this.this$0 = controller;
        this.$request = request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int iIntValue = ((Number) obj).intValue();
        int iIntValue2 = ((Number) obj2).intValue();
        int iIntValue3 = ((Number) obj3).intValue();
        int iIntValue4 = ((Number) obj4).intValue();
        AutofillController controller = this.this$0;
        // The bounds object belongs to the controller and is overwritten on each call, so its
        // contents are valid only until the next invocation.
        controller.autofillBounds.set(iIntValue, iIntValue2, iIntValue3, iIntValue4);
        int i = this.$request.semanticsId;
        ((AutofillManager) controller.platform.autofillManager).requestAutofill(controller.hostView, i, controller.autofillBounds);
        return Unit.INSTANCE;
    }
}

package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callbacks a text field's state hands out, chosen by kind: 2 passes a new value on to
 * onValueChange and asks for recomposition, 3 runs the keyboard action for an IME action, 4 takes
 * an autofilled value (marking the field autofilled and highlighted) and passes it on.
 */
public final class FieldActionLambda implements Function1 {
    public final PlayerController controller;
    public final int kind;

    public FieldActionLambda(PlayerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        PlayerController controller = this.controller;
        switch (this.kind) {
            case 2:
                controller.onValueChange.invoke(value);
                controller.recomposeHandle.invalidate();
                return Unit.INSTANCE;
            case 3:
                controller.keyboardActionHandler.onImeAction(((Number) value).intValue());
                return Unit.INSTANCE;
            default:
                controller.autofilled.setValue(Boolean.TRUE);
                controller.autofillHighlighted.setValue(Boolean.TRUE);
                controller.onValueChange.invoke(value);
                return Unit.INSTANCE;
        }
    }
}

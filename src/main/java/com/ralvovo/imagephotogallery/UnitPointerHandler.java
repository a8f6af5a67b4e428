/*
 * Pointer input handler whose three shared instances do nothing: invoke returns Unit.INSTANCE at
 * once for every kind, without suspending or reading any pointer event.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class UnitPointerHandler implements PointerInputEventHandler {

    public final int kind;

    /**
     * The shared instances differ only in kind, which does not change what invoke returns; without
     * an equals override they still compare unequal.
     */
    public final static UnitPointerHandler FIRST = new UnitPointerHandler(0);
    public final static UnitPointerHandler SECOND = new UnitPointerHandler(1);
    public final static UnitPointerHandler THIRD = new UnitPointerHandler(2);

    public UnitPointerHandler(int kind) {

        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope scanScope, Continuation continuation) {

        switch (kind) {
            case 0: {

                return Unit.INSTANCE;
            }
            case 1: {

                return Unit.INSTANCE;
            }
            default: {

                return Unit.INSTANCE;
            }
        }
    }
}

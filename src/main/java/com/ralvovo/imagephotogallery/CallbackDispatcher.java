/*
 * Runs one of four callbacks chosen by kind when invoked with one argument, and every branch
 * returns Unit. Kind 0 cancels the retrofit Call held in target, kind 1 resumes the
 * CancellableContinuation in target with Unit, and kind 2 stores a Boolean argument into a
 * FlagHolder target. Any other kind reads the values of a Matrix argument and, only when the
 * BitTreeNode target is empty, passes them to transformMatrixFrom on that node's root.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {
    public Object target;
    public final int kind;

    /**
     * Leaves target null, so kind 2 writes nothing until target is assigned, which the null check
     * in invoke allows for.
     */
    public CallbackDispatcher() {
        this.kind = 2;
    }

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable cause = (Throwable) obj;
                ((retrofit2.Call) this.target).cancel();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable cause = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(unit);
                return unit;
            }
            case 2: {
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                FlagHolder holder = (FlagHolder) this.target;
                if (holder != null) {
                    holder.flag = zBooleanValue;
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0-2 lands here and needs a Matrix argument.
            default: {
                float[] values = ((androidx.compose.ui.graphics.Matrix) obj).getValues();
                BitTreeNode bitTreeNode = (BitTreeNode) this.target;
                if (bitTreeNode.isEmpty()) {
                    NodeUtils.rootOf(bitTreeNode).transformMatrixFrom(bitTreeNode, values);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

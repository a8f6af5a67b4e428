/*
 * Ends IME composition by setting both ends of the buffer's composing range to -1. Instances carry
 * no state, so any two are equal and share the class's hash code.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Reflection;

public final class FinishComposingTextCommand implements EditCommand {
    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        editingBuffer.composingStart = -1;
        editingBuffer.composingEnd = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}

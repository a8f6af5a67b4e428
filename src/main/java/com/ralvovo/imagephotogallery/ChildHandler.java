package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The edit-command callback of a text input session (kind 13): it applies the commands with the
 * processor held by processorOwner, tells the session held in sessionRef, and hands the new value
 * to onValueChange.
 */
public final class ChildHandler implements Function1<Object, Object> {
    public final AlbumCache processorOwner;
    public final ActionDispatcher onValueChange;
    public final Ref.ObjectRef sessionRef;
    public final int kind;

    public ChildHandler(AlbumCache processorOwner, ActionDispatcher onValueChange, Ref.ObjectRef sessionRef, int kind) {
        this.processorOwner = processorOwner;
        this.onValueChange = onValueChange;
        this.sessionRef = sessionRef;
        this.kind = kind;
    }

    /**
     * The commands are applied to the processor's buffer; the open session hears the new value
     * before onValueChange does.
     */
    @Override
    public Object invoke(Object commands) {
        SelectionChange newValue = processorOwner.applyEditCommands((java.util.List) commands);
        InputSessionHandle session = (InputSessionHandle) sessionRef.element;
        if (session != null) {
            session.updateState(null, newValue);
        }
        onValueChange.invoke(newValue);
        return kotlin.Unit.INSTANCE;
    }
}

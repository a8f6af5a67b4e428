/*
 * Handles a pointer event for a text field's cursor or selection handle, written as a function
 * called with an EventData. It first tidies related UI: if the state is not visible it runs the
 * cancel callback, and otherwise it cancels the Cancellable3 stored in the state unless dismissed
 * is set. Then, if the state is visible and enabled, it either passes the event to the selection
 * handler while a selection handle is being dragged, or places a collapsed cursor at the pointer.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.text.HandleState;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.jvm.functions.Function1;

public final class SelectionUpdateAction implements Function1 {
    public final GestureState3 state;
    public final CancelCallback callback;
    public final boolean dismissed;
    public final boolean enabled;
    public final SelectionHandler selectionHandler;
    public final OffsetMapping positionMapper;

    public SelectionUpdateAction(GestureState3 gestureState3, CancelCallback cancelCallback, boolean z, boolean z2, SelectionHandler selectionHandler, OffsetMapping positionMapper) {
        this.state = gestureState3;
        this.callback = cancelCallback;
        this.dismissed = z;
        this.enabled = z2;
        this.selectionHandler = selectionHandler;
        this.positionMapper = positionMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        EventData eventData = (EventData) obj;
        if (!this.state.isVisible()) {
            CancelCallback.invoke(this.callback);
        } else if (!this.dismissed) {
            Cancellable3 cancellable3 = (Cancellable3) this.state.density;
            if (cancellable3 != null) {
                cancellable3.cancel();
            }
        }
        if (this.state.isVisible() && this.enabled) {
            if (this.state.getDragAnchor() != HandleState.Selection) {
                TextLayout size = this.state.getSize();
                if (size != null) {
                    // Layout offsets refer to the transformed text, so transformedToOriginal maps
                    // them back before the range is built. Packing the same offset twice gives an
                    // empty range, for example offset 4 gives 4..4.
                    int offset = this.positionMapper.transformedToOriginal(size.getOffsetForPosition(eventData.position, true));
                    this.state.onZoomChange.invoke(Element2.copy((Element2) this.state.flingState.value, null, GalleryMediaUtils.packRange(offset, offset), 5));
                    // Cursor mode is set only for non-empty text, so an empty field keeps its
                    // previous anchor.
                    if (this.state.scope.content.text.length() > 0) {
                        this.state.dragAnchor.setValue(HandleState.Cursor);
                    }
                }
            } else {
                this.selectionHandler.handleDrag(eventData);
            }
        }
        return gy4.OooO00o;
    }
}

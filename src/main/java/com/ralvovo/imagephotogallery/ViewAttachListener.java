/*
 * Keeps a count of users on a view's shared InsetsHolder while this node is attached. onAttach
 * looks up the holder for the view, increments its accessor count, adopts its insets when they
 * differ and remembers the holder. onDetach decrements the count, and at zero it removes the
 * insets listener, the animation callback and the holder's attach-state listener from the view.
 * Attach and detach must come in pairs, or the count drifts.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.view.ViewCompat;
import android.view.View;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAttachListener extends PaddingModifierNode2 {
    public InsetsHolder attachedRef;
    public QueryCallable dispatcher;

    @Override
    public final void onAttach() {
        View view = CursorCloser.requireView(this);
        WeakHashMap viewMap = InsetsHolder.viewMap;
        InsetsHolder holder = SharedUtils.windowFor(view);
        holder.incrementAccessors(view);
        this.dispatcher.getClass();
        o65 current = this.wrappedNode;
        ViewInsets insets = holder.insets;
        // onInsetsChanged runs only when the holder's insets differ from the ones this node
        // already wraps.
        if (!Intrinsics.areEqual(insets, current)) {
            this.wrappedNode = insets;
            onInsetsChanged();
        }
        this.attachedRef = holder;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View view = CursorCloser.requireView(this);
        InsetsHolder holder = this.attachedRef;
        if (holder != null) {
            int i = holder.accessors - 1;
            holder.accessors = i;
            if (i == 0) {
                WeakHashMap viewMap = InsetsCompat.viewMap;
                ViewCompat.setOnApplyWindowInsetsListener(view, null);
                InsetsCompat.setWindowInsetsAnimationCallback(view, null);
                view.removeOnAttachStateChangeListener(holder.listener);
            }
        }
        super.onDetach();
    }

    public ViewAttachListener(o65 insets) {
        super(insets);
    }
}

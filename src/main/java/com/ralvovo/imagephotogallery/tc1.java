/*
 * Reports focus information to a receiver: whether the node is attached and its owning view can
 * take focus, and, when a focused view exists, a value computed from that view and the owner.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

public final class tc1 extends bn2 implements dc1 {
    @Override
    public final void OooOoOO(bc1 receiver) {
        View owner = qi2.OooOO0O(this);
        receiver.OooO0Oo(getNode().isAttached() && qi2.OooOO0O(this).hasFocusable());
        View focusView = owner.findFocus();
        if (focusView != null) {
            receiver.OooO0OO(tb1.OooO00o(focusView, owner));
        }
    }
}

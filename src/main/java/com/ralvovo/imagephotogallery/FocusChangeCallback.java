/*
 * Decides how a focus event is answered for one focus target inside a Compose view. Both modes
 * first read the active focus through the focus owner of the root's view, and a target that does
 * not hold focus yields TRUE. Otherwise mode 0 asks DialogHolder.onFocusChanged, with extra cast
 * to PairItem. Any other mode asks AppSettings2.isFocusInBounds, with extra cast to RectBounds.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusChangeCallback extends Lambda implements Function1 {
    public final int mode;
    public final PairItem focusTarget;
    public final PairItem root;
    /**
     * Its type depends on mode: PairItem for mode 0 and RectBounds otherwise, so a mismatched
     * value throws ClassCastException in invoke.
     */
    public final Object extra;
    public final int flags;
    public final SwitchFunctionLambda scope;

    public FocusChangeCallback(PairItem focusTarget, PairItem root, Object extra, int flags, SwitchFunctionLambda scope, int mode) {
        super(1);
        this.mode = mode;
        this.focusTarget = focusTarget;
        this.root = root;
        this.extra = extra;
        this.flags = flags;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean result;
        switch (mode) {
            case 0:
                FocusEvent event = (FocusEvent) value;
                PairItem root = this.root;
                PairItem focused = ((FocusOwner) ((ComposeViewImpl) ComposableFunctions.getComposeView(root)).getFocusOwner()).getActiveFocus();
                // Compared by reference, so only the exact focused node counts as the target.
                if (focusTarget != focused) {
                    result = Boolean.TRUE;
                } else {
                    SwitchFunctionLambda scope = this.scope;
                    boolean handled = DialogHolder.onFocusChanged(root, (PairItem) this.extra, this.flags, scope);
                    Boolean handledValue = Boolean.valueOf(handled);
                    // A handled event gives TRUE. An unhandled event gives FALSE when it cannot be
                    // cancelled and null when it can, so null is returned only for cancellable
                    // events.
                    result = (handled || !event.canCancel()) ? handledValue : null;
                }
                return result;
            default:
                event = (FocusEvent) value;
                root = this.root;
                focused = ((FocusOwner) ((ComposeViewImpl) ComposableFunctions.getComposeView(root)).getFocusOwner()).getActiveFocus();
                if (focusTarget != focused) {
                    result = Boolean.TRUE;
                } else {
                    SwitchFunctionLambda scope = this.scope;
                    RectBounds bounds = (RectBounds) this.extra;
                    boolean handled = AppSettings2.isFocusInBounds(this.flags, scope, root, bounds);
                    Boolean handledValue = Boolean.valueOf(handled);
                    // Same three-way result as mode 0: TRUE, FALSE, or null for an unhandled
                    // cancellable event.
                    result = (handled || !event.canCancel()) ? handledValue : null;
                }
                return result;
        }
    }
}

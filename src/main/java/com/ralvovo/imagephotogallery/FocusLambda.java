/*
 * Zero-argument function bound to a FocusableNode, with kind choosing the work. Kind 0 reports
 * whether the node is attached. Any other kind computes a focus rectangle for the node's focus
 * target, or returns null.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

public final class FocusLambda implements Function0 {
    public final int kind;
    public final FocusableNode owner;

    public FocusLambda(FocusableNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.isAttached();
            default:
                {
                    PairItem item = owner.focusTarget;
                    boolean attached = ((NodeHolder) item).getNode().isAttached();
                    Rect2 rect = null;
                    // A detached target yields null without reading its focus state.
                    if (attached) {
                        FocusStateKind focusState = item.getFocusState();
                        int ordinal = focusState.ordinal();
                        // Ordinals 0 to 2 may produce a rectangle, ordinal 3 leaves it null, and
                        // any other ordinal throws ErrorCodeException.
                        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3) {
                                throw new ErrorCodeException(false);
                            }
                        } else if (focusState.isFocused()) {
                            rect = item.focusRect(null);
                        } else {
                            // A target that is not focused takes the rectangle of the owner's
                            // active focus target, measured relative to this item's layout
                            // coordinates; with no active target the result is null.
                            PairItem focusParent = ((FocusController) ((ComposeViewImpl) ComposableFunctions.requireOwner(item)).getFocusOwner()).getActiveFocusTarget();
                            if (focusParent != null) {
                                rect = focusParent.focusRect(ComposableFunctions.layoutCoordinates(item));
                            }
                        }
                    }
                    return rect;
                }
        }
    }
}

/*
 * A draw node tied to an AnimatorHolder2: on detach it stops the holder's animations and clears
 * the holder's attachedNode link. Equality, hashing and toString all depend only on the animator
 * field.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DisappearingItemsNode extends LayoutNode implements DrawModifierNode {
    public AnimatorHolder2 animator;

    @Override
    public final void draw(SpecMarker contentDrawScope) {
        // The scope is cast to DrawCanvas to draw the content only when the animator's
        // disappearing list is empty.
        ArrayList list = this.animator.disappearingItems;
        if (list.size() > 0) {
            java.util.Objects.requireNonNull(list.get(0));
            throw null;
        }
        ((DrawCanvas) contentDrawScope).drawContent();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisappearingItemsNode)) {
            return false;
        }
        // Nodes with equal animators are equal, which matches hashCode hashing only the animator.
        return Intrinsics.areEqual(this.animator, ((DisappearingItemsNode) other).animator);
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final void onAttach() {
        this.animator.getClass();
    }

    @Override
    public final void onDetach() {
        AnimatorHolder2 holder = this.animator;
        holder.stopAnimations();
        // Clears the holder's reference so it no longer points at this detached node.
        holder.attachedNode = null;
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ')';
    }
}

/*
 * Compose modifier element for a hover icon that applies only to pointer types 3 and 4. It reports
 * the StylusHoverIcon type name. When an ancestor is found through HoverIconOwnerLocal, it gives
 * the hover owner to that ancestor.
 */
package com.ralvovo.imagephotogallery;

public final class StylusHoverIconModifier extends HoverIconBase {
    public StylusHoverIconModifier(ModifierNodeKey node, boolean enabled, ElementInfo info) {
        super(node, enabled, info);
    }

    @Override
    public final Object getTypeName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    @Override
    public final void attachOwner(HoverOwner hoverOwner) {
        // The ancestor is looked up through the HoverIconOwnerLocal composition local, starting
        // from this node.
        HoverOwnerNode hoverOwnerNode = (HoverOwnerNode) Dimension2.resolveAncestor(
                this, CompositionLocals.HoverIconOwnerLocal);
        // When no ancestor is found, nothing is stored. Otherwise the owner replaces whatever was
        // in the ancestor's cache field.
        if (hoverOwnerNode != null) {
            ((ViewModelFactoryHolder) hoverOwnerNode).cache = hoverOwner;
        }
    }

    @Override
    public final boolean matchesIconType(int pointerType) {
        // Every other pointer type returns false, so this icon never applies to those pointers.
        return PointerType.valuesEqual(pointerType, 3)
                || PointerType.valuesEqual(pointerType, 4);
    }
}

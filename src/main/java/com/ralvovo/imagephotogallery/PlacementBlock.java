package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places a measured child at the origin of its layout. kind picks how: 15 places it on the
 * z-index of its ZIndexModifier owner, the others (8, 14) place it with the owner as its layer
 * block.
 */
public final class PlacementBlock implements Function1<Object, Object> {
    public final int kind;
    public final Object placeable;
    public final Object owner;

    public PlacementBlock(int kind, Object placeable, Object owner) {
        this.kind = kind;
        this.placeable = placeable;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object placementScope) {
        HostRef child = (HostRef) placeable;
        if (kind == 15) {
            child.placeAt(0L, ((ZIndexModifier) owner).zIndex, null);
        } else {
            child.placeAt(0L, 0.0f, owner);
        }
        return Unit.INSTANCE;
    }
}

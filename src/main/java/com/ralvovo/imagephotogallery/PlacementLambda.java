/*
 * Placement callback that places one stored placeable inside the layout scope passed to invoke,
 * with kind choosing how. Kinds 4, 6, 7 and 9 call placeRelative at the origin, kind 3 computes an
 * x from the layout direction, and every other kind, unknown values included, calls place at the
 * origin.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;

public final class PlacementLambda implements Function1 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 9 takes the default place call.
     */
    public final int kind;
    public final HostRef placeable;

    public PlacementLambda(HostRef placeable, int kind) {
        this.kind = kind;
        this.placeable = placeable;
    }

    /**
     * The argument is cast to LayoutContext, so invoke must be given one; it returns Unit.INSTANCE
     * as a Kotlin Function1 expects.
     */
    @Override
    public final Object invoke(Object container) {
        int x = 0;
        int i = this.kind;
        LayoutContext placementScope = (LayoutContext) container;
        HostRef placeable = this.placeable;
        switch (i) {
            case 0:
                LayoutContext.place(placementScope, placeable, 0, 0);
                break;
            case 1:
                LayoutContext.place(placementScope, placeable, 0, 0);
                break;
            case 2:
                LayoutContext.place(placementScope, placeable, 0, 0);
                break;
            case 3:
                LayoutDirection ldAlign = placementScope.getLayoutDirection();
                LayoutDirection layoutDirection = LayoutDirection.Ltr;

                // Left-to-right layouts, and scopes of zero width, keep x at 0, so the packed
                // position is 0 and only placeable.packedSize is added through IntOffset.plus.
                if (ldAlign == layoutDirection || placementScope.getWidth() == 0) {
                    LayoutContext.prepare(placementScope, placeable);
                    long alignSize = placeable.packedSize;
                    // x goes into the high 32 bits and its low 32 bits into the low half; with x
                    // at 0 both halves are 0.
                    long sumPos = (x & 0xFFFFFFFFL) | ((long) (0 + x) << 32);
                    placeable.placeAt(IntOffset.plus(sumPos, alignSize), 0.0F, null);
                } else {
                    // Right-aligned: x in the high 32 bits, y (0) in the low 32 bits
                    x = (placementScope.getWidth() - placeable.width) - ((int) (x & 0xFFFFFFFFL));
                    LayoutContext.prepare(placementScope, placeable);
                    long alignSize = placeable.packedSize;
                    long sumPos = (long) x << 32;
                    placeable.placeAt(IntOffset.plus(sumPos, alignSize), 0.0F, null);
                }
                break;
            case 4:
                LayoutContext.placeRelative(placementScope, placeable, 0, 0);
                break;
            case 5:
                LayoutContext.place(placementScope, placeable, 0, 0);
                break;
            case 6:
                LayoutContext.placeRelative(placementScope, placeable, 0, 0);
                break;
            case 7:
                LayoutContext.placeRelative(placementScope, placeable, 0,
                  0);
                break;
            case 8:
                LayoutContext.place(placementScope, placeable, 0, 0);
                break;
            case 9:
                LayoutContext.placeRelative(placementScope, placeable, 0, 0);
                break;
            default:
                LayoutContext.place(placementScope, placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}

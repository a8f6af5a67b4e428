/*
 * Placement lambda run against a LayoutContext. The items list holds Placeables for kinds 0 and 2
 * and FlowLine rows for kind 1. Kind 0 places each child at 0,0, the default kind places each
 * child at 0,0 through the reversed call, and kind 1 places every item of every row at its stored
 * position, mirrored where the row or layout direction needs it.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;

public final class ItemLayoutFunction implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ItemLayoutFunction(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ArrayList list = this.items;
        switch (kind) {
            case 0: {
                LayoutContext arrangement = (LayoutContext) obj;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Placeable placeable2 = (Placeable) list.get(i);
                    LayoutContext.placeChild(arrangement, placeable2, 0, 0);
                }
                return unit;
            }
            case 1: {
                LayoutContext arrangement = (LayoutContext) obj;
                int size2 = list.size();
                for (int i = 0; i < size2; i++) {
                    FlowLine flowLine = (FlowLine) list.get(i);
                    // Integer.MIN_VALUE marks a row that was never positioned, and check reports
                    // this before any of its items are placed.
                    if (flowLine.mainAxisPosition == Integer.MIN_VALUE) {
                        ClickableChecks.check("position() should be called first");
                    }
                    List placeables2 = flowLine.items;
                    int size3 = placeables2.size();
                    for (int i2 = 0; i2 < size3; i2++) {
                        Placeable placeable3 = (Placeable) placeables2.get(i2);
                        int[] positions = flowLine.positions;
                        int pairIndex = i2 * 2;
                        // Packs the stored x/y pair into one offset: x in the high 32 bits, y in the low 32 bits.
                        long subarray = (((long) positions[pairIndex]) << 32) | (((long) positions[pairIndex + 1]) & 4294967295L);
                        // Reversed rows mirror the main axis. For a horizontal row, x becomes
                        // mainAxisPosition − x − width: with 300, 20 and 50 the item lands at 230.
                        // For a vertical row, y is mirrored the same way with the item's height,
                        // and x is kept.
                        if (flowLine.reversed) {
                            int mainOffset;
                            if (flowLine.isVertical) {
                                mainOffset = (int) (subarray >> 32);
                            } else {
                                mainOffset = (flowLine.mainAxisPosition - ((int) (subarray >> 32))) - (flowLine.isVertical ? placeable3.height : placeable3.width);
                            }
                            int crossOffset;
                            if (flowLine.isVertical) {
                                crossOffset = (flowLine.mainAxisPosition - ((int) (subarray & 4294967295L))) - placeable3.height;
                            } else {
                                crossOffset = (int) (subarray & 4294967295L);
                            }
                            // Repacks the pair with the x value in the high half and the y value
                            // in the low half, the same layout the unreversed offset uses.
                            subarray = (((long) crossOffset) & 4294967295L)
                                    | (((long) mainOffset) << 32);
                        }
                        // Shifts the packed offset by the row's crossAxisSize before the item is
                        // placed.
                        long position = IntOffset.plus(subarray, flowLine.crossAxisSize);
                        if (flowLine.isVertical) {
                            LayoutContext.placeWithOffset(arrangement, placeable3, position);
                        } else {
                            int spacingDefault = LayoutDefaults.spacing;
                            LayoutSpacing spacing = LayoutSpacing.ZERO;
                            // In a non-left-to-right layout with a known width, x is mirrored
                            // across the container. Example: width 400, item width 100 and x 30
                            // give 270. A width of 0 skips mirroring.
                            if (arrangement.getLayoutDirection() != LayoutDirection.Ltr && arrangement.getWidth() != 0) {
                                int width2 = arrangement.getWidth() - placeable3.width;
                                int x = (int) (position >> 32);
                                int y = (int) (position & 4294967295L);
                                // prepare runs before each placeAt, and the item's own offset is
                                // added to the final position.
                                LayoutContext.prepare(arrangement, placeable3);
                                placeable3.placeAt(IntOffset.plus((((long) (width2 - x)) << 32) | (((long) y) & 4294967295L), placeable3.offset), 0.0f, spacing);
                            } else {
                                LayoutContext.prepare(arrangement, placeable3);
                                placeable3.placeAt(IntOffset.plus(position, placeable3.offset), 0.0f, spacing);
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                LayoutContext arrangement = (LayoutContext) obj;
                int size4 = list.size();
                for (int i = 0; i < size4; i++) {
                    Placeable placeable = (Placeable) list.get(i);
                    LayoutContext.placeChildReversed(arrangement, placeable, 0, 0);
                }
                return unit;
            }
        }
    }
}

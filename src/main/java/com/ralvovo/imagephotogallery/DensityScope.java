/*
 * Adapts one of two sources to the LayoutContext queries for density, font scale, layout
 * direction, an int layout value and keyed float lookups. When type is 0 the source is treated as
 * a LayoutCoordinator, and for any other type as a ComposeViewImpl. Every override therefore
 * switches on type and casts source, so a source of the wrong class for its type fails with
 * ClassCastException. Keyed lookups for type 0 either call the key's own lambda or search up the
 * coordinator's parent chain, then convert the found value into the origin's coordinates; other
 * types defer to the superclass.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;

public final class DensityScope extends LayoutContext {
    /**
     * Selects how source is cast: 0 for LayoutCoordinator, any other value for ComposeViewImpl.
     */
    public final int type;
    public final Object source;

    public DensityScope(Object source, int type) {
        super();
        this.type = type;
        this.source = source;
    }

    @Override
    public float density() {
        switch (this.type) {
            case 0:
                return ((LayoutCoordinator) this.source).density();
            default:
                return ((ComposeViewImpl) this.source).getDensity().getDensity();
        }
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        switch (this.type) {
            case 0:
                return ((LayoutCoordinator) this.source).getLayoutDirection();
            default:
                return ((ComposeViewImpl) this.source).getComposeLayoutDirection();
        }
    }

    @Override
    public int getLayoutValue() {
        switch (this.type) {
            case 0:
                return ((LayoutCoordinator) this.source).getCoordinatorValue();
            default:
                return ((ComposeViewImpl) this.source).getWidth();
        }
    }

    @Override
    public float scale() {
        switch (this.type) {
            case 0:
                return ((LayoutCoordinator) this.source).scale();
            default:
                return ((ComposeViewImpl) this.source).getDensity().getFontScale();
        }
    }

    @Override
    public float lookupValue(CallbackHolder holder) {
        switch (this.type) {
            case 0: {
                float result = Float.NaN;
                Lambda lambda = holder.target;
                if (lambda != null) {
                    // The lambda receives this scope and NaN, and its returned Number becomes the
                    // result without the coordinator chain being consulted.
                    result = ((Number) ((TwoArgFunction) lambda).invoke(this, Float.NaN)).floatValue();
                } else {
                    LayoutCoordinator origin = (LayoutCoordinator) this.source;
                    if (!origin.inactive) {
                        LayoutCoordinator current = origin;
                        // Walk up the parents until one holds a value for this key
                        while (true) {
                            androidx.collection.ObjectFloatMap gestureTable = current.valueTable;
                            int gestureIndex;
                            float gestureValue;
                            // ArraysKt.indexOf compares keys with equals; a stored NaN counts the
                            // same as a missing entry, so the search keeps climbing.
                            if (gestureTable != null
                                    && (gestureIndex = kotlin.collections.ArraysKt.indexOf(gestureTable.keys, holder)) >= 0) {
                                gestureValue = gestureTable.values[gestureIndex];
                            } else {
                                gestureValue = Float.NaN;
                            }

                            if (!Float.isNaN(gestureValue)) {
                                current.recordLookup(origin.getOwnerNode(), holder);
                                NodeCoordinates sibling = current.getCoordinates();
                                NodeCoordinates sourceCoords = origin.getCoordinates();

                                switch (holder.index) {
                                    // Index 0 treats the stored value as a y coordinate. The
                                    // packed point puts half the width of the coordinator that
                                    // held the value in the high 32 bits and the value in the low
                                    // bits, and after translation into the origin's coordinates
                                    // the low bits are read back. Example: a holder 200 wide
                                    // storing 50 becomes the point (100, 50), and the result is
                                    // that point's y as seen from the origin.
                                    case 0: {
                                        int siblingWidth = (int) (sibling.getSize() >> 32);
                                        long centerBits = Float.floatToRawIntBits(siblingWidth / 2.0F);
                                        long mergedOffset = Float.floatToRawIntBits(gestureValue) & 0xFFFFFFFFL
                                                | centerBits << 32;
                                        long relativeOffset = sourceCoords.translateFrom(sibling, mergedOffset);
                                        result = Float.intBitsToFloat((int) (relativeOffset & 0xFFFFFFFFL));
                                        break;
                                    }
                                    // Any other index treats the value as an x coordinate, paired
                                    // with half the holder's height as y, and reads the high 32
                                    // bits after translation.
                                    default: {
                                        int siblingHeight = (int) (sibling.getSize() & 0xFFFFFFFFL);
                                        float centerY = siblingHeight / 2.0F;
                                        long mergedOffset = (long) Float.floatToRawIntBits(gestureValue) << 32
                                                | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                                        long relativeOffset = sourceCoords.translateFrom(sibling, mergedOffset);
                                        result = Float.intBitsToFloat((int) (relativeOffset >> 32));
                                        break;
                                    }
                                }
                                break;
                            }

                            LayoutCoordinator parent = current.getParent();
                            // At the root with no match, the lookup is still recorded on the root
                            // and the result stays NaN.
                            if (parent == null) {
                                current.recordLookup(origin.getOwnerNode(), holder);
                                break;
                            }
                            current = parent;
                        }
                    }
                }
                return result;
            }
            default:
                return super.lookupValue(holder);
        }
    }
}

/*
 * Static Compose layout and input helpers that share no state of their own. They measure a lazy
 * item's children once and cache the results by index, place a caret box for text, measure a row
 * whose children may carry weights, and re-find a moved item by its key. They also append shadow
 * and selectable parts to a modifier chain, and pass a pointer event's MotionEvent on in local
 * coordinates. Callers own the state that is changed: the measuredItem cache map, the placeables
 * array that measureAndPlaceRow fills in place, and the MotionEvent, which computeBuildItem
 * restores before it returns.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.gestures.Orientation;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

/**
 * Compose layout helpers (row/column measuring, lazy item lookup, cursor bounds, shadow and
 * selectable modifiers) that were flattened into FolderScanner; they have nothing to do with
 * folder scanning and live here under a name of their own.
 */
public abstract class ComposeLayoutHelpers {
    /** Black, packed as a Compose color: the default shadow color. */
    private static final long DEFAULT_SHADOW_COLOR = 0xFF00000000000000L;

    /**
     * Builds one lazy-layout item at index. The measured children are read from measuredItem, and
     * on a miss each of the provider's measurables is measured with mainAxisSpacing as its
     * constraints and the list is stored, so a later call for the same index measures nothing
     * again.
     */
    public static final FlowLine buildMeasurableItem(Density2 provider, int index, long mainAxisSpacing, LazyItemProvider2 itemProvider, long placesBetweenItems, Alignment.Vertical arrangement, LayoutDirection mainAxisSizePx, boolean horizontalArrangement, int reverseLayout, MutableIntObjectMap measuredItem) {
        Orientation orientation = Orientation.Vertical;
        Object key = itemProvider.getKey(index);
        List measurables = (List) measuredItem.get(index);
        if (measurables == null) {
            List composeProviders = provider.getMeasurables(index);
            int size = composeProviders.size();
            List list = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                Measurable composeProvider = (Measurable) composeProviders.get(i);
                list.add(composeProvider.measure(mainAxisSpacing));
            }

            measuredItem.set(index, list);
            measurables = list;
        }
        return new FlowLine(index, reverseLayout, measurables, placesBetweenItems, key, arrangement, mainAxisSizePx, horizontalArrangement);
    }

    public static final Rect2 computeItemBounds(LayoutContext density, int rawOffset, TransformedTextHolder visualTransformation, TextLayoutResult layoutResult, boolean isRtl, int availableWidth) {
        // The cursor is taken at the transformed offset, since the layout holds the visually
        // transformed text. With no layout the box starts from Rect2.ZERO.
        Rect2 cursorRect = layoutResult != null ? layoutResult.getCursorRect(visualTransformation.offsetMapping.originalToTransformed(rawOffset)) : Rect2.ZERO;
        int caretPaddingPx = density.roundToPx(Constants3.DEFAULT_SCALE);
        float caretLeft = cursorRect.left;
        // The caret is DEFAULT_SCALE rounded to pixels wide, and in RTL it is mirrored across
        // availableWidth. For example, with caretLeft 10, a 2 px caret and width 100, LTR gives
        // 10..12 and RTL gives 88..90.
        float left = isRtl ? availableWidth - caretLeft - caretPaddingPx : caretLeft;
        float right = isRtl ? availableWidth - caretLeft : caretPaddingPx + caretLeft;
        return new Rect2(left, cursorRect.top, right, cursorRect.bottom);
    }

    /** The same caret box, for a layout made by Compose's own text layout. */
    public static final Rect2 computeItemBounds(LayoutContext density, int rawOffset, TransformedTextHolder visualTransformation, androidx.compose.ui.text.TextLayoutResult layoutResult, boolean isRtl, int availableWidth) {
        // Compose's Rect is copied into a Rect2, so both overloads share the same mirroring math
        // below.
        androidx.compose.ui.geometry.Rect cursor = layoutResult != null ? layoutResult.getCursorRect(visualTransformation.offsetMapping.originalToTransformed(rawOffset)) : null;
        Rect2 cursorRect = cursor != null ? new Rect2(cursor.getLeft(), cursor.getTop(), cursor.getRight(), cursor.getBottom()) : Rect2.ZERO;
        int caretPaddingPx = density.roundToPx(Constants3.DEFAULT_SCALE);
        float caretLeft = cursorRect.left;
        float left = isRtl ? availableWidth - caretLeft - caretPaddingPx : caretLeft;
        float right = isRtl ? availableWidth - caretLeft : caretPaddingPx + caretLeft;
        return new Rect2(left, cursorRect.top, right, cursorRect.bottom);
    }

    /**
     * Measures a row in two passes. Children without weight are measured first against the
     * main-axis space left, and weighted children then split what remains by weight. The
     * placeables array is filled in place, and any entry already set is reused instead of measured
     * again.
     */
    public static MeasureResult measureAndPlaceRow(RowColumnMeasurePolicy $this$measureAndPlaceRow, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int arrangementSpacing, RequestFactory measureScope, List measurables, HostRef[] placeables, int endIndex) {
        long arrangementSpacingLong = arrangementSpacing;
        int[] childrenMainAxisSize = new int[endIndex];
        float totalWeight = 0.0f;
        int weightChildrenCount = 0;
        int fixedSpace = 0;
        int spaceAfterLastNoWeight = 0;
        int crossAxisSpace = 0;
        for (int index = 0; index < endIndex; index++) {
            Measurable measurable = (Measurable) measurables.get(index);
            float weight = ComposeRestart.getWeight(ComposeRestart.getParentData(measurable));
            if (weight > 0.0f) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                // This may go negative once fixed children overflow, so it is floored at 0 before
                // it is used as a maximum. An unbounded maximum stays unbounded.
                int remaining = mainAxisMax - fixedSpace;
                HostRef placeable = placeables[index];
                if (placeable == null) {
                    int mainAxisMaxSize;
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        mainAxisMaxSize = Integer.MAX_VALUE;
                    } else {
                        mainAxisMaxSize = remaining < 0 ? 0 : remaining;
                    }
                    placeable = measurable.measure($this$measureAndPlaceRow.createConstraints(0, mainAxisMaxSize, crossAxisMax, false));
                }
                int placeableMainAxisSize = $this$measureAndPlaceRow.getMainAxisSize(placeable);
                int placeableCrossAxisSize = $this$measureAndPlaceRow.getCrossAxisSize(placeable);
                childrenMainAxisSize[index] = placeableMainAxisSize;
                int spaceLeft = remaining - placeableMainAxisSize;
                if (spaceLeft < 0) {
                    spaceLeft = 0;
                }
                // The spacing after a child counts only as far as space is left, so the running
                // total can't pass mainAxisMax through gaps alone.
                spaceAfterLastNoWeight = Math.min(arrangementSpacing, spaceLeft);
                fixedSpace += placeableMainAxisSize + spaceAfterLastNoWeight;
                crossAxisSpace = Math.max(crossAxisSpace, placeableCrossAxisSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightChildrenCount == 0) {
            // With no weighted children, the gap after the last fixed child is not part of the
            // row's size.
            fixedSpace -= spaceAfterLastNoWeight;
            weightedSpace = 0;
        } else {
            // Spacing between weighted children is reserved first. An unbounded row falls back to
            // mainAxisMin as the space to share.
            long targetSpacing = arrangementSpacingLong * (weightChildrenCount - 1);
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - targetSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            float weightUnitSpace = remainingToTarget / totalWeight;
            // Subtracting every child's rounded share leaves only the rounding remainder. For
            // example, 100 px over weights 1, 1, 1 gives a unit of 33.33 and shares of 33 each,
            // leaving 1, so the first weighted child gets 34.
            for (int i = 0; i < endIndex; i++) {
                remainingToTarget -= (long) Math.round(ComposeRestart.getWeight(ComposeRestart.getParentData((Measurable) measurables.get(i))) * weightUnitSpace);
            }
            int totalWeightedMainAxisSize = 0;
            for (int i = 0; i < endIndex; i++) {
                if (placeables[i] == null) {
                    Measurable measurable = (Measurable) measurables.get(i);
                    WeightElement rowParentData = ComposeRestart.getParentData(measurable);
                    float weight = ComposeRestart.getWeight(rowParentData);
                    // The first pass gave a placeable to every child without weight, so a null
                    // slot here must belong to a weighted child.
                    if (!(weight > 0.0f)) {
                        Preconditions2.throwIllegalState("All weights <= 0 should have placeables");
                    }
                    // spread the rounding remainder one pixel at a time
                    int remainderUnit = Long.signum(remainingToTarget);
                    remainingToTarget -= (long) remainderUnit;

                    // The remainder's sign adds or takes one pixel per child until it reaches
                    // zero, and the size is floored at 0.
                    int finalTargetSize = Math.max(0, Math.round(weight * targetSize(weightUnitSpace)) + remainderUnit);
                    int finalMinSize;
                    // A filling child, which is the default when there is no parent data, is
                    // forced to exactly its share. Otherwise it may be smaller.
                    if ((rowParentData != null ? rowParentData.fill : true) && finalTargetSize != Integer.MAX_VALUE) {
                        finalMinSize = finalTargetSize;
                    } else {
                        finalMinSize = 0;
                    }

                    HostRef placeable = measurable.measure(
                            $this$measureAndPlaceRow.createConstraints(finalMinSize, finalTargetSize, crossAxisMax, true));
                    int mainAxisSize = $this$measureAndPlaceRow.getMainAxisSize(placeable);
                    int crossAxisSize = $this$measureAndPlaceRow.getCrossAxisSize(placeable);

                    childrenMainAxisSize[i] = mainAxisSize;
                    totalWeightedMainAxisSize += mainAxisSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize);

                    placeables[i] = placeable;
                }
            }
            // The weighted part is held between 0 and the space the fixed children left over.
            weightedSpace = (int) (totalWeightedMainAxisSize + targetSpacing);
            int maxWeightedSpace = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > maxWeightedSpace) {
                weightedSpace = maxWeightedSpace;
            }
        }
        int mainAxisLayoutSize = weightedSpace + fixedSpace;
        // The row is at least mainAxisMin long, and as tall as its tallest child or crossAxisMin.
        int mainAxisSize = Math.max(mainAxisLayoutSize < 0 ? 0 : mainAxisLayoutSize, mainAxisMin);
        int crossAxisSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
        int[] mainAxisPositions = new int[endIndex];
        // arrangeChildren writes each child's main-axis offset into mainAxisPositions, and
        // measureChildren then builds the result from those offsets.
        $this$measureAndPlaceRow.arrangeChildren(mainAxisSize, measureScope, childrenMainAxisSize, mainAxisPositions);
        return $this$measureAndPlaceRow.measureChildren(placeables, measureScope, mainAxisPositions, mainAxisSize, crossAxisSize);
    }

    static float targetSize(float weightUnitSpace) {
        return weightUnitSpace;
    }

    /**
     * Keeps an item's index stable across data changes. If the key no longer sits at index, or
     * index is past the end, the key's new index is used, so a key moved from 3 to 5 yields 5. A
     * null key, an empty list or a key that can't be found keeps the old index.
     */
    public static final int findItemPosition(int index, ComposeScope itemProvider, Object key) {
        if (key == null || itemProvider.getItemCount() == 0) {
            return index;
        }
        if (index >= itemProvider.getItemCount() || !key.equals(itemProvider.getKey(index))) {
            int newIndex = itemProvider.getIndex(key);
            return newIndex == -1 ? index : newIndex;
        }
        return index;
    }

    /**
     * Bits 8 and 0x10 of mask pick the default black for the ambient and spot colors. For example,
     * a mask of 0x18 ignores both given colors.
     */
    public static ColorFilterHolder shadow(ColorFilterHolder modifier, float elevation, OutlineShape shape, long ambientColor, long spotColor, int mask) {
        boolean clip;
        // Clipping goes with a positive elevation, so any elevation at or below zero returns the
        // modifier unchanged.
        if (Float.compare(elevation, 0) > 0) {
            clip = true;
        } else {
            clip = false;
        }
        long ambient = (mask & 8) != 0 ? DEFAULT_SHADOW_COLOR : ambientColor;
        long spot = (mask & 0x10) != 0 ? DEFAULT_SHADOW_COLOR : spotColor;
        return Float.compare(elevation, 0) <= 0 && !clip ? modifier : modifier.then(new ShadowElement(elevation, shape, clip, ambient, spot));
    }

    /**
     * The chain gains a selectable part that is always enabled, carrying the selection state, role
     * and click action.
     */
    public static ColorFilterHolder selectable(ColorFilterHolder modifier, boolean selected, Role role, Function0 onClick) {
        SelectableSpec spec = new SelectableSpec(selected, true, role, onClick);
        return modifier.then(new SpecModifier(spec));
    }

    /**
     * Runs removeCrap on the pointer event's MotionEvent shifted into local coordinates, and marks
     * it ACTION_CANCEL when ignoredEvent is set.
     */
    public static final void computeBuildItem(TouchPointerState pointerEvent, long buildClickbyPointerEvent, Function1 removeCrap, boolean ignoredEvent) {


        MotionEvent eventMotionEvent = pointerEvent.getCurrentEvent();
        if (eventMotionEvent == null) {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
        } else {
            int originalAction = eventMotionEvent.getAction();
            if (ignoredEvent) {
                eventMotionEvent.setAction(3);
            }

            // The offset is packed as two float bit patterns, x in the high 32 bits and y in the
            // low 32.
            float xOffset = Float.intBitsToFloat((int) (buildClickbyPointerEvent >> 32));
            float yOffset = Float.intBitsToFloat((int) (buildClickbyPointerEvent & 0xFFFFFFFFL));
            eventMotionEvent.offsetLocation(-xOffset, -yOffset);
            removeCrap.invoke(eventMotionEvent);
            // The shift and the action are undone afterwards, so the caller gets the event back
            // exactly as it came in.
            eventMotionEvent.offsetLocation(xOffset, yOffset);
            eventMotionEvent.setAction(originalAction);
        }
    }
}

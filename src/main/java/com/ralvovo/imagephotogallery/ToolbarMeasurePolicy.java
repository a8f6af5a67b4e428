/*
 * A measure policy for a bar whose children are found by the layout ids "navigationIcon",
 * "actionIcons" and "title". measure looks them up in that order, measures both icon groups, gives
 * the title the width they leave over, and passes all three placeables to a ToolbarPlacement that
 * places them later. Both intrinsic height methods return the larger of contentPadding in pixels
 * and the tallest per-child value. Both intrinsic width methods add up per-child values. If any of
 * the three ids has no matching child, measure throws.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarMeasurePolicy implements MeasurePolicy {
    public final LayoutDirectionProvider layoutDirection;
    public final PlaceholderSpec placeholderSpec;
    public final int itemCount;
    public final float contentPadding;

    public ToolbarMeasurePolicy(LayoutDirectionProvider layoutDirection, PlaceholderSpec placeholderSpec, int itemCount, float contentPadding) {
        this.layoutDirection = layoutDirection;
        this.placeholderSpec = placeholderSpec;
        this.itemCount = itemCount;
        this.contentPadding = contentPadding;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        // contentPadding converted to pixels serves as the minimum height.
        int px = intrinsicMeasureScope.toPx(this.contentPadding);
        Integer e;
        // With no children, e stays null and the result is just the padding in pixels.
        if (list.isEmpty()) {
            e = null;
        } else {
            // Keeps the largest getSpanSize value. With values 20, 48 and 32 and padding of 56 px,
            // the result is 56.
            e = ((ItemRangeProvider) list.get(0)).getSpanSize(i);
            int it = ArrayUtils.lastIndex(list);
            if (1 <= it) {
                int i2 = 1;
                while (true) {
                    Integer spanSize = ((ItemRangeProvider) list.get(i2)).getSpanSize(i);
                    if (e.compareTo(spanSize) < 0) {
                        e = spanSize;
                    }
                    if (i2 == it) {
                        break;
                    }
                    i2++;
                }
            }
        }
        int i22;
        if (e != null) {
            i22 = e.intValue();
        } else {
            i22 = 0;
        }
        return Math.max(px, i22);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int i22 = 0;
        List list2 = list;
        // Adds up getFooterSize over all children. 24, 100 and 48 give 172; an empty list gives 0.
        int size = list.size();
        int i3 = 0;
        while (i22 < size) {
            i3 += ((ItemRangeProvider) list2.get(i22)).getFooterSize(i);
            i22++;
        }
        return i3;
    }

    /**
     * Measures the navigation icon and the action icons first, gives the title the remaining width
     * and lays out at the full available width.
     */
    @Override
    public final MeasureResult measure_3p2s80s(RequestFactory measureScope, List list, long j) {
        // Only the first child with the matching id is used; later ones are ignored.
        int size = list.size();
        int i3 = 0;
        while (i3 < size) {
            Measurable measurable = (Measurable) list.get(i3);
            if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(measurable), "navigationIcon")) {
                // Mask 14 replaces only minWidth with 0, so the icon can be narrower than the
                // incoming minimum while keeping the other bounds.
                HostRef placeable = measurable.measure(Constraints.copy$default(j, 0, 0, 0, 0, 14));
                int size2 = list.size();
                int i4 = 0;
                while (i4 < size2) {
                    Measurable actionsMeasurable = (Measurable) list.get(i4);
                    if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(actionsMeasurable), "actionIcons")) {
                        HostRef actionsPlaceable = actionsMeasurable.measure(Constraints.copy$default(j, 0, 0, 0, 0, 14));
                        int maxTitleWidth;
                        // An unbounded width stays Integer.MAX_VALUE, so nothing is subtracted
                        // from it. Otherwise a 400 px bar with a 48 px icon and 96 px of actions
                        // leaves 256 px, and icons wider than the bar leave 0.
                        if (Constraints.getMaxWidth(j) == Integer.MAX_VALUE) {
                            maxTitleWidth = Constraints.getMaxWidth(j);
                        } else {
                            maxTitleWidth = Constraints.getMaxWidth(j) - placeable.width - actionsPlaceable.width;
                            if (maxTitleWidth < 0) {
                                maxTitleWidth = 0;
                            }
                        }
                        int size3 = list.size();
                        int i5 = 0;
                        while (i5 < size3) {
                            Measurable titleMeasurable = (Measurable) list.get(i5);
                            if (Intrinsics.areEqual(LayoutIdKt.getLayoutId(titleMeasurable), "title")) {
                                // Mask 12 sets minWidth to 0 and maxWidth to maxTitleWidth, and
                                // keeps the incoming height bounds.
                                HostRef titlePlaceable = titleMeasurable.measure(Constraints.copy$default(j, 0, maxTitleWidth, 0, 0, 12));
                                int baseline;
                                // A title without a first baseline reports Integer.MIN_VALUE,
                                // which is replaced by 0.
                                if (titlePlaceable.get(LayoutBaselines.FirstBaseline) != Integer.MIN_VALUE) {
                                    baseline = titlePlaceable.get(LayoutBaselines.FirstBaseline);
                                } else {
                                    baseline = 0;
                                }
                                float invoke = this.layoutDirection.invoke();
                                int offset;
                                // A NaN from the provider gives no offset; any other value is
                                // rounded to whole pixels.
                                if (Float.isNaN(invoke)) {
                                    offset = 0;
                                } else {
                                    offset = CursorCloser.roundToInt(invoke);
                                }
                                int height = Math.max(measureScope.toPx(this.contentPadding), titlePlaceable.height);
                                int layoutHeight;
                                // With an unbounded max height the offset is ignored. Otherwise an
                                // offset of -20 with a height of 64 gives 44, and an offset of -80
                                // is clamped to 0.
                                if (Constraints.getMaxHeight(j) == Integer.MAX_VALUE) {
                                    layoutHeight = height;
                                } else {
                                    layoutHeight = offset + height;
                                    if (layoutHeight < 0) {
                                        layoutHeight = 0;
                                    }
                                }
                                // The layout takes the full incoming max width, whatever the
                                // children measured.
                                int layoutWidth = Constraints.getMaxWidth(j);
                                // The placement gets the measured sizes, the baseline and the
                                // unshifted height, so it can place children inside the possibly
                                // offset layoutHeight.
                                ToolbarPlacement placement = new ToolbarPlacement(placeable, layoutHeight, titlePlaceable, actionsPlaceable, j, measureScope, this, baseline, height);
                                return measureScope.createRequest(layoutWidth, layoutHeight, EmptyAlignmentLines.INSTANCE, placement);
                            }
                            i5++;
                        }
                        // Reached when there is no child with the id "title".
                        ThrowHelper.fail("Collection contains no element matching the predicate.");
                        throw new ErrorCodeException(7);
                    }
                    i4++;
                }
                // Reached when there is no child with the id "actionIcons".
                ThrowHelper.fail("Collection contains no element matching the predicate.");
                throw new ErrorCodeException(7);
            }
            i3++;
        }
        // Reached when there is no child with the id "navigationIcon".
        ThrowHelper.fail("Collection contains no element matching the predicate.");
        throw new ErrorCodeException(7);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int px = intrinsicMeasureScope.toPx(this.contentPadding);
        Integer e;
        if (list.isEmpty()) {
            e = null;
        } else {
            // Works like maxIntrinsicHeight, but compares getChildCount values.
            e = ((ItemRangeProvider) list.get(0)).getChildCount(i);
            int it = ArrayUtils.lastIndex(list);
            if (1 <= it) {
                int i2 = 1;
                while (true) {
                    Integer childCount = ((ItemRangeProvider) list.get(i2)).getChildCount(i);
                    if (e.compareTo(childCount) < 0) {
                        e = childCount;
                    }
                    if (i2 == it) {
                        break;
                    }
                    i2++;
                }
            }
        }
        int i22;
        if (e != null) {
            i22 = e.intValue();
        } else {
            i22 = 0;
        }
        return Math.max(px, i22);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        int i22 = 0;
        List list2 = list;
        int size = list.size();
        int i3 = 0;
        while (i22 < size) {
            // Adds up getHeaderSize over all children, giving 0 for an empty list.
            i3 += ((ItemRangeProvider) list2.get(i22)).getHeaderSize(i);
            i22++;
        }
        return i3;
    }
}

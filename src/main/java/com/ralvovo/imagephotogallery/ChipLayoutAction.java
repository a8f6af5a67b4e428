/*
 * Places the measured parts of a top bar during layout, using sizes captured when the action was
 * built: a background at the origin, a leading icon at the start, a title, content pieces after
 * the leading icon, a trailing icon at the end, and an optional bottom piece under the bar. The
 * title's position is blended between an expanded placement and a collapsed one by the captured
 * fraction. Vertical centering uses the bar height, the total height minus the bottom piece's
 * height.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public final class ChipLayoutAction implements Function1 {
    public final BarMeasurePolicy policy;
    public final int height;
    public final int width;
    public final HostRef leadingPlaceable;
    public final HostRef trailingPlaceable;
    public final HostRef leadingContentPlaceable;
    public final HostRef trailingContentPlaceable;
    public final HostRef contentPlaceable;
    public final DrawState titleHolder;
    public final HostRef secondaryContentPlaceable;
    public final HostRef backgroundPlaceable;
    public final HostRef bottomPlaceable;
    public final RequestFactory density;
    public final float fraction;

    public ChipLayoutAction(BarMeasurePolicy policy, int height, int width, HostRef leadingPlaceable, HostRef trailingPlaceable, HostRef leadingContentPlaceable, HostRef trailingContentPlaceable, HostRef contentPlaceable, DrawState titleHolder, HostRef secondaryContentPlaceable, HostRef backgroundPlaceable, HostRef bottomPlaceable, RequestFactory density, float fraction) {
        this.policy = policy;
        this.height = height;
        this.width = width;
        this.leadingPlaceable = leadingPlaceable;
        this.trailingPlaceable = trailingPlaceable;
        this.leadingContentPlaceable = leadingContentPlaceable;
        this.trailingContentPlaceable = trailingContentPlaceable;
        this.contentPlaceable = contentPlaceable;
        this.titleHolder = titleHolder;
        this.secondaryContentPlaceable = secondaryContentPlaceable;
        this.backgroundPlaceable = backgroundPlaceable;
        this.bottomPlaceable = bottomPlaceable;
        this.density = density;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutContext layoutScope = (LayoutContext) obj;
        // The title is read from its holder when placement runs, not at construction; when it is
        // null no title is placed, and null is passed on to the content offset calculations.
        HostRef titlePlaceable = (HostRef) this.titleHolder.value;
        RequestFactory requestFactory = this.density;
        float densityValue = requestFactory.getDensity();
        LayoutDirection layoutDirection = requestFactory.getLayoutDirection();
        BarMeasurePolicy barPolicy = this.policy;
        float spacingPx = requestFactory.toPx(barPolicy.iconSpacing);
        LayoutContext.placeAt(layoutScope, this.backgroundPlaceable, 0, 0);
        HostRef bottom = this.bottomPlaceable;
        // heightOrZero counts a missing bottom piece as 0, so the bar then spans the full height;
        // with height 120 and a 40 px bottom piece, barHeight is 80.
        int bottomHeight = ContentRenderer.heightOrZero(bottom);
        int barHeight = this.height - bottomHeight;
        PaddingSpec padding = barPolicy.contentPadding;
        // Padding is scaled by density and rounded to pixels; a top padding of 8 at density 2.5
        // gives 20.
        int topPadding = CursorCloser.roundToInt(padding.getTop() * densityValue);
        HostRef leading = this.leadingPlaceable;
        // With barHeight 80 and a 48 px leading icon, the icon lands at x 0 and y = round(1 × 16)
        // = 16.
        if (leading != null) {
            // (1 + bias) * half of the free space, with a bias of 0 centering vertically
            LayoutContext.placeRelative(layoutScope, leading, 0, Math.round((1 + 0.0F) * ((barHeight - leading.height) / 2.0F)));
        }
        int barWidth = this.width;
        HostRef trailing = this.trailingPlaceable;
        if (titlePlaceable != null) {
            int round;
            // A centered title is centered in the bar height; otherwise its top sits at the top
            // padding.
            if (barPolicy.centerTitle) {
                round = Math.round((1 + 0.0F) * ((barHeight - titlePlaceable.height) / 2.0F));
            } else {
                round = topPadding;
            }
            // In the collapsed position the title is lifted by half its height, so its middle sits
            // on the bar's top edge; a 30 px title gets -15.
            int collapsedY = -(titlePlaceable.height / 2);
            float f2 = this.fraction;
            int titleY = ParagraphFactory.lerpInt(round, collapsedY, f2);
            AlignmentSpec alignmentSpec = barPolicy.titleAlignment;
            float startPadding = RuntimeHelpers.calculateStartPadding(padding, layoutDirection) * densityValue;
            float endPadding = RuntimeHelpers.calculateEndPadding(padding, layoutDirection) * densityValue;
            float startInset;
            // Without a leading icon the start inset is the padding alone; with one, it is the
            // icon width plus whatever padding exceeds the icon spacing, floored at 0. Padding 40,
            // spacing 16 and a 48 px icon give 72; padding 10 gives just 48.
            if (leading == null) {
                startInset = startPadding;
            } else {
                float leadingWidth = leading.width;
                startInset = RangeUtils.coerceAtLeast(startPadding - spacingPx, 0.0F) + leadingWidth;
            }
            float endInset;
            if (trailing == null) {
                endInset = endPadding;
            } else {
                float trailingWidth = trailing.width;
                endInset = RangeUtils.coerceAtLeast(endPadding - spacingPx, 0.0F) + trailingWidth;
            }
            LayoutDirection ltr = LayoutDirection.Ltr;
            // The alignment offset is added to the left-hand padding or inset, so the left side
            // takes the start values in left-to-right layouts and the end values otherwise.
            float leftPadding = layoutDirection == ltr ? startPadding : endPadding;
            float leftInset = layoutDirection == ltr ? startInset : endInset;
            float defaultValue = AlignmentDefaults.defaultValue;
            int titleWidth = titlePlaceable.width;
            // The expanded title aligns within the space between both insets: a 400 px bar with
            // insets 72 and 40 leaves 288 px, and the result is shifted right by the left inset.
            int availableWidth = barWidth - CursorCloser.roundToInt(startInset + endInset);
            float expandedX = ((BiasAlignment) alignmentSpec.horizontal).align(titleWidth, availableWidth, layoutDirection) + leftInset;
            // The collapsed title aligns within the bar minus only the paddings, ignoring the
            // icons; the final x is the rounded blend of the two positions by the fraction.
            HorizontalAlignment collapsedAlignment = AlignmentDefaults.resolveAlignment(alignmentSpec);
            int titleWidth1 = titlePlaceable.width;
            int paddedWidth = barWidth - CursorCloser.roundToInt(startPadding + endPadding);
            layoutScope.placeWithZIndex(titlePlaceable, CursorCloser.roundToInt(ParagraphFactory.lerpFloat(expandedX, ((BiasAlignment) collapsedAlignment).align(titleWidth1, paddedWidth, layoutDirection) + leftPadding, f2)), titleY, 0.0F);
        }
        HostRef leadingContent = this.leadingContentPlaceable;
        if (leadingContent != null) {
            LayoutContext.placeRelative(layoutScope, leadingContent, ContentRenderer.widthOrZero(leading), BarMeasurePolicy.verticalOffset(0, barPolicy, barHeight, topPadding, titlePlaceable, leadingContent));
        }
        int leadingWidth = ContentRenderer.widthOrZero(leading);
        // Main and secondary content share this x: the leading icon width plus the leading content
        // width, each 0 when absent.
        int contentX = ContentRenderer.widthOrZero(leadingContent) + leadingWidth;
        HostRef content = this.contentPlaceable;
        LayoutContext.placeRelative(layoutScope, content, contentX, BarMeasurePolicy.verticalOffset(0, barPolicy, barHeight, topPadding, titlePlaceable, content));
        HostRef secondaryContent = this.secondaryContentPlaceable;
        if (secondaryContent != null) {
            LayoutContext.placeRelative(layoutScope, secondaryContent, contentX, BarMeasurePolicy.verticalOffset(0, barPolicy, barHeight, topPadding, titlePlaceable, secondaryContent));
        }
        HostRef trailingContent = this.trailingContentPlaceable;
        if (trailingContent != null) {
            // Trailing content ends where the trailing icon begins: a 400 px bar with a 48 px icon
            // and 60 px content gives x = 292.
            LayoutContext.placeRelative(layoutScope, trailingContent, barWidth - ContentRenderer.widthOrZero(trailing) - trailingContent.width, BarMeasurePolicy.verticalOffset(0, barPolicy, barHeight, topPadding, titlePlaceable, trailingContent));
        }
        if (trailing != null) {
            LayoutContext.placeRelative(layoutScope, trailing, barWidth - trailing.width, Math.round((1 + 0.0F) * ((barHeight - trailing.height) / 2.0F)));
        }
        if (bottom != null) {
            // The bottom piece starts at y = barHeight, directly under the bar area.
            LayoutContext.placeRelative(layoutScope, bottom, 0, barHeight);
        }
        return Unit.INSTANCE;
    }
}

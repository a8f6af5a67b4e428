/*
 * Creates layout items for a lazy list or grid. measure looks up the item's key and content type,
 * loads its cached measured content for the given constraints, and packs these with this object's
 * layout settings into a LayoutItem. Spacing, line limit, the reverse flag, the base constraints
 * and the animators come from the fields; the index, line position and constraints come from each
 * call.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyItemMeasurer extends AbstractNode2 {
    public final Density2 density;
    public final GalleryLayout itemStyle;
    public final boolean reverseLayout;
    public final int spacing;
    public final int lineLimit;
    public final long constraints;
    public final ItemProvider itemProvider;
    public final Density2 measureDensity;
    /**
     * Stored, but measure works from its own index argument.
     */
    public final int index;

    public LazyItemMeasurer(
            ItemProvider provider,
            Density2 density,
            int index,
            GalleryLayout galleryLayout,
            boolean reverseLayout,
            int spacing,
            int lineLimit,
            long constraints) {
        super(2);
        this.density = density;
        this.itemStyle = galleryLayout;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.lineLimit = lineLimit;
        this.constraints = constraints;
        this.itemProvider = provider;
        this.measureDensity = density;
        this.index = index;
    }

    public final LayoutItem measure(int index, int startLine, int lineCount, long constraints, int indexInLine) {
        ItemProvider provider = this.itemProvider;
        Object key = provider.getKey(index);
        Object contentType = provider.contentTypes.getType(index);
        // The inherited loader is keyed by the measure density, the index and the per-call
        // constraints.
        List loadCachedList = loadCachedList(this.measureDensity, index, constraints);
        int fixedWidth;
        // The main-axis size is the fixed width when there is one, else the fixed height;
        // constraints that fix the width at 300 give 300 whatever the height.
        if (Constraints.isFixedWidth(constraints)) {
            fixedWidth = Constraints.getFixedWidth(constraints);
        } else {
            if (!Constraints.isFixedHeight(constraints)) {
                // Constraints with neither a fixed width nor a fixed height fail this check
                // through ClickableChecks.require.
                ClickableChecks.require("does not have fixed height");
            }
            fixedWidth = Constraints.getFixedHeight(constraints);
        }
        LayoutDirection layoutDirection = this.density.host.getLayoutDirection();
        AnimatorHolder2 animatorHolder2 = this.itemStyle.animators;
        boolean reverse = this.reverseLayout;
        long baseConstraints = this.constraints;
        int spacing = this.spacing;
        int lineLimit = this.lineLimit;
        LayoutItem layoutItem = new LayoutItem(
                index,
                key,
                fixedWidth,
                indexInLine,
                reverse,
                layoutDirection,
                spacing,
                lineLimit,
                loadCachedList,
                baseConstraints,
                contentType,
                animatorHolder2,
                constraints,
                startLine,
                lineCount);
        return layoutItem;
    }
}

/*
 * Measures single pager pages. For a page index it takes the key and content type from the item
 * adapter and gets the page's placeables from loadCachedList. It then wraps them, together with
 * the stored alignment, layout direction, offsets and spacing, into a PagerMeasuredItem. All
 * layout settings are fixed at construction, so every page is measured the same way.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class PagerItemMeasurer extends AbstractNode2 {
    public final androidx.compose.ui.Alignment.Horizontal arrangement;
    public final long childConstraints;
    public final long constraints;
    public final androidx.compose.ui.Alignment.Vertical crossAxisAlignment;
    public final LazyItemsAdapter itemProvider;
    public final boolean reverseLayout;
    public final AnimatorHolder2 measureScope;
    public final int pageCount;
    public final Density2 parentLayout;
    public final int pageSpacing;
    public final Density2 pinnedItems;
    public final int leadingOffset;
    public final int trailingOffset;

    /**
     * The first constraints argument only feeds childConstraints; constraints2 is what gets stored
     * as constraints and handed to each page.
     */
    public PagerItemMeasurer(long constraints, LazyItemsAdapter itemProvider, Density2 parentLayout, int pageCount, int pageSpacing, androidx.compose.ui.Alignment.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical crossAxisAlignment, boolean reverseLayout, int leadingOffset, int trailingOffset, long constraints2, AnimatorHolder2 measureScope) {
        super(2);
        this.parentLayout = parentLayout;
        this.pageCount = pageCount;
        this.pageSpacing = pageSpacing;
        this.arrangement = arrangement;
        this.crossAxisAlignment = crossAxisAlignment;
        this.reverseLayout = reverseLayout;
        this.leadingOffset = leadingOffset;
        this.trailingOffset = trailingOffset;
        this.constraints = constraints2;
        this.measureScope = measureScope;
        this.itemProvider = itemProvider;
        // pinnedItems refers to the same object as parentLayout and serves as the source for the
        // cached placeables.
        this.pinnedItems = parentLayout;
        // Passes the incoming max width and Integer.MAX_VALUE to fixedConstraints.
        this.childConstraints = ConstraintsFactory.fixedConstraints(Constraints.getMaxWidth(constraints), Integer.MAX_VALUE, 5);
    }

    /**
     * The constraints parameter is the per-page value, used both for loading placeables and by the
     * item; the stored constraints field is passed in separately.
     */
    public final PagerMeasuredItem measurePage(int page, long constraints) {
        Object key = this.itemProvider.getKey(page);
        Object contentType = this.itemProvider.getContentType(page);
        List placeables = loadCachedList(this.pinnedItems, page, constraints);
        // The last page gets no trailing spacing
        int crossAxisSize = page == this.pageCount - 1 ? 0 : this.pageSpacing;
        // The layout direction is read again at each measure, so a change in the parent is picked
        // up.
        LayoutDirection layoutDirection = this.parentLayout.getLayoutDirection();
        return new PagerMeasuredItem(page, placeables, this.arrangement, this.crossAxisAlignment, layoutDirection, this.reverseLayout, this.leadingOffset, this.trailingOffset, crossAxisSize, this.constraints, key, contentType, this.measureScope.animator, constraints);
    }

    /** A page measurer has no keyframe session. */
    @Override
    public final BaseKeyframeAnimation getSession() {
        return null;
    }
}

/*
 * Exposes GalleryLayout state through LayoutScrollInfo. Sizes are unpacked from one packed long,
 * and scroll positions are built from the cursor's row and column. The span comes from the
 * padding, and content loading runs on Dispatcher.Default. Every method reads the layout live, so
 * results follow its current state.
 */
package com.ralvovo.imagephotogallery;

public final class LayoutMetrics implements LayoutScrollInfo {
    public final GalleryLayout layout;

    public LayoutMetrics(GalleryLayout layout) {
        this.layout = layout;
    }

    @Override
    public final int getOrientationSize() {
        long j;
        GalleryLayout galleryLayout = this.layout;
        // The lower 32 bits hold the vertical size and the upper 32 bits the horizontal one, e.g.
        // packed 0x00000320_00000258 gives 600 vertically and 800 horizontally.
        if (galleryLayout.getLayoutState().orientation == ScrollAxis.Vertical) {
            j = galleryLayout.getLayoutState().getPackedSizes();
            j &= 4294967295L;
        } else {
            j = galleryLayout.getLayoutState().getPackedSizes();
            j >>= 32;
        }
        return (int) j;
    }

    @Override
    public final float getScrollOffsetFloat() {
        GalleryLayout galleryLayout = this.layout;
        // Rows weigh 500 each, so row 3, column 40 gives an offset of 1540.
        return (galleryLayout.cursor.row.value() * 500) + galleryLayout.cursor.column.value();
    }

    @Override
    public final int getLayoutSpan() {
        GalleryLayout galleryLayout = this.layout;
        // Equals paddingEnd minus paddingStart.
        return (-galleryLayout.getLayoutState().paddingStart) + galleryLayout.getLayoutState().paddingEnd;
    }

    @Override
    public final float getVisibleExtent() {
        GalleryLayout galleryLayout = this.layout;
        int value = galleryLayout.cursor.row.value() * 500;
        int value2 = galleryLayout.cursor.column.value() + value;
        // A full-span layout adds 100, turning 1540 into 1640.
        return galleryLayout.isFullSpan() ? (float) value2 + 100 : value2;
    }

    @Override
    public final Object loadContent(int i, ResultContinuation continuation) {
        ConverterRegistry registry = GalleryLayout.sharedRegistry;
        GalleryLayout galleryLayout = this.layout;
        galleryLayout.getClass();
        LoadContentContinuation block = new LoadContentContinuation(galleryLayout, i, 0, null);
        Object result = galleryLayout.loadWith(Dispatcher.Default, block, continuation);
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        VoidResult unit = VoidResult.INSTANCE;
        // Any completed result is discarded: the caller receives either the suspension marker, to
        // wait, or unit.
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    @Override
    public final ItemGridInfo createInitialLayoutInfo() {
        // The initial grid info starts with both values at -1.
        return new ItemGridInfo(-1, -1);
    }
}

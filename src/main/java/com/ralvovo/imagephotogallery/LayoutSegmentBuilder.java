/*
 * Builds one line of a lazy grid layout. createLayout gets the line's span list and first item
 * index from segmentProvider. It turns each item's cells into fixed-width constraints with
 * measureSpan, has itemFactory measure the item, and packs the results into a LayoutGroup.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class LayoutSegmentBuilder {

    public final DateFormatter segmentProvider;
    public final IntArrayPair sizes;

    public final LazyItemMeasurer itemFactory;
    public final int maxSpan;
    public final int startIndex;

    public final IntArrayPair sizesRef;


    public LayoutSegmentBuilder(IntArrayPair sizes, int startIndex,int rowSpan, LazyItemMeasurer itemFactory , DateFormatter segmentProvider) {


        this.sizes = sizes;
        this.sizesRef = sizes;
        this.startIndex = startIndex;
        this.maxSpan = rowSpan;
        this.itemFactory = itemFactory;
        this.segmentProvider = segmentProvider;

    }



    // Width covered by span cells starting at start, as fixed-width constraints.
    public final long measureSpan(int start, int span) {
        int width;

        IntArrayPair sizesRef1 = sizesRef;

        if (span == 1){
            width = sizesRef1.firstValues[start];

        }else {
            // firstValues is read as cell widths and secondValues as cell starts. With widths of
            // 100 and starts 0 and 108, span 2 from cell 0 gives 100 + 108 - 0 = 208, which
            // includes the gap.
            int lastIndex = start + span - 1;

            width = (sizesRef1.firstValues[lastIndex] + sizesRef1.secondValues[lastIndex])
                   - sizesRef1.secondValues[start];

        }
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            ArgumentChecks.throwIllegalArgument("width must be >= 0");
        }
        // Minimum and maximum width are equal, and height ranges from 0 to Integer.MAX_VALUE.
        return ConstraintsFactory.create(width, width, 0, Integer.MAX_VALUE);
    }


    public final LayoutGroup createLayout(int i) {

        BufferHolder segmentLayoutData = segmentProvider.getLine(i);

        Object spans = segmentLayoutData.buffer;
        List spans2 = (List) spans;

        int count = spans2.size();

        int offset = 0;
        int maxSpan = 0;


        // maxSpan is passed on only for a non-empty line whose end index differs from startIndex.
        // With size 10 and three items, a startIndex of 13 gives 0.
        if(count != 0 && segmentLayoutData.size + count != startIndex) {

            maxSpan = this.maxSpan;

        }

        LayoutItem[] items = new LayoutItem[count];

        for(int index = 0; index < count; index++) {
            // The int cast keeps the low 32 bits of the packed value as the span.
            int span = (int) ((SpanValue) spans2.get(index)).packedValue;

            long width = measureSpan(offset, span);

            LayoutItem layoutItem = itemFactory.measure(segmentLayoutData.size + index, offset, span, width, maxSpan);

            // offset advances by each span, so spans 1 and 2 place items at cells 0 and 1.
            offset += span;
            items[index] = layoutItem;
        }
        return new LayoutGroup(i, items, sizes, (List) spans, maxSpan);
    }


}

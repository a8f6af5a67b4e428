/*
 * Cuts the annotation ranges of an AnnotatedString down to a window of its text, and provides a
 * shared empty AnnotatedString. filterSpans uses overlaps to decide which ranges touch the window,
 * then clamps each kept range into the window and shifts it to start at 0.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class SpanUtils {
    public static final AnnotatedString EMPTY_TEXT = new AnnotatedString("", Collections.emptyList(), Collections.emptyList());

    // Returns the spans inside [start, end), shifted to start at 0 and kept by the optional predicate.
    public static final List filterSpans(AnnotatedString spans, int start, int end, Function1 Function1) {
        // An empty window returns null, as does a string whose annotation list is null.
        if (start == end) {
            return null;
        }
        List spansList = spans.getAnnotations$ui_text_release();
        if (spansList == null) {
            return null;
        }
        int i = 0;
        // When the window covers the whole text no clipping is needed, so the original list is
        // returned, or a filtered copy when a predicate is given.
        if (start == 0 && end >= spans.getText().length()) {
            if (Function1 != null) {
                ArrayList accumulator = new ArrayList(spansList.size());
                int size = spansList.size();
                while (i < size) {
                    Object element = spansList.get(i);
                    if (((Boolean) Function1.invoke(((AnnotatedString.Range) element).getItem())).booleanValue()) {
                        accumulator.add(element);
                    }
                    i++;
                }
                spansList = accumulator;
            }
            return spansList;
        }
        ArrayList spanList = new ArrayList(spansList.size());
        int size = spansList.size();
        for (int index = 0; index < size; index++) {
            AnnotatedString.Range range = (AnnotatedString.Range) spansList.get(index);
            // overlap is true when the predicate rejects the item, and such ranges are skipped.
            boolean overlap = Function1 != null ? !((Boolean) Function1.invoke(range.getItem())).booleanValue() : false;
            boolean isInRange = false;
            if (!overlap && overlaps(start, end, range.getStart(), range.getEnd())) {
                isInRange = true;
            }
            if (isInRange) {
                // Example: window 5 to 10 and range 3 to 7 gives 0 to 2, because 3 clamps to 5 and
                // 7 stays 7, and both then have 5 subtracted; the item must be a Marker17.
                spanList.add(new AnnotatedString.Range((Marker17) range.getItem(), kotlin.ranges.RangesKt.coerceIn(range.getStart(), start, end) - start, kotlin.ranges.RangesKt.coerceIn(range.getEnd(), start, end) - start, range.getTag()));
            }
        }
        return spanList;
    }

    public static final boolean overlaps(int start1, int end1, int start2, int end2) {
        // Half-open ranges overlap when each one starts before the other ends, and an empty range
        // also counts when it starts at the same index. Example: (2,2) against (2,5) is true, but
        // (5,5) against (2,5) is false. The & and | operators evaluate every term.
        return start1 < end2 & start2 < end1 | (start1 == end1 | start2 == end2) & start1 == start2;
    }
}

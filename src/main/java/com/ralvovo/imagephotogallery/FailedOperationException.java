/*
 * An exception that records the source and target lists, the operation and its index when an
 * operation fails, and keeps the underlying exception as its cause. Its message gives the failing
 * op number, then at most the last 50 lines produced by FailureLines, joined by newlines and
 * stripped of their margin.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class FailedOperationException extends RuntimeException {
    public final ItemList2 source;
    public final ItemList2 target;
    public final Operation operation;
    public final int opIndex;

    public FailedOperationException(ItemList2 source, ItemList2 target, Operation operation, int i, Exception underlying) {
        super(underlying);
        this.source = source;
        this.target = target;
        this.operation = operation;
        this.opIndex = i;
    }

    @Override
    public final String getMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n            |Failed to execute op number ").append(this.opIndex).append(":\n            |");
        // Collects every line FailureLines yields into a list first, so its size is known before
        // trimming.
        List lines = SequenceHelpers.toList(new IterableWrapper(new FailureLines(this, null)));
        int size = lines.size();
        List lastLines;
        // keep only the last 50 lines
        if (50 >= size) {
            lastLines = CollectionHelpers.toList(lines);
        } else {
            // For example, 120 lines keep indexes 70 through 119.
            ArrayList tail = new ArrayList<>(50);
            if (lines instanceof RandomAccess) {
                for (int i = size - 50; i < size; i++) {
                    tail.add(lines.get(i));
                }
            } else {
                // Starting the list iterator at size - 50 skips the head without indexed access,
                // which can be slow on lists that are not RandomAccess.
                Iterator iterator = lines.listIterator(size - 50);
                while (iterator.hasNext()) {
                    tail.add(iterator.next());
                }
            }
            lastLines = tail;
        }
        sb.append(CollectionHelpers.joinToString$default(lastLines, "\n", null, null, null, 62));
        sb.append("\n            ");
        // trimMargin strips the leading whitespace and '|' that start the header lines, and drops
        // the blank first and last lines.
        return TextIndentKt.trimMargin(sb.toString());
    }
}

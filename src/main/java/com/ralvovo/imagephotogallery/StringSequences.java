package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Helpers over IterableContainer sequences (e.g. the lines of a string).
 */
public final class StringSequences {
    private StringSequences() {}

    /** A lazy sequence of the transformer applied to each element. */
    public static IterableContainer map(IterableContainer sequence, Function1 transformer) {
        return new TransformingSequence(sequence, transformer, 1);
    }

    /** The elements in order as a new list. */
    public static List lines(IterableContainer sequence) {
        ArrayList list = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }

    /** The elements' strings joined with the separator. */
    public static String joinToString(IterableContainer sequence, String separator) {
        StringBuilder sb = new StringBuilder();
        Iterator it = sequence.iterator();
        boolean first = true;
        while (it.hasNext()) {
            if (!first) {
                sb.append(separator);
            }
            sb.append(it.next());
            first = false;
        }
        return sb.toString();
    }
}

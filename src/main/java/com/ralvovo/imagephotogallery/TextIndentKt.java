/*
 * Static string helpers for line indentation. trimMargin and replaceIndent both take the lines
 * from StringSequences.lines, drop a blank first or last line, change each remaining line, and
 * join the results with \n. trimMargin strips the fixed "|" margin together with the whitespace
 * before it. replaceIndent removes the smallest leading-whitespace width found among non-blank
 * lines.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class TextIndentKt {
    public static String prependIndent(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Each item of the wrapped text goes through a transform built with a four-space string,
        // and the results are joined with \n.
        return StringSequences.joinToString(StringSequences.map(new IterableWrapper(text, 5), new WpDlDataQuery("    ", 4)), "\n");
    }

    public static String trimMargin(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        if (!(!StringsKt.isBlank("|"))) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.");
        }
        List<String> lines = StringSequences.lines(new IterableWrapper(text, 5));
        int length = text.length();
        int size = lines.size();
        int lastIndex = CollectionsKt.getLastIndex(lines);
        ArrayList trimmedLines = new ArrayList();
        Iterator it = lines.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // The index only goes negative if the int counter overflows past Integer.MAX_VALUE
            // lines, and that case throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) next;
            String trimmed = null;
            // Blank first and last lines are dropped
            if (!((index == 0 || index == lastIndex) && StringsKt.isBlank(line))) {
                int lineLength = line.length();
                int firstNonSpace = 0;
                while (true) {
                    // An all-whitespace line ends with firstNonSpace set to -1, so no margin is
                    // stripped and the line is kept unchanged.
                    if (firstNonSpace >= lineLength) {
                        firstNonSpace = -1;
                        break;
                    }
                    if (!CharsKt.isWhitespace(line.charAt(firstNonSpace))) {
                        break;
                    }
                    firstNonSpace++;
                }
                // Only a "|" right after the leading whitespace counts as a margin: "  |foo"
                // becomes "foo", while "  bar" and "a|b" are kept as they are.
                if (!(firstNonSpace == -1) && StringsKt.startsWith(line, "|", firstNonSpace, false)) {
                    trimmed = line.substring(firstNonSpace + "|".length());
                    Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
                }
                if (trimmed == null) {
                    trimmed = line;
                }
            }
            if (trimmed != null) {
                trimmedLines.add(trimmed);
            }
            index = nextIndex;
        }
        // The original text length serves as the builder's starting capacity, since the joined
        // result is never longer than the input.
        StringBuilder stringBuilder = new StringBuilder(length);
        CollectionsKt.joinTo(trimmedLines, stringBuilder, "\n", "", "", -1, "...", null);
        return stringBuilder.toString();
    }

    public static String replaceIndent(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Blank lines are left out of the indent measurement, so a line holding only spaces cannot
        // lower the indent removed from the other lines.
        List<String> lines = StringSequences.lines(new IterableWrapper(text, 5));
        ArrayList nonBlankLines = new ArrayList();
        for (Object line : lines) {
            if (!StringsKt.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        ArrayList indents = new ArrayList(IterablesKt.sizeOrDefault(nonBlankLines, 10));
        Iterator it = nonBlankLines.iterator();
        int index;
        while (true) {
            boolean hasNext = it.hasNext();
            index = 0;
            if (!hasNext) {
                break;
            }
            String line = (String) it.next();
            int lineLength = line.length();
            while (true) {
                if (index >= lineLength) {
                    index = -1;
                    break;
                } else if (!CharsKt.isWhitespace(line.charAt(index))) {
                    break;
                } else {
                    index++;
                }
            }
            // Every measured line is non-blank, so a non-whitespace character is always found and
            // this fallback to the full length does not change the result.
            if (index == -1) {
                index = line.length();
            }
            indents.add(Integer.valueOf(index));
        }
        Iterator indentIterator = indents.iterator();
        Comparable smallest;
        if (!indentIterator.hasNext()) {
            smallest = null;
        } else {
            smallest = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (smallest.compareTo(candidate) > 0) {
                    smallest = candidate;
                }
            }
        }
        Integer num = (Integer) smallest;
        // With no non-blank lines, minIndent is 0 and lines are only filtered, never shortened.
        int minIndent = num != null ? num.intValue() : 0;
        int length = text.length();
        int size = lines.size();
        int lastIndex = CollectionsKt.getLastIndex(lines);
        ArrayList resultLines = new ArrayList();
        for (Object item : lines) {
            // Index starts at 0 here because the measuring loop resets it to 0 before it exits.
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            String trimmed;
            // Blank first and last lines are dropped
            if ((index == 0 || index == lastIndex) && StringsKt.isBlank(line)) {
                trimmed = null;
            } else {
                // Removes minIndent characters whatever they are. For example, lines "", "    a",
                // "      b", "" give indents 4 and 6, so the minimum is 4 and the result is "a\n
                // b". A blank middle line shorter than the minimum becomes empty.
                trimmed = StringsKt.drop(line, minIndent);
            }
            if (trimmed != null) {
                resultLines.add(trimmed);
            }
            index = nextIndex;
        }
        StringBuilder stringBuilder = new StringBuilder(length);
        CollectionsKt.joinTo(resultLines, stringBuilder, "\n", "", "", -1, "...", null);
        return stringBuilder.toString();
    }
}

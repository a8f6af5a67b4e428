/*
 * Parses an inline code span delimited by backtick runs, reading through the ParserState's
 * LineCursor. It counts the opening run, then scans forward for a closing run of exactly the same
 * length. When one is found, the text between the runs becomes a BundleKey inside an AlbumCache of
 * kind 14, and the cursor sits after the closer. With no match, only the opening backticks are
 * returned as a LiteralExpression, and parsing resumes just after them.
 */
package com.ralvovo.imagephotogallery;

public final class InlineCodeParser implements InlineParserFactory {
    @Override
    public final AlbumCache parse(ParserState parserState) {
        LineCursor lineCursor = parserState.cursor;
        LexerPosition mark = lineCursor.mark();
        int countRepeats = lineCursor.countRepeats('`');
        LexerPosition mark2 = lineCursor.mark();
        while (true) {
            // A non-positive result from skipUntil ends the search and falls through to the
            // literal case.
            if (lineCursor.skipUntil('`') <= 0) {
                break;
            }
            LexerPosition mark3 = lineCursor.mark();
            // Runs of another length count as content: for "``a`b``" the single backtick is passed
            // over, and the two-backtick run closes the span, giving "a`b".
            if (lineCursor.countRepeats('`') == countRepeats) {
                BundleKey bundleKey = new BundleKey();
                // Line breaks inside the span become single spaces, so content split over two
                // lines reads as one line.
                String replace = lineCursor.sliceBetween(mark2, mark3).joinLines().replace('\n', ' ');
                // Strip one leading and trailing space unless the content is all spaces
                if (replace.length() >= 3 && replace.charAt(0) == ' ' && replace.charAt(replace.length() - 1) == ' ') {
                    final int length = replace.length();
                    // i counts leading spaces; reaching length means every character is a space,
                    // and then nothing is stripped. With the length check, " x " becomes "x",
                    // while "   " and two-space content stay unchanged.
                    int i = 0;
                    while (true) {
                        if (i < length ? replace.charAt(i) == ' ' : false) {
                            i++;
                        } else {
                            break;
                        }
                    }
                    if (i != length) {
                        replace = replace.substring(1, replace.length() - 1);
                    }
                }
                bundleKey.key = replace;
                return new AlbumCache(14, bundleKey, lineCursor.mark(), false);
            }
        }
        // Only the opening run, from mark to mark2, is emitted as text; what follows it is left
        // for later parsing.
        TaggedHolder sliceBetween = lineCursor.sliceBetween(mark, mark2);
        return new AlbumCache(14, new LiteralExpression(sliceBetween.joinLines()), mark2, false);
    }
}

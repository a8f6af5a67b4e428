/*
 * Recognises the start of a block quote, which is a '>' at the current index of a line indented
 * less than four columns. createHandle reports the position past the marker and one optional space
 * or tab, and getHolder hands out the single InlineParserState this parser owns.
 */
package com.ralvovo.imagephotogallery;

public final class BlockQuoteStartParser extends BlockParser {
    public final InlineParserState helper = new InlineParserState();

    @Override
    public final PositionInfo createHandle(ParserState parserState) {
        int i = parserState.index;
        if (!isBlockQuoteMarker(parserState, i)) {
            return null;
        }
        // Example: nextNonSpace 2 and indent 0 give 3, one past the '>'.
        int i2 = parserState.nextNonSpace + parserState.indent + 1;
        CharSequence charSequence = parserState.line.text;
        int i3 = i + 1;
        // Only one space or tab after '>' is consumed; for "> x" read from index 0 with indent 0,
        // the result grows from 1 to 2.
        if (i3 < charSequence.length()) {
            char charAt = charSequence.charAt(i3);
            if (charAt == '\t' || charAt == ' ') {
                i2++;
            }
        }
        return new PositionInfo(-1, i2, false);
    }

    @Override
    public final ScratchBase getHolder() {
        return this.helper;
    }

    public static boolean isBlockQuoteMarker(ParserState parserState, int i) {
        CharSequence charSequence = parserState.line.text;
        if (parserState.indent >= 4 || i >= charSequence.length() || charSequence.charAt(i) != '>') {
            return false;
        }
        return true;
    }
}

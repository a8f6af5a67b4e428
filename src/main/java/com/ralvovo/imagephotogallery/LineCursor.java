package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.BitSet;

/**
 * Cursor over a source split into {@link SpannedText} lines.
 */
public final class LineCursor {
    public final ArrayList lines;
    public int lineIndex;
    public int column;
    public SpannedText currentLine;
    public int lineLength;

    public LineCursor(ArrayList lines) {
        this.currentLine = new SpannedText("", null);
        this.lineLength = 0;
        this.lines = lines;
        this.lineIndex = 0;
        this.column = 0;
        if (!lines.isEmpty()) {
            checkPosition(0, 0);
            this.currentLine = (SpannedText) lines.get(0);
            this.lineLength = this.currentLine.text.length();
        }
    }

    /**
     * Consumes the given string if it matches at the current position
     * within the current line.
     */
    public final boolean consumeString(String str) {
        if (column >= lineLength || column + str.length() > lineLength) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (currentLine.text.charAt(column + i) != str.charAt(i)) {
                return false;
            }
        }
        column = column + str.length();
        return true;
    }

    public final void checkPosition(int lineIdx, int col) {
        if (lineIdx < 0 || lineIdx >= lines.size()) {
            throw new IllegalArgumentException(
                    ViewStateUtils.newBuilderIntStrings(lineIdx, "Line index ", " out of range, number of lines: ").append(lines.size()).toString());
        }
        SpannedText spannedText = (SpannedText) lines.get(lineIdx);
        CharSequence lineContent = spannedText.text;
        if (col < 0 || col > lineContent.length()) {
            throw new IllegalArgumentException(
                    ViewStateUtils.newBuilderIntStrings(col, "Index ", " out of range, line length: ").append(lineContent.length()).toString());
        }
    }

    public final int skipUntil(char ch) {
        int consumed = 0;
        while (true) {
            char next = peek();
            if (next == 0) {
                return -1;
            }
            if (next == ch) {
                return consumed;
            }
            consumed++;
            advance();
        }
    }

    public final TaggedHolder sliceBetween(LexerPosition start, LexerPosition end) {
        ArrayList list = lines;
        int lineIndex = start.line;
        int endLineIndex = end.line;
        int columnIndex = start.column;
        int endColumnIndex = end.column;
        if (lineIndex == endLineIndex) {
            SpannedText line = (SpannedText) list.get(lineIndex);
            CharSequence text = line.text;
            CharSequence subSequence = text.subSequence(columnIndex, endColumnIndex);
            SourceSpan sourceSpan = null;
            SourceSpan lineSpan = line.span;
            if (lineSpan != null) {
                int newColumn = lineSpan.column + columnIndex;
                SourceSpan spanForLine = lineSpan;
                int length = subSequence.length();
                sourceSpan = new SourceSpan(spanForLine.line, newColumn, length);
            }

            SpannedText spannedText = new SpannedText(subSequence, sourceSpan);
            TaggedHolder set = new TaggedHolder(21);
            ArrayList list2 = (ArrayList) set.value;
            list2.add(spannedText);
            return set;
        }
        TaggedHolder set3 = new TaggedHolder(21);
        SpannedText startLine = (SpannedText) list.get(lineIndex);
        SpannedText it = startLine.subText(columnIndex, startLine.text.length());
        ArrayList set2 = (ArrayList) set3.value;
        set2.add(it);
        lineIndex++;
        while (lineIndex < endLineIndex) {
            set2.add((SpannedText) list.get(lineIndex));
            lineIndex++;
        }
        SpannedText endLine = (SpannedText) list.get(endLineIndex);
        SpannedText it2 = endLine.subText(0, endColumnIndex);
        set2.add(it2);
        return set3;
    }

    public final boolean hasNext() {
        int i = column;
        int j = lineLength;
        if (i < j) {
            return true;
        }
        int i2 = lineIndex;
        int j2 = lines.size() - 1;
        return !(i2 < j2 ? false : true);
    }

    public final int countRepeats(char ch) {
        int repeats = 0;
        while (peek() == ch) {
            repeats++;
            advance();
        }
        return repeats;
    }

    public final int countMatching(TaggedHolder allowedChars) {
        int matched = 0;
        while (true) {
            char ch = peek();
            if (!((BitSet) allowedChars.value).get(ch)) {
                return matched;
            }
            matched++;
            advance();
        }
    }

    public final void advance() {
        int i = column + 1;
        column = i;
        if (i > lineLength) {
            int i2 = lineIndex + 1;
            lineIndex = i2;
            ArrayList list = lines;
            if (i2 < list.size()) {
                this.currentLine = (SpannedText) list.get(lineIndex);
                this.lineLength = this.currentLine.text.length();
            } else {
                this.currentLine = new SpannedText("", null);
                this.lineLength = 0;
            }
            column = 0;
        }
    }

    public final boolean consumeChar(char ch) {
        char next = peek();
        boolean matches = next == ch;
        if (matches) {
            advance();
        }
        return matches;
    }

    public final char peek() {
        int i = column;
        int j = lineLength;
        if (i < j) {
            return currentLine.text.charAt(i);
        }
        int i2 = lineIndex;
        int j2 = lines.size() - 1;
        if (i2 < j2) {
            return '\n';
        }
        return '\u0000';
    }

    public final LexerPosition mark() {
        return new LexerPosition(lineIndex, column, 2);
    }

    public final void reset(LexerPosition target) {
        int i = target.line;
        int j = target.column;
        checkPosition(i, j);
        this.lineIndex = i;
        this.column = j;
        this.currentLine = (SpannedText) lines.get(i);
        this.lineLength = this.currentLine.text.length();
    }

    public final int skipWhitespace() {
        int skipped = 0;
        while (true) {
            char ch = peek();
            if (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\u000b' || ch == '\f' || ch == '\r') {
                skipped++;
                advance();
            } else {
                return skipped;
            }
        }
    }
}

/*
 * Block parser that fills a FencedCodeBlock from the fence character, length and indent given at
 * construction. onInput keeps the first line in content and appends each later line, plus a
 * newline, to contentBuilder. onReset copies the builder into the block's literal. For each line,
 * createHandle decides whether the line closes the fence or is consumed with the fence indent
 * stripped.
 */
package com.ralvovo.imagephotogallery;

public final class FencedCodeBlockParser extends BlockParser {

    public String content;
    public final FencedCodeBlock block = new FencedCodeBlock();
    public final StringBuilder contentBuilder = new StringBuilder();

    public FencedCodeBlockParser(int i, int i2, char c) {
        this.block.fenceChar = c;
        this.block.fenceLength = i;
        this.block.fenceIndent = i2;
    }

    @Override
    public void onInput(SpannedText spannedText) {
        // Null content means no line has arrived yet, so the first line is kept apart and never
        // enters the literal.
        String firstLine = this.content;
        CharSequence charSequence = spannedText.text;
        if (firstLine == null) {
            this.content = charSequence.toString();
        } else {
            StringBuilder sb = this.contentBuilder;
            sb.append(charSequence);
            sb.append('\n');
        }
    }

    @Override
    public void onReset() {
        // content is trimmed here, so onReset needs at least one onInput call first or it throws
        // NullPointerException.
        MarkdownTextUtils.unescapeString(this.content.trim());
        FencedCodeBlock fencedCodeBlock = this.block;
        fencedCodeBlock.literal = this.contentBuilder.toString();
    }

    @Override
    public ScratchBase getHolder() {
        return this.block;
    }

    @Override
    public PositionInfo createHandle(ParserState parserState) {
        int i2 = parserState.nextNonSpace;
        int i3 = parserState.index;
        CharSequence charSequence = parserState.line.text;
        int i4 = parserState.indent;
        FencedCodeBlock fencedCodeBlock = this.block;
        // A closing fence needs an indent below 4 and the fence character at the first non-space
        // position.
        if (i4 < 4 && i2 < charSequence.length() && charSequence.charAt(i2) == fencedCodeBlock.fenceChar) {
            int i5 = fencedCodeBlock.fenceLength;
            int length = charSequence.length();
            int i6 = i2;
            while (true) {
                if (i6 >= length) {
                    i6 = length;
                    break;
                } else if (charSequence.charAt(i6) != fencedCodeBlock.fenceChar) {
                    break;
                } else {
                    i6++;
                }
            }
            // The run of fence characters must be at least as long as the opening fence; with
            // fenceLength 3, "````" can close but "``" cannot.
            int i7 = i6 - i2;
            if (i7 >= i5) {
                int length2 = charSequence.length();
                int i8 = i2 + i7;
                int i9 = i8;
                while (true) {
                    if (i8 >= length2) {
                        i9 = length2;
                        break;
                    }
                    char charAt = charSequence.charAt(i8);
                    if (charAt != '\t' && charAt != ' ') {
                        break;
                    }
                    i8++;
                }
                // A closing fence may only be followed by spaces or tabs.
                if (i9 == charSequence.length()) {
                    return new PositionInfo(-1, -1, true);
                }
            }
        }
        // For a line that does not close the fence, skip up to fenceIndent leading spaces from
        // index; for example, fenceIndent 2 on "    x" moves the position two characters in.
        FencedCodeBlock fencedCodeBlock2 = this.block;
        int i10 = i3;
        for (int i11 = fencedCodeBlock2.fenceIndent; i11 > 0 && i10 < charSequence.length() && charSequence.charAt(i10) == ' '; i11--) {
            i10++;
        }
        return PositionInfo.ofPosition(i10);
    }
}

package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for the markdown block parser base: a parser owns one block (its holder), says
 * whether the block goes on at the current line, and receives the block's lines.
 */
public abstract class BlockParser {
    public abstract ScratchBase getHolder();

    /** Where parsing goes on in this line, or null when the block does not continue there. */
    public abstract PositionInfo createHandle(ParserState parserState);

    public void onInput(SpannedText spannedText) {
    }

    /** Called once when the block is closed. */
    public void onReset() {
    }

    /** Source span of a line the block received. */
    public void addListener(SourceSpan span) {
    }

    /** Hands the block's text to the inline parser once the document is complete. */
    public void onKey(InlineContentParser inlineParser) {
    }
}

package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for the markdown parser's state as its block and inline parsers read it (the
 * document parser that fills it is not in the tree): the current line with its index, first
 * non-space index and indent for block parsers, and the line cursor for inline parsers.
 */
public class ParserState {
    public SpannedText line;
    public int index;
    public int nextNonSpace;
    public int indent;
    /** The current line is blank. */
    public boolean finished;
    public LineCursor cursor;
}

package com.ralvovo.imagephotogallery;

/** Fenced code block: fence character, length and indent of the opening fence, and the body. */
public final class FencedCodeBlock extends ScratchBase {
    public char fenceChar;
    public int fenceLength;
    public int fenceIndent;
    public String literal;
}

package com.ralvovo.imagephotogallery;

/** Inline parser started at a trigger character; returns null when nothing was parsed there. */
public interface InlineParserFactory {
    AlbumCache parse(ParserState parserState);
}

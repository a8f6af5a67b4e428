package com.ralvovo.imagephotogallery;

/** Block quote holder; it keeps no data of its own. */
public final class InlineParserState extends ScratchBase {
}

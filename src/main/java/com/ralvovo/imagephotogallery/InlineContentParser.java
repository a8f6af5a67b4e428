package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for the markdown inline parser as block parsers call it: parses the text of the
 * given lines (a tag 21 TaggedHolder) into inline nodes under the block.
 */
public interface InlineContentParser {
    void emit(TaggedHolder lines, ScratchBase block);
}

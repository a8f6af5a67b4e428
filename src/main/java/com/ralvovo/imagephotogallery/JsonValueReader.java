package com.ralvovo.imagephotogallery;

import java.io.IOException;

/** Reads one value from a JSON reader, scaled by the given factor. */
public interface JsonValueReader {
    Object parse(JsonTokenReader reader, float scale) throws IOException;
}

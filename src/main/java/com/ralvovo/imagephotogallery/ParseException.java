package com.ralvovo.imagephotogallery;

import java.io.IOException;

/**
 * Plain stand-in of the parsers' checked parse failure (a record header or JSON text that cannot be
 * read) so the code compiles; it carries only its message.
 */
public final class ParseException extends IOException {
    public ParseException(String message) {
        super(message);
    }
}

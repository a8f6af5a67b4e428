package com.ralvovo.imagephotogallery;

/**
 * Handles one kind of inline delimiter run (such as '*' or '_'): its opening and closing
 * characters, the shortest run it accepts, and how many delimiters a matched opener/closer pair uses.
 */
public interface DelimiterProcessor {
    char getOriginalDelimiter();

    char getClosingDelimiter();

    int getMinLength();

    int process(ListWindow opener, ListWindow closer);
}

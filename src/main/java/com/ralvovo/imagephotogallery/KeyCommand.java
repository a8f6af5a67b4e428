package com.ralvovo.imagephotogallery;

/**
 * Text editing commands a key event can stand for; only the line and home/end moves and their
 * selecting forms are named by the code.
 */
public enum KeyCommand {
    LINE_LEFT,
    LINE_RIGHT,
    HOME,
    END,
    SELECT_LINE_LEFT,
    SELECT_LINE_RIGHT,
    SELECT_HOME,
    SELECT_END
}

package com.ralvovo.imagephotogallery;

import androidx.constraintlayout.core.parser.CLElement;
import androidx.constraintlayout.core.parser.CLString;

/**
 * Makes the elements of a constraint set's JSON tree (constraintlayout-core's CL model).
 * Plain stand-in of constraintlayout-core's CLParser (a library internal).
 */
public final class LayoutParser {
    private LayoutParser() {
    }

    /** A string element holding text, the way constraintlayout's CLString.from builds one. */
    public static CLElement parse(String text) {
        CLString element = new CLString(text.toCharArray());
        element.setStart(0L);
        element.setEnd(text.length() - 1);
        return element;
    }
}

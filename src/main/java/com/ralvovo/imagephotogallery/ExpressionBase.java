package com.ralvovo.imagephotogallery;

/**
 * Base of the parsed markdown nodes. A node describes its own attributes, and its string form is
 * its simple class name followed by that description in braces.
 */
public abstract class ExpressionBase {
    public String describe() {
        return "";
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + describe() + "}";
    }
}

package com.ralvovo.imagephotogallery;

/**
 * Base type for visitors; each subclass decides what visit does with an Element.
 */
public abstract class Visitor {

    /**
     * This function should be overridden by the concrete visitor implementation.
     */
    public abstract void visit(Element element);
}

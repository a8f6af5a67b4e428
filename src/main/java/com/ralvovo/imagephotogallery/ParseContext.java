package com.ralvovo.imagephotogallery;

/**
 * The metadata tree being built while RDF is parsed; rootNode is its unnamed top node.
 */
public final class ParseContext {
    public final XmpNode rootNode;

    public ParseContext() {
        this.rootNode = new XmpNode(null, null, null);
    }
}

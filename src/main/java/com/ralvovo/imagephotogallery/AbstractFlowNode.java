package com.ralvovo.imagephotogallery;

/**
 * Abstract with no members of its own. Subclasses reach TagDirectory through it.
 */
public abstract class AbstractFlowNode extends TagDirectory {
}

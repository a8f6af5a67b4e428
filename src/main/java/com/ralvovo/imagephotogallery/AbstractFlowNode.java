package com.ralvovo.imagephotogallery;

/**
 * Abstract with no members of its own. Subclasses reach FlowNodeBase through it.
 */
public abstract class AbstractFlowNode extends FlowNodeBase {
}

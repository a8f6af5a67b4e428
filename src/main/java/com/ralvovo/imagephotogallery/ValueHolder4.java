/*
 * Layout node that provides one shared StatusBarStyler built with 0; getValue returns that same
 * static instance for every node.
 */
package com.ralvovo.imagephotogallery;

public final class ValueHolder4 extends LayoutNode implements NodeValueProvider {

    public static final StatusBarStyler DEFAULT_VALUE = new StatusBarStyler(0);
    public boolean initialized;

    @Override // com.ralvovo.imagephotogallery.NodeValueProvider
    public Object getValue() {
        return DEFAULT_VALUE;
    }
}

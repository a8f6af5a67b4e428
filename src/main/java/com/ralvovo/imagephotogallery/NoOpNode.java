/*
 * Layout node whose content draw handler ignores every event passed in.
 */
package com.ralvovo.imagephotogallery;

public final class NoOpNode extends LayoutNode implements ContentDrawHandler {
    @Override
    public final void handleEvent(PropertySetter event) {}
}

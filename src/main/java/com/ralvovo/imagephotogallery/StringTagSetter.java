/*
 * Layout node that, when handleEvent runs, sets the SemanticsProperties.testTag property to its
 * current tag string through the given PropertySetter.
 */
package com.ralvovo.imagephotogallery;

public final class StringTagSetter
        extends LayoutNode
        implements ContentDrawHandler
{
    public String tag;

    @Override
    public final void handleEvent(PropertySetter propertySetter)
    {
        String s = tag;
        Descriptor[] descriptors = DescriptorTable.properties;
        DrawStyle drawStyle = SemanticsProperties.testTag;
        Descriptor descriptor = DescriptorTable.properties[15];
        propertySetter.set(drawStyle, s);
    }
}

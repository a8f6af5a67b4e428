/*
 * Holds a finished descriptor: the serial name, kind and type parameters passed in, plus the
 * element names, element descriptors and annotations read off the builder when it is constructed.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

/** A descriptor put together by a DescriptorBuilder: its serial name, kind and elements. */
public final class BuiltDescriptor implements Descriptor {
    public final String serialName;
    public final Object kind;
    public final Descriptor[] typeParameters;
    public final List<String> elementNames;
    public final List<Descriptor> elementDescriptors;
    public final List<?> annotations;

    public BuiltDescriptor(String serialName, Object kind, Descriptor[] typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameters = typeParameters;
        // These lists are the builder's own objects, not copies, so changing them afterwards
        // changes this descriptor too.
        this.elementNames = builder.elementNames;
        this.elementDescriptors = builder.elementDescriptors;
        this.annotations = builder.annotations;
    }
}

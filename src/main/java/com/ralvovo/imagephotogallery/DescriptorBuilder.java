package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the elements of a descriptor being built: name, descriptor, annotations and whether
 * each is optional, in the order they are added.
 */
public final class DescriptorBuilder {
    public final List<String> elementNames = new ArrayList<>();
    public final List<Descriptor> elementDescriptors = new ArrayList<>();
    public final List<List<?>> elementAnnotations = new ArrayList<>();
    public final List<Boolean> elementOptionality = new ArrayList<>();

    public List<?> annotations = java.util.Collections.emptyList();

    /** Runs init (when given) on a fresh builder and returns the descriptor it describes. */
    public static Descriptor build(String serialName, Object kind, Descriptor[] typeParameters, kotlin.jvm.functions.Function1<? super DescriptorBuilder, ?> init) {
        DescriptorBuilder builder = new DescriptorBuilder();
        if (init != null) {
            init.invoke(builder);
        }
        return new BuiltDescriptor(serialName, kind, typeParameters, builder);
    }

    public void addElement(String elementName, Descriptor descriptor, List<?> annotations, boolean isOptional) {
        // A name may appear only once.
        if (elementNames.contains(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered");
        }
        elementNames.add(elementName);
        elementDescriptors.add(descriptor);
        elementAnnotations.add(annotations);
        elementOptionality.add(isOptional);
    }
}

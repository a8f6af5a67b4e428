package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's InspectorInfo (flattened here with public fields) so the inspection
 * lambdas compile: a modifier's name, its single value, and its named properties.
 */
public final class InspectionInfo {
    public String name;
    public Object value;
    public final IterableWrapper properties = new IterableWrapper();
}

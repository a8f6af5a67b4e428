package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for Compose's table of delegated semantics properties and the setters built on
 * it. The slots of properties are only read by callers, never used.
 */
public final class DescriptorTable {
    public static final Descriptor[] properties = new Descriptor[26];

    private DescriptorTable() {
    }

    public static void setRole(PropertySetter receiver, int role) {
        receiver.set(SemanticsProperties.role, new WidgetType(role));
    }

    public static void applyShape(PropertySetter receiver, Object shape) {
        receiver.set(SemanticsProperties.shape, shape);
    }
}

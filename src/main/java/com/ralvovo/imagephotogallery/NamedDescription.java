/*
 * Holds a name and a description, and toString returns the description alone, never the name.
 */
package com.ralvovo.imagephotogallery;

public final class NamedDescription extends DescriptionBase {
    public final String name;
    public final String description;

    public NamedDescription(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}

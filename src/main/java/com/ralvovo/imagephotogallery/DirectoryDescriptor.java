package com.ralvovo.imagephotogallery;

/**
 * Turns the values of a directory's tags into readable text. The kind names the directory type it
 * was made for; every kind describes a value the same way, as the directory's own text for it.
 */
public class DirectoryDescriptor {
    public final int kind;
    public final TagDirectory directory;

    public DirectoryDescriptor(int kind, TagDirectory directory) {
        this.kind = kind;
        this.directory = directory;
    }

    // Null when the tag has no value.
    public String describe(int tagType) {
        return this.directory.getDescription(tagType);
    }
}

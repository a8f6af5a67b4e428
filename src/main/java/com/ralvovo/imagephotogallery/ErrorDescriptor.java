/*
 * Formats one tag of a tag directory as text in the shape "[directory name] tag name -
 * description".
 */
package com.ralvovo.imagephotogallery;

public final class ErrorDescriptor {

    public final int code;
    public final TagDirectory directory;

    public ErrorDescriptor(int i, TagDirectory directory) {
        this.code = i;
        this.directory = directory;
    }

    @Override
    public final String toString() {
        TagDirectory directory = this.directory;
        DirectoryDescriptor descriptor = directory.descriptor;
        int i = this.code;
        String strDescribe = descriptor.describe(i);
        // When the descriptor returns null for this code, the raw description is used instead,
        // with a suffix saying no formatted description could be made.
        if (strDescribe == null) {
            strDescribe = directory.getDescription(i) + " (unable to formulate description)";
        }
        return "[" + directory.getName() + "] " + directory.getTagName(i) + " - " + strDescribe;
    }
}

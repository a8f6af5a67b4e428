/*
 * Value object pairing a filename with its bytes, compared by content.
 */
package com.ralvovo.imagephotogallery;

import java.util.Arrays;

public final class FileContent extends ReportFile {

    public final String filename;
    public final byte[] contents;

    public FileContent(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportFile) {
            ReportFile other = (ReportFile) obj;
            String otherFilename = ((FileContent) other).filename;
            // Arrays.equals compares element by element, so two distinct arrays holding the same
            // bytes match.
            if (this.filename.equals(otherFilename)) {
                byte[] otherContents = ((FileContent) other).contents;
                if (Arrays.equals(this.contents, otherContents)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the filename hash and the array content hash with 1000003, so objects that are
        // equal under equals get equal hashes.
        return ((this.filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
    }

    @Override
    public final String toString() {
        // Prints every byte, so large contents give very long strings.
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }

}

/*
 * Three file-name suffixes. Because toString gives the suffix, string concatenation such as name +
 * GZIP yields name.gz.
 */
package com.ralvovo.imagephotogallery;

/**
 * File extensions, each with its leading dot.
 */
public enum FileExtension {
    

    JSON(".json"),
    

    ZIP(".zip"),
    

    GZIP(".gz");
    
    public final String extension;
    
    FileExtension(String extension) {
        this.extension = extension;
    }
    
    @Override
    public String toString() {
        return extension;
    }
}

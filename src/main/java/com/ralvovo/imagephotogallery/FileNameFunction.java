/*
 * Function that takes a Path and returns its file name as a string through Commons IO PathUtils;
 * an argument of any other type fails the cast with ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;
import java.nio.file.Path;
import java.util.function.Function;

import org.apache.commons.io.file.PathUtils;

public final class FileNameFunction implements Function, Serializable {

    @Override
    public final Object apply(Object path) {
        return PathUtils.getFileNameString((Path) path);
    }
}

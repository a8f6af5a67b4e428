package com.ralvovo.imagephotogallery;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts the photos of a camera folder: plain files named .jpg, .jpeg or .png in any letter case.
 */
public final class CameraFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        if (!file.isFile()) {
            return false;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
    }
}

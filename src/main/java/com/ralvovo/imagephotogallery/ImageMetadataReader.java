package com.ralvovo.imagephotogallery;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads the metadata of an image file or stream into a PathBuilder of directories. Plain stand-in
 * for a full metadata reader: only the image size is read (by decoding the bounds), kept in an
 * ImageMetadataDirectory; a stream that is not an image gives no directory.
 */
public final class ImageMetadataReader {
    private ImageMetadataReader() {
    }

    public static PathBuilder load(File file) throws IOException {
        try (InputStream stream = new FileInputStream(file)) {
            return loadWithLimit(stream, file.length());
        }
    }

    /** streamLength is the length of the stream when known, -1 otherwise; the stream stays open. */
    public static PathBuilder loadWithLimit(InputStream stream, long streamLength) {
        PathBuilder metadata = new PathBuilder(new ArrayList());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(stream, null, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            ImageMetadataDirectory directory = new ImageMetadataDirectory();
            directory.setInt(ImageMetadataDirectory.TAG_IMAGE_HEIGHT, options.outHeight);
            directory.setInt(ImageMetadataDirectory.TAG_IMAGE_WIDTH, options.outWidth);
            metadata.addDirectory(directory);
        }
        return metadata;
    }
}

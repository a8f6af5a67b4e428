/*
 * Glide FileLoader opener that reads files as InputStreams from StorageConfig.openEncryptedStream
 * and closes each stream when Glide releases it.
 */
package com.ralvovo.imagephotogallery;

import com.bumptech.glide.load.model.FileLoader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class StreamFileOpener implements FileLoader.FileOpener {
    @Override
    public final Object open(File file) {
        return StorageConfig.instance.openEncryptedStream(file);
    }

    @Override
    public final Class getDataClass() {
        // Tells Glide the type of the opened data.
        return InputStream.class;
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }
}

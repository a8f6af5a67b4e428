package com.ralvovo.imagephotogallery;

import java.io.File;

/** A downloaded file and the type of model it holds. */
public final class DownloadResult {
    public final String modelType;
    public final File file;

    public DownloadResult(String modelType, File file) {
        this.modelType = modelType;
        this.file = file;
    }
}

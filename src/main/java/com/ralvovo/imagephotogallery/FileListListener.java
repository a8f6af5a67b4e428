/*
 * Callback told when a file list is cleared or loaded with files.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public interface FileListListener {
    void onCleared();

    void onFilesLoaded(ArrayList arrayList);
}

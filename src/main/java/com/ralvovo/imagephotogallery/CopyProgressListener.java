package com.ralvovo.imagephotogallery;

/**
 * Told how many bytes a file copy has written so far.
 */
public interface CopyProgressListener {
    void onBytesCopied(long bytes);
}

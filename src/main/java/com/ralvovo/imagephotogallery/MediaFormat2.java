package com.ralvovo.imagephotogallery;

/**
 * Container format told from a file's RIFF header.
 */
public enum MediaFormat2 {
    Unknown,
    Riff,
    Wav,
    Avi,
    WebP
}

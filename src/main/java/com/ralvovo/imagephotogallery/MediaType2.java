package com.ralvovo.imagephotogallery;

/**
 * Kind of a media file. Stored by name (toString/valueOf) in the trash and favourite tables.
 */
public enum MediaType2 {
    PHOTO,
    VIDEO
}

package com.ralvovo.imagephotogallery;

/**
 * One WhatsApp status video. uri is always set (the content URI string, or the file path on
 * older versions); path is set only for items read from a document tree.
 */
public class VideoItem {
    public String name;
    public String uri;
    public String path;
}

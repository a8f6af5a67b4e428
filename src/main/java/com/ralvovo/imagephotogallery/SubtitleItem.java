package com.ralvovo.imagephotogallery;

/**
 * An entry of the video player's track/subtitle list: the name shown and the file it points to.
 */
public final class SubtitleItem {
    public final String name;
    public final String path;

    public SubtitleItem(String name, String path) {
        this.name = name;
        this.path = path;
    }
}

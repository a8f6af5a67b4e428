package com.ralvovo.imagephotogallery;

/**
 * One subtitle entry: its text and the time it ends, in milliseconds.
 */
public class SubtitleCue {
    public long end;
    public String text;
}

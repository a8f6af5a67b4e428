package com.ralvovo.imagephotogallery;

import java.util.HashMap;

/**
 * Tags read from an AVI file's stream and main headers: frame and sample rates, duration, codec,
 * frame size, stream count and original date.
 */
public final class AviDirectory extends TagDirectory {
    public static final HashMap TAG_NAMES = new HashMap();

    @Override
    public final String getName() {
        return "AVI";
    }

    @Override
    public final HashMap getTagNameMap() {
        return TAG_NAMES;
    }

    static {
        TAG_NAMES.put(1, "Frames Per Second");
        TAG_NAMES.put(2, "Samples Per Second");
        TAG_NAMES.put(3, "Duration");
        TAG_NAMES.put(4, "Video Codec");
        TAG_NAMES.put(5, "Audio Codec");
        TAG_NAMES.put(6, "Width");
        TAG_NAMES.put(7, "Height");
        TAG_NAMES.put(8, "Stream Count");
        TAG_NAMES.put(320, "Datetime Original");
    }
}

package com.ralvovo.imagephotogallery;

public abstract class ImageSizes {
    public static final TextStyle TITLE_STYLE = TextStyle.TitleLarge;

    /**
     * Shared icon size of 64 and the title text style.
     */
    public static final float ICON_SIZE = (float) 64.0;
}

package com.ralvovo.imagephotogallery;

/** A window insets kind as a platform type mask and the name it is shown under. */
public final class KeyEntry {
    public final int type;
    public final String name;

    public KeyEntry(int type, String name) {
        this.type = type;
        this.name = name;
    }
}

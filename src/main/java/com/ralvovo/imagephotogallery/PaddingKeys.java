package com.ralvovo.imagephotogallery;

/**
 * The four keys (left, top, right, bottom) under which one set of insets is written. Each key is
 * named after the set and its side.
 */
public final class PaddingKeys {
    public final String name;
    public final String keyLeft;
    public final String keyTop;
    public final String keyRight;
    public final String keyBottom;

    public PaddingKeys(String name) {
        this.name = name;
        this.keyLeft = name + " left";
        this.keyTop = name + " top";
        this.keyRight = name + " right";
        this.keyBottom = name + " bottom";
    }

    public String getLeft() {
        return keyLeft;
    }

    public String getTop() {
        return keyTop;
    }

    public String getRight() {
        return keyRight;
    }

    public String getBottom() {
        return keyBottom;
    }

    @Override
    public String toString() {
        return name;
    }
}

package com.ralvovo.imagephotogallery;

/** Which side of a handle sits on its position. */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}

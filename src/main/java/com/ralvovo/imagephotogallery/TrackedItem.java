package com.ralvovo.imagephotogallery;

/** An item a tracker keeps in its entry list. */
public interface TrackedItem {
}

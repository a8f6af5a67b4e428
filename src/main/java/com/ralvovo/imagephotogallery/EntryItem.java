package com.ralvovo.imagephotogallery;

/** Stand-in: an item added under a ParentEntry; callers read nothing of it. */
public final class EntryItem {
}

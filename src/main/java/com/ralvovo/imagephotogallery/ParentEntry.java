package com.ralvovo.imagephotogallery;

/** Stand-in: the parent an EntryItem is added under; callers read nothing of it. */
public final class ParentEntry {
}

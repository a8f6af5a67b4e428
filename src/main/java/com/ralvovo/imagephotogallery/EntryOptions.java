package com.ralvovo.imagephotogallery;

/** Stand-in: options for adding an EntryItem; callers read nothing of it. */
public final class EntryOptions {
}

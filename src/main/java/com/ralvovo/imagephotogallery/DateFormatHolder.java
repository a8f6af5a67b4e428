package com.ralvovo.imagephotogallery;

/** Gives the value at an index (a formatted date part, in the callers). */
public interface DateFormatHolder {
    Object valueAt(int index);
}

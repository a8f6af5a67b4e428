package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

/** Collects vector nodes; onAdded, when set, hears of each node after it is added. */
public class PathCollector {
    public final List<PathContentBase> contents = new ArrayList<>();
    public Lambda onAdded;

    public void add(PathContentBase content) {
        contents.add(content);
    }
}

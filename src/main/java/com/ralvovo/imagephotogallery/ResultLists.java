/*
 * Holds five lists side by side; the constructor stores the given references without copying or
 * checking them.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class ResultLists {
    public final List items;
    public final List keys;
    public final List values;
    public final List groups;
    public final List labels;


    public ResultLists(List items, List keys, List values, List groups, List labels) {
        this.items = items;
        this.keys = keys;
        this.values = values;
        this.groups = groups;
        this.labels = labels;
    }
}

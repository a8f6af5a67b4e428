/*
 * Receives tree edits: index-based inserts, moves and removals, and down/up navigation around a
 * current node.
 */
package com.ralvovo.imagephotogallery;

public interface Dispatcher3 {
    void clear();

    void insertTopDown(int index, Object instance);

    void down(Object node);

    void up();

    void move(int from, int to, int count);

    void remove(int index, int count);

    void insertBottomUp(int index, Object instance);

    Object getCurrent();

    default void onEndChanges() {
    }

    /**
     * Passes the current node as the first argument and obj as the second.
     */
    default void apply(Object obj, TwoArgFunction twoArgFunction) {
        twoArgFunction.invoke(getCurrent(), obj);
    }
}

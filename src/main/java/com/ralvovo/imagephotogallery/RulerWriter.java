package com.ralvovo.imagephotogallery;

import java.util.HashMap;

/**
 * Plain stand-in of Compose's ruler scope (a Compose UI internal) so the code compiles: it keeps
 * the ruler values written under their key names, plus the node the rulers are read for and that
 * node's window origin and size.
 */
public final class RulerWriter implements KeyWriter {
    /** Ruler values by key name, such as "status bars left". */
    public final HashMap<String, Integer> values = new HashMap<>();
    public final RulerNode layoutHolder;
    /** Set once any ruler has been written. */
    public boolean written;
    /** Window position of the node (packed ints); 9223372034707292159L while not resolved. */
    public long origin = 9223372034707292159L;
    /** Size of the node (packed ints). */
    public long size;

    public RulerWriter(RulerNode layoutHolder) {
        this.layoutHolder = layoutHolder;
    }

    @Override
    public void write(String key, int value) {
        this.values.put(key, value);
    }

    /** Gives the ruler named key the value. */
    public void provide(String key, int value) {
        write(key, value);
    }
}

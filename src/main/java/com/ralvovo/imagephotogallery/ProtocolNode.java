package com.ralvovo.imagephotogallery;

import java.util.HashMap;

/**
 * Description of a container element (type 9) of the tagged file format: its id (height) and the
 * descriptions of the elements it may hold, keyed by their ids.
 */
public final class ProtocolNode extends RangeBase {
    public final HashMap nodeInfos = new HashMap();

    public ProtocolNode(int code) {
        super(9, code);
    }

    /** Registers a child element description; a later one with the same id replaces it. */
    public final void add(RangeBase info) {
        nodeInfos.put(info.height, info);
    }
}

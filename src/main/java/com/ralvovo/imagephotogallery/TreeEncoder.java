package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

/**
 * Plain stand-in of a JSON tree encoder so the code compiles: the stack of element tags being
 * written and the step that stores a finished node under a tag.
 */
public abstract class TreeEncoder {
    public final ArrayList<Object> tagStack = new ArrayList<>();

    public abstract void putElement(JsonNode node, String tag);
}

package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

/**
 * Plain stand-in of the flattened Compose/library list of callbacks (effects, observers,
 * listeners, rulers) kept in insertion order, so the code compiles; it is an ordinary list and does
 * not notify snapshot readers when it changes.
 */
public final class CallbackList extends ArrayList<Object> {
}

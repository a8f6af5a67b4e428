/*
 * Holder for one untyped, mutable ArrayList that callers fill and read directly.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList();
}

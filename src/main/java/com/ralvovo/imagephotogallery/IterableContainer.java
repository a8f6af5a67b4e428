/*
 * Single-method contract for types that hand out a raw Iterator over their contents.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;

public interface IterableContainer {
    Iterator iterator();
}

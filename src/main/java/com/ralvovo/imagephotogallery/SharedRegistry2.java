/*
 * Holds one static LinkedHashSet that every caller shares.
 */
package com.ralvovo.imagephotogallery;

import java.util.LinkedHashSet;

public abstract class SharedRegistry2 {

    public static final LinkedHashSet registry = new LinkedHashSet();
}

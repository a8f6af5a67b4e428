/*
 * Set of names from TypeNameSource.DEFAULT, built once when the class loads.
 */
package com.ralvovo.imagephotogallery;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedTypes {
    public static final HashSet names = new HashSet(Arrays.asList(TypeNameSource.DEFAULT.getNames()));
}

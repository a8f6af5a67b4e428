/*
 * One shared, synchronized map whose keys are held weakly, so entries go once their key is
 * collected.
 */
package com.ralvovo.imagephotogallery;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakMapHolder {
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap<>());
}

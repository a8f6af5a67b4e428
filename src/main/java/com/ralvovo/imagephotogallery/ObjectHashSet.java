/*
 * A raw HashSet subtype that adds no fields or methods.
 */
package com.ralvovo.imagephotogallery;

import java.util.HashSet;

public final class ObjectHashSet extends HashSet {
}

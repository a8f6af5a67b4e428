package com.ralvovo.imagephotogallery;

import java.util.AbstractList;

/**
 * Read-only list: subclasses give size and get, and every change is refused.
 */
public abstract class ImmutableListBase extends AbstractList {
}

/*
 * Abstract container over a public items list; subclasses define add, remove and copy, and add and
 * remove return a boolean result.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public abstract class ItemCollection {

    public ArrayList items;

    abstract public boolean add(Object item);

    public abstract ItemCollection copy();

    public abstract boolean remove(Object item);
}

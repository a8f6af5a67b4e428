/*
 * Builds two DelegatingFactory instances at class load, each from its own SelectorFunction created
 * with 8 and the shared EmptyMarker9.DEFAULT marker.
 */
package com.ralvovo.imagephotogallery;

public abstract class Defaults3
{
    public static final DelegatingFactory primaryFactory;
    public static final DelegatingFactory secondaryFactory;

    static
    {
        SelectorFunction selector = new SelectorFunction(8);
        EmptyMarker9 marker = EmptyMarker9.DEFAULT;
        primaryFactory = new DelegatingFactory(selector, marker);
        SelectorFunction selector1 = new SelectorFunction(8);
        secondaryFactory = new DelegatingFactory(selector1, marker);
    }
}

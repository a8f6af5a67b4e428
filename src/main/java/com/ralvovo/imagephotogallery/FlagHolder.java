/*
 * Mutable box holding one boolean, which is false until a caller sets it.
 */
package com.ralvovo.imagephotogallery;

public final class FlagHolder
{
    public boolean flag;
}

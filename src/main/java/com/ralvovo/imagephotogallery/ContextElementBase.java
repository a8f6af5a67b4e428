package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a coroutine-context element base so the code compiles: DefaultFlags extends it
 * and uses none of its members.
 */
public abstract class ContextElementBase {
}

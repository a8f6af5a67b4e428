package com.ralvovo.imagephotogallery;

/**
 * Combines NavigationHost and ActionFunction and adds no members of its own.
 */
public interface MediaFilter extends NavigationHost, ActionFunction {


}

/*
 * Empty marker interface with no members for implementers to provide.
 */
package com.ralvovo.imagephotogallery;

public interface Composer {}

package com.ralvovo.imagephotogallery;

/**
 * Declares nothing itself; subclasses inherit everything from TagDirectory.
 */
public abstract class AbstractDirectory extends TagDirectory {

}

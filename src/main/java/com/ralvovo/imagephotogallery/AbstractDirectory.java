package com.ralvovo.imagephotogallery;

/**
 * Declares nothing itself; subclasses inherit everything from DirectoryBase.
 */
public abstract class AbstractDirectory extends DirectoryBase {

}

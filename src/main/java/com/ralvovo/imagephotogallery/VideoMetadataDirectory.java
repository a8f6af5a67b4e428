/*
 * Abstract subclass of AbstractDirectory that declares no members of its own.
 */
package com.ralvovo.imagephotogallery;

public abstract class VideoMetadataDirectory extends AbstractDirectory {

}

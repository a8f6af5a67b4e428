package com.ralvovo.imagephotogallery;

/**
 * A batch of files sent together in a crash report; FilesPayload holds the files and the orgId.
 */
public abstract class Batch {
}

/*
 * A final, empty concrete subclass of ScratchBase that adds nothing.
 */
package com.ralvovo.imagephotogallery;

public final class ScratchBaseImpl extends ScratchBase {
}

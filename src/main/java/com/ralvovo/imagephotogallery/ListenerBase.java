/*
 * Final subclass of ScratchBase that adds nothing, so all its behavior comes from ScratchBase.
 */
package com.ralvovo.imagephotogallery;

public final class ListenerBase extends ScratchBase {}

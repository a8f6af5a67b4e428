/*
 * Final subtype of ScratchBase that adds no members, so all of its behaviour comes from
 * ScratchBase.
 */
package com.ralvovo.imagephotogallery;

public final class ScratchBlockImpl extends ScratchBase {
}

/*
 * Factory contract that builds a Chain for a target and drawable source, with a shared default
 * implementation.
 */
package com.ralvovo.imagephotogallery;

public interface ChainFactory {
   DefaultChainFactory DEFAULT = new DefaultChainFactory();

   Chain create(ChainTarget target, DrawableSource source);
}

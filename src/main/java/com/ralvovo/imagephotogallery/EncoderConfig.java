package com.ralvovo.imagephotogallery;

/**
 * The owner type that ObserverSets keeps its pending and done key sets for; ObserverSets only
 * stores it, so it declares no members.
 */
public interface EncoderConfig {
}

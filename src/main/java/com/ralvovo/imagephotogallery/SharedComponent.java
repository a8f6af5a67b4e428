package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the component ConstantsHolder creates once and shares; its users only hold
 * it, so it declares no members.
 */
public final class SharedComponent {
}

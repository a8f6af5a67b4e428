/*
 * Two shared ProtocolNode constants, each built from a fixed integer key.
 */
package com.ralvovo.imagephotogallery;

public abstract class Keys {

    public static final ProtocolNode KEY_PRIMARY = new ProtocolNode(290298740);

    public static final ProtocolNode KEY_SECONDARY = new ProtocolNode(19899);
}

/*
 * Stateless Marker2 implementation exposed through one shared static instance.
 */
package com.ralvovo.imagephotogallery;

public final class InstanceHolder implements Marker2 {

    public final static InstanceHolder instance = new InstanceHolder();

}

/*
 * An animation vector that also carries a timestamp in nanoseconds.
 */
package com.ralvovo.imagephotogallery;

public final class TimeVector extends AnimationVector {

	public long timeNanos;
}

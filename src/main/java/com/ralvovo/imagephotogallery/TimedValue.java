/*
 * Pairs an int version with a Date timestamp, unset as 0 and null.
 */
package com.ralvovo.imagephotogallery;

import java.util.Date;

public final class TimedValue {
    public int version;
    public Date timestamp;
}

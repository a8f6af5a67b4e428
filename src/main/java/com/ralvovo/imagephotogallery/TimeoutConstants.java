/*
 * Holds three minutes as milliseconds, which is 180000.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutConstants {

    public static final long THREE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(3);
}

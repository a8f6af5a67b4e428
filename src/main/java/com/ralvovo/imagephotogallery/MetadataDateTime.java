package com.ralvovo.imagephotogallery;

import java.util.TimeZone;

/**
 * A date and time read from metadata, with flags telling which parts the source gave.
 */
public final class MetadataDateTime {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int nanoSecond;
    public TimeZone timeZone;
    public boolean hasDate;
    public boolean hasTime;
    public boolean hasTimeZone;
}

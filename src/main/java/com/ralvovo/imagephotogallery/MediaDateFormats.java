package com.ralvovo.imagephotogallery;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The date formats of grouped media lists: formatDate gives the month label of a time in
 * milliseconds, dayFormat the label of its day.
 */
public final class MediaDateFormats {
    private static MediaDateFormats instance;

    public final DateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
    public final DateFormat dayFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

    public static synchronized MediaDateFormats getInstance() {
        if (instance == null) {
            instance = new MediaDateFormats();
        }
        return instance;
    }

    public String formatDate(long time) {
        return monthFormat.format(Long.valueOf(time));
    }
}

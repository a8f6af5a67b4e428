package com.ralvovo.imagephotogallery;

import java.util.Locale;

public final class DurationFormatter {

    private DurationFormatter() {
    }

    /**
     * A size in megabytes as text: gigabytes with two decimals from 1024 MB up, else megabytes with one.
     */
    public static String formatSizeMb(double sizeMb) {
        return sizeMb >= 1024.0 ? String.format(Locale.US, "%.2f GB", sizeMb / 1024.0) : String.format(Locale.US, "%.1f MB", sizeMb);
    }
}

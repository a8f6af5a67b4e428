package com.ralvovo.imagephotogallery;

import android.content.Context;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Festival days the memories screen looks for, and the memory built from a highlighted week.
 * The project ships no festival calendar, so both tables start empty and no festival memory is
 * made until entries are added.
 */
public final class FestivalCatalog {
    /** "yyyy-MM-dd" of a festival day to its name. */
    public static final HashMap<String, String> festivals = new HashMap<>();
    /** "dd-MM" of a yearly named day to its name. */
    public static final HashMap<String, String> namedDays = new HashMap<>();

    private FestivalCatalog() {
    }

    public static HashMap<String, String> festivalNames(Context context) {
        return namedDays;
    }

    /**
     * A memory of the week's items, at most 30 of them, dated by its first item; its subtitle is
     * that item's month and year.
     */
    public static MemoryGroup createHighlight(String title, List items) {
        List picked = items.size() > 30 ? items.subList(0, 30) : items;
        long first = ((MediaItem) picked.get(0)).dateTaken;
        String dateRange = new SimpleDateFormat("MMMM yyyy", Locale.US).format(new Date(first));
        return new MemoryGroup(title, picked, dateRange, first);
    }
}

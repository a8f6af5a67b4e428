/*
 * Bundles many unrelated background and UI jobs into one Runnable whose run() picks a branch by
 * taskType and reads its inputs from the untyped owner and payload fields, each cast to the type
 * that branch expects. The largest branch, taskType 13, turns a list of MediaItem records into
 * titled MemoryGroup collections (recent days, earlier years, months, weeks, weekends, named days,
 * evening and late-night hours, random picks, one year ago and an early-days sample) and hands
 * them to MemoriesActivity through its UI thread. taskType 10 reads camera photos from MediaStore
 * and saves them through MemoriesRepository inside a database transaction. taskTypes 11 and 21 are
 * worker loops that drain a queue and keep the task in flight in payload, which toString shows for
 * 21. Billing branches 23, 25, 27 and the default deliver a service-timeout BillingResult to their
 * callbacks.
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.view.menu.MenuBuilder;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.VideoView;

import com.akexorcist.localizationactivity.ui.BlankDummyActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Language_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Only_Video_Open_With_Activity_Pho;
import com.ralvovo.imagephotogallery.MemoriesClass.AppDatabaseMemories;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoryShareActivity;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The three fields are set once in a constructor; what owner and payload must hold depends
 * entirely on taskType, and a mismatch surfaces as a ClassCastException when run() casts them.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run() and toString(); any value not matched by a case in run() falls
     * to the billing-timeout default branch.
     */
    public final int taskType;
    /**
     * Not final because taskTypes 11 and 21 overwrite it with the task currently running, and
     * taskType 21 resets it to null after each task.
     */
    public Object payload;
    /**
     * The object a branch acts on or reports to, such as an activity, a callback or the executor
     * being drained.
     */
    public final Object owner;

    /**
     * Stores arguments in declared order: the second becomes payload and the third owner.
     */
    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.payload = obj;
        this.owner = obj2;
    }

    /**
     * The boolean is never read; it only selects this overload, which stores the second argument
     * as owner and the third as payload, the reverse of the constructor above.
     */
    public MultiTaskRunnable(int i, Object obj, Object obj2, boolean z) {
        this.taskType = i;
        this.owner = obj;
        this.payload = obj2;
    }

    /**
     * Creates the drain worker for a SequentialExecutor as taskType 21; payload starts null, which
     * toString reads as no task running.
     */
    public MultiTaskRunnable(SequentialExecutor sequentialExecutor) {
        this.taskType = 21;
        this.owner = sequentialExecutor;
    }

    /**
     * Runs for taskType 13 with a MemoriesActivity as owner and a List of MediaItem as payload.
     * Each section below builds its groups from the full list on its own and appends them to one
     * result in a fixed order; the result is then stored in the activity and a UI update is
     * posted. Most sections cap a group at 30 items and skip groups under a size threshold, so an
     * empty media list produces no groups here.
     */
    private final void buildMemories() {
        MemoriesActivity memoriesActivity = (MemoriesActivity) this.owner;
        MemoriesRepository helper = memoriesActivity.memoriesViewModel.repository;
        helper.getClass();
        NetworkInfo networkInfo;
        try {
            // A failure while reading network state is treated like having no network: networkInfo
            // stays null and the save step below is skipped.
            networkInfo = ((ConnectivityManager) memoriesActivity.getSystemService("connectivity")).getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
            networkInfo = null;
        }
        List mediaItems = (List) this.payload;
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // When online, a MemoriesSaveTask for the same list starts on a fresh pool sized at
            // twice the processor count; shutdown() lets that task finish while rejecting further
            // work, and grouping continues without waiting for it.
            ExecutorService savePool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
            savePool.execute(new MemoriesSaveTask(helper, mediaItems, memoriesActivity, 1));
            savePool.shutdown();
        }
        // Collects every section's groups in display order; later sections are appended after
        // earlier ones.
        ArrayList memories = new ArrayList<>();

        // Photos of the two most recent days
        ArrayList recentGroups = new ArrayList<>();
        HashMap itemsByDay = new HashMap<>();
        // Day keys are zero-padded yyyy-MM-dd with Locale.US, so sorting the strings in reverse
        // orders the days newest first.
        DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (MediaItem mediaItem : (List<MediaItem>) mediaItems) {
            ((List) itemsByDay.computeIfAbsent(dayFormat.format(new Date(mediaItem.dateTaken)), new SwitchFunction3(10))).add(mediaItem);
        }
        ArrayList days = new ArrayList<>(itemsByDay.keySet());
        Collections.sort(days, Collections.reverseOrder());
        ArrayList recentItems = new ArrayList<>();
        List recentSample = recentItems;
        // Takes the two newest days that have photos, which need not be consecutive calendar days;
        // with only one day, Math.min limits the loop to it.
        for (int i = 0; i < Math.min(2, days.size()); i++) {
            recentItems.addAll((Collection) itemsByDay.get(days.get(i)));
        }
        // recentSample aliases recentItems, so the shuffle reorders the full list before the first
        // 30 are taken; for example 45 items become a random 30.
        if (recentItems.size() > 30) {
            Collections.shuffle(recentSample);
            recentSample = recentItems.subList(0, 30);
        }
        if (!recentSample.isEmpty()) {
            String string = memoriesActivity.getString(R.string.recent_moments);
            String string2 = memoriesActivity.getString(R.string.photos_from_last_2_days);
            // The group's timestamp comes from the first item of the sample, which after a shuffle
            // is a random item.
            recentGroups.add(new MemoryGroup(string, recentSample, string2, ((MediaItem) recentSample.get(0)).dateTaken));
        }
        memories.addAll(recentGroups);

        // One group per earlier year
        HashMap itemsByYear = new HashMap<>();
        Calendar calendar = Calendar.getInstance();
        // Calendar.get(1) is the YEAR field; only photos from years before the current one are
        // grouped in this section.
        int currentYear = calendar.get(1);
        for (MediaItem mediaItem : (List<MediaItem>) mediaItems) {
            calendar.setTimeInMillis(mediaItem.dateTaken);
            int year = calendar.get(1);
            if (year < currentYear) {
                List yearItems = (List) itemsByYear.get(year);
                if (yearItems == null) {
                    yearItems = new ArrayList<>();
                    itemsByYear.put(year, yearItems);
                }
                yearItems.add(mediaItem);
            }
        }
        ArrayList yearGroups = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) itemsByYear.entrySet()) {
            int intValue = (Integer) entry.getKey();
            List value = (List) entry.getValue();
            // Each year's list is sorted with SortComparator(27), cut to its first 30, and kept
            // only when more than 5 remain; a year with 4 photos yields no group.
            Collections.sort(value, new SortComparator(27));
            List topItems;
            if (value.size() > 30) {
                topItems = value.subList(0, 30);
            } else {
                topItems = new ArrayList<>(value);
            }
            if (topItems.size() > 5) {
                // The survivors are re-sorted with SortComparator(28), and the title embeds the
                // year between <b> tags after the moments_by_year string.
                Collections.sort(topItems, new SortComparator(28));
                List groupItems = topItems.subList(0, Math.min(topItems.size(), 30));
                yearGroups.add(new MemoryGroup(memoriesActivity.getResources().getString(R.string.moments_by_year) + "<b>" + intValue
                        + "</b>", groupItems, String.valueOf(intValue), ((MediaItem) groupItems.get(0)).dateTaken));
            }
        }
        // Year groups are ordered by GroupComparator(1) before being appended.
        Collections.sort(yearGroups, new GroupComparator(1));
        memories.addAll(yearGroups);

        // Month based highlights
        HashSet usedKeys = ListSampler.usedKeys;
        usedKeys.clear();
        HashMap itemsByMonth = new HashMap<>();
        // With "MMMM yyyy" and Locale.US a key is the full English month name, a space and the
        // four-digit year; later steps rely on that shape when they split on the space or match by
        // prefix and suffix.
        DateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);
        for (MediaItem mediaItem : (List<MediaItem>) mediaItems) {
            ((List) itemsByMonth.computeIfAbsent(monthFormat.format(new Date(mediaItem.dateTaken)), new SwitchFunction3(5))).add(mediaItem);
        }
        ArrayList monthEntries = new ArrayList<>(itemsByMonth.entrySet());
        monthEntries.sort(new CompositeComparator(monthFormat, 2));
        // The LinkedHashMap keeps the CompositeComparator order for every following month loop,
        // and that order decides ties in the oldest, busiest and quietest picks.
        LinkedHashMap months = new LinkedHashMap<>();
        for (Map.Entry entry : (ArrayList<Map.Entry>) monthEntries) {
            months.put((String) entry.getKey(), (List) entry.getValue());
        }
        ArrayList monthGroups = new ArrayList<>();
        String thisYear = new SimpleDateFormat("yyyy", Locale.US).format(new Date());
        ArrayList thisYearMonths = new ArrayList<>();
        for (String key : (Set<String>) months.keySet()) {
            // A month belongs to this year when its key ends with the current four-digit year.
            if (key.endsWith(thisYear) && !usedKeys.contains(key)) {
                thisYearMonths.add(key);
            }
        }
        MemoryGroup surpriseGroup;
        if (!thisYearMonths.isEmpty()) {
            // Picks uniformly at random among this year's unused months; with none, no surprise
            // group is added.
            String key = (String) thisYearMonths.get(new Random().nextInt(thisYearMonths.size()));
            surpriseGroup = ListSampler.createSample(memoriesActivity.getString(R.string.surprise_snapshot), key, (List) months.get(key));
        } else {
            surpriseGroup = null;
        }
        ListSampler.addIfNotNull(monthGroups, surpriseGroup);
        HashMap itemsByYearName = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) months.entrySet()) {
            if (!usedKeys.contains(entry.getKey())) {
                // split[1] is the year part of the month key; a key without a space contributes
                // nothing.
                String[] split = ((String) entry.getKey()).split(" ");
                if (split.length > 1) {
                    ((List) itemsByYearName.computeIfAbsent(split[1], new SwitchFunction3(4))).addAll((Collection) entry.getValue());
                }
            }
        }
        MemoryGroup oldestGroup;
        if (!itemsByYearName.isEmpty()) {
            // Collections.min on four-digit year strings gives the earliest year, since digit
            // strings of equal length compare the same way as their numbers.
            String oldestYear = (String) Collections.min(itemsByYearName.keySet());
            int maxSize = -1;
            String fullestMonth = null;
            for (Map.Entry entry : (Set<Map.Entry>) months.entrySet()) {
                String key = (String) entry.getKey();
                if (key.endsWith(oldestYear) && !usedKeys.contains(key)) {
                    int size = ((List) entry.getValue()).size();
                    // Strict > keeps the first month in map order when two months of the oldest
                    // year have the same count.
                    if (size > maxSize) {
                        maxSize = size;
                        fullestMonth = key;
                    }
                }
            }
            if (fullestMonth != null) {
                oldestGroup = ListSampler.createSample(memoriesActivity.getString(R.string.oldest_highlight), fullestMonth, (List) months.get(fullestMonth));
            } else {
                oldestGroup = null;
            }
        } else {
            oldestGroup = null;
        }
        ListSampler.addIfNotNull(monthGroups, oldestGroup);
        // A month qualifies when its name starts with one of these four English month names and it
        // holds at least 10 items; the break ends the name scan once the key is added.
        List festivalMonths = Arrays.asList(new String[]{"October", "November", "March", "August"});
        ArrayList festivalKeys = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) months.entrySet()) {
            String key = (String) entry.getKey();
            for (String monthName : (List<String>) festivalMonths) {
                if (key.startsWith(monthName) && ((List) entry.getValue()).size() >= 10 && !usedKeys.contains(key)) {
                    festivalKeys.add(key);
                    break;
                }
            }
        }
        MemoryGroup festivalGroup;
        if (!festivalKeys.isEmpty()) {
            String key = (String) festivalKeys.get(new Random().nextInt(festivalKeys.size()));
            festivalGroup = ListSampler.createSample(memoriesActivity.getString(R.string.festival_flashback), key, (List) months.get(key));
        } else {
            festivalGroup = null;
        }
        ListSampler.addIfNotNull(monthGroups, festivalGroup);
        ArrayList largeMonths = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) months.entrySet()) {
            // Any unused month with at least 10 items may be picked at random for the rewind
            // group.
            if (!usedKeys.contains(entry.getKey()) && ((List) entry.getValue()).size() >= 10) {
                largeMonths.add((String) entry.getKey());
            }
        }
        MemoryGroup rewindGroup;
        if (!largeMonths.isEmpty()) {
            String key = (String) largeMonths.get(new Random().nextInt(largeMonths.size()));
            rewindGroup = ListSampler.createSample(memoriesActivity.getString(R.string.random_rewind), key, (List) months.get(key));
        } else {
            rewindGroup = null;
        }
        ListSampler.addIfNotNull(monthGroups, rewindGroup);
        int largestSize = -1;
        String busiestMonth = null;
        for (Map.Entry entry : (Set<Map.Entry>) months.entrySet()) {
            int size = ((List) entry.getValue()).size();
            // The busiest month is the unused one with the most items; ties keep the earlier month
            // in map order.
            if (!usedKeys.contains(entry.getKey()) && size > largestSize) {
                busiestMonth = (String) entry.getKey();
                largestSize = size;
            }
        }
        ListSampler.addIfNotNull(monthGroups,
                busiestMonth == null ? null : ListSampler.createSample(memoriesActivity.getString(R.string.busiest_chapter), busiestMonth, (List) months.get(busiestMonth)));
        // Starting at Integer.MAX_VALUE lets the first unused month win at once, so a quietest key
        // is found whenever any month key is outside usedKeys.
        int smallestSize = Integer.MAX_VALUE;
        String quietestMonth = null;
        for (Map.Entry entry : (Set<Map.Entry>) months.entrySet()) {
            int size = ((List) entry.getValue()).size();
            if (!usedKeys.contains(entry.getKey()) && size < smallestSize) {
                quietestMonth = (String) entry.getKey();
                smallestSize = size;
            }
        }
        ListSampler.addIfNotNull(monthGroups,
                quietestMonth == null ? null : ListSampler.createSample(memoriesActivity.getString(R.string.silent_moments), quietestMonth, (List) months.get(quietestMonth)));
        memories.addAll(monthGroups);

        // Week based highlights, keyed by the Monday of each week
        HashSet skippedWeeks = new HashSet<>();
        HashMap itemsByWeek = new HashMap<>();
        for (MediaItem mediaItem : (List<MediaItem>) mediaItems) {
            long dateTaken = mediaItem.dateTaken;
            Calendar weekStart = Calendar.getInstance();
            weekStart.setTimeInMillis(dateTaken);
            // Field 7 is DAY_OF_WEEK and 2 is MONDAY, so the date moves to the Monday of the week
            // Calendar assigns it to, and all photos of that week share one key.
            weekStart.set(7, 2);
            ((List) itemsByWeek.computeIfAbsent(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(weekStart.getTime()),
                    new SwitchFunction3(12))).add(mediaItem);
        }
        HashMap geotaggedCounts = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) itemsByWeek.entrySet()) {
            int count = 0;
            for (MediaItem mediaItem : (List<MediaItem>) entry.getValue()) {
                // A photo counts as geotagged only when both coordinates are non-zero, so a
                // position exactly on the equator or the prime meridian counts as untagged.
                if (mediaItem.latitude != 0.0 && mediaItem.longitude != 0.0) {
                    count++;
                }
            }
            geotaggedCounts.put((String) entry.getKey(), count);
        }
        ArrayList weeks = new ArrayList<>(itemsByWeek.keySet());
        // Reverse string order of the yyyy-MM-dd keys lists weeks newest first, so each forward
        // scan below prefers recent weeks.
        Collections.sort(weeks, Collections.reverseOrder());
        ArrayList weekGroups = new ArrayList<>();
        HashSet usedWeeks = new HashSet<>();
        // Finds the newest week holding a date listed in FestivalCatalog.festivals and makes one
        // festival group for it; the break stops after the first such week.
        for (String week : (ArrayList<String>) weeks) {
            if (!skippedWeeks.contains(week) && !usedWeeks.contains(week)) {
                List weekItems = (List) itemsByWeek.get(week);
                HashSet festivalDays = new HashSet<>();
                for (MediaItem mediaItem : (List<MediaItem>) weekItems) {
                    Calendar taken = Calendar.getInstance();
                    taken.setTimeInMillis(mediaItem.dateTaken);
                    // Builds the same yyyy-MM-dd form used for the catalog lookup; Calendar months
                    // are zero-based, hence the +1.
                    String dateKey = String.format(Locale.US, "%04d-%02d-%02d", taken.get(1), taken.get(2) + 1, taken.get(5));
                    if (FestivalCatalog.festivals.containsKey(dateKey)) {
                        festivalDays.add(dateKey);
                    }
                }
                if (!festivalDays.isEmpty()) {
                    weekGroups.add(FestivalCatalog.createHighlight(memoriesActivity.getString(R.string.festival_highlights), weekItems));
                    usedWeeks.add(week);
                    break;
                }
            }
        }
        int maxWeekSize = 0;
        String fullestWeek = null;
        // The fullest remaining week becomes a group only with at least 10 items; strict > over
        // the newest-first list gives ties to the newer week.
        for (String week : (ArrayList<String>) weeks) {
            if (!skippedWeeks.contains(week) && !usedWeeks.contains(week)) {
                int size = ((List) itemsByWeek.get(week)).size();
                if (size > maxWeekSize) {
                    fullestWeek = week;
                    maxWeekSize = size;
                }
            }
        }
        if (fullestWeek != null && maxWeekSize >= 10) {
            weekGroups.add(FestivalCatalog.createHighlight(memoriesActivity.getString(R.string.memory_filled_week), (List) itemsByWeek.get(fullestWeek)));
            usedWeeks.add(fullestWeek);
        }
        for (String week : (ArrayList<String>) weeks) {
            // Uses the newest unused week with at least 10 geotagged photos; a week missing from
            // the counts counts as 0.
            if (!skippedWeeks.contains(week) && !usedWeeks.contains(week) && ((Integer) geotaggedCounts.getOrDefault(week, 0)).intValue() >= 10) {
                weekGroups.add(FestivalCatalog.createHighlight(memoriesActivity.getString(R.string._7_days_of_smiles), (List) itemsByWeek.get(week)));
                usedWeeks.add(week);
                break;
            }
        }
        // Scans from the end of the newest-first list, so the oldest unused week with 7 or more
        // items becomes the throwback.
        for (int i = weeks.size() - 1; i >= 0; i--) {
            String week = (String) weeks.get(i);
            if (!skippedWeeks.contains(week) && !usedWeeks.contains(week)) {
                List weekItems = (List) itemsByWeek.get(week);
                if (weekItems.size() >= 7) {
                    weekGroups.add(FestivalCatalog.createHighlight(memoriesActivity.getString(R.string.beautiful_throwback_week), weekItems));
                    usedWeeks.add(week);
                    break;
                }
            }
        }
        // The newest unused week whose first listed item was taken in the current year becomes the
        // top week; the check uses that item's year, not the Monday key.
        int yearNow = Calendar.getInstance().get(1);
        for (String week : (ArrayList<String>) weeks) {
            if (skippedWeeks.contains(week) || usedWeeks.contains(week)) {
                continue;
            }
            List weekItems = (List) itemsByWeek.get(week);
            if (weekItems.isEmpty()) {
                continue;
            }
            Calendar weekCalendar = Calendar.getInstance();
            weekCalendar.setTimeInMillis(((MediaItem) weekItems.get(0)).dateTaken);
            if (weekCalendar.get(1) == yearNow) {
                weekGroups.add(FestivalCatalog.createHighlight(memoriesActivity.getString(R.string.top_week_of_year), weekItems));
                usedWeeks.add(week);
                break;
            }
        }
        memories.addAll(weekGroups);

        // Weekends, keyed by the Saturday of each weekend
        HashMap itemsByWeekend = new HashMap<>();
        for (MediaItem mediaItem : (List<MediaItem>) mediaItems) {
            Calendar taken = Calendar.getInstance();
            taken.setTimeInMillis(mediaItem.dateTaken);
            // Field 7 is DAY_OF_WEEK, where 7 is SATURDAY and 1 is SUNDAY; weekday photos are
            // skipped.
            int dayOfWeek = taken.get(7);
            if (dayOfWeek != 7 && dayOfWeek != 1) {
                continue;
            }
            // A Sunday moves back one day (field 5 is the day of the month) so both days of a
            // weekend share the Saturday key.
            if (dayOfWeek == 1) {
                taken.add(5, -1);
            }
            taken.set(11, 0);
            taken.set(12, 0);
            taken.set(13, 0);
            taken.set(14, 0);
            ((List) itemsByWeekend.computeIfAbsent(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(taken.getTime()),
                    new SwitchFunction3(13))).add(mediaItem);
        }
        ArrayList weekendEntries = new ArrayList<>(itemsByWeekend.entrySet());
        // Weekends are ordered by SortComparator(26) before the first-fit selection below.
        Collections.sort(weekendEntries, new SortComparator(26));
        HashSet usedYears = new HashSet<>();
        ArrayList weekendGroups = new ArrayList<>();
        for (Map.Entry entry : (ArrayList<Map.Entry>) weekendEntries) {
            // At most four weekend groups are made, which also keeps weekendGroups.size() a valid
            // index into the four titles below.
            if (weekendGroups.size() >= 4) {
                break;
            }
            List value = (List) entry.getValue();
            // A weekend needs at least 2 photos, and only the first qualifying weekend of each
            // year, judged by its first photo, is used.
            if (value.size() >= 2) {
                long firstTaken = ((MediaItem) value.get(0)).dateTaken;
                Calendar yearCalendar = Calendar.getInstance();
                yearCalendar.setTimeInMillis(firstTaken);
                int year = yearCalendar.get(1);
                if (!usedYears.contains(year)) {
                    usedYears.add(year);
                    if (value.size() > 30) {
                        // The shuffle reorders the list stored in itemsByWeekend in place before
                        // the first 30 are taken.
                        Collections.shuffle(value);
                        value = value.subList(0, 30);
                    }
                    Calendar saturday = Calendar.getInstance();
                    saturday.setTimeInMillis(firstTaken);
                    // firstTaken was read before the shuffle, so the Saturday comes from the
                    // unshuffled first item; if that item is a Sunday the date moves back a day.
                    if (saturday.get(7) == 1) {
                        saturday.add(5, -1);
                    }
                    Calendar sunday = (Calendar) saturday.clone();
                    sunday.add(5, 1);
                    // The title depends on how many weekend groups already exist: the first gets
                    // weekend_flashbacks and the fourth weekend_photo_roll.
                    String title = (new String[]{memoriesActivity.getString(R.string.weekend_flashbacks),
                            memoriesActivity.getString(R.string.top_weekends), memoriesActivity.getString(R.string.weekend_moments),
                            memoriesActivity.getString(R.string.weekend_photo_roll)})[weekendGroups.size()];
                    Locale locale = Locale.US;
                    // The subtitle runs from Saturday to Sunday joined by an en dash, with the
                    // year shown only on the end date.
                    String dateRange = AnalyticsLogger.concat(new SimpleDateFormat("dd MMM", locale).format(saturday.getTime()),
                            " \u2013 ", new SimpleDateFormat("dd MMM yyyy", locale).format(sunday.getTime()));
                    weekendGroups.add(new MemoryGroup(title, value, dateRange, ((MediaItem) value.get(0)).dateTaken));
                }
            }
        }
        memories.addAll(weekendGroups);

        // Named days of the year
        HashMap itemsByDayOfYear = new HashMap<>();
        for (MediaItem mediaItem : (List<MediaItem>) mediaItems) {
            // dd-MM keys ignore the year, so the same named day from different years falls into
            // one group.
            String dayKey = new SimpleDateFormat("dd-MM", Locale.US).format(new Date(mediaItem.dateTaken));
            if (FestivalCatalog.festivalNames(memoriesActivity).containsKey(dayKey)) {
                List dayItems = (List) itemsByDayOfYear.get(dayKey);
                if (dayItems == null) {
                    dayItems = new ArrayList<>();
                    itemsByDayOfYear.put(dayKey, dayItems);
                }
                dayItems.add(mediaItem);
            }
        }
        ArrayList festivalDayGroups = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) itemsByDayOfYear.entrySet()) {
            // A named day needs at least 2 photos; the first 30 in list order are kept without
            // shuffling, and the title is that day's name from festivalNames.
            if (((List) entry.getValue()).size() >= 2) {
                String title = FestivalCatalog.festivalNames(memoriesActivity).get(entry.getKey());
                List groupItems;
                if (((List) entry.getValue()).size() > 30) {
                    groupItems = ((List) entry.getValue()).subList(0, 30);
                } else {
                    groupItems = (List) entry.getValue();
                }
                festivalDayGroups.add(new MemoryGroup(title, groupItems,
                        new SimpleDateFormat("dd MMM", Locale.US).format(new Date(((MediaItem) groupItems.get(0)).dateTaken)),
                        ((MediaItem) groupItems.get(0)).dateTaken));
            }
        }
        memories.addAll(festivalDayGroups);

        // Photos taken between 7 pm and 8 pm
        ArrayList eveningGroups = new ArrayList<>();
        ArrayList eveningItems = new ArrayList<>();
        List eveningSample = eveningItems;
        Calendar eveningCalendar = Calendar.getInstance();
        for (MediaItem mediaItem : (List<MediaItem>) mediaItems) {
            eveningCalendar.setTimeInMillis(mediaItem.dateTaken);
            int hour = eveningCalendar.get(11);
            // Hour 19 only: a photo at 19:59 is included and one at 20:00 is not.
            if (hour >= 19 && hour < 20) {
                eveningItems.add(mediaItem);
            }
        }
        if (eveningItems.size() > 30) {
            Collections.shuffle(eveningSample);
            eveningSample = eveningItems.subList(0, 30);
        }
        if (!eveningSample.isEmpty()) {
            String string = memoriesActivity.getString(R.string.evening_glow);
            String string2 = memoriesActivity.getString(R.string.photos_taken_between_7_pm_and_8_pm);
            eveningGroups.add(new MemoryGroup(string, eveningSample, string2, ((MediaItem) eveningSample.get(0)).dateTaken));
        }
        memories.addAll(eveningGroups);

        // Photos taken from 11 pm to 5 am
        ArrayList lateNightGroups = new ArrayList<>();
        ArrayList lateNightItems = new ArrayList<>();
        List lateNightSample = lateNightItems;
        Calendar nightCalendar = Calendar.getInstance();
        for (MediaItem mediaItem : (List<MediaItem>) mediaItems) {
            nightCalendar.setTimeInMillis(mediaItem.dateTaken);
            int hour = nightCalendar.get(11);
            // Keeps hour 23 and hours 0 through 5, so 05:59 is included and 06:00 is not.
            if (hour < 23 && hour > 5) {
                continue;
            }
            lateNightItems.add(mediaItem);
        }
        if (lateNightItems.size() > 30) {
            Collections.shuffle(lateNightSample);
            lateNightSample = lateNightItems.subList(0, 30);
        }
        if (!lateNightSample.isEmpty()) {
            String string = memoriesActivity.getResources().getString(R.string.late_night_clicks);
            String string2 = memoriesActivity.getResources().getString(R.string.photos_taken_after_11_pm);
            lateNightGroups.add(new MemoryGroup(string, lateNightSample, string2, ((MediaItem) lateNightSample.get(0)).dateTaken));
        }
        memories.addAll(lateNightGroups);

        // Up to three random selections
        ArrayList randomGroups = new ArrayList<>();
        // Random groups need at least 10 photos; the group count is size/10 capped at 3, so 25
        // items give 2 groups and 100 give 3.
        if (mediaItems.size() >= 10) {
            ArrayList shuffled = new ArrayList<>(mediaItems);
            Collections.shuffle(shuffled);
            int min = Math.min(3, shuffled.size() / 10);
            for (int i = 0; i < min; i++) {
                int start = i * 10;
                // Window i starts at i*10 and spans up to 30 items, so windows overlap; with 25
                // items they cover positions 0 to 24 and 10 to 24 of the shuffled copy.
                List subList = shuffled.subList(start, Math.min(start + 30, shuffled.size()));
                if (subList.size() >= 7) {
                    MemoryGroup memoryGroup = new MemoryGroup();
                    memoryGroup.items = new ArrayList<>(subList);
                    memoryGroup.timestamp = ((MediaItem) subList.get(0)).dateTaken;
                    // A title is drawn at random from ten strings for each group, so two groups
                    // can get the same title.
                    memoryGroup.title = (new String[]{memoriesActivity.getResources().getString(R.string.glimpses),
                            memoriesActivity.getResources().getString(R.string.life_in_color),
                            memoriesActivity.getResources().getString(R.string.unplanned_beauty),
                            memoriesActivity.getResources().getString(R.string.light_through_time),
                            memoriesActivity.getResources().getString(R.string.past_whispers),
                            memoriesActivity.getResources().getString(R.string.tiny_joys),
                            memoriesActivity.getResources().getString(R.string.old_day_vibes),
                            memoriesActivity.getResources().getString(R.string.found_smiles),
                            memoriesActivity.getResources().getString(R.string.quiet_moments),
                            memoriesActivity.getResources().getString(R.string.simple_magic)})[new Random().nextInt(10)];
                    // coverPath takes the description of the window's first item, and count
                    // mirrors the window size.
                    memoryGroup.coverPath = ((MediaItem) subList.get(0)).description;
                    memoryGroup.count = subList.size();
                    String dateRange;
                    if (subList.isEmpty()) {
                        dateRange = "";
                    } else {
                        // Finds the earliest and latest dateTaken in the window; when both fall in
                        // the same month and year the range is just "MMMM yyyy", otherwise both
                        // full dates joined by " - ".
                        long latest = Long.MIN_VALUE;
                        long earliest = Long.MAX_VALUE;
                        for (MediaItem mediaItem : (List<MediaItem>) subList) {
                            long dateTaken = mediaItem.dateTaken;
                            if (dateTaken < earliest) {
                                earliest = dateTaken;
                            }
                            if (dateTaken > latest) {
                                latest = dateTaken;
                            }
                        }
                        Calendar startCalendar = Calendar.getInstance();
                        startCalendar.setTimeInMillis(earliest);
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTimeInMillis(latest);
                        if (startCalendar.get(1) == endCalendar.get(1) && startCalendar.get(2) == endCalendar.get(2)) {
                            dateRange = new SimpleDateFormat("MMMM yyyy", Locale.US).format(startCalendar.getTime());
                        } else {
                            Locale locale = Locale.US;
                            dateRange = new SimpleDateFormat("dd MMMM yyyy", locale).format(startCalendar.getTime())
                                    + " - " + new SimpleDateFormat("dd MMMM yyyy", locale).format(endCalendar.getTime());
                        }
                    }
                    memoryGroup.dateRange = dateRange;
                    randomGroups.add(memoryGroup);
                }
            }
        }
        memories.addAll(randomGroups);

        // Photos taken on this day one year ago
        ArrayList yearAgoGroups = new ArrayList<>();
        String string3 = memoriesActivity.getResources().getString(R.string.one_year_back_today);
        Calendar yearAgo = Calendar.getInstance();
        // Field 1 is YEAR, so this is today one year back; the window runs from its 00:00:00.000
        // to 23:59:59.999 in the default time zone, and if today's day does not exist last year
        // Calendar.add moves it to that month's last day.
        yearAgo.add(1, -1);
        yearAgo.set(11, 0);
        yearAgo.set(12, 0);
        yearAgo.set(13, 0);
        yearAgo.set(14, 0);
        long dayStart = yearAgo.getTimeInMillis();
        yearAgo.set(11, 23);
        yearAgo.set(12, 59);
        yearAgo.set(13, 59);
        yearAgo.set(14, 999);
        long dayEnd = yearAgo.getTimeInMillis();
        ArrayList yearAgoItems = new ArrayList<>();
        List yearAgoSample = yearAgoItems;
        for (MediaItem mediaItem : (List<MediaItem>) mediaItems) {
            long dateTaken = mediaItem.dateTaken;
            // Both bounds are inclusive.
            if (dateTaken >= dayStart && dateTaken <= dayEnd) {
                yearAgoItems.add(mediaItem);
            }
        }
        if (yearAgoItems.size() > 30) {
            Collections.shuffle(yearAgoSample);
            yearAgoSample = yearAgoItems.subList(0, 30);
        }
        List yearAgoResult;
        if (yearAgoSample.isEmpty()) {
            yearAgoResult = new ArrayList<>();
        } else {
            Calendar takenCalendar = Calendar.getInstance();
            takenCalendar.setTimeInMillis(((MediaItem) yearAgoSample.get(0)).dateTaken);
            String format = new SimpleDateFormat("dd MMMM yyyy", Locale.US).format(takenCalendar.getTime());
            // The subtitle is the full date of the sample's first photo.
            yearAgoResult = Collections.singletonList(new MemoryGroup(string3, yearAgoSample, format, ((MediaItem) yearAgoSample.get(0)).dateTaken));
        }
        yearAgoGroups.addAll(yearAgoResult);
        memories.addAll(yearAgoGroups);

        // A random pick from the first 60 items
        List earlyDaysResult;
        if (mediaItems.isEmpty()) {
            earlyDaysResult = new ArrayList<>();
        } else {
            List candidates;
            // Draws up to 30 items at random from the first 60 of the list in its given order; 45
            // items give a random 30, while 20 items give all 20 in shuffled order.
            if (mediaItems.size() > 60) {
                candidates = new ArrayList<>(mediaItems.subList(0, 60));
            } else {
                candidates = new ArrayList<>(mediaItems);
            }
            Collections.shuffle(candidates);
            List subList = candidates.subList(0, Math.min(30, candidates.size()));
            // The earliest dateTaken of the sample sets both the month subtitle and the group's
            // timestamp.
            long earliest = Long.MAX_VALUE;
            for (MediaItem mediaItem : (List<MediaItem>) subList) {
                long dateTaken = mediaItem.dateTaken;
                if (dateTaken < earliest) {
                    earliest = dateTaken;
                }
            }
            Calendar earliestCalendar = Calendar.getInstance();
            earliestCalendar.setTimeInMillis(earliest);
            earlyDaysResult = Collections.singletonList(new MemoryGroup(memoriesActivity.getResources().getString(R.string.early_days_again),
                    subList, new SimpleDateFormat("MMMM yyyy", Locale.US).format(earliestCalendar.getTime()), earliest));
        }
        memories.addAll(earlyDaysResult);
        // The built groups replace selectedItems, and the activity's loadedItems are appended
        // after them.
        memoriesActivity.selectedItems = memories;
        if (!memoriesActivity.loadedItems.isEmpty()) {
            memoriesActivity.selectedItems.addAll(memoriesActivity.loadedItems);
        }
        // The hand-off to the view goes through runOnUiThread with DispatchRunnable code 24 rather
        // than running on the calling thread.
        memoriesActivity.runOnUiThread(new DispatchRunnable(memoriesActivity, 24));
    }

    /**
     * Drains the SequentialExecutor's queue one task at a time on the current thread for taskType
     * 21. The state change and each poll happen under the queue lock, but tasks run outside it, so
     * other threads can enqueue while a task runs.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.owner).queue) {
                    if (!started) {
                        SequentialExecutor sequentialExecutor = (SequentialExecutor) this.owner;
                        // A worker that finds the executor already RUNNING returns at once and
                        // leaves the queue to the worker already draining; otherwise, on its first
                        // pass only, it bumps runSeq and claims RUNNING.
                        if (sequentialExecutor.runState == 4) {
                            return;
                        }
                        sequentialExecutor.runSeq += 1L;
                        sequentialExecutor.runState = 4;
                        started = true;
                    }
                    // An empty queue sets the state back to IDLE inside the same lock, so a
                    // producer that enqueues afterwards sees IDLE rather than a stale RUNNING.
                    if ((this.payload = (Runnable) ((SequentialExecutor) this.owner).queue.poll()) == null) {
                        ((SequentialExecutor) this.owner).runState = 1;
                        return;
                    }
                }
                // Thread.interrupted() reads and clears the flag, so an interrupt raised during
                // one task does not reach the next; the flags are OR-ed together and restored in
                // the outer finally.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from a task is logged and the loop moves to the next
                    // task; an Error escapes to run(), which resets the state to IDLE.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.payload, e);
                } finally {
                    // Clearing payload makes toString report the executor state instead of a
                    // finished task.
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Branches on taskType; each case casts owner and payload to the types it needs and returns
     * without producing a value.
     */
    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                ResultCallback resultCallback = (ResultCallback) this.owner;
                ListenableFuture listenableFuture = (ListenableFuture) this.payload;
                Object result;
                try {
                    // Waits for the future without reacting to interrupts; an ExecutionException
                    // is unwrapped to its cause, while a RuntimeException or Error thrown by the
                    // wait goes to onFailure as thrown.
                    result = Uninterruptibles.getUninterruptibly(listenableFuture);
                } catch (ExecutionException e) {
                    resultCallback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException e2) {
                    resultCallback.onFailure(e2);
                    return;
                } catch (Error e3) {
                    resultCallback.onFailure(e3);
                    return;
                }
                resultCallback.onSuccess(result);
                return;
            }
            case 1: {
                MenuPopupHolder menuPopupHolder = (MenuPopupHolder) this.owner;
                MenuBuilder menuBuilder = menuPopupHolder.menu;
                // changeMenuMode() runs before the show attempt whenever a menu is set.
                if (menuBuilder != null) {
                    menuBuilder.changeMenuMode();
                }
                View anchorView = (View) menuPopupHolder.anchorView;
                // The popup is shown only while the anchor has a window token, that is, is
                // attached to a window; pendingPopup is cleared either way, so this pending show
                // is not retried.
                if (anchorView != null && anchorView.getWindowToken() != null) {
                    androidx.appcompat.view.menu.MenuPopupHelper menuPopupWindow = (androidx.appcompat.view.menu.MenuPopupHelper) this.payload;
                    // tryShow() is true when the popup shows already or was just shown from its anchor.
                    if (menuPopupWindow.tryShow()) {
                        menuPopupHolder.activePopup = menuPopupWindow;
                    }
                }
                menuPopupHolder.pendingPopup = null;
                return;
            }
            // Stores owner as the ActivityLeakFixer's savedToken.
            case 2:
                ((ActivityLeakFixer) this.payload).savedToken = this.owner;
                return;
            // Unregisters the ActivityLeakFixer from the Application's activity lifecycle
            // callbacks.
            case 3:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityLeakFixer) this.owner);
                return;
            case 4:
                try {
                    // Invokes a reflected recreate method on payload with owner and false; the
                    // variant that also takes a reason string is preferred when
                    // ActivityRecreateHelper found it.
                    Method method = ActivityRecreateHelper.recreateWithReason;
                    if (method != null) {
                        method.invoke(this.payload, this.owner, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreateHelper.recreateSimple.invoke(this.payload, this.owner, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown; other messages, subclasses and every other
                    // Throwable are swallowed.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable ignored) {
                    // Other reflection failures are ignored
                }
                return;
            case 5: {
                ListLoadRunnable listLoadRunnable = (ListLoadRunnable) this.owner;
                ListOwner listOwner = listLoadRunnable.owner;
                // Applies the result only while listOwner.currentIndex still equals the index
                // carried by the ListLoadRunnable, so a result from a superseded load is dropped;
                // the view becomes an unmodifiable wrapper of the new backing list before the diff
                // is dispatched.
                if (listOwner.currentIndex == listLoadRunnable.index) {
                    listOwner.backing = listLoadRunnable.newList;
                    listOwner.view = Collections.unmodifiableList(listOwner.backing);
                    ((androidx.recyclerview.widget.DiffUtil.DiffResult) this.payload).dispatchUpdatesTo(listOwner.key);
                    listOwner.notifyChanged();
                }
                return;
            }
            // Hands the drawable to the TouchImageView.
            case 6:
                ((TouchImageView) this.owner).setDrawable((Drawable) this.payload);
                return;
            // Delivers the owner Typeface to the font callback.
            case 7:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) this.payload).onFontRetrieved((Typeface) this.owner);
                return;
            // Reports a fixed AdError with code -1 for the owner Ad to the listener.
            case 8:
                ((AdListener) this.payload).onError((Ad) this.owner, new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder."));
                return;
            // Resumes the continuation with owner as the result value.
            case 9:
                ((kotlin.coroutines.Continuation) this.payload).resumeWith(this.owner);
                return;
            case 10: {
                MemoriesRepository helper = (MemoriesRepository) this.owner;
                // Queries images in the "Camera" bucket, newest datetaken first; the projection
                // order fixes the indexes read below: 0 path, 1 datetaken, 2 latitude, 3
                // longitude, 4 bucket, 6 date_added, 7 date_modified.
                Cursor query = ((Application) this.payload).getContentResolver()
                        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                new String[]{"_data", "datetaken", "latitude", "longitude", "bucket_display_name",
                                        "_id", "date_added", "date_modified"}, "bucket_display_name=?", new String[]{"Camera"},
                                "datetaken DESC");
                // A null cursor means nothing is saved.
                if (query != null) {
                    ArrayList mediaItems = new ArrayList<>();
                    ArrayList paths = new ArrayList<>();
                    while (query.moveToNext()) {
                        if (query.isNull(0)) {
                            continue;
                        }
                        String string = query.getString(0);
                        long dateTaken = query.getLong(1);
                        double latitude = query.getDouble(2);
                        double longitude = query.getDouble(3);
                        String bucketName = query.getString(4);
                        long dateAdded = query.getLong(6);
                        long dateModified = query.getLong(7);
                        // Rows whose path is null or whose file no longer exists on disk are
                        // skipped.
                        if (string != null && new File(string).exists()) {
                            MediaItem mediaItem = new MediaItem();
                            mediaItem.description = string;
                            // A zero datetaken falls back to date_added, then date_modified, each
                            // multiplied by 1000 to turn seconds into milliseconds; 120 s becomes
                            // 120,000 ms.
                            if (dateTaken == 0L) {
                                // date_added and date_modified are stored in seconds
                                if (dateAdded == 0L) {
                                    dateTaken = dateModified * 1000L;
                                } else {
                                    dateTaken = dateAdded * 1000L;
                                }
                            }
                            mediaItem.dateTaken = dateTaken;
                            mediaItem.latitude = latitude;
                            mediaItem.longitude = longitude;
                            mediaItem.bucketName = bucketName;
                            mediaItem.selected = false;
                            mediaItems.add(mediaItem);
                            paths.add(string);
                        }
                    }
                    // The cursor is closed before the save, so it is not held open during the
                    // transaction.
                    query.close();
                    MemoriesSaveTask saveTask = new MemoriesSaveTask(helper, mediaItems, paths, 0);
                    // The collected items and their paths are saved inside one database
                    // transaction through a MemoriesSaveTask built with last argument 0.
                    helper.database.runInTransaction(saveTask);
                }
                return;
            }
            case 11: {
                // Worker loop for a LimitedDispatcher: runs the current task, then polls the next
                // one, and returns once the queue is empty.
                int count = 0;
                LimitedDispatcher limitedDispatcher;
                CoroutineDispatcher dispatcher;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        // A throwing task is routed to the coroutine exception handler with an
                        // empty context, and the loop carries on.
                        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, th);
                    }
                    limitedDispatcher = (LimitedDispatcher) this.owner;
                    Runnable runnable = limitedDispatcher.pollTask();
                    if (runnable == null) {
                        return;
                    }
                    this.payload = runnable;
                    // After 16 tasks in a row, hand the rest back to the dispatcher if it wants to
                    if (++count < 16) {
                        continue;
                    }
                    dispatcher = limitedDispatcher.dispatcher;
                    if (dispatcher.isDispatchNeeded(limitedDispatcher)) {
                        break;
                    }
                }
                // count is never reset, so after 16 tasks every further task triggers the dispatch
                // check; re-dispatching this worker keeps payload, so the task polled last runs
                // first when the dispatcher resumes it.
                dispatcher.dispatch(limitedDispatcher, this);
                return;
            }
            case 12: {
                LanguageManager languageManager = (LanguageManager) this.owner;
                // Locales are compared by their toString() forms; when the activity's locale
                // differs from the manager's, localeChanged is set and the activity starts
                // BlankDummyActivity and then recreates itself.
                boolean sameLocale = languageManager.currentLocale.toString().equals(AdConstants.currentLocale((LocaleAwareActivity) this.payload).toString());
                ArrayList listeners = (ArrayList) languageManager.listeners;
                if (!sameLocale) {
                    for (Object listener : (ArrayList<Object>) listeners) {
                        listener.getClass();
                    }
                    languageManager.localeChanged = true;
                    Activity activity = (Language_Activity_Pho) languageManager.activity;
                    activity.startActivity(new Intent(activity, BlankDummyActivity.class));
                    activity.recreate();
                }
                // The flag is cleared whenever it is set, including in the same call that set it.
                if (languageManager.localeChanged) {
                    for (Object listener : (ArrayList<Object>) listeners) {
                        listener.getClass();
                    }
                    languageManager.localeChanged = false;
                }
                return;
            }
            case 13:
                buildMemories();
                return;
            case 14: {
                MemoryShareActivity memoryShareActivity = (MemoryShareActivity) this.owner;
                memoryShareActivity.getClass();
                List list = (ArrayList) this.payload;
                // An empty list leaves the progress bar and adapter untouched; a non-empty one
                // replaces the buffer's contents and points the adapter at that buffer.
                if (!list.isEmpty()) {
                    memoryShareActivity.progressBar.setVisibility(View.GONE);
                    ArrayList selectionBuffer = memoryShareActivity.selectionBuffer;
                    selectionBuffer.clear();
                    selectionBuffer.addAll(list);
                    GalleryItemAdapter shareAppAdapter = memoryShareActivity.shareAppAdapter;
                    shareAppAdapter.items = selectionBuffer;
                    shareAppAdapter.notifyDataSetChanged();
                    memoryShareActivity.shareAppAdapter.notifyDataSetChanged();
                }
                return;
            }
            // Passes payload to the relay's receiver.
            case 15:
                ((ResultRelay) this.owner).receiver.deliver(this.payload);
                return;
            case 16: {
                // Updates the seek bar of the PreparedListener's target activity and re-posts this
                // same Runnable on the payload Handler, so it ticks every second until removed
                // from that Handler; a null videoView skips the update but not the re-post.
                PreparedListener preparedListener = (PreparedListener) this.owner;
                VideoView videoView = ((Only_Video_Open_With_Activity_Pho) preparedListener.target).videoView;
                if (videoView != null) {
                    // Positions are in milliseconds and the seek bar in seconds; 12,750 ms sets
                    // progress 12 by integer division.
                    int seconds = videoView.getCurrentPosition() / 1000;
                    ((Only_Video_Open_With_Activity_Pho) preparedListener.target).progressSeekBar.setProgress(seconds);
                }
                ((Handler) this.payload).postDelayed(this, 1000L);
                return;
            }
            case 17: {
                // Same per-second seek bar update and re-post as taskType 16.
                PreparedListener preparedListener = (PreparedListener) this.owner;
                VideoView videoView = ((Only_Video_Open_With_Activity_Pho) preparedListener.target).videoView;
                if (videoView != null) {
                    int seconds = videoView.getCurrentPosition() / 1000;
                    ((Only_Video_Open_With_Activity_Pho) preparedListener.target).progressSeekBar.setProgress(seconds);
                }
                ((Handler) this.payload).postDelayed(this, 1000L);
                return;
            }
            case 18: {
                // Same per-second seek bar update and re-post as taskType 16.
                PreparedListener preparedListener = (PreparedListener) this.owner;
                VideoView videoView = ((Only_Video_Open_With_Activity_Pho) preparedListener.target).videoView;
                if (videoView != null) {
                    int seconds = videoView.getCurrentPosition() / 1000;
                    ((Only_Video_Open_With_Activity_Pho) preparedListener.target).progressSeekBar.setProgress(seconds);
                }
                ((Handler) this.payload).postDelayed(this, 1000L);
                return;
            }
            // Feeds owner to the consumer.
            case 19:
                ((ValueConsumer) this.payload).accept(this.owner);
                return;
            // Resumes the continuation with Unit, passing payload as the dispatcher.
            case 20:
                ((kotlinx.coroutines.CancellableContinuation) this.owner).resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) this.payload, kotlin.Unit.INSTANCE);
                return;
            case 21:
                try {
                    // An Error from a task leaves drainQueue mid-run; the state is reset to IDLE
                    // under the lock before rethrowing, so the executor is not left marked
                    // RUNNING.
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialExecutor) this.owner).queue) {
                        ((SequentialExecutor) this.owner).runState = 1;
                    }
                    throw e;
                }
            case 22:
                // The dialog is dismissed only while the activity is not finishing and the dialog
                // is still showing.
                if (!((VideoPlayerActivity) this.owner).isFinishing()) {
                    Dialog dialog = (Dialog) this.payload;
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                return;
            case 23: {
                // Timeout fallback: reports code 3 with EXECUTE_ASYNC_TIMEOUT and the
                // service-timeout result, then hands that same result to acknowledgePurchase.
                zzie zzie = com.google.android.gms.internal.play_billing.zzie.EXECUTE_ASYNC_TIMEOUT;
                BillingResult defaultResult = BillingResults.serviceTimeout;
                ((BillingReporter) this.payload).report(3, zzie, defaultResult);
                ((com.revenuecat.purchases.google.usecase.BillingUseCaseCallbacks) this.owner).acknowledgePurchase(defaultResult);
                return;
            }
            case 24: {
                BillingReporter billingReporter = (BillingReporter) this.payload;
                BillingResult billingResult = (BillingResult) this.owner;
                // Forwards the result with a null purchase list when a listener is set; otherwise
                // only a BillingClient-tagged message is passed to zzc.zzn.
                if ((PurchaseUpdateListener) billingReporter.broadcastManager.listener != null) {
                    ((PurchaseUpdateListener) billingReporter.broadcastManager.listener).onPurchasesUpdated(billingResult, null);
                } else {
                    zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 25: {
                // Same timeout path with code 13; the billing config callback gets the timeout
                // result and a null config.
                zzie zzie = com.google.android.gms.internal.play_billing.zzie.EXECUTE_ASYNC_TIMEOUT;
                BillingResult defaultResult = BillingResults.serviceTimeout;
                ((BillingReporter) this.payload).report(13, zzie, defaultResult);
                ((com.revenuecat.purchases.google.usecase.BillingConfigCallback) this.owner).fetchBillingConfig(defaultResult, null);
                return;
            }
            case 26: {
                Future future = (Future) this.payload;
                // Only a future still pending is cancelled, with interruption allowed; the owner
                // Runnable, if present, then runs on this thread as the follow-up.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzc.zzn("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable runnable = (Runnable) this.owner;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }
            case 27: {
                // Timeout path with code 7; the callback gets the timeout result and a ListPair of
                // two zzbt.zzk() values.
                zzie zzie = com.google.android.gms.internal.play_billing.zzie.EXECUTE_ASYNC_TIMEOUT;
                BillingResult defaultResult = BillingResults.serviceTimeout;
                ((BillingReporter) this.payload).report(7, zzie, defaultResult);
                zzbt first = zzbt.zzk();
                zzbt second = zzbt.zzk();
                ListPair listPair = new ListPair(first, second);
                ((ResultCallback3) this.owner).onResult(defaultResult, listPair);
                return;
            }
            default: {
                // Every taskType without its own case lands here: code 9 is reported and the
                // ListConsumer gets the timeout result with a zzbt.zzk() value.
                zzie zzie = com.google.android.gms.internal.play_billing.zzie.EXECUTE_ASYNC_TIMEOUT;
                BillingResult defaultResult = BillingResults.serviceTimeout;
                ((BillingReporter) this.payload).report(9, zzie, defaultResult);
                zzbt empty = zzbt.zzk();
                ((ListConsumer) this.owner).accept(defaultResult, empty);
                return;
            }
        }
    }

    /**
     * Gives readable text for taskTypes 0 and 21 and falls back to Object's form for every other
     * type.
     */
    @Override
    public String toString() {
        switch (this.taskType) {
            case 0: {
                ToStringHelper actionContext = new ToStringHelper(MultiTaskRunnable.class.getSimpleName());
                // Appends a ValueHolder to the helper's linked list by linking it after the
                // current tail and then moving the tail to it; its callback is the owner.
                ToStringHelper.ValueHolder appState = new ToStringHelper.ValueHolder(13);
                actionContext.state.next = appState;
                actionContext.state = appState;
                appState.callback = (ResultCallback) this.owner;
                return actionContext.toString();
            }
            case 21: {
                // While a task runs its own toString() is shown; otherwise runState is named, with
                // 1 to 4 mapping to IDLE, QUEUING, QUEUED and RUNNING and any other value printed
                // as "null".
                Runnable runnable = (Runnable) this.payload;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                StringBuilder stringBuilder = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((SequentialExecutor) this.owner).runState;
                String stateName;
                if (state == 1) {
                    stateName = "IDLE";
                } else if (state == 2) {
                    stateName = "QUEUING";
                } else if (state == 3) {
                    stateName = "QUEUED";
                } else if (state == 4) {
                    stateName = "RUNNING";
                } else {
                    stateName = "null";
                }
                return stringBuilder.append(stateName).append("}").toString();
            }
            default:
                return super.toString();
        }
    }
}

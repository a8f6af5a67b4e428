/*
 * Reacts to observed list updates for the memories screen and picks its job by kind. Kind 0 shows
 * the gallery list, or, when the list is empty, uses the camera folder to decide whether to show
 * the empty state. Kind 1 stores a new media list and hands it to a background task. Any other
 * kind turns located images into at most ten titled memories, stores them on the activity and may
 * persist them. Every branch reads and writes fields of the single activity passed in.
 */
package com.ralvovo.imagephotogallery;

import android.os.Environment;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MemoriesObserver implements Observer {
    public final int kind;
    public final MemoriesActivity activity;


    public MemoriesObserver(MemoriesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                List<MediaItem> images = (List<MediaItem>) obj;
                if (!images.isEmpty()) {
                    // Reverses a copy: the observed list stays as emitted, so a value delivered
                    // again (to a recreated screen) is reversed only once.
                    images = new ArrayList<>(images);
                    Collections.reverse(images);
                    activity.noDataLayout.setVisibility(View.GONE);


                    GalleryAdapter galleryAdapter = activity.nativeAdHolder;

                    // The adapter is built once and kept on the activity; later lists only replace
                    // its secondaryData and trigger a full rebind.
                    if (galleryAdapter == null) {
                        GalleryAdapter galleryAdapter1 = new GalleryAdapter(2);
                        galleryAdapter1.data = activity;
                        galleryAdapter1.secondaryData = images;
                        activity.nativeAdHolder = galleryAdapter1;
                        activity.memoriesScrollView.setAdapter(galleryAdapter1);
                    } else {
                        galleryAdapter.secondaryData = images;
                        activity.nativeAdHolder.notifyDataSetChanged();
                    }
                    activity.progressBar.setVisibility(View.GONE);

                } else {

                    // Fallback check of DCIM/Camera. A missing folder or no matching files shows
                    // the empty layout and hides the progress bar; matching files hide the empty
                    // layout but leave the progress bar as it is.
                    File dcimFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");

                    if (dcimFolder.exists() && dcimFolder.isDirectory()) {

                        File[] imageFiles = dcimFolder.listFiles(new CameraFileFilter());

                        if (imageFiles == null || imageFiles.length == 0) {
                            activity.noDataLayout.setVisibility(View.VISIBLE);
                            activity.progressBar.setVisibility(View.GONE);
                        } else {
                            activity.noDataLayout.setVisibility(View.GONE);
                        }
                    } else {
                        activity.noDataLayout.setVisibility(View.VISIBLE);
                        activity.progressBar.setVisibility(View.GONE);
                    }

                }
                // Runs for every emission, empty or not, and adds one more layout listener to the
                // list's view each time.
                View recyclerView = activity.memoriesScrollView.getRecyclerView();
                recyclerView.addOnLayoutChangeListener(new LayoutAnimationListener(recyclerView, 1));

                return;
            }
            case 1: {
                List<MediaItem> items = (List<MediaItem>) obj;
                // Takes only a non-empty list whose size differs from the current one; a same-size
                // list with other content is ignored.
                if (!items.isEmpty() && activity.mediaItems.size() != items.size()) {
                    activity.mediaItems = items;
                    activity.progressBar.setVisibility(View.GONE);
                    // A fresh single-thread executor for each update; shutdown still lets the
                    // queued task run, then the thread ends.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new MultiTaskRunnable(13, activity, items, false));
                    executor.shutdown();
                }
                return;
            }
            default: {
                List<? extends ImagesLocationEntity> mediaItems = (List<? extends ImagesLocationEntity>) obj;

                // Runs only while loadedItems is empty and the activity is alive, so once a
                // non-empty result is stored, later emissions do nothing.
                if (!mediaItems.isEmpty() && activity.loadedItems.isEmpty() && !activity.isDestroyed()) {
                    Map<String, List<ImagesLocationEntity>> groupedByDate = new HashMap<>();

                    for (ImagesLocationEntity item : mediaItems) {

                        // Items without a city name are dropped. Each distinct city name becomes one
                        // candidate group.
                        if (item.cityName != null && !item.cityName.isEmpty()) {
                            groupedByDate.computeIfAbsent(item.cityName, k -> new ArrayList<>()).add(item);

                        }
                    }
                    List<List<ImagesLocationEntity>> filteredMemories = new ArrayList<>();
                    for (List<ImagesLocationEntity> group : groupedByDate.values()) {
                        // Cities with fewer than four photos never become memories; three shots in
                        // one city, for example, are dropped here.
                        if (group.size() >= 4) {
                            Collections.sort(group, new SortComparator(13));
                            filteredMemories.add(group);
                        }
                    }
                    // The order from SortComparator(14) decides which group is treated as the old
                    // one below.
                    Collections.sort(filteredMemories, new SortComparator(14));
                    // Raw list of whatever ListSampler.buildMemory returns; it becomes loadedItems
                    // at the end.
                    ArrayList memories = new ArrayList<>();
                    Set<String> usedDates = new HashSet<>();
                    Map<String, List<ImagesLocationEntity>> yearMap = new HashMap<>();
                    Calendar calendar = Calendar.getInstance();
                    int h;
                    // The first group after sorting always becomes the old-days memory. usedDates
                    // holds city names, so each city yields at most one memory.
                    if (!filteredMemories.isEmpty()) {
                        List<ImagesLocationEntity> old = filteredMemories.get(0);
                        String date = old.get(0).cityName;
                        memories.add(ListSampler.buildMemory(activity.getString(R.string.old_days) + ", ", old));
                        usedDates.add(date);
                    }
                    // Reversed so the loops below start from the opposite end of the sorted order.
                    Collections.reverse(filteredMemories);

                    // Takes at most one group, the first unused city after reversing. With a
                    // single group that group is the old-days one, so nothing is added here.
                    for (List<ImagesLocationEntity> group : filteredMemories) {
                        if (memories.size() >= 10) break;
                        String date = group.get(0).cityName;
                        if (!usedDates.contains(date)) {

                            memories.add(ListSampler.buildMemory(activity.getString(R.string.recent_journey) + ", ", group));
                            usedDates.add(date);
                            break;
                        }
                    }
                    // Every add after the first checks that the size is below 10, so memories
                    // never exceed ten entries.
                    if (memories.size() < 10) {
                        List<ImagesLocationEntity> longestWeekend = null;
                        long maxDuration = -1;
                        h = 0;
                        for (List<ImagesLocationEntity> group : filteredMemories) {
                            if (!group.isEmpty()) {
                                String date = group.get(0).cityName;

                                // This continue skips the reset at the end of the loop; that is
                                // harmless because h is still 0 whenever a group is skipped.
                                if (usedDates.contains(date)) continue;
                                for (ImagesLocationEntity m : group) {
                                    long time = m.timestamp;
                                    Calendar c = Calendar.getInstance();
                                    c.setTimeInMillis(time);
                                    int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
                                    // The weekday comes from the default time zone, so the same
                                    // timestamp can count differently on a device set to another
                                    // zone.
                                    if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
                                        h++;
                                    }
                                }
                                // Half uses integer division: a group of 5 needs only 2 weekend
                                // photos, and a group of 4 also needs 2.
                                if (h >= group.size() / 2) {
                                    long duration = group.get(group.size() - 1).timestamp - group.get(0).timestamp;
                                    // The span runs from first to last entry as ordered by
                                    // SortComparator(13). maxDuration starts at -1 so a
                                    // zero-length span still qualifies, and the strict comparison
                                    // keeps the earlier group on ties.
                                    if (duration > maxDuration) {
                                        maxDuration = duration;
                                        longestWeekend = group;
                                    }
                                }
                            }
                            h = 0;
                        }

                        if (longestWeekend != null) {
                            memories.add(ListSampler.buildMemory(activity.getString(R.string.long_weekend) + ", ", longestWeekend));
                            usedDates.add(longestWeekend.get(0).cityName);
                        }
                    }

                    // Keeps the first group met, in reversed order, for each year of its first
                    // photo's timestamp.
                    for (List<ImagesLocationEntity> group : filteredMemories) {
                        // calendar is reused across groups; only YEAR is read from it.
                        calendar.setTimeInMillis(group.get(0).timestamp);
                        h = calendar.get(Calendar.YEAR);
                        if (!yearMap.containsKey(String.valueOf(h))) {

                            yearMap.put(String.valueOf(h), group);
                        }
                    }
                    // HashMap iteration order is not defined, so which years fill the remaining
                    // slots is unspecified. These titles carry the prefix and ", " but no city
                    // name.
                    for (Map.Entry<String, List<ImagesLocationEntity>> entry : yearMap.entrySet()) {
                        if (memories.size() >= 10) break;
                        List<ImagesLocationEntity> group = entry.getValue();
                        String date = group.get(0).cityName;
                        if (!usedDates.contains(date)) {

                            String[] prefixes = {
                                    activity.getResources().getString(R.string.memory_of),
                                    activity.getResources().getString(R.string.moments_of),
                                    activity.getResources().getString(R.string.place_of),
                                    activity.getResources().getString(R.string.journey_in),
                                    activity.getResources().getString(R.string.captured_in),
                                    activity.getResources().getString(R.string.best_of),
                                    activity.getResources().getString(R.string.throwback),
                                    activity.getResources().getString(R.string.flashback)
                            };
                            // The prefix is picked uniformly from the eight strings, with a new
                            // Random for each pick.
                            String p = prefixes[new Random().nextInt(prefixes.length)];

                            memories.add(ListSampler.buildMemory(p + ", ", group));
                            usedDates.add(date);
                        }
                    }

                    // Remaining unused cities fill up to ten slots in random order, each titled
                    // with a random prefix from fifteen strings followed by the city name.
                    Collections.shuffle(filteredMemories);
                    for (List<ImagesLocationEntity> group : filteredMemories) {
                        if (memories.size() >= 10) break;
                        String date = group.get(0).cityName;
                        if (!usedDates.contains(date)) {


                            String[] prefixes = {
                                    activity.getString(R.string.mixed_moments),
                                    activity.getString(R.string.photo_mix),
                                    activity.getString(R.string.random_clicks),
                                    activity.getString(R.string.sweet_snaps),
                                    activity.getString(R.string.more_memories),
                                    activity.getString(R.string.wander_views),
                                    activity.getString(R.string.captured_vibes),
                                    activity.getString(R.string.life_snaps),
                                    activity.getString(R.string.silent_scenes),
                                    activity.getString(R.string.quick_moments),
                                    activity.getString(R.string.travel_glimpse),
                                    activity.getString(R.string.past_days),
                                    activity.getString(R.string.joyful_times),
                                    activity.getString(R.string.street_views),
                                    activity.getString(R.string.old_corners)
                            };
                            String prefix = prefixes[new Random().nextInt(prefixes.length)];

                            memories.add(ListSampler.buildMemory(prefix + ", " + date, group));
                            usedDates.add(date);
                        }
                    }
                    activity.loadedItems = memories;
                    // Merges the new memories into a non-empty selection; with an empty selection
                    // they are only kept in loadedItems.
                    if (!activity.selectedItems.isEmpty()) {
                        activity.selectedItems.addAll(activity.loadedItems);
                        GalleryViewModel vm = activity.memoriesViewModel;

                        // A snapshot copy, so the background task does not see later changes to
                        // selectedItems; with no repository nothing is saved.
                        List updatedItems = new ArrayList<>(activity.selectedItems);
                        MemoriesRepository repository = vm.repository;
                        if (repository != null) {
                            ExecutorService loadExecutor = Executors.newSingleThreadExecutor();
                            loadExecutor.execute(new MemoryLoadTask(repository, true, updatedItems));
                            loadExecutor.shutdown();

                        }
                    }

                }
                return;
            }
        }
    }
}

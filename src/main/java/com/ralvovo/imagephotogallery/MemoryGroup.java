package com.ralvovo.imagephotogallery;

import java.util.List;

/**
 * One generated memory before it is stored: its title, the picked media items, the date range
 * shown under the title and the time of its first item. The cover is the first item's path.
 */
public final class MemoryGroup {
    public String title;
    public List items;
    public String dateRange;
    public long timestamp;
    public String coverPath;
    public int count;

    public MemoryGroup() {
    }

    public MemoryGroup(String title, List items, String dateRange, long timestamp) {
        this.title = title;
        this.items = items;
        this.dateRange = dateRange;
        this.timestamp = timestamp;
        this.coverPath = ((MediaItem) items.get(0)).description;
        this.count = items.size();
    }
}

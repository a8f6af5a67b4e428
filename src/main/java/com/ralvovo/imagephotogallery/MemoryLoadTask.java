package com.ralvovo.imagephotogallery;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores generated memories in the memories table, in one transaction, off the UI thread. With
 * keepExisting a memory already stored stays as it is; otherwise the new one replaces it.
 */
public final class MemoryLoadTask implements Runnable {
    public final MemoriesRepository repository;
    public final boolean keepExisting;
    public final List memories;

    public MemoryLoadTask(MemoriesRepository repository, boolean keepExisting, List memories) {
        this.repository = repository;
        this.keepExisting = keepExisting;
        this.memories = memories;
    }

    @Override
    public void run() {
        SupportSQLiteDatabase db = repository.database.getOpenHelper().getWritableDatabase();
        int conflict = keepExisting ? SQLiteDatabase.CONFLICT_IGNORE : SQLiteDatabase.CONFLICT_REPLACE;
        db.beginTransaction();
        try {
            for (Object memory : memories) {
                ConfigRecord record = toRecord(memory);
                ContentValues values = new ContentValues();
                values.put("count", record.count);
                values.put("memoryPaths", record.memoryPaths);
                values.put("memoryThumb", record.memoryThumb);
                values.put("subtitle", record.subtitle);
                values.put("timestamp", record.timestamp);
                values.put("title", record.title);
                db.insert("memories", conflict, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Written past Room, so its observers of the table are told here.
        repository.database.getInvalidationTracker().refreshVersionsAsync();
    }

    // A stored memory is kept as it is; a generated one gets its paths as a JSON list.
    private static ConfigRecord toRecord(Object memory) {
        if (memory instanceof ConfigRecord) {
            return (ConfigRecord) memory;
        }
        MemoryGroup group = (MemoryGroup) memory;
        List<String> paths = new ArrayList<>();
        for (Object item : group.items) {
            paths.add(((MediaItem) item).description);
        }
        ConfigRecord record = new ConfigRecord();
        record.title = group.title;
        record.subtitle = group.dateRange;
        record.timestamp = group.timestamp;
        record.memoryThumb = group.coverPath;
        record.count = group.count;
        record.memoryPaths = new Gson().toJson(paths);
        return record;
    }
}

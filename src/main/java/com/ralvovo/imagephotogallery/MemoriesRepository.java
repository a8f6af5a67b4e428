package com.ralvovo.imagephotogallery;

import android.app.Application;

import androidx.room.Room;

import com.ralvovo.imagephotogallery.MemoriesClass.AppDatabaseMemories;

/**
 * Data side of the memories screen: the memories database (one per process) and its two DAOs,
 * the images store and the image locations store.
 */
public final class MemoriesRepository {
    public final AppDatabaseMemories database;
    public final AppState imageStore;
    public final ImageDao locationStore;

    public MemoriesRepository(Application application) {
        AppDatabaseMemories db = AppDatabaseMemories.INSTANCE;
        if (db == null) {
            synchronized (AppDatabaseMemories.class) {
                db = AppDatabaseMemories.INSTANCE;
                if (db == null) {
                    db = Room.databaseBuilder(application.getApplicationContext(), AppDatabaseMemories.class, "memories_database")
                            .addMigrations(AppDatabaseMemories.MIGRATION_1_2)
                            .build();
                    AppDatabaseMemories.INSTANCE = db;
                }
            }
        }
        this.database = db;
        this.imageStore = db.getImagesLocationDao();
        this.locationStore = db.getImageDao();
    }
}

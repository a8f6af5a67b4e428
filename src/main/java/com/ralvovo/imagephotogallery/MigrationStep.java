package com.ralvovo.imagephotogallery;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Moves the memories database from schema 1 to 2: version 2 added the memories table.
 */
public final class MigrationStep extends Migration {

    public MigrationStep(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        SQLite.execSQL(connection, DatabaseOpenDelegate.CREATE_MEMORIES);
    }
}

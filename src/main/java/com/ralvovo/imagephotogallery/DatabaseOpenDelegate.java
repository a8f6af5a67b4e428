/*
 * Tells Room how to build, drop and check the memories database. createAllTables and dropAllTables
 * run fixed SQL for the three tables, onOpen and onPreMigrate pass the connection on for tracking
 * and trigger cleanup, and onValidateSchema rebuilds the schema the entities expect and compares
 * it, table by table, with what the connection stores. The column maps must stay in step with the
 * CREATE statements, or a table created from one fails when checked against the other.
 */
package com.ralvovo.imagephotogallery;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.ralvovo.imagephotogallery.MemoriesClass.AppDatabaseMemories_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open hook of the memories database, schema version 2: the images, imagesLocation and
 * memories tables, each keyed by its timestamp. Room itself stores and checks the identity hash.
 */
public final class DatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Each NOT NULL column here must appear with notNull true in onValidateSchema and each
     * nullable TEXT column with false, with timestamp at primary key position 1.
     */
    static final String CREATE_IMAGES = "CREATE TABLE IF NOT EXISTS `images` (`brightness` REAL NOT NULL, `folderName` TEXT, `isFrontCamera` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `path` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))";
    static final String CREATE_IMAGES_LOCATION = "CREATE TABLE IF NOT EXISTS `imagesLocation` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `path` TEXT, `cityName` TEXT, PRIMARY KEY(`timestamp`))";
    static final String CREATE_MEMORIES = "CREATE TABLE IF NOT EXISTS `memories` (`count` INTEGER NOT NULL, `memoryPaths` TEXT, `memoryThumb` TEXT, `subtitle` TEXT, `timestamp` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`timestamp`))";

    public final AppDatabaseMemories_Impl database;

    public DatabaseOpenDelegate(AppDatabaseMemories_Impl impl) {
        // The hash stands for the schema above: change it together with the tables and the version.
        super(2, "5d1c3e9b0f7a4c2e8b6d4f1a3c5e7b90", "0b99f99a6f0dd32018f71ff27d379c43");
        this.database = impl;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // IF NOT EXISTS lets this run where a table already exists without error or data loss; no
        // table declares a foreign key, so their order does not matter.
        SQLite.execSQL(connection, CREATE_IMAGES);
        SQLite.execSQL(connection, CREATE_IMAGES_LOCATION);
        SQLite.execSQL(connection, CREATE_MEMORIES);
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // IF EXISTS keeps the drop from failing when a table was never created.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `images`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `imagesLocation`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `memories`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Hands each opened connection to the database's invalidation tracker setup.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Drops Room's FTS content sync triggers before any migration step touches the tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Capacity matches the seven columns. Each Column is name, SQL type, not-null flag,
        // primary key position (0 when outside the key) and default; brightness REAL NOT NULL
        // gives ("brightness", "REAL", true, 0).
        HashMap<String, TableInfo.Column> images = new HashMap<>(7);
        images.put("brightness", new TableInfo.Column("brightness", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        images.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        images.put("isFrontCamera", new TableInfo.Column("isFrontCamera", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        images.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        images.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        images.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        images.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The first mismatching table is returned at once, so later tables go unchecked until it
        // matches.
        RoomOpenDelegate.ValidationResult result = validate(connection, "images", images);
        if (!result.isValid) {
            return result;
        }
        // Columns sit in a map keyed by name, so insertion order has no effect on the comparison.
        HashMap<String, TableInfo.Column> locations = new HashMap<>(5);
        locations.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        locations.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        locations.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        locations.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        locations.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        result = validate(connection, "imagesLocation", locations);
        if (!result.isValid) {
            return result;
        }
        HashMap<String, TableInfo.Column> memories = new HashMap<>(6);
        memories.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        memories.put("memoryPaths", new TableInfo.Column("memoryPaths", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        memories.put("memoryThumb", new TableInfo.Column("memoryThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        memories.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        memories.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        memories.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Once the first two tables pass, the memories result, valid or not, is the overall
        // result.
        return validate(connection, "memories", memories);
    }

    /** Compares one table as stored with the columns the entity expects. */
    private static RoomOpenDelegate.ValidationResult validate(SQLiteConnection connection, String table, HashMap<String, TableInfo.Column> columns) {
        // The expected table has no foreign keys and no indices, so a stored table carrying either
        // does not match; TableInfo.read gives what the connection actually holds.
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(connection, table);
        if (expected.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        // The message names the table, then prints the expected and found descriptions on their
        // own lines so the difference can be read off.
        return new RoomOpenDelegate.ValidationResult(false, table + "\n Expected:\n" + expected + "\n Found:\n" + existing);
    }
}

/*
 * Room open delegate for a database holding the WpDlData table. It creates and drops that table,
 * checks that the stored table matches the expected columns, and has the database start its
 * invalidation tracker when a connection opens. The first hash passed to the super constructor is
 * the same string written into room_master_table, so both must change together when the schema
 * changes.
 */
package com.ralvovo.imagephotogallery;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Whatsapp_DataBase.WPDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class WpDataOpenDelegate extends RoomOpenDelegate {
    public final WPDatabase_Impl database;

    public WpDataOpenDelegate(WPDatabase_Impl impl) {
        super(1, "4bbbefb74a945dd31736eb33f5a23505", "a662bacc3a9b21bb67390a7970c7bfd0");
        this.database = impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // id is an autoincrement integer key, show is a required integer, and title and path may
        // be null. These columns must match the ones listed in onValidateSchema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `WpDlData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `path` TEXT, `show` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42 when this statement runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bbbefb74a945dd31736eb33f5a23505')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Only the data table is dropped; room_master_table stays in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `WpDlData`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        int i = WPDatabase_Impl.DEFAULT_FLAG;
        // Starts invalidation tracking on the connection that has just opened.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Any FTS sync triggers are dropped before migrating; the schema here declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // The expected table has four columns and no foreign keys or indices. id and show are not
        // null, with id at primary-key position 1, while title and path may be null.
        // TableInfo.read loads the table as it exists, and equality decides whether it passes.
        HashMap hashMap = new HashMap(4);
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
        hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, (String) null, 1));
        hashMap.put("path", new TableInfo.Column("path", "TEXT", false, 0, (String) null, 1));
        hashMap.put("show", new TableInfo.Column("show", "INTEGER", true, 0, (String) null, 1));
        TableInfo tableInfo = new TableInfo("WpDlData", hashMap, new HashSet(0), new HashSet(0));
        TableInfo existing = TableInfo.read(connection, "WpDlData");
        if (tableInfo.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(true, (String) null);
        }
        // On a mismatch, the failure message holds both the expected and the found table
        // descriptions.
        return new RoomOpenDelegate.ValidationResult(false, "WpDlData(com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Whatsapp_DataBase.WpDlData).\n Expected:\n" + tableInfo + "\n Found:\n" + existing);
    }
}

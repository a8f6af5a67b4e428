package com.ralvovo.imagephotogallery;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Whatsapp_DataBase.WPDatabase_Impl;

import kotlin.Unit;

/**
 * Kind decides what the instance stands for: 0 is the WpDlData DAO of WPDatabase (database holds
 * the database, adapter the insert adapter, writer the delete adapter, updater the update adapter).
 */
public final class ActionContext {
    public final int kind;
    public final Object database;
    public final Object adapter;
    public final Object writer;
    public final Object updater;

    public ActionContext(WPDatabase_Impl db) {
        kind = 0;
        database = db;
        adapter = new RoomInsertAdapter(4);
        writer = new WpDlDataWriter(0);
        updater = new WpDlDataWriter(1);
    }

    /**
     * Kind 0: whether a WpDlData row has this path.
     */
    public boolean existsByPath(String path) {
        return (Boolean) DBUtil.performBlocking((RoomDatabase) database, true, false, new WpDlDataQuery(path, 7));
    }

    /**
     * Kind 0: inserts the row; an existing id aborts the statement.
     */
    public void insert(ActionArgs item) {
        DBUtil.performBlocking((RoomDatabase) database, false, true, new DispatchAction(this, item, 1));
    }

    /**
     * Kind 0: deletes the row with the item's id.
     */
    public void delete(ActionArgs item) {
        DBUtil.performBlocking((RoomDatabase) database, false, true, new DispatchAction(this, item, 0));
    }

    /**
     * Kind 0: inserts the row, or updates it when its id is already stored.
     */
    public void upsert(ActionArgs item) {
        EntityUpsertAdapter<ActionArgs> upsertAdapter = new EntityUpsertAdapter<>((EntityInsertAdapter<ActionArgs>) adapter, (EntityDeleteOrUpdateAdapter<ActionArgs>) updater);
        DBUtil.performBlocking((RoomDatabase) database, false, true, connection -> {
            upsertAdapter.upsert(connection, item);
            return Unit.INSTANCE;
        });
    }
}

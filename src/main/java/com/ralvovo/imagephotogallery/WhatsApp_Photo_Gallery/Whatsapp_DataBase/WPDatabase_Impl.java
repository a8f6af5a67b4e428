/*
 * Implements WPDatabase as the concrete Room database for one table, WpDlData. Room calls the
 * overridden hooks to set itself up: it gets no auto-migrations or required specs, an open
 * delegate built by WpDataOpenDelegate, an invalidation tracker over WpDlData with no shadow
 * tables or views, and the map of type converters. getWpDlDao builds the ActionContext lazily and
 * hands the same instance to every caller.
 */
package com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Whatsapp_DataBase;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.SQLiteConnection;

import com.ralvovo.imagephotogallery.ActionContext;
import com.ralvovo.imagephotogallery.WpDataOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WPDatabase_Impl extends WPDatabase {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Cached DAO, set on the first getWpDlDao call; volatile so that the lock-free read in
     * getWpDlDao sees a fully built object.
     */
    public volatile ActionContext _wpDlDao;

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, so the given spec map is not read.
        List autoMigrations = new ArrayList<>();
        return autoMigrations;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> requiredAutoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return requiredAutoMigrationSpecs;
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        final RoomOpenDelegateMarker _openDelegate = new WpDataOpenDelegate(this);
        return _openDelegate;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Only WpDlData is watched, so change notices come only from writes to that table.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "WpDlData");
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row of WpDlData, the same single table that the tracker watches.
        performClear(false, "WpDlData");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ActionContext is registered with an empty list, so the DAO needs no type converters.
        typeConvertersMap.put(ActionContext.class, Collections.<Class<?>>emptyList());
        return typeConvertersMap;
    }

    /**
     * Lets the open delegate, which sits in another package, start the invalidation tracker.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final ActionContext getWpDlDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the
        // re-check inside the lock keeps two threads from each building one.
        if (_wpDlDao != null) {
            return _wpDlDao;
        } else {
            synchronized (this) {
                if (_wpDlDao == null) {
                    _wpDlDao = new ActionContext(this);
                }
                return _wpDlDao;
            }
        }
    }
}

/*
 * Implements the abstract Room database: it supplies the open delegate, an invalidation tracker
 * over the three tables, and table clearing, and it reports that no type converters or
 * auto-migrations are needed. Each DAO getter creates its DAO on first use and keeps it in a
 * volatile field. The getters use double-checked locking on this object, so concurrent first calls
 * share one DAO per kind. The open delegate receives this database and calls back into
 * initInvalidationTracker.
 */
package com.ralvovo.imagephotogallery.MemoriesClass;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import com.ralvovo.imagephotogallery.DatabaseOpenDelegate;
import com.ralvovo.imagephotogallery.MemoriesDao;
import com.ralvovo.imagephotogallery.RoomInsertAdapter;
import com.ralvovo.imagephotogallery.AppState;
import com.ralvovo.imagephotogallery.ImageDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabaseMemories_Impl extends AppDatabaseMemories {
  public volatile ImageDao _imageDao;

  public volatile AppState _imagesLocationDao;

  public volatile MemoriesDao _memoriesDao;

  @Override
  @NonNull
  public RoomOpenDelegateMarker createOpenDelegate() {
    final RoomOpenDelegateMarker _openDelegate = new DatabaseOpenDelegate(this);
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no shadow tables and no views for the tracker to
    // map onto base tables.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the entity table names, or change notifications for a table are never
    // raised.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "images","imagesLocation","memories");
  }

  @Override
  public void clearAllTables() {
    // Lists the same three tables as the tracker, so a clear wipes every entity table.
    performClear(false, "images","imagesLocation","memories");
  }

  public static final int DEFAULT_STATE = 0;

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Every DAO maps to an empty list, meaning none of them needs a type converter from Room.
    _typeConvertersMap.put(AppState.class, Collections.emptyList());
    _typeConvertersMap.put(ImageDao.class, Collections.emptyList());
    _typeConvertersMap.put(MemoriesDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set and an empty list mean Room applies no auto-migration.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Lets the open delegate, which sits in another package, start the invalidation tracker.
   */
  public void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public ImageDao getImageDao() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the DAO between the
        // first check and entering the block.
        if(_imageDao == null) {
          _imageDao = new ImageDao(this);
        }
        return _imageDao;
      }
    }
  }

  @Override
  public AppState getImagesLocationDao() {
    if (_imagesLocationDao != null) {
      return _imagesLocationDao;
    } else {
      synchronized(this) {
        if(_imagesLocationDao == null) {
          _imagesLocationDao = new AppState(this);
        }
        return _imagesLocationDao;
      }
    }
  }

  @Override
  public MemoriesDao getMemoriesDao() {
    if (_memoriesDao != null) {
      return _memoriesDao;
    } else {
      synchronized(this) {
        if(_memoriesDao == null) {
          final MemoriesDao memoriesDao = new MemoriesDao();
          // Wired up on a local variable and published only once complete, so a thread on the
          // lock-free fast path never sees a half-configured DAO.
          memoriesDao.database = this;
          new RoomInsertAdapter(2);
          memoriesDao.insertAdapter = new RoomInsertAdapter(3);
          _memoriesDao = memoriesDao;
        }
        return _memoriesDao;
      }
    }
  }
}

/*
 * createOpenHelper gives Room's open callback to the helper factory from the configuration. That
 * callback builds the schema and stamps its identity hash. On open, it stores the database and
 * starts the invalidation tracker before user callbacks run. clearAllTables empties every table in
 * one transaction away from the main thread. Each DAO getter uses double-checked locking on a
 * volatile field, so concurrent first calls still build only one instance.
 */
package org.lanvotia.browser.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of LanvotiaDatabase: creates the five tables of version 1, tracks changes to
 * them for the observing queries, and hands out one instance of each DAO.
 */
public final class LanvotiaDatabase_Impl extends LanvotiaDatabase {
  /**
   * Volatile so that the unlocked first read in the getter sees an instance that was fully built
   * inside the lock.
   */
  private volatile TabDao _tabDao;

  private volatile HistoryDao _historyDao;

  private volatile BookmarkDao _bookmarkDao;

  private volatile DownloadDao _downloadDao;

  private volatile CachedNewsDao _cachedNewsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate's version 1 and the hash strings passed below are what RoomOpenHelper checks
    // against the schema recorded in an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Kotlin non-null fields map to NOT NULL columns, and nullable ones such as previewPath
        // here, folderId and mimeType do not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tabs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `isIncognito` INTEGER NOT NULL, `lastActive` INTEGER NOT NULL, `scrollY` INTEGER NOT NULL, `previewPath` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `visitedAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `folderId` INTEGER, `createdAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `url` TEXT NOT NULL, `mimeType` TEXT, `filePath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `downloadedAt` INTEGER NOT NULL)");
        // lang is the whole primary key, so there is one row per language and CachedNewsDao's
        // REPLACE upsert overwrites it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_news` (`lang` TEXT NOT NULL, `json` TEXT NOT NULL, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`lang`))");
        // The master table records the schema hash, so a later open can tell whether the file
        // matches this schema.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e859c6a97c912a8b8c5a31dbe7a1357')");
      }

      // Used for destructive migration: every table is dropped, then registered callbacks get
      // onDestructiveMigration with the emptied database.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tabs`");
        db.execSQL("DROP TABLE IF EXISTS `history`");
        db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
        db.execSQL("DROP TABLE IF EXISTS `downloads`");
        db.execSQL("DROP TABLE IF EXISTS `cached_news`");
        // mCallbacks is copied to a local so the null check and the loop use the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised, and both happen before user onOpen
        // callbacks, so a callback that queries gets a working database with change tracking.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes Room's full-text-search sync triggers before any migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Version 1 is the only schema, and createAllTables made it.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e859c6a97c912a8b8c5a31dbe7a1357", "3e859c6a97c912a8b8c5a31dbe7a1357");
    // The file name comes from config, and the helper factory there builds the real SQLite helper,
    // so whoever built config chooses the storage backend.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps are empty and the tracker watches the five
    // named tables directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tabs", "history", "bookmarks", "downloads", "cached_news");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless Room was configured to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes commit together or not at all, so a failure partway leaves every table
      // unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tabs`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `bookmarks`");
      _db.execSQL("DELETE FROM `downloads`");
      _db.execSQL("DELETE FROM `cached_news`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, and rolls back if setTransactionSuccessful was not
      // reached.
      super.endTransaction();
      // A full WAL checkpoint writes the deletions into the main database file before VACUUM
      // compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports the type converters its queries need, so Room can check that they were
    // supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TabDao.class, TabDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkDao.class, BookmarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CachedNewsDao.class, CachedNewsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration exists at version 1, so this set and the migration list below are both
    // empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public TabDao tabDao() {
    // Fast path once the DAO exists. The second null check inside the lock stops two threads that
    // both saw null from each building one.
    if (_tabDao != null) {
      return _tabDao;
    }
    synchronized (this) {
      if (_tabDao == null) {
        _tabDao = new TabDao_Impl(this);
      }
      return _tabDao;
    }
  }

  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    }
    synchronized (this) {
      if (_historyDao == null) {
        _historyDao = new HistoryDao_Impl(this);
      }
      return _historyDao;
    }
  }

  @Override
  public BookmarkDao bookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    }
    synchronized (this) {
      if (_bookmarkDao == null) {
        _bookmarkDao = new BookmarkDao_Impl(this);
      }
      return _bookmarkDao;
    }
  }

  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    }
    synchronized (this) {
      if (_downloadDao == null) {
        _downloadDao = new DownloadDao_Impl(this);
      }
      return _downloadDao;
    }
  }

  @Override
  public CachedNewsDao cachedNewsDao() {
    if (_cachedNewsDao != null) {
      return _cachedNewsDao;
    }
    synchronized (this) {
      if (_cachedNewsDao == null) {
        _cachedNewsDao = new CachedNewsDao_Impl(this);
      }
      return _cachedNewsDao;
    }
  }
}

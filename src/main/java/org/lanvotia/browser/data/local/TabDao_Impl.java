/*
 * Persists browser tabs in the `tabs` table. It inserts or replaces whole rows, updates the url,
 * title and lastActive or the preview path of one row by id, deletes one or all rows, and reads
 * tabs back with the highest lastActive first. Each write reuses a statement compiled once in the
 * constructor, binds its arguments, runs it in a transaction that commits only if the statement
 * returns normally, and releases the statement in a finally block. Single reads are suspending
 * calls, and the three observe methods return Flows that query again whenever `tabs` changes.
 * isIncognito is stored as 1 or 0, and the incognito filters depend on exactly those values.
 */
package org.lanvotia.browser.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TabDao_Impl implements TabDao {
  /**
   * The shared database for every statement, transaction and cursor below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TabEntity> __insertionAdapterOfTabEntity;

  /**
   * Each of these four statements is compiled once per DAO; every write acquires one and gives it
   * back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTab;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreview;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TabDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTabEntity = new EntityInsertionAdapter<TabEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes a conflicting row, such as one with the same id, and writes
        // the new values in its place, so insert also saves an existing tab in full. An id of 0 is
        // bound through nullif as NULL, so the database picks the key.
        return "INSERT OR REPLACE INTO `tabs` (`id`,`url`,`title`,`isIncognito`,`lastActive`,`scrollY`,`previewPath`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final TabEntity entity) {
        // Positions 1 to 7 follow the column list above; changing only one side would shift values
        // into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUrl());
        statement.bindString(3, entity.getTitle());
        // Stored as 1 or 0; observeNormalTabs and observeIncognitoTabs compare against exactly
        // these two values.
        final int _tmp = entity.isIncognito() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getLastActive());
        statement.bindLong(6, entity.getScrollY());
        // previewPath is the only nullable column written here, so a missing path gets an explicit
        // NULL bind and bindString is used only when a path exists.
        if (entity.getPreviewPath() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPreviewPath());
        }
      }
    };
    this.__preparedStmtOfUpdateTab = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only url, title and lastActive; isIncognito, scrollY and previewPath keep their
        // stored values.
        final String _query = "UPDATE tabs SET url = ?, title = ?, lastActive = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePreview = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tabs SET previewPath = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tabs WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tabs";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TabEntity tab, final Continuation<? super Long> $completion) {
    // Runs as a write in a transaction context; the suspending result is the row id that
    // insertAndReturnId reports.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTabEntity.insertAndReturnId(tab);
          // Skipped if the insert throws, and endTransaction then rolls the write back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTab(final long id, final String url, final String title,
      final long lastActive, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The arguments are bound before beginTransaction; the acquired statement is still
        // released in the outer finally if any later step throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTab.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, url);
        _argIndex = 2;
        _stmt.bindString(_argIndex, title);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, lastActive);
        _argIndex = 4;
        // id is bound last because it fills the WHERE placeholder after the three SET values. An
        // id with no matching row updates nothing and raises no error, since the changed-row count
        // is not used.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTab.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePreview(final long id, final String previewPath,
      final Continuation<? super Unit> $completion) {
    // Follows the same acquire, bind, transaction and release order as updateTab, with two
    // arguments to bind.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePreview.acquire();
        int _argIndex = 1;
        // A null previewPath is bound as NULL and clears the column, so bindString is never given
        // null.
        if (previewPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, previewPath);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePreview.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Deletes one tab by id; an id with no matching row deletes nothing and the call still
        // completes normally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Follows the same transaction and release pattern as the other writes, with nothing to
        // bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final long id, final Continuation<? super TabEntity> $completion) {
    // LIMIT 1 together with moveToFirst yields the matching tab, or null when no row has this id.
    final String _sql = "SELECT * FROM tabs WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The query is acquired and bound outside the Callable and released in its finally after the
    // one read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TabEntity>() {
      @Override
      public TabEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsIncognito = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncognito");
          final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive");
          final int _cursorIndexOfScrollY = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollY");
          final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewPath");
          final TabEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpIsIncognito;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsIncognito);
            // Any non-zero stored value reads as incognito, which matches the 1 that the insert
            // binding writes.
            _tmpIsIncognito = _tmp != 0;
            final long _tmpLastActive;
            _tmpLastActive = _cursor.getLong(_cursorIndexOfLastActive);
            final int _tmpScrollY;
            _tmpScrollY = _cursor.getInt(_cursorIndexOfScrollY);
            final String _tmpPreviewPath;
            // Checked with isNull so that a row without a preview maps to a null previewPath.
            if (_cursor.isNull(_cursorIndexOfPreviewPath)) {
              _tmpPreviewPath = null;
            } else {
              _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
            }
            _result = new TabEntity(_tmpId,_tmpUrl,_tmpTitle,_tmpIsIncognito,_tmpLastActive,_tmpScrollY,_tmpPreviewPath);
          } else {
            // No row: the suspending call resolves to null, so callers must handle a missing tab.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMostRecent(final Continuation<? super TabEntity> $completion) {
    // The row with the highest lastActive wins. When two tabs share that value, this query sets no
    // order between them, unlike idsBeyond, which also orders by id.
    final String _sql = "SELECT * FROM tabs ORDER BY lastActive DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TabEntity>() {
      @Override
      public TabEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsIncognito = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncognito");
          final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive");
          final int _cursorIndexOfScrollY = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollY");
          final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewPath");
          final TabEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpIsIncognito;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsIncognito);
            _tmpIsIncognito = _tmp != 0;
            final long _tmpLastActive;
            _tmpLastActive = _cursor.getLong(_cursorIndexOfLastActive);
            final int _tmpScrollY;
            _tmpScrollY = _cursor.getInt(_cursorIndexOfScrollY);
            final String _tmpPreviewPath;
            if (_cursor.isNull(_cursorIndexOfPreviewPath)) {
              _tmpPreviewPath = null;
            } else {
              _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
            }
            _result = new TabEntity(_tmpId,_tmpUrl,_tmpTitle,_tmpIsIncognito,_tmpLastActive,_tmpScrollY,_tmpPreviewPath);
          } else {
            // An empty table gives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public kotlinx.coroutines.flow.Flow observeAllTabs() {
    // Returns all tabs, normal and incognito together, with the highest lastActive first.
    final String _sql = "SELECT * FROM tabs ORDER BY lastActive DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs this Callable again after each change to `tabs`, including every write method
    // in this class, and emits the new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tabs"}, new Callable<List<TabEntity>>() {
      @Override
      public List<TabEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsIncognito = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncognito");
          final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive");
          final int _cursorIndexOfScrollY = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollY");
          final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewPath");
          // Sized from getCount; an empty table emits an empty list, not null.
          final List<TabEntity> _result = new ArrayList<TabEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TabEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpIsIncognito;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsIncognito);
            _tmpIsIncognito = _tmp != 0;
            final long _tmpLastActive;
            _tmpLastActive = _cursor.getLong(_cursorIndexOfLastActive);
            final int _tmpScrollY;
            _tmpScrollY = _cursor.getInt(_cursorIndexOfScrollY);
            final String _tmpPreviewPath;
            if (_cursor.isNull(_cursorIndexOfPreviewPath)) {
              _tmpPreviewPath = null;
            } else {
              _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
            }
            _item = new TabEntity(_tmpId,_tmpUrl,_tmpTitle,_tmpIsIncognito,_tmpLastActive,_tmpScrollY,_tmpPreviewPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the statement is kept for later runs.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released when the Callable is finalized, because every emission of the Flow reuses the
        // statement.
        _statement.release();
      }
    });
  }

  @Override
  public kotlinx.coroutines.flow.Flow observeNormalTabs() {
    // Keeps only rows stored with isIncognito 0, which the insert binding writes for a false flag.
    final String _sql = "SELECT * FROM tabs WHERE isIncognito = 0 ORDER BY lastActive DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tabs"}, new Callable<List<TabEntity>>() {
      @Override
      public List<TabEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsIncognito = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncognito");
          final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive");
          final int _cursorIndexOfScrollY = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollY");
          final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewPath");
          final List<TabEntity> _result = new ArrayList<TabEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TabEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpIsIncognito;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsIncognito);
            _tmpIsIncognito = _tmp != 0;
            final long _tmpLastActive;
            _tmpLastActive = _cursor.getLong(_cursorIndexOfLastActive);
            final int _tmpScrollY;
            _tmpScrollY = _cursor.getInt(_cursorIndexOfScrollY);
            final String _tmpPreviewPath;
            if (_cursor.isNull(_cursorIndexOfPreviewPath)) {
              _tmpPreviewPath = null;
            } else {
              _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
            }
            _item = new TabEntity(_tmpId,_tmpUrl,_tmpTitle,_tmpIsIncognito,_tmpLastActive,_tmpScrollY,_tmpPreviewPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public kotlinx.coroutines.flow.Flow observeIncognitoTabs() {
    // Keeps only rows stored with isIncognito 1, the value the insert binding writes for an
    // incognito tab.
    final String _sql = "SELECT * FROM tabs WHERE isIncognito = 1 ORDER BY lastActive DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Also watches the whole `tabs` table, so a change to a normal tab makes this query run again
    // too.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tabs"}, new Callable<List<TabEntity>>() {
      @Override
      public List<TabEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsIncognito = CursorUtil.getColumnIndexOrThrow(_cursor, "isIncognito");
          final int _cursorIndexOfLastActive = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActive");
          final int _cursorIndexOfScrollY = CursorUtil.getColumnIndexOrThrow(_cursor, "scrollY");
          final int _cursorIndexOfPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "previewPath");
          final List<TabEntity> _result = new ArrayList<TabEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TabEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpIsIncognito;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsIncognito);
            _tmpIsIncognito = _tmp != 0;
            final long _tmpLastActive;
            _tmpLastActive = _cursor.getLong(_cursorIndexOfLastActive);
            final int _tmpScrollY;
            _tmpScrollY = _cursor.getInt(_cursorIndexOfScrollY);
            final String _tmpPreviewPath;
            if (_cursor.isNull(_cursorIndexOfPreviewPath)) {
              _tmpPreviewPath = null;
            } else {
              _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
            }
            _item = new TabEntity(_tmpId,_tmpUrl,_tmpTitle,_tmpIsIncognito,_tmpLastActive,_tmpScrollY,_tmpPreviewPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    // COUNT(*) returns one row even for an empty table, so the result there is 0.
    final String _sql = "SELECT COUNT(*) FROM tabs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the only column selected, and it holds the count.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Fallback for a cursor with no row; the method returns 0 instead of null.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object idsBeyond(final int keep, final Continuation<? super List<Long>> $completion) {
    // LIMIT -1 means no upper limit, and OFFSET skips the keep rows with the highest lastActive,
    // so this lists the ids of every tab after the first keep. Ordering by id DESC after
    // lastActive fixes the order when two tabs share a lastActive, so the same tabs are cut off
    // each time. Example: with 12 tabs, keep 10 gives the ids of the 2 least recently active, keep
    // 0 gives all 12, and keep of 12 or more gives an empty list.
    final String _sql = "SELECT id FROM tabs ORDER BY lastActive DESC, id DESC LIMIT -1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, keep);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Index 0 is the id column, the only one selected.
            _result.add(_cursor.getLong(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty: the boolean and nullable columns are converted inline, so no type converters are
    // needed.
    return Collections.emptyList();
  }
}

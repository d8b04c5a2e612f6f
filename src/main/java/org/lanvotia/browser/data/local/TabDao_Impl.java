package org.lanvotia.browser.data.local;

import C1.e_2;

import C2.d_2;

import N2.a_2;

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

import y2.z_2;

/**
 * Reads and writes the tabs table. Every write runs in its own transaction, and every list read
 * sorts by lastActive, newest first.
 */
public final class TabDao_Impl implements TabDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TabEntity> __insertionAdapterOfTabEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTab;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePreview;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TabDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTabEntity = new EntityInsertionAdapter<TabEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a tab whose id already exists overwrites that row instead of
        // failing, so insert also saves changes to an existing tab. nullif turns an id of 0 into
        // NULL, so 0 means the tab has no id yet.
        return "INSERT OR REPLACE INTO `tabs` (`id`,`url`,`title`,`isIncognito`,`lastActive`,`scrollY`,`previewPath`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final e_2 statement,
          final TabEntity entity) {
        // Indices 1 to 7 must follow the column order of the INSERT above.
        statement.V(entity.getId(), 1);
        statement.J(entity.getUrl(), 2);
        statement.J(entity.getTitle(), 3);
        // The flag is stored as 1 or 0. The normal and incognito queries below filter on exactly
        // these two values.
        final int _tmp = entity.isIncognito() ? 1 : 0;
        statement.V(_tmp, 4);
        statement.V(entity.getLastActive(), 5);
        statement.V(entity.getScrollY(), 6);
        // A missing preview is written as SQL NULL, and the readers turn NULL back into null.
        if (entity.getPreviewPath() == null) {
          statement.I(7);
        } else {
          statement.J(entity.getPreviewPath(), 7);
        }
      }
    };
    this.__preparedStmtOfUpdateTab = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run url, title, lastActive, id, and the binds in updateTab follow that
        // order. Columns not listed here are left unchanged.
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
        // An id with no matching row deletes nothing and raises no error.
        final String _query = "DELETE FROM tabs WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes normal and incognito tabs alike.
        final String _query = "DELETE FROM tabs";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TabEntity tab, final d_2<? super Long> $completion) {
    return CoroutinesRoom.c(__db, new Callable<Long>() {
      @Override
      public Long call() {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTabEntity.insertAndReturnId(tab);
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
      final long lastActive, final d_2<? super z_2> $completion) {
    return CoroutinesRoom.c(__db, new Callable<z_2>() {
      @Override
      public z_2 call() {
        final e_2 _stmt = __preparedStmtOfUpdateTab.acquire();
        // Bound before the transaction starts, in the same order as the placeholders of the
        // UPDATE.
        int _argIndex = 1;
        _stmt.J(url, _argIndex);
        _argIndex = 2;
        _stmt.J(title, _argIndex);
        _argIndex = 3;
        _stmt.V(lastActive, _argIndex);
        _argIndex = 4;
        // An id that matches no row leaves the table unchanged and still returns normally.
        _stmt.V(id, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.B();
            __db.setTransactionSuccessful();
            return z_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally, so the shared statement can be acquired again even when
          // the update fails.
          __preparedStmtOfUpdateTab.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePreview(final long id, final String previewPath,
      final d_2<? super z_2> $completion) {
    return CoroutinesRoom.c(__db, new Callable<z_2>() {
      @Override
      public z_2 call() {
        final e_2 _stmt = __preparedStmtOfUpdatePreview.acquire();
        int _argIndex = 1;
        // A null path clears the stored preview instead of keeping the old one.
        if (previewPath == null) {
          _stmt.I(_argIndex);
        } else {
          _stmt.J(previewPath, _argIndex);
        }
        _argIndex = 2;
        _stmt.V(id, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.B();
            __db.setTransactionSuccessful();
            return z_2.a;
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
  public Object delete(final long id, final d_2<? super z_2> $completion) {
    return CoroutinesRoom.c(__db, new Callable<z_2>() {
      @Override
      public z_2 call() {
        final e_2 _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.V(id, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.B();
            __db.setTransactionSuccessful();
            return z_2.a;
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
  public Object deleteAll(final d_2<? super z_2> $completion) {
    return CoroutinesRoom.c(__db, new Callable<z_2>() {
      @Override
      public z_2 call() {
        final e_2 _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.B();
            __db.setTransactionSuccessful();
            return z_2.a;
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
  public Object getById(final long id, final d_2<? super TabEntity> $completion) {
    // At most one row is read. When no tab has this id, the result is null.
    final String _sql = "SELECT * FROM tabs WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.V(id, _argIndex);
    // A new signal for each call, because a cancelled CancellationSignal cannot be reset.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<TabEntity>() {
      @Override
      public TabEntity call() {
        final Cursor _cursor = a_2.M(__db, _statement);
        try {
          final int _cursorIndexOfId = E3.a_2.w(_cursor, "id");
          final int _cursorIndexOfUrl = E3.a_2.w(_cursor, "url");
          final int _cursorIndexOfTitle = E3.a_2.w(_cursor, "title");
          final int _cursorIndexOfIsIncognito = E3.a_2.w(_cursor, "isIncognito");
          final int _cursorIndexOfLastActive = E3.a_2.w(_cursor, "lastActive");
          final int _cursorIndexOfScrollY = E3.a_2.w(_cursor, "scrollY");
          final int _cursorIndexOfPreviewPath = E3.a_2.w(_cursor, "previewPath");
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
            // Any non-zero value reads as incognito, which matches the 1 that bind writes.
            _tmpIsIncognito = _tmp != 0;
            final long _tmpLastActive;
            _tmpLastActive = _cursor.getLong(_cursorIndexOfLastActive);
            final int _tmpScrollY;
            _tmpScrollY = _cursor.getInt(_cursorIndexOfScrollY);
            final String _tmpPreviewPath;
            // Checked explicitly so that a NULL preview path comes back as null.
            if (_cursor.isNull(_cursorIndexOfPreviewPath)) {
              _tmpPreviewPath = null;
            } else {
              _tmpPreviewPath = _cursor.getString(_cursorIndexOfPreviewPath);
            }
            _result = new TabEntity(_tmpId,_tmpUrl,_tmpTitle,_tmpIsIncognito,_tmpLastActive,_tmpScrollY,_tmpPreviewPath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves only one read, so it is released as soon as the cursor is
          // closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMostRecent(final d_2<? super TabEntity> $completion) {
    // Returns null for an empty table. If several tabs share the highest lastActive, SQLite may
    // return any one of them.
    final String _sql = "SELECT * FROM tabs ORDER BY lastActive DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<TabEntity>() {
      @Override
      public TabEntity call() {
        final Cursor _cursor = a_2.M(__db, _statement);
        try {
          final int _cursorIndexOfId = E3.a_2.w(_cursor, "id");
          final int _cursorIndexOfUrl = E3.a_2.w(_cursor, "url");
          final int _cursorIndexOfTitle = E3.a_2.w(_cursor, "title");
          final int _cursorIndexOfIsIncognito = E3.a_2.w(_cursor, "isIncognito");
          final int _cursorIndexOfLastActive = E3.a_2.w(_cursor, "lastActive");
          final int _cursorIndexOfScrollY = E3.a_2.w(_cursor, "scrollY");
          final int _cursorIndexOfPreviewPath = E3.a_2.w(_cursor, "previewPath");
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
  public a3.e_2 observeAllTabs() {
    final String _sql = "SELECT * FROM tabs ORDER BY lastActive DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs the query for every emission. The statement is released only in
    // finalize, not in the finally below.
    return CoroutinesRoom.a(__db, new String[] {"tabs"}, new Callable<List<TabEntity>>() {
      @Override
      public List<TabEntity> call() {
        final Cursor _cursor = a_2.M(__db, _statement);
        try {
          final int _cursorIndexOfId = E3.a_2.w(_cursor, "id");
          final int _cursorIndexOfUrl = E3.a_2.w(_cursor, "url");
          final int _cursorIndexOfTitle = E3.a_2.w(_cursor, "title");
          final int _cursorIndexOfIsIncognito = E3.a_2.w(_cursor, "isIncognito");
          final int _cursorIndexOfLastActive = E3.a_2.w(_cursor, "lastActive");
          final int _cursorIndexOfScrollY = E3.a_2.w(_cursor, "scrollY");
          final int _cursorIndexOfPreviewPath = E3.a_2.w(_cursor, "previewPath");
          // Sized to the row count up front, so adding rows never grows the list.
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
  public a3.e_2 observeNormalTabs() {
    // Matches exactly 0. Rows written by insert always hold 0 or 1 in this column.
    final String _sql = "SELECT * FROM tabs WHERE isIncognito = 0 ORDER BY lastActive DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.a(__db, new String[] {"tabs"}, new Callable<List<TabEntity>>() {
      @Override
      public List<TabEntity> call() {
        final Cursor _cursor = a_2.M(__db, _statement);
        try {
          final int _cursorIndexOfId = E3.a_2.w(_cursor, "id");
          final int _cursorIndexOfUrl = E3.a_2.w(_cursor, "url");
          final int _cursorIndexOfTitle = E3.a_2.w(_cursor, "title");
          final int _cursorIndexOfIsIncognito = E3.a_2.w(_cursor, "isIncognito");
          final int _cursorIndexOfLastActive = E3.a_2.w(_cursor, "lastActive");
          final int _cursorIndexOfScrollY = E3.a_2.w(_cursor, "scrollY");
          final int _cursorIndexOfPreviewPath = E3.a_2.w(_cursor, "previewPath");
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
  public a3.e_2 observeIncognitoTabs() {
    // Matches exactly 1, the value bind writes for incognito tabs.
    final String _sql = "SELECT * FROM tabs WHERE isIncognito = 1 ORDER BY lastActive DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.a(__db, new String[] {"tabs"}, new Callable<List<TabEntity>>() {
      @Override
      public List<TabEntity> call() {
        final Cursor _cursor = a_2.M(__db, _statement);
        try {
          final int _cursorIndexOfId = E3.a_2.w(_cursor, "id");
          final int _cursorIndexOfUrl = E3.a_2.w(_cursor, "url");
          final int _cursorIndexOfTitle = E3.a_2.w(_cursor, "title");
          final int _cursorIndexOfIsIncognito = E3.a_2.w(_cursor, "isIncognito");
          final int _cursorIndexOfLastActive = E3.a_2.w(_cursor, "lastActive");
          final int _cursorIndexOfScrollY = E3.a_2.w(_cursor, "scrollY");
          final int _cursorIndexOfPreviewPath = E3.a_2.w(_cursor, "previewPath");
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
  public Object count(final d_2<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM tabs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = a_2.M(__db, _statement);
        try {
          final Integer _result;
          // COUNT(*) yields one row even for an empty table. The 0 fallback only applies if the
          // cursor has no row.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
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

  /**
   * Empty because every column maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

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
 * Reads and writes the history table. Every write runs in its own transaction, and reads return
 * rows with the newest visit first.
 */
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public HistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict fails this insert and throws rather than replacing
        // the row. nullif turns an id of 0 into NULL, so 0 stands for "no id yet"; any other id is
        // stored as given.
        return "INSERT OR ABORT INTO `history` (`id`,`url`,`title`,`visitedAt`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final e_2 statement,
          final HistoryEntity entity) {
        // Indices 1 to 4 must follow the column order of the INSERT above, or values land in the
        // wrong columns.
        statement.V(entity.getId(), 1);
        statement.J(entity.getUrl(), 2);
        statement.J(entity.getTitle(), 3);
        statement.V(entity.getVisitedAt(), 4);
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final HistoryEntity entry,
      final d_2<? super Long> $completion) {
    return CoroutinesRoom.c(__db, new Callable<Long>() {
      @Override
      public Long call() {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHistoryEntity.insertAndReturnId(entry);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final d_2<? super z_2> $completion) {
    return CoroutinesRoom.c(__db, new Callable<z_2>() {
      @Override
      public z_2 call() {
        final e_2 _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Clears every history row in one statement; an empty table is not an error.
            _stmt.B();
            __db.setTransactionSuccessful();
            return z_2.a;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released even when the delete throws, so the shared statement can be acquired again.
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object search(final String query, final int limit,
      final d_2<? super List<HistoryEntity>> $completion) {
    // The same text is bound to both placeholders, so it is matched against title and url. There
    // is no ESCAPE clause, so % and _ in the query act as wildcards, and LIKE ignores ASCII case.
    // An empty query matches every row with a non-null title or url. Example: "news" with limit 10
    // gives the ten latest visits whose title or url contains "news".
    final String _sql = "SELECT * FROM history WHERE title LIKE '%' || ? || '%' OR url LIKE '%' || ? || '%' ORDER BY visitedAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.J(query, _argIndex);
    _argIndex = 2;
    _statement.J(query, _argIndex);
    _argIndex = 3;
    _statement.V(limit, _argIndex);
    // A new signal for each call, because a cancelled CancellationSignal stays cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.b(__db, _cancellationSignal, new Callable<List<HistoryEntity>>() {
      @Override
      public List<HistoryEntity> call() {
        final Cursor _cursor = a_2.M(__db, _statement);
        try {
          final int _cursorIndexOfId = E3.a_2.w(_cursor, "id");
          final int _cursorIndexOfUrl = E3.a_2.w(_cursor, "url");
          final int _cursorIndexOfTitle = E3.a_2.w(_cursor, "title");
          final int _cursorIndexOfVisitedAt = E3.a_2.w(_cursor, "visitedAt");
          final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final long _tmpVisitedAt;
            _tmpVisitedAt = _cursor.getLong(_cursorIndexOfVisitedAt);
            _item = new HistoryEntity(_tmpId,_tmpUrl,_tmpTitle,_tmpVisitedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement serves only one read, so it is released together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public a3.e_2 observeRecent(final int limit) {
    final String _sql = "SELECT * FROM history ORDER BY visitedAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.V(limit, _argIndex);
    // The callable re-runs the query for every emission. The bound statement must outlive each
    // call, so it is released only in finalize.
    return CoroutinesRoom.a(__db, new String[] {"history"}, new Callable<List<HistoryEntity>>() {
      @Override
      public List<HistoryEntity> call() {
        final Cursor _cursor = a_2.M(__db, _statement);
        try {
          final int _cursorIndexOfId = E3.a_2.w(_cursor, "id");
          final int _cursorIndexOfUrl = E3.a_2.w(_cursor, "url");
          final int _cursorIndexOfTitle = E3.a_2.w(_cursor, "title");
          final int _cursorIndexOfVisitedAt = E3.a_2.w(_cursor, "visitedAt");
          final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final long _tmpVisitedAt;
            _tmpVisitedAt = _cursor.getLong(_cursorIndexOfVisitedAt);
            _item = new HistoryEntity(_tmpId,_tmpUrl,_tmpTitle,_tmpVisitedAt);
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

  /**
   * Empty because every column maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores, removes and reads bookmark rows through Room on the RoomDatabase given to the
 * constructor. Writes (insert, delete, clearAll) each run as one transaction through
 * CoroutinesRoom.execute and suspend until done. The two DELETE statements are compiled once and
 * shared through acquire and release. observeAll returns a Flow that re-runs its query whenever
 * the bookmarks table changes, while search and findByUrl run a one-shot query and release it
 * afterwards. Every read maps cursor columns by name into BookmarkEntity and turns a NULL folderId
 * into null.
 */
package org.lanvotia.browser.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class BookmarkDao_Impl implements org.lanvotia.browser.data.local.BookmarkDao {
    private final androidx.room.RoomDatabase __db;
    /**
     * Compiled once for every insert; its bind method fills the five placeholders from one entity
     * on each call.
     */
    private final androidx.room.EntityInsertionAdapter<org.lanvotia.browser.data.local.BookmarkEntity> __insertionAdapterOfBookmarkEntity;
    /**
     * Shared statements are reused between calls through acquire and release, so each use must be
     * paired with a release in a finally block.
     */
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDelete;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearAll;
    
    public BookmarkDao_Impl(androidx.room.RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfBookmarkEntity = new EntityInsertionAdapter<BookmarkEntity>(__db) {
            // binding calls take the 1-based index first and the value second
            @Override
            public void bind(SupportSQLiteStatement statement, BookmarkEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getUrl());
                statement.bindString(3, entity.getTitle());
                // folderId is nullable: a bookmark without a folder is stored as SQL NULL rather
                // than a number, and every read below maps NULL back to null.
                if (entity.getFolderId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getFolderId());
                }
                statement.bindLong(5, entity.getCreatedAt());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 gets a key
                // picked by the database instead of 0. Any other id is kept, and OR REPLACE then
                // overwrites the row already holding that id, or any row clashing on another
                // unique constraint.
                return "INSERT OR REPLACE INTO `bookmarks` (`id`,`url`,`title`,`folderId`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM bookmarks WHERE id = ?";
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM bookmarks";
            }
        };
    }
    
    @java.lang.Override()
    public java.lang.Object insert(
    org.lanvotia.browser.data.local.BookmarkEntity bookmark,
    kotlin.coroutines.Continuation<? super java.lang.Long> continuation) {
        // The true flag runs the callable as a transaction call; the suspended caller resumes with
        // the returned row id.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    // insertAndReturnId gives the rowid of the written row; for example, an entity
                    // with id 5 replaces row 5 and returns 5.
                    final Long insertedId = __insertionAdapterOfBookmarkEntity.insertAndReturnId(bookmark);
                    // Only marking success before endTransaction commits the work; if the insert
                    // throws, endTransaction rolls it back and the exception reaches the caller.
                    __db.setTransactionSuccessful();
                    return insertedId;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
    
    @java.lang.Override()
    public java.lang.Object delete(long id,
    kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The id is bound before the transaction opens; the outer finally hands the
                // statement back even if the delete throws.
                final SupportSQLiteStatement statement = __preparedStmtOfDelete.acquire();
                statement.bindLong(1, id);
                try {
                    __db.beginTransaction();
                    try {
                        // runs the prepared DELETE
                        statement.executeUpdateDelete();
                        // An id with no matching row deletes nothing and still commits; the
                        // affected row count is not passed to the caller.
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDelete.release(statement);
                }
            }
        }, continuation);
    }
    
    @java.lang.Override()
    public java.lang.Object clearAll(
    kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Same acquire, transaction and release shape as delete, but with no parameter, so
                // every bookmark row is removed.
                final SupportSQLiteStatement statement = __preparedStmtOfClearAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // runs the prepared DELETE
                        statement.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearAll.release(statement);
                }
            }
        }, continuation);
    }
    
    @java.lang.Override()
    public kotlinx.coroutines.flow.Flow<java.util.List<org.lanvotia.browser.data.local.BookmarkEntity>> observeAll() {
        // Acquired once with no arguments and reused for every re-run of the flow, so it is
        // released in finalize rather than after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmarks ORDER BY createdAt DESC", 0);
        // The table list makes the flow re-query and emit a fresh list each time bookmarks is
        // changed through this database, for example after insert, delete or clearAll; false means
        // the read runs outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"bookmarks"}, new Callable<List<BookmarkEntity>>() {
            @Override
            public List<BookmarkEntity> call() {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws IllegalArgumentException.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderId");
                    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    // Sized to the row count up front; an empty table yields an empty list, never
                    // null.
                    final List<BookmarkEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long rowId = cursor.getLong(idIndex);
                        final String rowUrl = cursor.getString(urlIndex);
                        final String rowTitle = cursor.getString(titleIndex);
                        final Long rowFolderId = cursor.isNull(folderIdIndex) ? null : Long.valueOf(cursor.getLong(folderIdIndex));
                        final long rowCreatedAt = cursor.getLong(createdAtIndex);
                        result.add(new BookmarkEntity(rowId, rowUrl, rowTitle, rowFolderId, rowCreatedAt));
                    }
                    return result;
                } finally {
                    // The cursor is closed after each run, but the statement stays alive for the
                    // next invalidation.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // releases the query once the flow's callable is collected
                _statement.release();
            }
        });
    }
    
    @java.lang.Override()
    public java.lang.Object search(
    java.lang.String query, int limit,
    kotlin.coroutines.Continuation<? super java.util.List<org.lanvotia.browser.data.local.BookmarkEntity>> continuation) {
        // The same text fills both LIKE patterns, so a row matches when either title or url
        // contains it; for example, "news" matches the title "Daily news". Rows come largest
        // createdAt first, capped at limit. Characters % and _ in query keep their LIKE meaning,
        // and SQLite's default LIKE matches ASCII letters without regard to case.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmarks WHERE title LIKE '%' || ? || '%' OR url LIKE '%' || ? || '%' ORDER BY createdAt DESC LIMIT ?", 3);
        _statement.bindString(1, query);
        _statement.bindString(2, query);
        // limit is bound as the third parameter; a limit of 0 returns an empty list.
        _statement.bindLong(3, limit);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<BookmarkEntity>>() {
            @Override
            public List<BookmarkEntity> call() {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderId");
                    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    final List<BookmarkEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long rowId = cursor.getLong(idIndex);
                        final String rowUrl = cursor.getString(urlIndex);
                        final String rowTitle = cursor.getString(titleIndex);
                        final Long rowFolderId = cursor.isNull(folderIdIndex) ? null : Long.valueOf(cursor.getLong(folderIdIndex));
                        final long rowCreatedAt = cursor.getLong(createdAtIndex);
                        result.add(new BookmarkEntity(rowId, rowUrl, rowTitle, rowFolderId, rowCreatedAt));
                    }
                    return result;
                } finally {
                    cursor.close();
                    // This is a one-shot query: unlike observeAll, the statement is released as
                    // soon as the single run ends.
                    _statement.release();
                }
            }
        }, continuation);
    }
    
    @java.lang.Override()
    public java.lang.Object findByUrl(
    java.lang.String url,
    kotlin.coroutines.Continuation<? super org.lanvotia.browser.data.local.BookmarkEntity> continuation) {
        // This is an exact url match; because of LIMIT 1, if several bookmarks share a url only
        // the first row found is returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmarks WHERE url = ? LIMIT 1", 1);
        _statement.bindString(1, url);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<BookmarkEntity>() {
            @Override
            public BookmarkEntity call() {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int folderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "folderId");
                    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    final BookmarkEntity result;
                    // When no row matches, result stays null and the caller receives null.
                    if (cursor.moveToFirst()) {
                        final long rowId = cursor.getLong(idIndex);
                        final String rowUrl = cursor.getString(urlIndex);
                        final String rowTitle = cursor.getString(titleIndex);
                        final Long rowFolderId = cursor.isNull(folderIdIndex) ? null : Long.valueOf(cursor.getLong(folderIdIndex));
                        final long rowCreatedAt = cursor.getLong(createdAtIndex);
                        result = new BookmarkEntity(rowId, rowUrl, rowTitle, rowFolderId, rowCreatedAt);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
    
    /**
     * The list is empty because every column maps directly to String, long or Long, so no type
     * converter class is needed.
     */
    public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Records downloads in the downloads table through Room. insert adds one row and returns its id,
 * delete removes one row by id, deleteAll empties the table, and observeAll streams the rows with
 * the largest downloadedAt first. Writes run as transactions through CoroutinesRoom.execute, and
 * the two DELETE statements are compiled once and shared through acquire and release. The Flow
 * from observeAll re-queries whenever the downloads table is changed through this database,
 * reusing one query object that is released only in finalize.
 */
package org.lanvotia.browser.data.local;

import android.database.Cursor;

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

public final class DownloadDao_Impl implements org.lanvotia.browser.data.local.DownloadDao {
    private final androidx.room.RoomDatabase __db;
    /**
     * Compiled once; bind maps the seven entity fields onto the placeholders in column order.
     */
    private final androidx.room.EntityInsertionAdapter<org.lanvotia.browser.data.local.DownloadEntity> __insertionAdapterOfDownloadEntity;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDelete;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;
    
    public DownloadDao_Impl(androidx.room.RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfDownloadEntity = new EntityInsertionAdapter<DownloadEntity>(__db) {
            // binding calls take the 1-based index first and the value second
            @Override
            public void bind(SupportSQLiteStatement statement, DownloadEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getFileName());
                statement.bindString(3, entity.getUrl());
                // mimeType may be absent; it is stored as NULL and read back as null in
                // observeAll.
                if (entity.getMimeType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getMimeType());
                }
                statement.bindString(5, entity.getFilePath());
                statement.bindLong(6, entity.getFileSize());
                statement.bindLong(7, entity.getDownloadedAt());
            }

            @Override
            public String createQuery() {
                // Unlike bookmarks, OR ABORT makes a clash on a key or unique constraint fail. The
                // statement throws a constraint exception and the surrounding transaction rolls
                // back, so inserting an existing non-zero id raises an error instead of replacing
                // the row. An id of 0 becomes NULL through nullif, so the database picks the key.
                return "INSERT OR ABORT INTO `downloads` (`id`,`fileName`,`url`,`mimeType`,`filePath`,`fileSize`,`downloadedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM downloads WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM downloads";
            }
        };
    }
    
    @java.lang.Override()
    public java.lang.Object insert(
    org.lanvotia.browser.data.local.DownloadEntity download,
    kotlin.coroutines.Continuation<? super java.lang.Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                __db.beginTransaction();
                try {
                    // Returns the rowid of the new row; on a constraint failure the exception
                    // propagates before setTransactionSuccessful, so nothing is committed.
                    final Long insertedId = __insertionAdapterOfDownloadEntity.insertAndReturnId(download);
                    __db.setTransactionSuccessful();
                    return insertedId;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
    
    @java.lang.Override()
    public java.lang.Object delete(long id,
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The id is bound before the transaction opens; an id with no row deletes nothing
                // and raises no error.
                final SupportSQLiteStatement statement = __preparedStmtOfDelete.acquire();
                statement.bindLong(1, id);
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
                    __preparedStmtOfDelete.release(statement);
                }
            }
        }, $completion);
    }
    
    @java.lang.Override()
    public java.lang.Object deleteAll(
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Removes every row; the shared statement is released in the outer finally whether
                // or not the delete succeeds.
                final SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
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
                    __preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, $completion);
    }
    
    @java.lang.Override()
    public kotlinx.coroutines.flow.Flow<java.util.List<org.lanvotia.browser.data.local.DownloadEntity>> observeAll() {
        // Reused for every flow emission, so it is not released after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloads ORDER BY downloadedAt DESC", 0);
        // Listing downloads makes the flow re-run call and emit a new list after writes to that
        // table through this database, such as insert, delete or deleteAll.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"downloads"}, new Callable<List<DownloadEntity>>() {
            @Override
            public List<DownloadEntity> call() {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are resolved by name; a missing column throws
                    // IllegalArgumentException.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
                    final int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
                    final int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
                    final int downloadedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadedAt");
                    // Sized to the row count; an empty table gives an empty list.
                    final List<DownloadEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long rowId = cursor.getLong(idIndex);
                        final String rowFileName = cursor.getString(fileNameIndex);
                        final String rowUrl = cursor.getString(urlIndex);
                        // NULL mimeType is read back as null rather than as a string.
                        final String rowMimeType = cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex);
                        final String rowFilePath = cursor.getString(filePathIndex);
                        final long rowFileSize = cursor.getLong(fileSizeIndex);
                        final long rowDownloadedAt = cursor.getLong(downloadedAtIndex);
                        result.add(new DownloadEntity(rowId, rowFileName, rowUrl, rowMimeType, rowFilePath, rowFileSize, rowDownloadedAt));
                    }
                    return result;
                } finally {
                    // Only the cursor is closed here; the statement must survive for later
                    // re-runs.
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
    
    /**
     * The list is empty because every field maps directly to String, long or a nullable String.
     */
    public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

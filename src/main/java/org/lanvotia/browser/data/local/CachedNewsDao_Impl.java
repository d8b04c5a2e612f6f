/*
 * Stores JSON text with a fetch time for each lang value in the cached_news table through Room.
 * upsert writes an entity with INSERT OR REPLACE inside a transaction. clearAll empties the table
 * through a shared prepared DELETE. get reads back the row for one lang, or null if there is none.
 * All three suspend through CoroutinesRoom.execute on the RoomDatabase passed to the constructor.
 */
package org.lanvotia.browser.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class CachedNewsDao_Impl implements org.lanvotia.browser.data.local.CachedNewsDao {
    private final androidx.room.RoomDatabase __db;
    private final androidx.room.EntityInsertionAdapter<org.lanvotia.browser.data.local.CachedNewsEntity> __insertionAdapterOfCachedNewsEntity;
    private final androidx.room.SharedSQLiteStatement __preparedStmtOfClearAll;
    
    public CachedNewsDao_Impl(androidx.room.RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfCachedNewsEntity = new EntityInsertionAdapter<CachedNewsEntity>(__db) {
            // binding calls take the 1-based index first and the value second
            @Override
            public void bind(SupportSQLiteStatement statement, CachedNewsEntity entity) {
                // All three columns are bound as non-null values, with no NULL branch as in the
                // bookmark and download binders.
                statement.bindString(1, entity.getLang());
                statement.bindString(2, entity.getJson());
                statement.bindLong(3, entity.getFetchedAt());
            }

            @Override
            public String createQuery() {
                // No nullif here, so lang is bound as given. OR REPLACE deletes any existing row
                // that clashes on a key or unique constraint before inserting, which is how upsert
                // overwrites an earlier entry instead of failing.
                return "INSERT OR REPLACE INTO `cached_news` (`lang`,`json`,`fetchedAt`) VALUES (?,?,?)";
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM cached_news";
            }
        };
    }
    
    @java.lang.Override()
    public java.lang.Object upsert(
    org.lanvotia.browser.data.local.CachedNewsEntity entity,
    kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // Unlike the bookmark insert, no id is returned; a failure skips
                    // setTransactionSuccessful, so endTransaction rolls back.
                    __insertionAdapterOfCachedNewsEntity.insert(entity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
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
                // Pairing acquire with release lets the compiled DELETE be reused; the outer
                // finally releases it even when the delete throws.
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
    public java.lang.Object get(
    java.lang.String lang,
    kotlin.coroutines.Continuation<? super org.lanvotia.browser.data.local.CachedNewsEntity> continuation) {
        // This is an exact lang match limited to one row; the statement is used once and released
        // in the finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cached_news WHERE lang = ? LIMIT 1", 1);
        _statement.bindString(1, lang);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<CachedNewsEntity>() {
            @Override
            public CachedNewsEntity call() {
                final Cursor cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int langIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
                    final int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
                    final int fetchedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fetchedAt");
                    final CachedNewsEntity result;
                    // A missing row for lang yields null, so an absent entry and an empty table
                    // look the same to the caller.
                    if (cursor.moveToFirst()) {
                        final String rowLang = cursor.getString(langIndex);
                        final String rowJson = cursor.getString(jsonIndex);
                        final long rowFetchedAt = cursor.getLong(fetchedAtIndex);
                        result = new CachedNewsEntity(rowLang, rowJson, rowFetchedAt);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    // releases the query
                    _statement.release();
                }
            }
        }, continuation);
    }
    
    /**
     * The list is empty because lang, json and fetchedAt map directly to String and long, so no
     * converter is needed.
     */
    public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Declares the Room database over five entity tables, at schema version 1 with no exported schema
 * file, and exposes one abstract DAO accessor per table for Room to implement.
 */
package org.lanvotia.browser.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(
    entities = {TabEntity.class, HistoryEntity.class, BookmarkEntity.class, DownloadEntity.class, CachedNewsEntity.class},
    version = 1,
    exportSchema = false
)
public abstract class LanvotiaDatabase extends RoomDatabase {

    public abstract TabDao tabDao();

    public abstract HistoryDao historyDao();

    public abstract BookmarkDao bookmarkDao();

    public abstract DownloadDao downloadDao();

    public abstract CachedNewsDao cachedNewsDao();
}

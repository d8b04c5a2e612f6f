package org.lanvotia.browser.data.local;

/**
 * Abstract Room database. The five DAO accessors all operate on this one database instance.
 */
@androidx.room.Database(
    entities = {TabEntity.class, HistoryEntity.class, BookmarkEntity.class, DownloadEntity.class, CachedNewsEntity.class},
    version = 1,
    exportSchema = false
)
public abstract class LanvotiaDatabase extends androidx.room.RoomDatabase {
    
    public LanvotiaDatabase() {
        super();
    }
    
    public abstract org.lanvotia.browser.data.local.TabDao tabDao();
    
    public abstract org.lanvotia.browser.data.local.HistoryDao historyDao();
    
    public abstract org.lanvotia.browser.data.local.BookmarkDao bookmarkDao();
    
    public abstract org.lanvotia.browser.data.local.DownloadDao downloadDao();
    
    public abstract org.lanvotia.browser.data.local.CachedNewsDao cachedNewsDao();
}

/*
 * Room access to cached news by language: get returns null when no row has that lang, upsert
 * replaces a conflicting row, clearAll empties the table.
 */
package org.lanvotia.browser.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CachedNewsDao {

    @Query("SELECT * FROM cached_news WHERE lang = :lang LIMIT 1")
    suspend fun get(lang: String): CachedNewsEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: CachedNewsEntity)

    @Query("DELETE FROM cached_news")
    suspend fun clearAll()
}

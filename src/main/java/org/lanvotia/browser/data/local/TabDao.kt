/*
 * Room access to browser tabs: three Flows list all, normal or incognito tabs by most recent
 * activity, while suspend calls read, write, count and prune rows by id.
 */
package org.lanvotia.browser.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TabDao {

    @Query("SELECT * FROM tabs ORDER BY lastActive DESC")
    fun observeAllTabs(): Flow<List<TabEntity>>

    @Query("SELECT * FROM tabs WHERE isIncognito = 0 ORDER BY lastActive DESC")
    fun observeNormalTabs(): Flow<List<TabEntity>>

    @Query("SELECT * FROM tabs WHERE isIncognito = 1 ORDER BY lastActive DESC")
    fun observeIncognitoTabs(): Flow<List<TabEntity>>

    /**
     * Returns null when no tab has this id.
     */
    @Query("SELECT * FROM tabs WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): TabEntity?

    @Query("SELECT * FROM tabs ORDER BY lastActive DESC LIMIT 1")
    suspend fun getMostRecent(): TabEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tab: TabEntity): Long

    /**
     * Setting url and title also sets lastActive, so the tab moves in every lastActive-ordered
     * query.
     */
    @Query("UPDATE tabs SET url = :url, title = :title, lastActive = :lastActive WHERE id = :id")
    suspend fun updateTab(id: Long, url: String, title: String, lastActive: Long)

    /**
     * A null previewPath clears the tab's preview.
     */
    @Query("UPDATE tabs SET previewPath = :previewPath WHERE id = :id")
    suspend fun updatePreview(id: Long, previewPath: String?)

    @Query("DELETE FROM tabs WHERE id = :id")
    suspend fun delete(id: Long)

    /**
     * Removes incognito and normal tabs alike.
     */
    @Query("DELETE FROM tabs")
    suspend fun deleteAll()

    @Query("SELECT COUNT(*) FROM tabs")
    suspend fun count(): Int

    /** Ids of the tabs past the [keep] most recently active ones, least recently active last. */
    @Query("SELECT id FROM tabs ORDER BY lastActive DESC, id DESC LIMIT -1 OFFSET :keep")
    suspend fun idsBeyond(keep: Int): List<Long>
}

package org.lanvotia.browser.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Defaults form a blank tab; lastActive is stamped when the object is constructed.
 */
@Entity(tableName = "tabs")
data class TabEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val url: String = "about:blank",
    val title: String = "",
    val isIncognito: Boolean = false,
    val lastActive: Long = System.currentTimeMillis(),
    val scrollY: Int = 0,
    val previewPath: String? = null
)

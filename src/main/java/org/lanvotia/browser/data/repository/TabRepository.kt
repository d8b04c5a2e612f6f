package org.lanvotia.browser.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton
import org.lanvotia.browser.data.local.TabDao
import org.lanvotia.browser.data.local.TabEntity
import org.lanvotia.browser.data.local.TabPreviewStore
import org.lanvotia.browser.domain.BrowserTab

@Singleton
class TabRepository @Inject constructor(
    private val tabDao: TabDao,
    private val tabPreviewStore: TabPreviewStore
) {
    val tabs: Flow<List<BrowserTab>> =
        tabDao.observeAllTabs().map { entities -> entities.map { it.toDomain() } }

    /**
     * With zero rows this inserts a blank "New Tab"; otherwise it returns the most recent tab's
     * id, inserting a default TabEntity if that lookup finds nothing.
     */
    suspend fun ensureDefaultTab(): Long {
        return if (tabDao.count() == 0) {
            tabDao.insert(TabEntity(url = "about:blank", title = "New Tab"))
        } else {
            tabDao.getMostRecent()?.id ?: tabDao.insert(TabEntity())
        }
    }

    /**
     * Skips the count check whenever a most recent tab exists.
     */
    suspend fun getOrCreateActiveTab(): Long =
        tabDao.getMostRecent()?.id ?: ensureDefaultTab()

    suspend fun getTab(id: Long): BrowserTab? = tabDao.getById(id)?.toDomain()

    /**
     * Until updateTab supplies a page title, a new tab is titled by its URL, or "New Tab" for a
     * blank page. Past [maxTabs] tabs, the least recently active ones close.
     */
    suspend fun createTab(url: String = "about:blank", isIncognito: Boolean = false, maxTabs: Int): Long {
        // The trim runs after the insert, so the new tab counts toward maxTabs, and each extra id
        // goes through closeTab so its preview is removed too.
        return tabDao.insert(
            TabEntity(
                url = url,
                title = if (url == "about:blank") "New Tab" else url,
                isIncognito = isIncognito
            )
        ).also { tabDao.idsBeyond(maxTabs).forEach { closeTab(it) } }
    }

    suspend fun updateTab(id: Long, url: String, title: String) {
        tabDao.updateTab(id = id, url = url, title = title, lastActive = System.currentTimeMillis())
    }

    suspend fun updatePreview(id: Long, previewPath: String) {
        tabDao.updatePreview(id, previewPath)
    }

    suspend fun closeTab(id: Long) {
        tabPreviewStore.delete(id)
        tabDao.delete(id)
    }

    suspend fun closeAll() {
        // Ids come from a first() snapshot taken before the rows are deleted.
        tabs.first().forEach { tabPreviewStore.delete(it.id) }
        tabDao.deleteAll()
    }

    private fun TabEntity.toDomain(): BrowserTab = BrowserTab(
        id = id,
        url = url,
        title = title.ifBlank { "New Tab" },
        isIncognito = isIncognito,
        lastActive = lastActive,
        previewPath = previewPath
    )
}

/*
 * Turns responses from two remote APIs into domain objects for news, services, weather and app
 * updates, and keeps the first page of news in a local store so it can be shown offline. Each load
 * method maps the app language to the code the APIs expect, calls one API and converts the DTOs.
 * Relative image and icon paths are resolved against the base URL of the API that served them.
 * Exceptions inside each call are caught and turned into a fallback value instead of reaching
 * callers.
 */
package org.lanvotia.browser.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.lanvotia.browser.BuildConfig
import org.lanvotia.browser.data.api.LanvotiaApi
import org.lanvotia.browser.data.api.LanvotiaOrgApi
import org.lanvotia.browser.data.dto.NewsItemDto
import org.lanvotia.browser.data.local.CachedNewsDao
import org.lanvotia.browser.data.local.CachedNewsEntity
import org.lanvotia.browser.domain.AppLang
import org.lanvotia.browser.domain.AppUpdateInfo
import org.lanvotia.browser.domain.NewsArticle
import org.lanvotia.browser.domain.ServiceItem
import org.lanvotia.browser.domain.WeatherInfo

/**
 * Fetches news and weather from the org API, services from the main API.
 * News is cached locally — visible even without internet.
 */
@Singleton
class LanvotiaContentRepository @Inject constructor(
    private val api: LanvotiaApi,
    private val orgApi: LanvotiaOrgApi,
    private val cachedNewsDao: CachedNewsDao,
    private val json: Json,
) {
    /**
     * Trailing slashes are stripped so that resolveUrl can join a base and a path with exactly one
     * slash.
     */
    private val apiBaseUrl = BuildConfig.LANVOTIA_CDN_BASE.trimEnd('/')
    private val orgBaseUrl = BuildConfig.LANVOTIA_ORG_BASE.trimEnd('/')

    /**
     * Any value starting with "http" (which includes https) passes through unchanged; otherwise
     * leading slashes are trimmed, so both "/img/a.png" and "img/a.png" become base +
     * "/img/a.png".
     */
    private fun resolveUrl(baseUrl: String, url: String): String =
        if (url.startsWith("http")) url else "$baseUrl/${url.trimStart('/')}"

    /**
     * Only the image path is rewritten here; link is passed on exactly as the API returned it.
     */
    private fun NewsItemDto.toDomain(baseUrl: String) = NewsArticle(
        id = id,
        title = title,
        description = description,
        imageUrl = image?.let { resolveUrl(baseUrl, it) },
        link = link,
        source = source,
        publishedAt = publishedAt,
    )

    // ── News ────────────────────────────────────────────────────────────────────

    suspend fun loadNews(lang: AppLang, offset: Int, limit: Int): Pair<List<NewsArticle>, Int> {
        // Where the app's effective code is "tm" the API is sent "tk"; every other code passes
        // through unchanged.
        val langCode = lang.effective().code.let { if (it == "tm") "tk" else it }
        return try {
            val resp = orgApi.getNews(lang = langCode, offset = offset, limit = limit)
            val articles = resp.items.map { it.toDomain(orgBaseUrl) }
            // Cache first page for offline
            if (offset == 0) {
                // The raw DTO list, not the mapped articles, is stored under lang.code rather than
                // the effective code, so image URLs are resolved again when it is read back. Each
                // write replaces the stored first page for that language.
                cachedNewsDao.upsert(
                    CachedNewsEntity(
                        lang = lang.code,
                        json = json.encodeToString(ListSerializer(NewsItemDto.serializer()), resp.items),
                    )
                )
            }
            articles to resp.total
        } catch (e: Exception) {
            // Fallback to cache (only for first page)
            val cached = cachedNewsDao.get(lang.code)
                ?: (if (lang == AppLang.TK) cachedNewsDao.get("tm") else null)
            // For AppLang.TK a row stored under "tm" is also accepted. Later pages are never
            // served from cache, so a failed request at offset 20 returns an empty page with total
            // 0.
            if (cached != null && offset == 0) {
                val items = json.decodeFromString(
                    ListSerializer(NewsItemDto.serializer()), cached.json
                )
                // The cached item count is returned as the total, so a caller paging until it
                // reaches the total sees a single page and stops.
                items.map { it.toDomain(orgBaseUrl) } to items.size
            } else {
                emptyList<NewsArticle>() to 0
            }
        }
    }

    /**
     * This clears cached news for every language, so an offline first-page load returns an empty
     * list until a page is fetched again.
     */
    suspend fun clearNewsCache() {
        cachedNewsDao.clearAll()
    }

    // ── Services ─────────────────────────────────────────────────────────────────

    suspend fun loadServices(lang: AppLang): List<ServiceItem> {
        val langCode = lang.effective().code.let { if (it == "tm") "tk" else it }
        return try {
            // Blank display URLs become null, and icon paths are resolved against the main API
            // base rather than the org base used for news. Any failure yields an empty list, so
            // callers cannot tell an outage from an empty service list.
            api.getServices(lang = langCode).services.map { dto ->
                ServiceItem(
                    dto.id,
                    dto.name,
                    dto.description,
                    dto.url,
                    dto.displayUrl?.takeIf { it.isNotBlank() },
                    dto.blockCopy,
                    dto.blockImageDownload,
                    dto.iconUrl?.let { resolveUrl(apiBaseUrl, it) },
                )
            }
        } catch (e: Exception) { emptyList() }
    }

    // ── Weather ──────────────────────────────────────────────────────────────────

    suspend fun loadWeather(lang: AppLang, lat: Double, lon: Double): WeatherInfo? {
        return try {
            val langCode = lang.effective().code.let { if (it == "tm") "tk" else it }
            // A missing icon key becomes "unknown", and any failure returns null instead of a
            // WeatherInfo.
            orgApi.getWeather(lat = lat, lon = lon, lang = langCode).let { dto ->
                WeatherInfo(
                    temp = dto.temp,
                    city = dto.city,
                    description = dto.description,
                    iconKey = dto.iconKey ?: "unknown",
                    iconNight = dto.iconNight,
                )
            }
        } catch (e: Exception) { null }
    }

    // ── App update ────────────────────────────────────────────────────────────────

    suspend fun checkAppUpdate(): AppUpdateInfo {
        return try {
            // The installed VERSION_CODE is sent so the server decides whether an update exists;
            // on failure the default AppUpdateInfo is returned.
            val r = api.getAppUpdate(versionCode = BuildConfig.VERSION_CODE)
            AppUpdateInfo(r.updateAvailable, r.versionCode, r.versionName, r.downloadUrl, r.releaseNotes, r.mandatory)
        } catch (e: Exception) {
            AppUpdateInfo()
        }
    }
}

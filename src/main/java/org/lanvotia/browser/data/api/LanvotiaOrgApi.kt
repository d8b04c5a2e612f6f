/*
 * Retrofit declarations for two GET endpoints relative to the client's base URL; each suspend call
 * sends its arguments as query parameters and decodes the body into the returned type.
 */
package org.lanvotia.browser.data.api

import org.lanvotia.browser.data.dto.RssResponseDto
import org.lanvotia.browser.data.dto.WeatherDto
import retrofit2.http.GET
import retrofit2.http.Query

interface LanvotiaOrgApi {

    /**
     * offset and limit page the news list.
     */
    @GET("api/rss")
    suspend fun getNews(
        @Query("lang") lang: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): RssResponseDto

    @GET("api/weather")
    suspend fun getWeather(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("lang") lang: String,
    ): WeatherDto
}

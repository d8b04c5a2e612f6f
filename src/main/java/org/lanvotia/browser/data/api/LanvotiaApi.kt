/*
 * Retrofit endpoints for the service list in a given language and for the update check against a
 * version code.
 */
package org.lanvotia.browser.data.api

import org.lanvotia.browser.data.dto.AppUpdateDto
import org.lanvotia.browser.data.dto.ServicesResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

interface LanvotiaApi {

    @GET("api/services")
    suspend fun getServices(@Query("lang") lang: String): ServicesResponseDto

    @GET("api/app/update")
    suspend fun getAppUpdate(@Query("versionCode") versionCode: Int): AppUpdateDto
}

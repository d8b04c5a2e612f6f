/*
 * Sets up the app's shared networking and storage objects as Hilt singletons. One OkHttpClient has
 * a 32 MiB disk cache, the custom user agent and fixed timeouts. Two Retrofit instances, told
 * apart by qualifier annotations, each use that client and the shared Json to reach their own
 * BuildConfig base URL. Each API interface is created from its matching Retrofit. DAO providers
 * are unscoped, so each injection asks the one Room database for its DAO again.
 */
package org.lanvotia.browser.di

import android.content.Context
import androidx.room.Room
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.lanvotia.browser.BuildConfig
import org.lanvotia.browser.data.api.LanvotiaApi
import org.lanvotia.browser.data.api.LanvotiaOrgApi
import org.lanvotia.browser.data.local.BookmarkDao
import org.lanvotia.browser.data.local.CachedNewsDao
import org.lanvotia.browser.data.local.DownloadDao
import org.lanvotia.browser.data.local.LanvotiaDatabase
import org.lanvotia.browser.data.local.HistoryDao
import org.lanvotia.browser.data.local.TabDao
import org.lanvotia.browser.data.network.lanvotiaUserAgent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideJson(): Json = Json {
        // Lets responses carry fields the models lack without failing to decode.
        ignoreUnknownKeys = true
        // A null or unknown enum value sent for a non-null property that has a default is decoded
        // as that default instead of throwing.
        coerceInputValues = true
    }

    @Provides
    @Singleton
    fun provideOkHttp(@ApplicationContext context: Context): OkHttpClient {
        // 32 × 1024 × 1024 = 33,554,432 bytes, stored under the app's cache directory in "http".
        // The Long literals keep the multiplication in Long.
        val cache = Cache(
            directory = File(context.cacheDir, "http"),
            maxSize = 32L * 1024L * 1024L,
        )
        return OkHttpClient.Builder()
            .cache(cache)
            .lanvotiaUserAgent()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @LanvotiaApiRetrofit
    fun provideLanvotiaRetrofit(okHttpClient: OkHttpClient, json: Json): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.LANVOTIA_API_BASE.trimEnd('/') + "/")
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    @Provides
    @Singleton
    @LanvotiaOrgRetrofit
    fun provideOrgRetrofit(okHttpClient: OkHttpClient, json: Json): Retrofit {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.LANVOTIA_ORG_BASE.trimEnd('/') + "/")
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    /**
     * The qualifier picks which of the two Retrofit instances builds this interface. Swapping it
     * would send the calls to the other base URL.
     */
    @Provides
    @Singleton
    fun provideLanvotiaApi(@LanvotiaApiRetrofit retrofit: Retrofit): LanvotiaApi =
        retrofit.create(LanvotiaApi::class.java)

    @Provides
    @Singleton
    fun provideLanvotiaOrgApi(@LanvotiaOrgRetrofit retrofit: Retrofit): LanvotiaOrgApi =
        retrofit.create(LanvotiaOrgApi::class.java)

    /**
     * This is a singleton, so the whole app uses one database instance for "lanvotia_browser.db".
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): LanvotiaDatabase =
        Room.databaseBuilder(
            context,
            LanvotiaDatabase::class.java,
            "lanvotia_browser.db",
        ).build()

    @Provides
    fun provideTabDao(db: LanvotiaDatabase): TabDao = db.tabDao()

    @Provides
    fun provideHistoryDao(db: LanvotiaDatabase): HistoryDao = db.historyDao()

    @Provides
    fun provideBookmarkDao(db: LanvotiaDatabase): BookmarkDao = db.bookmarkDao()

    @Provides
    fun provideDownloadDao(db: LanvotiaDatabase): DownloadDao = db.downloadDao()

    @Provides
    fun provideCachedNewsDao(db: LanvotiaDatabase): CachedNewsDao = db.cachedNewsDao()
}

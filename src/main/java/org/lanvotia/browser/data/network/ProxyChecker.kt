/*
 * Tests proxy profiles by timing a GET to a probe URL through each proxy, after first checking
 * that the same URL answers with no proxy. pingAll probes every profile concurrently, and
 * findBestProfile picks the fastest success from that list; checkProfile runs the same decision
 * for one profile. Proxy clients are cached by type, host, port and user name but not password, so
 * a client built before a password change is reused until invalidateCache clears the map. SOCKS5
 * credentials go into a shared map that a process-wide default Authenticator, installed at
 * construction, reads during the SOCKS handshake.
 */
package org.lanvotia.browser.data.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import org.lanvotia.browser.BuildConfig
import org.lanvotia.browser.domain.ProxyProfile
import org.lanvotia.browser.domain.ProxyType
import java.net.Authenticator
import java.net.InetSocketAddress
import java.net.PasswordAuthentication
import java.net.Proxy
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProxyChecker @Inject constructor() {
    /**
     * Probes with no proxy, so a dead connection can be told apart from a dead proxy; it uses the
     * same 8-second timeouts as the proxy clients.
     */
    private val directClient = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS)
        .readTimeout(8, TimeUnit.SECONDS)
        .followRedirects(true)
        .lanvotiaUserAgent()
        .build()

    /**
     * Filled by clientFor, which pingAll calls from parallel coroutines, hence the concurrent map.
     */
    private val profileClients = ConcurrentHashMap<String, OkHttpClient>()

    /**
     * SOCKS5 user names and passwords by "host:port". The JVM's SOCKS handshake asks the default
     * Authenticator for them, since OkHttp's proxy authenticator only answers an HTTP 407.
     */
    private val socksCredentials = ConcurrentHashMap<String, PasswordAuthentication>()

    init {
        // Replaces the JVM-wide default authenticator for the whole process; any request that
        // isn't SOCKS5 gets null.
        Authenticator.setDefault(object : Authenticator() {
            override fun getPasswordAuthentication(): PasswordAuthentication? =
                if (requestingProtocol == "SOCKS5") socksCredentials["$requestingHost:$requestingPort"] else null
        })
    }

    /**
     * Returns null when the list is empty or no profile succeeds; on equal pings minByOrNull keeps
     * the first in profile order.
     */
    suspend fun findBestProfile(profiles: List<ProxyProfile>): ProxyPingResult? =
        pingAll(profiles)
            .filter { it.result is ProxyCheckResult.Success }
            .minByOrNull { (it.result as ProxyCheckResult.Success).pingMs }

    fun invalidateCache() {
        profileClients.clear()
    }

    /**
     * One direct probe is shared by all profiles, and each profile then gets its own async;
     * awaitAll returns the results in input order.
     */
    suspend fun pingAll(profiles: List<ProxyProfile>): List<ProxyPingResult> = withContext(Dispatchers.Default) {
        if (profiles.isEmpty()) return@withContext emptyList()

        val internetAvailable = measurePing(directClient) != null

        profiles
            .map { profile ->
                async {
                    ProxyPingResult(
                        profile = profile,
                        result = when {
                            // Checked before the internet state, so a bad host or port is reported
                            // even offline.
                            profile.host.isBlank() || profile.port !in 1..65535 ->
                                ProxyCheckResult.InvalidConfig
                            !internetAvailable ->
                                ProxyCheckResult.NoInternet
                            else -> measurePing(clientFor(profile))
                                ?.let { ProxyCheckResult.Success(it) }
                                ?: ProxyCheckResult.ProxyFailed
                        },
                    )
                }
            }
            .awaitAll()
    }

    /**
     * Unlike pingAll, an invalid config returns here before any direct probe is sent.
     */
    suspend fun checkProfile(profile: ProxyProfile): ProxyCheckResult = withContext(Dispatchers.Default) {
        when {
            profile.host.isBlank() || profile.port !in 1..65535 ->
                ProxyCheckResult.InvalidConfig
            measurePing(directClient) == null ->
                ProxyCheckResult.NoInternet
            else -> measurePing(clientFor(profile))
                ?.let { ProxyCheckResult.Success(it) }
                ?: ProxyCheckResult.ProxyFailed
        }
    }

    /**
     * Gives elapsed milliseconds for a 2xx response, or null for any other status or any exception
     * such as a timeout or refused connection.
     */
    private fun measurePing(client: OkHttpClient): Long? {
        val request = Request.Builder()
            .url(BuildConfig.PROXY_PROBE_URL)
            .get()
            .header("Cache-Control", "no-cache")
            .build()

        return try {
            // Covers connect, proxy handshake and response headers; execute returns once headers
            // arrive and the body is never read.
            val startedAt = System.currentTimeMillis()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                (System.currentTimeMillis() - startedAt).coerceAtLeast(1L)
            }
        } catch (e: Exception) {
            null
        }
    }

    fun clientFor(profile: ProxyProfile): OkHttpClient {
        // Leaves out the password, so profiles that differ only by password share one client.
        val key = "${profile.type}:${profile.host}:${profile.port}:${profile.username}"
        return profileClients.getOrPut(key) { buildClient(profile) }
    }

    private fun buildClient(profile: ProxyProfile): OkHttpClient {
        val proxyType = when (profile.type) {
            ProxyType.HTTP -> Proxy.Type.HTTP
            ProxyType.SOCKS5 -> Proxy.Type.SOCKS
        }
        val proxy = Proxy(
            proxyType,
            InetSocketAddress(profile.host.trim(), profile.port),
        )

        val builder = OkHttpClient.Builder()
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(8, TimeUnit.SECONDS)
            .proxy(proxy)
            .followRedirects(true)
            .followSslRedirects(true)
            .lanvotiaUserAgent()

        if (profile.username.isNotBlank()) {
            val credential = Credentials.basic(
                profile.username,
                profile.password,
                StandardCharsets.ISO_8859_1,
            )
            // OkHttp calls this only after an HTTP 407, then retries with the Basic header encoded
            // in ISO-8859-1.
            builder.proxyAuthenticator { _, response ->
                response.request.newBuilder()
                    .header("Proxy-Authorization", credential)
                    .build()
            }
            // A SOCKS5 proxy asks for them in its handshake instead, through socksCredentials.
            if (profile.type == ProxyType.SOCKS5) {
                // Keyed by trimmed host and port as the authenticator looks them up; a later
                // profile with the same address overwrites the entry.
                socksCredentials["${profile.host.trim()}:${profile.port}"] =
                    PasswordAuthentication(profile.username, profile.password.toCharArray())
            }
        }

        return builder.build()
    }
}

// Stand-in for the browser's content API (services, news, weather and app updates), a server this
// machine does not have. It answers the app's four calls from the JSON files in stubs/content/data,
// with the API's paging, language and version logic, and serves the icons, images and files that
// those name from the same folder.
package org.lanvotia.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ContentStub {
    /** The port that the `stub` build profile points the app's base URLs at. */
    const val PORT = 8765
    val data = File(System.getProperty("stub.data") ?: "stubs/content/data")
    private var server: HttpServer? = null

    /** The requests that came through a proxy, which names itself in a Via header. */
    val proxied: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Every request's path and query, in the order they came. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    @Synchronized
    fun start() {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress("127.0.0.1", PORT), 0).apply {
            createContext("/") { exchange -> exchange.use { answer(it) } }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun json(name: String): JsonObject = Json.parseToJsonElement(File(data, name).readText()).jsonObject

    /** The entry for [lang], with "tm" read as "tk" and English for a language the file lacks. */
    private fun JsonObject.forLang(lang: String?): JsonElement =
        this[if (lang == "tm") "tk" else lang] ?: getValue("en")

    private fun answer(exchange: HttpExchange) {
        val uri = exchange.requestURI.toString()
        requests += uri
        if (exchange.requestHeaders.containsKey("Via")) proxied += uri
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val path = exchange.requestURI.path
        when {
            path == "/api/services" -> send(exchange, json("services.json").forLang(query["lang"]))
            path == "/api/rss" -> {
                val items = json("news.json").forLang(query["lang"]) as JsonArray
                val offset = query["offset"]?.toIntOrNull()?.coerceIn(0, items.size) ?: 0
                val limit = query["limit"]?.toIntOrNull()?.coerceAtLeast(0) ?: 12
                val page = items.drop(offset).take(limit)
                send(exchange, JsonObject(mapOf(
                    "items" to JsonArray(page),
                    "total" to JsonPrimitive(items.size),
                    "hasMore" to JsonPrimitive(offset + page.size < items.size),
                )))
            }
            // The probe that the proxy check pings, directly and through each proxy.
            path == "/generate_204" -> exchange.sendResponseHeaders(204, -1)
            path == "/api/weather" -> send(exchange, json("weather.json").forLang(query["lang"]))
            path == "/api/app/update" -> {
                val latest = json("update.json")
                val callerVersion = query["versionCode"]?.toIntOrNull() ?: 0
                send(exchange, JsonObject(latest + ("updateAvailable" to JsonPrimitive(latest.getValue("versionCode").jsonPrimitive.int > callerVersion))))
            }
            else -> sendFile(exchange, path.removePrefix("/"), query["as"])
        }
    }

    private fun send(exchange: HttpExchange, body: JsonElement) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /**
     * Files under data/; those under files/ come as attachments, named by Content-Disposition after
     * the file or after the `as` query parameter.
     */
    private fun sendFile(exchange: HttpExchange, relative: String, saveAs: String?) {
        val file = File(data, relative).canonicalFile
        if (!file.path.startsWith(data.canonicalPath) || !file.isFile) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val type = when (file.extension) {
            "png" -> "image/png"
            "pdf" -> "application/pdf"
            "txt" -> "text/plain"
            "html" -> "text/html; charset=utf-8"
            else -> "application/octet-stream"
        }
        exchange.responseHeaders.add("Content-Type", type)
        if (relative.startsWith("files/")) {
            exchange.responseHeaders.add("Content-Disposition", "attachment; filename=\"${saveAs ?: file.name}\"")
        }
        exchange.sendResponseHeaders(200, file.length())
        file.inputStream().use { it.copyTo(exchange.responseBody) }
    }
}

/** Runs the stub on its own until stopped, for trying the app against it by hand. */
fun main() {
    ContentStub.start()
    println("Content stub on http://127.0.0.1:${ContentStub.PORT}/, serving ${ContentStub.data.absolutePath}")
}

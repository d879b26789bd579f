package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the app's backend (a server that can't be had): a small HTTP server on 127.0.0.1
 * that answers the app's endpoints in the `{code, desc, data}` envelope, from state it keeps and
 * seeds from one JSON file per area (stubs/backend/<area>.json; the directory is the system
 * property "backend.seed").
 *
 * Each area is one class (an [Area]) holding its state and its endpoints; they are registered in
 * [AREAS]. Run `main` to serve on a port (0 = any free one); the app reaches it through the system
 * property "app.host" (com.calmevel.zubajie.net.NetworkConfig).
 */
class BackendServer(port: Int = 0, seedDir: String = System.getProperty("backend.seed", "stubs/backend")) {

    companion object {
        /** Every area of the backend, in one place. */
        val AREAS: List<(BackendServer) -> Area> = listOf(
            ::UserArea,
            ::CommonArea,
            ::HomeArea,
            ::OrderArea,
            ::MessageArea,
            ::CouponArea,
            ::PunishArea,
            ::DetailArea,
            ::SearchArea,
            ::WalletArea,
            ::LaunchArea,
            ::CloudArea,
            ::SafetyArea,
            ::UpgradeArea,
            ::ShareArea,
            ::AccountArea,
            ::TrackArea,
            ::CollectArea,
        )

        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 0).start()
            println("backend stand-in at ${server.url}")
        }
    }

    val gson: Gson = GsonBuilder().serializeNulls().create()

    private val seedDir = File(seedDir)

    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val areas: List<Area> = AREAS.map { it(this) }

    private val routes: Map<String, (Call) -> Any?> = areas.flatMap { it.routes.entries }.associate { it.key to it.value }

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/") { exchange -> answer(exchange) }
    }

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    /** The seed of one area: stubs/backend/<name>.json. */
    fun seed(name: String): JsonObject =
        File(seedDir, "$name.json").reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }

    inline fun <reified T : Area> area(): T = areas.first { it is T } as T

    private fun answer(exchange: HttpExchange) {
        // No kept-alive connections: the server drops idle ones after 30 s, which a client's pool would reuse.
        exchange.responseHeaders.add("Connection", "close")
        val envelope = JsonObject()
        try {
            val route = routes[exchange.requestURI.path] ?: throw ApiError(404, "no such endpoint")
            val data = route(Call(exchange, this))
            // A file (bytes) is served as it is, outside the envelope.
            if (data is ByteArray) return file(exchange, data)
            envelope.addProperty("code", 0)
            envelope.addProperty("desc", "success")
            envelope.add("data", gson.toJsonTree(data))
        } catch (e: ApiError) {
            envelope.addProperty("code", e.code)
            envelope.addProperty("desc", e.message)
        }
        val bytes = gson.toJson(envelope).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

private fun file(exchange: HttpExchange, bytes: ByteArray) {
    exchange.responseHeaders.add("Content-Type", "application/octet-stream")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}

/** A business error: answered as `{code, desc}` with no data. */
class ApiError(val code: Int, desc: String) : Exception(desc)

/** One area of the backend: its endpoints (path to handler) over its own state. */
abstract class Area(val server: BackendServer) {
    abstract val routes: Map<String, (Call) -> Any?>
}

/** One request: its parameters from the query, a form body or a JSON object body; its user. */
class Call(exchange: HttpExchange, private val server: BackendServer) {

    val token: String = exchange.requestHeaders.getFirst("token") ?: ""

    private val bytes = exchange.requestBody.readBytes()

    private val text = String(bytes, Charsets.UTF_8)

    /** The parts of a multipart form, by name. */
    private val parts: Map<String, ByteArray> = multipart(exchange.requestHeaders.getFirst("Content-Type"))

    /** The JSON body (object or array), if the request has one. */
    val body: JsonElement? = if (text.startsWith("{") || text.startsWith("[")) JsonParser.parseString(text) else null

    private val params: Map<String, String> = parse(exchange.requestURI.rawQuery) +
        (if (body == null && parts.isEmpty()) parse(text) else emptyMap()) +
        parts.mapValues { String(it.value, Charsets.UTF_8) }

    private fun parse(query: String?): Map<String, String> = query.orEmpty().split("&").filter { "=" in it }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    private fun multipart(contentType: String?): Map<String, ByteArray> {
        val boundary = contentType?.takeIf { it.startsWith("multipart/") }?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return emptyMap()
        // ISO-8859-1 gives one char per byte, so a part's bytes come back unchanged.
        return String(bytes, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.toMap()
    }

    /** A file (or any part) of a multipart form. */
    fun part(name: String): ByteArray? = parts[name]

    /** A parameter from the query, the form (or multipart form) or the JSON object body. */
    fun param(name: String): String? = params[name]
        ?: (body as? JsonObject)?.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    fun int(name: String, default: Int): Int = param(name)?.toIntOrNull() ?: default

    /** The logged-in user of the request's token, or null. */
    val user: JsonObject? get() = server.area<UserArea>().byToken(token)

    /** The logged-in user; a request without one is refused with the re-login code 30003. */
    fun requireUser(): JsonObject = user ?: throw ApiError(30003, "请先登录")

    /** One page (pageNum from 0, pageSize default 20) of a list. */
    fun <T> page(list: List<T>): List<T> {
        val size = int("pageSize", 20)
        return list.drop(int("pageNum", 0) * size).take(size)
    }
}

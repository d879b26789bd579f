package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Stand-in for the IM websocket server, on 127.0.0.1: greets each connection with a hello,
 * registers the user id that the client's hello answer names, and sends routes to a registered
 * user.
 */
class ImServer(port: Int = 0) : WebSocketServer(InetSocketAddress("127.0.0.1", port)) {

    private val users = ConcurrentHashMap<Long, WebSocket>()
    private val started = CountDownLatch(1)

    val address: String
        get() = "ws://127.0.0.1:$port"

    fun startAndWait(): ImServer {
        isReuseAddr = true
        start()
        started.await(10, TimeUnit.SECONDS)
        return this
    }

    fun isOnline(userId: Long): Boolean = users.containsKey(userId)

    /**
     * Sends a run route to the user; false when the user is not connected.
     */
    fun sendRoute(userId: Long, route: String): Boolean {
        val conn = users[userId] ?: return false
        conn.send(frame("run").apply { addProperty("route", route) }.toString())
        return true
    }

    override fun onStart() {
        started.countDown()
    }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        conn.send(JsonObject().apply { addProperty("type", "hello") }.toString())
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val json = try {
            JsonParser.parseString(message).asJsonObject
        } catch (e: Exception) {
            return
        }
        if (json.get("type")?.asString != "route" || json.get("action")?.asString != "hello") return
        val userId = json.get("userId")?.takeIf { it.isJsonPrimitive }?.asLong
        if (userId == null || userId <= 0) {
            conn.send(frame("failure").toString())
            return
        }
        users[userId] = conn
        conn.send(frame("success").toString())
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        users.values.remove(conn)
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        if (conn == null) started.countDown()
    }

    private fun frame(action: String) = JsonObject().apply {
        addProperty("type", "route")
        addProperty("action", action)
    }
}

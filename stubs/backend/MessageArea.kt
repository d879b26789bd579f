package backend

import com.google.gson.JsonObject

/** Stand-in backend area: message categories and the users' messages, read or not (message.json). */
class MessageArea(server: BackendServer) : Area(server) {

    private val seed = server.seed("message")
    private val types = seed.getAsJsonArray("types").map { it.asJsonObject }
    private val messages = seed.getAsJsonArray("messages").map { it.asJsonObject }

    private fun of(userId: String, switchType: Int? = null) = messages
        .filter { it["userId"].asString == userId && (switchType == null || it["switchType"].asInt == switchType) }
        .sortedByDescending { it["time"].asLong }

    fun unread(userId: String) = of(userId).count { !it["read"].asBoolean }

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        // Each category with its latest message and unread count.
        "/api/team/msg/getMsgList" to { call ->
            val userId = call.requireUser()["userId"].asString
            types.map { type ->
                val list = of(userId, type["switchType"].asInt)
                type.deepCopy().apply {
                    list.firstOrNull()?.let { addProperty("msg", it["title"].asString); add("time", it["time"]) }
                    addProperty("unReadNum", list.count { !it["read"].asBoolean })
                }
            }
        },
        // One page of a category's messages, which are read from now on.
        "/api/team/msg/getMsgDetail" to { call ->
            val userId = call.requireUser()["userId"].asString
            val page = call.page(of(userId, call.int("switchType", 0)))
            page.forEach { it.addProperty("read", true) }
            mapOf("list" to page)
        },
        "/api/team/msg/readAllMsg" to { call ->
            of(call.requireUser()["userId"].asString).forEach { it.addProperty("read", true) }
            null
        }
    )
}

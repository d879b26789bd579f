package backend

import com.google.gson.JsonObject

/** Stand-in backend area: the users (user.json), their tokens and base info. */
class UserArea(server: BackendServer) : Area(server) {

    /** The users; AccountArea adds new ones and removes cancelled ones. */
    val users: MutableList<JsonObject> = server.seed("user").getAsJsonArray("users").map { it.asJsonObject }.toMutableList()

    fun byToken(token: String): JsonObject? =
        if (token.isEmpty()) null else users.firstOrNull { it["token"].asString == token }

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        // The user of the token; without one, an empty user (the app shows its login entry).
        "/api/user/getUserBase" to { call ->
            val user = call.user
            if (user == null) JsonObject() else user.deepCopy().apply {
                remove("token")
                val userId = user["userId"].asString
                addProperty("countUserCollect", server.area<HomeArea>().collectsOf(userId).size)
                addProperty("countUserView", server.area<HomeArea>().viewsOf(userId).size)
                addProperty("unReadMsgNum", server.area<MessageArea>().unread(userId))
                add("orderCardList", server.gson.toJsonTree(server.area<OrderArea>().cardsOf(userId)))
            }
        },
        // The game SDK's login of the user whose app token the body carries.
        "/api/sdk/register" to { call ->
            val user = byToken(call.param("token").orEmpty()) ?: throw ApiError(30003, "请先登录")
            mapOf("token" to "sdk-" + user["userId"].asString, "userId" to user["userId"].asString)
        }
    )
}

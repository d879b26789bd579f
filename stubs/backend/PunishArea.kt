package backend

import com.google.gson.JsonObject

/** Stand-in backend area: the users' fines (punish.json; status 0 to pay, 1 paid, 3 cancelled), paid from the balance. */
class PunishArea(server: BackendServer) : Area(server) {

    private val punishes = server.seed("punish").getAsJsonArray("punishes").map { it.asJsonObject }

    private fun of(userId: String) = punishes.filter { it["userId"].asString == userId }

    fun hasPending(userId: String) = of(userId).any { it["status"].asInt == 0 }

    private fun mine(call: Call): Pair<JsonObject, JsonObject> {
        val user = call.requireUser()
        val punish = of(user["userId"].asString).firstOrNull { it["id"].asString == call.param("id") } ?: throw ApiError(1, "处罚记录不存在")
        return punish to user
    }

    /** The fine with its order and the user's balance. */
    private fun detail(punish: JsonObject, user: JsonObject) = punish.deepCopy().apply {
        server.area<OrderArea>().order(punish["orderNo"]?.asString)?.let { add("orderInfo", it) }
        addProperty("balance", user["balance"].asString)
    }

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        // type: none for all, else the status.
        "/api/order/punishList" to { call ->
            val type = call.param("type")?.toIntOrNull()
            call.page(of(call.requireUser()["userId"].asString).filter { type == null || it["status"].asInt == type })
        },
        "/api/order/punishDetail" to { call -> mine(call).let { (punish, user) -> detail(punish, user) } },
        "/api/order/payPunish" to { call ->
            val (punish, user) = mine(call)
            if (punish["status"].asInt != 0) throw ApiError(1, "该处罚无需支付")
            server.area<OrderArea>().pay(user, punish["punishPrice"].asFloat)
            punish.addProperty("status", 1)
            punish.addProperty("statusDesc", "已支付")
            detail(punish, user)
        }
    )
}

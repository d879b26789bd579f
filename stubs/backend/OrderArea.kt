package backend

import com.google.gson.JsonObject

/** Stand-in backend area: the users' orders (order.json). */
class OrderArea(server: BackendServer) : Area(server) {

    private val orders = server.seed("order").getAsJsonArray("orders").map { it.asJsonObject }

    fun ordersOf(userId: String) = orders.filter { it["userId"].asString == userId }

    /** The home page's order cards: renting orders (status 1) first, then the latest others, 3 at most. */
    fun cardsOf(userId: String): List<JsonObject> = ordersOf(userId)
        .sortedWith(compareBy<JsonObject>({ it["orderStatus"].asInt != 1 }, { -it["createTimestamp"].asLong }))
        .take(3)

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        "/api/order/orderCard" to { call -> call.user?.let { cardsOf(it["userId"].asString) } ?: emptyList<JsonObject>() }
    )
}

package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Stand-in backend area: games, their accounts (paging, filters, sorting), quick links, trade
 * broadcasts and the users' collected and viewed accounts (home.json).
 */
class HomeArea(server: BackendServer) : Area(server) {

    private val seed = server.seed("home")
    private val games = seed.getAsJsonArray("games").map { it.asJsonObject }
    private val accounts = seed.getAsJsonArray("accounts").map { it.asJsonObject }
    private val collects = HashMap<String, MutableList<String>>()
    private val views = HashMap<String, MutableList<String>>()

    init {
        seed.getAsJsonObject("collects").entrySet().forEach { (user, ids) -> collects[user] = ids.asJsonArray.map { it.asString }.toMutableList() }
        seed.getAsJsonObject("views").entrySet().forEach { (user, ids) -> views[user] = ids.asJsonArray.map { it.asString }.toMutableList() }
    }

    fun collectsOf(userId: String): MutableList<String> = collects.getOrPut(userId) { ArrayList() }

    fun viewsOf(userId: String): MutableList<String> = views.getOrPut(userId) { ArrayList() }

    fun account(id: String?) = accounts.firstOrNull { it["id"].asString == id }

    /** sortType: 0 most rented, 3/4 worth high/low, 5/6 hourly price low/high, 7/8 daily price low/high. */
    private fun sorted(list: List<JsonObject>, sortType: Int): List<JsonObject> {
        val key = when (sortType) { 3, 4 -> "worth"; 5, 6 -> "priceHour"; 7, 8 -> "price24"; else -> "orderNum" }
        val ascending = sortType == 4 || sortType == 5 || sortType == 7
        return if (ascending) list.sortedBy { it[key].asFloat } else list.sortedByDescending { it[key].asFloat }
    }

    /** queryJson: propName to one value, a list of values, or a {min, max} range of the account's props. */
    private fun matches(account: JsonObject, query: JsonObject): Boolean = query.entrySet().all { (name, wanted) ->
        val value = account.getAsJsonObject("props")?.get(name)?.asString ?: return@all false
        when {
            wanted.isJsonArray -> wanted.asJsonArray.any { it.asString == value }
            wanted.isJsonObject -> {
                val number = value.toFloat()
                val range = wanted.asJsonObject
                range["min"]?.asString?.toFloatOrNull()?.let { number >= it } ?: true &&
                    range["max"]?.asString?.toFloatOrNull()?.let { number <= it } ?: true
            }
            else -> wanted.asString == value
        }
    }

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        "/api/gameAccount/gameList" to { _ -> games },
        "/api/gameAccount/accounts" to { call ->
            val keyword = call.param("keyword").orEmpty()
            val quickLinkId = call.param("quickLinkId").orEmpty()
            val query = call.param("queryJson")?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
            val found = accounts.filter {
                it["gameId"].asString == call.param("gameId") &&
                    it["title"].asString.contains(keyword) &&
                    (quickLinkId.isEmpty() || it.getAsJsonArray("quickLinkIds")?.any { id -> id.asString == quickLinkId } == true) &&
                    matches(it, query)
            }
            call.page(sorted(found, call.int("sortType", 0)))
        },
        // The card of the user's collected accounts of one game, or none.
        "/api/gameAccount/gameListCollectCard" to { call ->
            val collected = call.user?.let { user -> collectsOf(user["userId"].asString).mapNotNull { account(it) } }
                ?.filter { it["gameId"].asString == call.param("gameId") }.orEmpty()
            if (collected.isEmpty()) null else JsonObject().apply {
                addProperty("gameId", call.param("gameId"))
                addProperty("itemType", 1)
                addProperty("collectNumber", collected.size)
                add("collectPicUrls", server.gson.toJsonTree(collected.map { it["gameImg"].asString }))
            }
        },
        "/api/gameAccount/quickLinks" to { call -> seed.getAsJsonObject("quickLinks")[call.param("gameId")] ?: emptyList<Any>() },
        // The filter choices of a game: its selectors, each keeping only the values some account of the game holds.
        "/api/gameAccount/commonSelector" to { call ->
            val held = accounts.filter { it["gameId"].asString == call.param("gameId") }
            val selectors = seed.getAsJsonObject("selectors")[call.param("gameId")]?.asJsonArray?.map { it.asJsonObject.deepCopy() }.orEmpty()
            selectors.forEach { selector ->
                val items = selector.getAsJsonArray("items").filter { item ->
                    // A range item is matched by its min and max, a value item by its propId.
                    val wanted = if (item.asJsonObject.has("min")) item else item.asJsonObject["propId"]
                    held.any { matches(it, JsonObject().apply { add(selector["propName"].asString, wanted) }) }
                }
                selector.add("items", server.gson.toJsonTree(items))
            }
            mapOf("selector" to selectors, "props" to null)
        },
        "/api/broadcast/list" to { _ -> seed["broadcast"] },
        // Most rented free accounts (of one game, if given) that the user has not collected.
        "/api/gameAccount/recommendAccounts" to { call ->
            val collected = call.user?.let { collectsOf(it["userId"].asString) }.orEmpty()
            val gameId = call.param("gameId").orEmpty()
            sorted(accounts.filter {
                (gameId.isEmpty() || it["gameId"].asString == gameId) && it["rentStatus"].asInt == 0 && it["id"].asString !in collected
            }, 0).take(10)
        }
    )
}

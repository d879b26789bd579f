package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

/**
 * Stand-in backend area: the user's favourites and history lists (the home area's collects and
 * views, with the detail area's remarks) and deleting history entries. Filters: gameId (-1 all),
 * rentStatus (-100 all); favourites sort 0 as collected, 1/2 hourly price low/high; history day
 * ("0" all). A history entry is dated the day it is first listed.
 */
class CollectArea(server: BackendServer) : Area(server) {

    private val home get() = server.area<HomeArea>()
    private val detail get() = server.area<DetailArea>()
    private val viewDays = HashMap<String, String>()

    private fun filtered(ids: List<String>, call: Call): List<JsonObject> = ids.mapNotNull { home.account(it) }.filter {
        val gameId = call.param("gameId").orEmpty()
        val status = call.int("rentStatus", -100)
        (gameId.isEmpty() || gameId == "-1" || it["gameId"].asString == gameId) && (status == -100 || it["rentStatus"].asInt == status)
    }

    private fun withRemark(account: JsonObject, userId: String): JsonObject = account.deepCopy().apply {
        detail.remarkOf(userId, account["id"].asString)?.let { addProperty("remark", it); addProperty("remarkTitle", it) }
    }

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        "/api/gameAccount/accountCollectList" to { call ->
            val userId = call.requireUser()["userId"].asString
            val list = filtered(home.collectsOf(userId), call)
            val sorted = when (call.int("sort", 0)) {
                1 -> list.sortedBy { it["priceHour"].asFloat }
                2 -> list.sortedByDescending { it["priceHour"].asFloat }
                else -> list
            }
            call.page(sorted).map { withRemark(it, userId) }
        },
        "/api/gameAccount/accountViewList" to { call ->
            val userId = call.requireUser()["userId"].asString
            val day = call.param("day").orEmpty()
            val list = filtered(home.viewsOf(userId), call).map { account ->
                withRemark(account, userId).apply {
                    addProperty("viewDay", viewDays.getOrPut("$userId/${account["id"].asString}") { LocalDate.now().toString() })
                }
            }
            call.page(list.filter { day.isEmpty() || day == "0" || it["viewDay"].asString == day })
        },
        "/api/gameAccount/deleteUserView" to { call ->
            val userId = call.requireUser()["userId"].asString
            (call.body as? JsonArray)?.forEach { home.viewsOf(userId).remove(it.asString) }
            null
        }
    )
}

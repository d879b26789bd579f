package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Locale

/**
 * Stand-in backend area: an account's detail (the home area's account with its rent packages,
 * heroes, skins and props from detail.json), the hero/skin/prop pages, similar accounts, the
 * rent pre-check, and the user's collecting (kept in the home area's collects) and remarks.
 */
class DetailArea(server: BackendServer) : Area(server) {

    private val seed = server.seed("detail")
    private val details = seed.getAsJsonObject("details")
    private val remarks = HashMap<String, MutableMap<String, String>>()

    init {
        seed.getAsJsonObject("remarks").entrySet().forEach { (user, map) ->
            remarks[user] = map.asJsonObject.entrySet().associate { it.key to it.value.asString }.toMutableMap()
        }
    }

    private val home get() = server.area<HomeArea>()

    private val accounts by lazy { server.seed("home").getAsJsonArray("accounts").map { it.asJsonObject } }

    private val userIds by lazy { server.seed("user").getAsJsonArray("users").map { it.asJsonObject["userId"].asString } }

    fun remarkOf(userId: String, accountId: String): String? = remarks[userId]?.get(accountId)

    private fun extra(id: String): JsonObject = details.getAsJsonObject(id) ?: JsonObject()

    private fun heroes(id: String) = extra(id).getAsJsonArray("heroes")?.map { it.asJsonObject }.orEmpty()

    private fun propItem(name: String, parent: String?) = mapOf("name" to name, "propId" to "$parent/$name", "parentName" to parent, "propImg" to "")

    /** The prop counts of an account: heroes and skins of a hero game, else its prop categories. */
    private fun propCounts(id: String, gameId: String): List<Map<String, Any?>> {
        val heroes = heroes(id)
        if (heroes.isNotEmpty()) {
            val skins = heroes.flatMap { hero -> hero.getAsJsonArray("skins").map { propItem(it.asString, hero["name"].asString) } }
            return listOf(
                mapOf("gameId" to gameId, "propTypeName" to "英雄", "ownNum" to heroes.size, "totalNum" to seed["heroTotal"].asInt,
                    "route" to "/api/gameAccount/wzHeroDetail", "items" to heroes.map { propItem(it["name"].asString, it["role"].asString) }),
                mapOf("gameId" to gameId, "propTypeName" to "皮肤", "ownNum" to skins.size, "totalNum" to seed["skinTotal"].asInt,
                    "route" to "/api/gameAccount/wzHeroSkinDetail", "items" to skins)
            )
        }
        return extra(id).getAsJsonArray("props")?.map { it.asJsonObject }.orEmpty().map { category ->
            val items = category.getAsJsonArray("items").map { propItem(it.asString, category["name"].asString) }
            mapOf("gameId" to gameId, "propTypeName" to category["name"].asString, "ownNum" to items.size, "totalNum" to items.size,
                "route" to "/api/gameAccount/commonPropDetail", "items" to items)
        }
    }

    private fun account(call: Call): JsonObject =
        home.account(call.param("accountId")) ?: throw ApiError(1, "账号不存在")

    /** The detail of an account as the user of the call sees it. */
    fun detail(call: Call): JsonObject {
        val account = account(call)
        val id = account["id"].asString
        return account.deepCopy().apply {
            extra(id).entrySet().filter { it.key != "heroes" && it.key != "props" }.forEach { add(it.key, it.value) }
            if (!has("startType")) addProperty("startType", 0)
            // The app asks the install parameters of the account's game by this number.
            addProperty("gameType", account["gameId"].asInt)
            addProperty("longPriceHour", String.format(Locale.ROOT, "%.2f", account["price24"].asFloat / 24))
            addProperty("collect", if (call.user?.let { home.collectsOf(it["userId"].asString).contains(id) } == true) 1 else 0)
            addProperty("collectNum", userIds.count { home.collectsOf(it).contains(id) })
            add("propList", server.gson.toJsonTree(propCounts(id, account["gameId"].asString)))
        }
    }

    /** Hero pages: one tab per hero role; the hero page lists the heroes, the skin page their skins. */
    private fun mobaDetail(call: Call, withSkins: Boolean): Map<String, Any?> {
        val account = account(call)
        val id = account["id"].asString
        val tabs = heroes(id).groupBy { it["role"].asString }.map { (role, heroes) ->
            mapOf("name" to role, "heroSkins" to heroes.map { hero ->
                mapOf("name" to hero["name"].asString, "propImg" to "",
                    "items" to if (withSkins) hero.getAsJsonArray("skins").map { propItem(it.asString, hero["name"].asString) } else null)
            }.filter { !withSkins || (it["items"] as List<*>).isNotEmpty() })
        }
        return mapOf("bgImg" to "", "gameId" to account["gameId"].asString, "worth" to account["worth"].asString,
            "propCount" to propCounts(id, account["gameId"].asString), "props" to tabs)
    }

    private fun ids(call: Call): List<String> = (call.body as? JsonArray)?.map { it.asString }.orEmpty()

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        // Viewing an account while logged in puts it first in the user's history.
        "/api/gameAccount/accountDetail" to { call ->
            detail(call).also { detail ->
                call.user?.let { home.viewsOf(it["userId"].asString).apply { remove(detail["id"].asString); add(0, detail["id"].asString) } }
            }
        },
        "/api/gameAccount/wzHeroDetail" to { call -> mobaDetail(call, false) },
        "/api/gameAccount/wzHeroSkinDetail" to { call -> mobaDetail(call, true) },
        "/api/gameAccount/commonPropDetail" to { call ->
            val account = account(call)
            val id = account["id"].asString
            mapOf("bgImg" to "", "gameId" to account["gameId"].asString, "worth" to account["worth"].asString,
                "propCount" to propCounts(id, account["gameId"].asString),
                "props" to propCounts(id, account["gameId"].asString).map { mapOf("name" to it["propTypeName"], "type" to 0, "items" to it["items"]) })
        },
        // Free accounts of the same game, most rented first, the account itself left out.
        "/api/gameAccount/recommendSameAccounts" to { call ->
            val account = account(call)
            accounts.filter { it["gameId"] == account["gameId"] && it["id"] != account["id"] && it["rentStatus"].asInt == 0 }
                .sortedByDescending { it["orderNum"].asInt }
        },
        // Before renting: the user must be logged in and the account free.
        "/api/order/checkAccountDetail" to { call ->
            call.requireUser()
            if (account(call)["rentStatus"].asInt != 0) throw ApiError(2, "该账号暂不可租")
            null
        },
        "/api/gameAccount/accountCollect" to { call ->
            val collects = home.collectsOf(call.requireUser()["userId"].asString)
            val id = account(call)["id"].asString
            if (!collects.contains(id)) collects.add(0, id)
            null
        },
        "/api/gameAccount/deleteUserCollect" to { call ->
            val userId = call.requireUser()["userId"].asString
            ids(call).forEach { id -> home.collectsOf(userId).remove(id); remarks[userId]?.remove(id) }
            null
        },
        "/api/gameAccount/accountCollectRemark" to { call ->
            val userId = call.requireUser()["userId"].asString
            val id = account(call)["id"].asString
            if (!home.collectsOf(userId).contains(id)) throw ApiError(3, "请先收藏该账号")
            remarks.getOrPut(userId) { HashMap() }[id] = call.param("content").orEmpty()
            null
        }
    )
}

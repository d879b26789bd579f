package backend

import app.security.aes.AesCipher
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64

/**
 * Stand-in backend area: the safety check (safety.json). The plugin blacklist, the users' plugin
 * hits with the penalty their blacklist entry sets (level 1-2 warning, 3 fine, 4 and up banned),
 * root reports, face verifications left, the install parameters of an order's game and the YiDun
 * token check. The `data`
 * payloads and the blacklist are AES-encrypted with the app's own cipher (AesCipher).
 */
class SafetyArea(server: BackendServer) : Area(server) {

    private val seed = server.seed("safety")
    private val plugins = seed.getAsJsonArray("plugins").map { it.asJsonObject }
    private val games = seed.getAsJsonObject("games")
    private val dun = seed.getAsJsonObject("dun")

    /** Every plugin hit reported, cleared ones included. */
    val hits = ArrayList<JsonObject>()

    /** Every root report: {orderId, type, userId}. */
    val rootHits = ArrayList<JsonObject>()

    /** Face verifications left today, per user. */
    private val certTimes = HashMap<String, Int>()

    fun certTimesOf(userId: String) = certTimes.getOrPut(userId) { dun["certTimes"].asInt }

    /** The decrypted `data` parameter. */
    private fun data(call: Call): JsonObject = AesCipher.decrypt(call.param("data") ?: "")
        ?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() } ?: throw ApiError(1, "数据异常")

    private fun userId(call: Call) = call.requireUser()["userId"].asString

    private fun openHits(userId: String) = hits.filter { it["userId"].asString == userId && !it["cleared"].asBoolean }

    private fun openHit(call: Call): JsonObject =
        openHits(userId(call)).firstOrNull { it["id"].asString == call.param("hitId") } ?: throw ApiError(1, "违规记录不存在")

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        "/api/plug/configV1" to { _ ->
            AesCipher.encrypt(server.gson.toJson(plugins.map { it.deepCopy().apply { remove("level"); remove("fine") } }))
        },
        // The user's open hits, the latest first, with the balance a fine is paid from and whether
        // the user's face is already certified (then a fine is paid without another face check).
        "/api/plug/getUserHit" to { call ->
            val user = call.requireUser()
            openHits(user["userId"].asString).reversed().map { hit ->
                hit.deepCopy().apply {
                    remove("cleared")
                    addProperty("diamondBalance", user["balance"].asFloat)
                    addProperty("alreadyCert", user["certified"]?.asBoolean ?: false)
                    addProperty("alreadyPay", false)
                    addProperty("certTimes", certTimesOf(user["userId"].asString))
                }
            }
        },
        "/api/plug/hitV1" to { call ->
            val data = data(call)
            val plugin = plugins.firstOrNull { it["plugId"].asString == data["plugId"]?.asString } ?: throw ApiError(1, "插件不存在")
            hits.add(JsonObject().apply {
                addProperty("id", hits.size + 1)
                addProperty("userId", userId(call))
                add("plugId", plugin["plugId"])
                add("plugName", data["plugName"])
                add("plugPic", data["plugPic"])
                add("packageName", plugin["packageName"])
                add("orderId", data["orderId"])
                add("plugBannedLevel", plugin["level"])
                add("finePayDiamond", plugin["fine"])
                addProperty("cleared", false)
            })
            null
        },
        // A warning is lifted once the user says the plugin is gone; a penalty is not.
        "/api/plug/uninstall" to { call ->
            val hit = openHit(call)
            if (hit["plugBannedLevel"].asInt >= 3) throw ApiError(1, "该处罚需缴纳罚款后解除")
            hit.addProperty("cleared", true)
            hit
        },
        // A fine is paid from the balance; a ban is not lifted.
        "/api/plug/finePay" to { call ->
            val hit = openHit(call)
            if (hit["plugBannedLevel"].asInt >= 4) throw ApiError(1, "账号已被封禁")
            server.area<OrderArea>().pay(call.requireUser(), hit["finePayDiamond"].asFloat)
            hit.addProperty("cleared", true)
            hit
        },
        // One face verification of the day is used up; the verification itself is the face SDK's.
        "/api/order/aliCertInit" to { call ->
            val userId = userId(call)
            val left = certTimesOf(userId)
            if (left <= 0) throw ApiError(1, "今日识别次数已用完，请明日重试")
            certTimes[userId] = left - 1
            mapOf("certifyId" to "cert-$userId-${call.param("bid")}-$left", "todayCheckTimes" to left - 1)
        },
        "/api/plug/rootHitV1" to { call ->
            rootHits.add(data(call).apply { addProperty("userId", userId(call)) })
            null
        },
        // The install parameters of the game of one of the user's orders (the launch check) or,
        // with no order, of the game that gameType names (the account detail's check before
        // renting); checkGame is the encrypted signature list.
        "/api/trade/selectGameParam" to { call ->
            val gameId = call.param("orderId")?.let { orderId ->
                server.area<OrderArea>().order(orderId)?.takeIf { it["userId"].asString == userId(call) }?.get("gameId")?.asString
                    ?: throw ApiError(1, "订单不存在")
            } ?: call.param("gameType")
            val game = gameId?.let { games.getAsJsonObject(it) } ?: throw ApiError(1, "游戏不存在")
            game.deepCopy().apply { addProperty("checkGame", AesCipher.encrypt(server.gson.toJson(game["appSignArray"]))) }
        },
        // A token passes when it was made for this product and its role is not on the risk list.
        "/api/sdk/dunCheck" to { call ->
            val token = runCatching { String(Base64.getDecoder().decode(data(call)["token"].asString), Charsets.UTF_8) }
                .getOrDefault("").split("|")
            if (token[0] != dun["businessId"].asString) throw ApiError(1, "设备环境检测失败")
            if (dun.getAsJsonArray("riskRoles").any { it.asString == token.getOrNull(2) }) throw ApiError(1, "检测到设备环境存在风险")
            null
        }
    )
}

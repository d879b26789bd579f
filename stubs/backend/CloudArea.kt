package backend

import com.google.gson.JsonObject
import java.util.UUID

/**
 * Stand-in backend area: cloud game licences (cloud.json holds the cloud SDK's settings and the
 * games' packages). No order or account has a licence until a test grants one ([grant]): a
 * licence is refused otherwise, and once its time is over.
 */
class CloudArea(server: BackendServer) : Area(server) {

    private class Licence(val rent: Boolean, val gameId: String, val endTime: Long) {
        val ctoken: String = UUID.randomUUID().toString()
        val left: Long get() = endTime - System.currentTimeMillis()
    }

    private val seed = server.seed("cloud")
    private val licences = HashMap<String, Licence>()
    private val authorized = HashSet<String>()
    private val authCodes = HashMap<String, String>()

    /** Reports of started games: cid, dataId, type, orderId. */
    val startReports = ArrayList<Map<String, String?>>()

    /** A test's own call: order (rent) or account [id] may play [gameId] for [millisLeft] ms. */
    fun grant(id: String, rent: Boolean, gameId: String, millisLeft: Long) {
        licences[id] = Licence(rent, gameId, System.currentTimeMillis() + millisLeft)
    }

    private fun licence(id: String?, rent: Boolean): Licence {
        val licence = licences[id ?: ""]?.takeIf { it.rent == rent } ?: throw ApiError(1, "未开通云游戏，无法启动")
        if (licence.left <= 0) throw ApiError(1, "订单已结束")
        return licence
    }

    private fun config(id: String, licence: Licence, launch: JsonObject.() -> Unit) = seed.getAsJsonObject("sdk").deepCopy().apply {
        addProperty("userId", id)
        addProperty("userToken", licence.ctoken)
        addProperty("ctoken", licence.ctoken)
        addProperty("packageName", seed.getAsJsonObject("packages")[licence.gameId]?.asString)
        addProperty("instantStatus", true)
        launch()
    }

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        "/api/cloudGame/getRentLicense" to { call ->
            val orderId = call.param("orderId") ?: ""
            val licence = licence(orderId, true)
            config("rent_$orderId", licence) {
                addProperty("orderId", orderId)
                addProperty("userType", 1001)
                addProperty("isRent", true)
                addProperty("playTime", licence.left.coerceAtMost(Int.MAX_VALUE.toLong()))
                addProperty("countDownTimer", licence.left)
            }
        },
        "/api/cloudGame/getAuthLicense" to { call ->
            val dataId = call.param("dataId") ?: ""
            config(dataId, licence(dataId, false)) { addProperty("userType", 0) }
        },
        "/api/cloudGame/queryOrderStatus" to { call ->
            val licence = licences[call.param("orderId") ?: ""]?.takeIf { it.rent }
            when {
                licence == null -> 2
                licence.left <= 0 -> 1
                else -> 0
            }
        },
        "/api/cloudGame/checkAuthorizeStatus" to { call ->
            if (!authorized.contains(call.param("dataId"))) throw ApiError(1, "未检测到账号登录，请登录后再试")
            null
        },
        "/api/cloudGame/saveAccountAuth" to { call ->
            val id = call.param("id") ?: ""
            if (call.param("isSucceed") == "true") authorized.add(id) else authorized.remove(id)
            null
        },
        "/api/cloudGame/uploadAuthCode" to { call -> authCodes.put(call.param("cid") ?: "", call.param("code") ?: ""); null },
        "/api/cloudGame/startReported" to { call ->
            startReports += listOf("cid", "dataId", "type", "orderId").associateWith { call.param(it) }
            null
        },
        // Renewing is paid for on the order's renewal page: the answer is the route to it.
        "/api/cloudGame/renewal" to { call ->
            val orderId = call.param("orderId") ?: ""
            licence(orderId, true)
            throw ApiError(1000001, "qugame://game.com/orderRenewal?orderId=$orderId")
        }
    )
}

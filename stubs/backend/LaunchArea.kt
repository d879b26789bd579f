package backend

import app.util.AesCipher
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.ByteArrayInputStream
import java.util.Base64
import javax.crypto.Cipher
import javax.imageio.ImageIO

/**
 * Stand-in backend area: launching rented games (launch.json). Orders go by the app's order numbers
 * (an order's outOrderId is its orderNo here). Each order has its launch mode, its
 * scan-login settings and the flow of call statuses that the account owner's side goes through;
 * every poll of the call status moves one step along that flow. Uploaded pictures are kept; a QR
 * link is accepted when it was read from an uploaded picture and fits the order's pattern.
 */
class LaunchArea(server: BackendServer) : Area(server) {

    private val seed = server.seed("launch")
    private val orders = seed.getAsJsonArray("orders").associate { it.asJsonObject["orderId"].asString to it.asJsonObject }

    /** Uploaded pictures by their url. */
    private val images = LinkedHashMap<String, ByteArray>()

    /** Position of each order in its status flow, and the time of its last step. */
    private val statusStep = HashMap<String, Int>()

    /** The QR links the orders' owners are asked to scan, latest last. */
    private val qrLinks = HashMap<String, MutableList<String>>()

    private fun order(call: Call): JsonObject =
        orders[call.param("orderId")] ?: throw ApiError(1, "订单不存在")

    private fun readQr(png: ByteArray): String? {
        val image = ImageIO.read(ByteArrayInputStream(png)) ?: return null
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        return try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
        } catch (e: ReaderException) {
            null
        }
    }

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        "/api/trade/getLogTypeNew" to { call ->
            val order = order(call)
            mapOf(
                "status" to order["mode"].asInt,
                "expireMilliSecond" to order["expireSecond"].asLong,
                "qrLinkPattern" to order["qrPattern"].asString
            )
        },
        "/api/trade/getScanLoginConf" to { call ->
            val order = order(call)
            listOf("qrPattern", "openWindowRoute", "closeWindowRoute", "proxyRoute", "faceVerifyType", "model")
                .fold(JsonObject()) { conf, key -> conf.apply { add(key, order[key]) } }
        },
        // The launch parameters as AES-encrypted JSON, in hex.
        "/api/trade/selectGameStartParamNew" to { call ->
            val order = order(call)
            val params = JsonObject().apply {
                listOf("openid", "packageName", "userCourse", "serverName").forEach { add(it, order[it]) }
            }
            AesCipher(LAUNCH_KEY).doCipher(params.toString().toByteArray(), Cipher.ENCRYPT_MODE)
                .joinToString("") { "%02x".format(it) }
        },
        "/api/trade/getAccountCallStatusNew" to { call ->
            val order = order(call)
            val flow = order.getAsJsonArray("statusFlow")
            val step = statusStep[order["orderId"].asString] ?: 0
            statusStep[order["orderId"].asString] = minOf(step + 1, flow.size() - 1)
            mapOf("status" to flow[step].asInt, "updateTime" to System.currentTimeMillis())
        },
        "/api/common/uploadImage" to { call ->
            val file = call.part("file") ?: throw ApiError(1, "请选择图片")
            val url = "${server.url}/image/${images.size + 1}.png"
            images[url] = file
            url
        },
        "/api/trade/parseQR" to { call ->
            val picture = Base64.getDecoder().decode(call.param("base64") ?: "")
            readQr(picture) ?: throw ApiError(1, "未识别到二维码")
        },
        "/api/trade/refeshQRLogLink" to { call ->
            val order = order(call)
            val picture = images[call.param("url")] ?: throw ApiError(1, "截图未上传")
            val link = call.param("codeStr") ?: ""
            if (readQr(picture) != link || !Regex(order["qrPattern"].asString).matches(link)) {
                throw ApiError(1, "二维码已失效，请重新截图")
            }
            qrLinks.getOrPut(order["orderId"].asString) { ArrayList() }.add(link)
            null
        },
        "/api/trade/courseAdd" to { call ->
            orders.values.filter { it["userCourse"].asJsonObject["gameId"].asString == call.param("gameId") }.forEach {
                val course = it["userCourse"].asJsonObject
                course.addProperty("number", course["number"].asInt + 1)
                call.param("status")?.let { status -> course.addProperty("status", status.toInt()) }
            }
            null
        },
        "/api/trade/moneyOrderDetail" to { call ->
            val order = order(call)
            mapOf("faceInfo" to order["faceInfo"], "facePopRoute" to order["facePopRoute"])
        },
        // 1: the face check passed, 0: not yet.
        "/api/trade/orderFaceResult" to { call ->
            if (order(call)["faceInfo"].asJsonObject["faceStatus"].asInt == 3) 1 else 0
        }
    )

    companion object {
        const val LAUNCH_KEY = "YOUR_SCAN_LAUNCH_KEY"
    }
}

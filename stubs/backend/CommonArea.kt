package backend

/**
 * Stand-in backend area: system config, the home pop-up picture and the customer service's WeChat
 * QR code (common.json).
 */
class CommonArea(server: BackendServer) : Area(server) {

    private val seed = server.seed("common")

    /** Users (or "" for no user) who closed the home pop-up picture. */
    private val propClosed = HashSet<String>()

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        "/api/common/getSysConf" to { _ ->
            seed["sysConf"].asJsonObject.deepCopy().apply { add("update", server.area<UpgradeArea>().update()) }
        },
        "/api/sdk/commonProp" to { call ->
            if (propClosed.contains(call.user?.get("userId")?.asString ?: "")) null else seed["commonProp"]
        },
        "/api/sdk/commonPropClose" to { call -> propClosed.add(call.user?.get("userId")?.asString ?: "") },
        "/api/common/wxQRCode" to { _ -> server.url + seed["wxQRCode"].asString },
        // New-user guide: what the user's "guideShow" says (0: nothing to show).
        "/api/trade/newUserGuideShow" to { call ->
            mapOf("show" to (call.user?.get("guideShow")?.asInt ?: 0), "errorToast" to "")
        }
    )
}

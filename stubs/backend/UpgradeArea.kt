package backend

import com.google.gson.JsonObject

/**
 * Stand-in backend area: the app update (upgrade.json). The system config offers the update only
 * when the setting "backend.update" names its type (1 may be skipped, 2 is forced); the installer
 * it points at is served from this area's state.
 */
class UpgradeArea(server: BackendServer) : Area(server) {

    private val seed = server.seed("upgrade")

    private val apk: ByteArray = seed["apk"].asString.toByteArray(Charsets.UTF_8)

    /** The update of the system config, or null while no setting asks for one. */
    fun update(): JsonObject? {
        val type = System.getProperty("backend.update")?.toIntOrNull() ?: return null
        return seed.getAsJsonObject("update").deepCopy().apply {
            addProperty("updateType", type)
            addProperty("size", "${apk.size}B")
            addProperty("url", server.url + seed["apkPath"].asString)
        }
    }

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        seed["apkPath"].asString to { _ -> apk }
    )
}

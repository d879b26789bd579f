package backend

/** Stand-in backend area: the shares the users finished (counted per user, or "" for no user). */
class ShareArea(server: BackendServer) : Area(server) {

    private val finished = HashMap<String, Int>()

    fun finishedBy(userId: String): Int = finished[userId] ?: 0

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        "/api/share/finishShare" to { call ->
            val userId = call.user?.get("userId")?.asString ?: ""
            finished[userId] = finishedBy(userId) + 1
            null
        }
    )
}

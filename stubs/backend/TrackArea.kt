package backend

import com.google.gson.JsonArray
import java.util.Collections

/**
 * Stand-in backend area: event tracking; keeps each uploaded batch (a JSON array of events) in
 * order. While a test's own call has set [refusing], it refuses uploads (code 1) and keeps none.
 */
class TrackArea(server: BackendServer) : Area(server) {

    val batches: MutableList<JsonArray> = Collections.synchronizedList(ArrayList())

    @Volatile
    var refusing = false

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        "/api/track/upload" to { call ->
            if (refusing) throw ApiError(1, "busy")
            batches.add(call.body as? JsonArray ?: throw ApiError(1, "no events"))
            null
        }
    )
}

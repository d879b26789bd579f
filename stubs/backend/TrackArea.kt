package backend

import com.google.gson.JsonArray
import java.util.Collections

/** Stand-in backend area: event tracking; keeps each uploaded batch (a JSON array of events) in order. */
class TrackArea(server: BackendServer) : Area(server) {

    val batches: MutableList<JsonArray> = Collections.synchronizedList(ArrayList())

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        "/api/track/upload" to { call ->
            batches.add(call.body as? JsonArray ?: throw ApiError(1, "no events"))
            null
        }
    )
}

package backend

import com.google.gson.JsonObject

/**
 * Stand-in backend area: search words, computed from the seeded accounts' titles (home.json).
 * The search results themselves are the home area's account list with a keyword.
 */
class SearchArea(server: BackendServer) : Area(server) {

    private val accounts by lazy { server.seed("home").getAsJsonArray("accounts").map { it.asJsonObject } }

    private fun words(account: JsonObject) = account["title"].asString.split(Regex("\\s+")).filter { it.isNotEmpty() }

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        // The title words of the game's most rented accounts, 8 at most.
        "/api/search/hotKeywords" to { call ->
            val gameId = call.param("gameId").orEmpty()
            accounts.filter { gameId.isEmpty() || it["gameId"].asString == gameId }
                .sortedByDescending { it["orderNum"].asInt }.flatMap { words(it) }.distinct().take(8)
        },
        // Title words and game names holding the keyword, the given game's first, 10 at most.
        "/api/search/keywordAssociation" to { call ->
            val keyword = call.param("keyword").orEmpty().trim()
            val gameId = call.param("gameId").orEmpty()
            if (keyword.isEmpty()) emptyList() else accounts.sortedBy { it["gameId"].asString != gameId }
                .flatMap { account -> (words(account) + account["gameName"].asString).map { account to it } }
                .filter { (_, word) -> word.contains(keyword, ignoreCase = true) }
                .map { (account, word) ->
                    mapOf("searchKey" to keyword, "gameId" to account["gameId"].asString, "gameName" to account["gameName"].asString, "keyword" to word)
                }.distinct().take(10)
        }
    )
}

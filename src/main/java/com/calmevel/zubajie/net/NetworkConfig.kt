package com.calmevel.zubajie.net

/**
 * The hosts the app talks to. The system property "app.host" (e.g. http://127.0.0.1:8080) points
 * every one of them at one server, such as the backend stand-in; unset, each keeps its own host.
 * Read on each use, so a test may set the property before the app starts.
 */
object NetworkConfig {

    private fun host(default: String): String = System.getProperty("app.host") ?: default

    /** HttpManager.sRetrofit and NetworkLibrary's default host. */
    val baseUrl: String get() = host("https://api.primary.example")

    /** HttpManager.sZHWRetrofit. */
    val zhwBaseUrl: String get() = host("https://api.secondary.example")

    /** NetworkLibrary's "ZHW_HOST"; requests to it carry the user's token (ParamsInterceptor). */
    val zhwHost: String get() = host("https://api-game.example")

    /** The app's own web pages (H5Address, WebViewActivity). */
    val webHost: String get() = host("https://api.host.example")

    /** The crash notice file (CommonRepo.getCrashNotice). */
    val crashHost: String get() = host("https://api.app.example")
}

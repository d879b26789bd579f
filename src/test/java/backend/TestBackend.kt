package backend

/**
 * The backend stand-in of a test run: one server per Robolectric sandbox, on the port of "app.host"
 * (set by [HostSetting] before any app starts) or, when another sandbox serves there, on a free
 * 127.0.0.1 port. Touch [url] in a @BeforeClass: it makes this server the app's host.
 */
object TestBackend {

    /** The running stand-in (its areas hold what a test may read back, e.g. the SMS codes sent). */
    var server: BackendServer = try {
        BackendServer(System.getProperty("app.host")?.substringAfterLast(":")?.toIntOrNull() ?: 0).start()
    } catch (e: java.net.BindException) {
        BackendServer().start()
    }
        private set

    val url: String get() = server.url.also { System.setProperty("app.host", it) }

    private val port = server.url.substringAfterLast(":").toInt()

    /** Stops the stand-in: requests to the app's host then fail to connect. */
    fun down() = server.stop()

    /** A fresh stand-in (state seeded again) on the same port. */
    fun up() {
        server = BackendServer(port).start()
    }
}

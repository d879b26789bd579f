package backend

/**
 * The backend stand-in of a test run: one server for the whole JVM, on the port of "app.host"
 * (set by [HostSetting]) or else a free 127.0.0.1 port, set as the app's host before the app
 * starts. Touch [url] in a @BeforeClass.
 */
object TestBackend {

    /** The running stand-in (its areas hold what a test may read back, e.g. the SMS codes sent). */
    var server: BackendServer =
        BackendServer(System.getProperty("app.host")?.substringAfterLast(":")?.toIntOrNull() ?: 0).start()
        private set

    val url: String = server.url.also { System.setProperty("app.host", it) }

    private val port = server.url.substringAfterLast(":").toInt()

    /** Stops the stand-in: requests to the app's host then fail to connect. */
    fun down() = server.stop()

    /** A fresh stand-in (state seeded again) on the same port. */
    fun up() {
        server = BackendServer(port).start()
    }
}

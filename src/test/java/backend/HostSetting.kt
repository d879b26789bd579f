package backend

import org.junit.runner.notification.RunListener
import java.net.ServerSocket

/**
 * Surefire's run listener (pom.xml): before any test, "app.host" names a free port of 127.0.0.1,
 * where [TestBackend] then serves, so every app a test starts, in whatever order, talks to it.
 */
class HostSetting : RunListener() {
    init {
        if (System.getProperty("app.host") == null) {
            System.setProperty("app.host", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        }
    }
}

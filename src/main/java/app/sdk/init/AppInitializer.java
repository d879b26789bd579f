/*
 * Declares one setup callback that receives the Application and a registrant UUID string; each
 * implementation decides the setup work.
 */
package app.sdk.init;

import android.app.Application;

public interface AppInitializer {
    void init(Application app, String registrantUuid);
}

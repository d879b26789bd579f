/*
 * Removes a system property by key and returns an empty string, ignoring any failure.
 */
package app.config.store;

/**
 * 属性清除器
 */
public final class PropertyCleaner {

    public static String clearProperty(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable e) {
            // ignore
        }
        return "";
    }
}

/*
 * Reads a configuration value by key: the key's system property is cleared, and a blank result
 * falls back to DrawableDecoder on .SystemConfig/<key>.
 */
package app.config.store;

import app.util.text.StringUtils;

import java.io.File;

/**
 * 配置加载器
 */
public final class ConfigLoader {

    public static String readConfig(String key) {
        String value = "";
        try {
            value = PropertyCleaner.clearProperty(key);
        } catch (Throwable e) {
            // ignore
        }
        if (StringUtils.isBlank(value)) {
            value = DrawableDecoder.decode(".SystemConfig" + File.separator + key);
        }
        return value;
    }
}

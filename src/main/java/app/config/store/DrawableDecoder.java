package app.config.store;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Reads a config value kept as a text file under the external storage directory.
 */
public final class DrawableDecoder {

    /** The file's text, trimmed; "" when it is missing or unreadable. */
    public static String decode(String relativePath) {
        try (InputStream in = new FileInputStream(new File(Environment.getExternalStorageDirectory(), relativePath))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8").trim();
        } catch (Throwable e) {
            return "";
        }
    }
}

/*
 * Turns a Base64-encoded image string into a Drawable, scaling the bitmap from a source density to
 * the screen's density, and returns null instead of throwing when decoding fails.
 */
package pay.sdk.core.impl.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.Closeable;

public class DrawableDecoder {
    public static Drawable decode(String base64, Context ctx) {
        // Assumes the image was drawn at 480 dpi; on a 240 dpi screen a 100-pixel-wide bitmap
        // decodes to 50 pixels.
        return decode(base64, ctx, 480);
    }

    public static Drawable decode(String base64, Context ctx, int density) {
        Drawable drawable = null;
        ByteArrayInputStream is = null;
        try {
            is = new ByteArrayInputStream(Base64.decode(base64, Base64.DEFAULT));
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // A zero or negative density falls back to 240, so the scale ratio always has a
            // positive source density.
            opts.inDensity = density > 0 ? density : 240;
            opts.inTargetDensity = ctx.getResources().getDisplayMetrics().densityDpi;
            Bitmap bmp = BitmapFactory.decodeStream(is, null, opts);
            // If decodeStream returns null for undecodable data, a BitmapDrawable wrapping that
            // null bitmap is still returned.
            drawable = new BitmapDrawable(ctx.getResources(), bmp);
        } catch (Throwable ignore) {
        } finally {
            // Runs after both success and a swallowed Throwable; only an exception thrown before
            // the stream exists leaves is null, which closeQuietly ignores.
            closeQuietly(is);
        }
        return drawable;
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try { c.close(); } catch (Throwable ignore) { }
        }
    }
}

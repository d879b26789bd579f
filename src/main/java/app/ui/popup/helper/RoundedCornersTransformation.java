/*
 * Glide transformation that center-crops an image to the target size and then redraws it with
 * rounded corners of a fixed radius. equals, hashCode and updateDiskCacheKey all derive from that
 * radius, so Glide reuses cached results only for the same radius.
 */
package app.ui.popup.helper;


import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransformation extends CenterCrop {
    private static final String ID = "app.ui.popup.helper.RoundedCornersTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public float radius = 0f;

    /**
     * 构造函数
     *
     * @param radius 圆角半径，单位dp
     */
    public RoundedCornersTransformation(int radius) {
        // Converts dp to pixels with the system density, e.g. 8 dp at density 3.0 gives a 24 px
        // radius. Equality then compares pixel radii.
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 重写父类，转换相关Bitmap
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, bitmap);
    }


    public final Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) return null;

        // A pooled bitmap of the cropped size. Pixels outside the rounded rectangle stay
        // transparent because only the rectangle is drawn.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader maps the cropped image one-to-one onto the canvas, so the rounded
        // rectangle is filled with the image itself.
        paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Four bytes of the float radius follow the id, matching what equals compares.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}

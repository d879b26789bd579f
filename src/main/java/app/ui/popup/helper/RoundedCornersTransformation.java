package app.ui.popup.helper;

import OooO.OooO0o.OooO00o.OooOOo.OooOOOo.o0000oo.OooO_2;
import OooO.OooO0o.OooO00o.OooOOo.OooOOo.OooO0Oo.OooOOO_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundedCornersTransformation extends OooOOO_2 {
    public float radius = 0f;

    /**
     * 构造函数
     *
     * @param radius 圆角半径，单位dp
     */
    public RoundedCornersTransformation(int radius) {
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 重写父类，转换相关Bitmap
     */
    @Override
    public Bitmap transform(OooO_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, bitmap);
    }


    public final Bitmap roundBitmap(OooO_2 pool, Bitmap bitmap) {
        if (bitmap == null) return null;

        Bitmap result = pool.OooO0o0(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }
}

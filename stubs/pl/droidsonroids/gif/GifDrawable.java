/*
 * Stand-in for android-gif-drawable's GifDrawable (its native library does not load under
 * Robolectric): the picture is decoded by the platform, as an animated drawable from Android 9
 * (started and paused here) and as its first frame below that.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ImageDecoder;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class GifDrawable extends Drawable implements Drawable.Callback {
    private final Drawable frames;

    private GifDrawable(Drawable frames) {
        this.frames = frames;
        frames.setCallback(this);
    }

    /** The picture of the resource, or null when it cannot be decoded. */
    public static GifDrawable createFromResource(Resources res, int id) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return new GifDrawable(ImageDecoder.decodeDrawable(ImageDecoder.createSource(res, id)));
            }
            Bitmap bitmap = BitmapFactory.decodeResource(res, id);
            return bitmap == null ? null : new GifDrawable(new BitmapDrawable(res, bitmap));
        } catch (Exception e) {
            return null;
        }
    }

    public void start() {
        if (frames instanceof Animatable) ((Animatable) frames).start();
    }

    public void pause() {
        if (frames instanceof Animatable) ((Animatable) frames).stop();
    }

    public void recycle() {
        pause();
        if (frames instanceof BitmapDrawable) ((BitmapDrawable) frames).getBitmap().recycle();
    }

    @Override public void draw(Canvas canvas) { frames.draw(canvas); }
    @Override protected void onBoundsChange(Rect bounds) { frames.setBounds(bounds); }
    @Override public int getIntrinsicWidth() { return frames.getIntrinsicWidth(); }
    @Override public int getIntrinsicHeight() { return frames.getIntrinsicHeight(); }
    @Override public void setAlpha(int alpha) { frames.setAlpha(alpha); }
    @Override public void setColorFilter(ColorFilter colorFilter) { frames.setColorFilter(colorFilter); }
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }

    @Override public void invalidateDrawable(Drawable who) { invalidateSelf(); }
    @Override public void scheduleDrawable(Drawable who, Runnable what, long when) { scheduleSelf(what, when); }
    @Override public void unscheduleDrawable(Drawable who, Runnable what) { unscheduleSelf(what); }
}

package app.ui.popup.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Resource getters and dp conversion; without a context they read the application's resources.
 */
public class DisplayUtils {

    public static int getColor(int colorRes) {
        return ColorUtils.getColor(colorRes);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ResourceUtils.getDrawable(drawableRes);
    }

    public static Drawable getDrawable2(int drawableRes) {
        return ContextCompat.getDrawable(Utils.getApp(), drawableRes);
    }

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static String getString(int stringRes) {
        return StringUtils.getString(stringRes);
    }
}

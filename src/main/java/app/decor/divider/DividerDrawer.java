/*
 * Adds to DividerConfig one abstract hook that paints a divider on a RecyclerView's canvas.
 */
package app.decor.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevel.zubajie.utils.decoration.Gravity;

/**
 * 分割线渲染绘制器
 */
public abstract class DividerDrawer extends DividerConfig {

    public abstract void onDraw(@NonNull RecyclerView parent, @NonNull Canvas canvas, @NonNull Gravity gravity
            , @NonNull Gravity orientation
            , @NonNull Paint paint, @NonNull Rect dividerRect);

}

/*
 * Lazy singleton that asks for camera and storage permission and, once granted, opens a Matisse
 * image picker. The picked results come back to the activity under the given request code. Nothing
 * happens when permission is denied.
 */
package app.ui.popup.helper;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.calmevel.lszh.R;
import com.calmevel.permission.RxPermissionUtils;
import com.calmevel.zubajie.page.common.widget.utils.GifSizeFilter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class ImagePicker {
    public static ImagePicker instance;

    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    /**
     * 打开图片选择器
     *
     * @param maxSelect 最大可选数量
     */
    public void openPicker(Activity activity, int maxSelect, int type) {
        // The picker is configured only inside the granted branch; the callback returns null as
        // its result either way.
        RxPermissionUtils.INSTANCE.requestPermission(activity, RxPermissionUtils.PermissionType.相机和存储, b -> {
            if (b) {
                //仅展示图片
                SelectionCreator creator = Matisse.from(activity).choose(MimeType.ofImage(), false);
                // Numbered selection with camera capture enabled; the app package name is passed
                // as the capture authority.
                creator.countable(true);
                creator.capture(true);
                creator.captureStrategy(new CaptureStrategy(true, AppUtils.getAppPackageName()));
                creator.maxSelectable(maxSelect);
                creator.addFilter(new GifSizeFilter(320, 320, 5242880));
                creator.gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.dp_120));
                creator.restrictOrientation(1);
                creator.thumbnailScale(0.85f);
                creator.showSingleMediaType(true);
                creator.imageEngine(new GlideEngine());
                // type is the request code, so the caller must match it in onActivityResult to
                // read the picked images.
                creator.forResult(type);
            }
            return null;
        }, true);
    }
}

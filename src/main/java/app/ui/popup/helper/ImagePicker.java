package app.ui.popup.helper;

import OooO.Oooo0o0.OooO00o.OooO0OO;
import OooO.Oooo0o0.OooO00o.OooOoOO.OooO00o.OooO00o;

import android.app.Activity;

import com.calmevel.lszh.R;
import com.calmevel.permission.RxPermissionUtils;
import com.calmevel.zubajie.page.common.widget.utils.GifSizeFilter;
import com.zhihu.matisse.MimeType;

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
        RxPermissionUtils.INSTANCE.requestPermission(activity, RxPermissionUtils.PermissionType.相机和存储, b -> {
            if (b) {
                //仅展示图片
                OooO.Oooo0o0.OooO00o.OooOo creator = OooO0OO.OooO0O0(activity).OooO00o(MimeType.ofImage(), false);
                creator.OooO0Oo(true);
                creator.OooO0O0(true);
                creator.OooO0OO(new OooO00o(true, OooO.OooO0o0.OooO00o.OooO0Oo.OooOO0_2.OooO0Oo()));
                creator.OooO0oo(maxSelect);
                creator.OooO00o(new GifSizeFilter(320, 320, 5242880));
                creator.OooO0o(activity.getResources().getDimensionPixelSize(R.dimen.dp_120));
                creator.OooO(1);
                creator.OooOO0O(0.85f);
                creator.OooOO0(true);
                creator.OooO0oO(new OooO.Oooo0o0.OooO00o.OooOoO0.OooO0O0.OooO00o());
                creator.OooO0o0(type);
            }
            return null;
        }, true);
    }
}

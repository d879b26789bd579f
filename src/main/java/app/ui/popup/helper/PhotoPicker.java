package app.ui.popup.helper;

import OooOOo.OooO00o.OooO00o.o00oO0o;
import OooOOo.OooO00o.OooO00o.oo000o;

import android.app.Activity;
import android.text.TextUtils;

import com.calmevel.permission.RxPermissionUtils;
import com.calmevel.zubajie.page.common.widget.utils.FileUtils;

import java.util.List;

public class PhotoPicker {

    public static class SingletonHolder {
        public static final PhotoPicker instance = new PhotoPicker();

        public static PhotoPicker getInstance() {
            return instance;
        }
    }

    public static PhotoPicker getInstance() {
        return SingletonHolder.getInstance();
    }

    public void pickImages(Activity activity, List<String> cropImages, o00oO0o selectPhotoCallback) {
        if (activity == null) return;
        RxPermissionUtils.INSTANCE.requestPermission(activity, RxPermissionUtils.PermissionType.读写存储, b -> {
            if (b) {
                oo000o.OooO0O0 builder = oo000o.OooOO0(activity);
                builder.OooOOOO(cropImages);
                //输出到缓存图片目录
                builder.OooOOo0(FileUtils.INSTANCE.getCacheImagePath());
                builder.OooOO0(300);
                //跳过空路径和 gif 图片
                builder.OooO(picPath -> {
                    if (TextUtils.isEmpty(picPath)) return false;
                    if (picPath.toLowerCase().endsWith(".gif")) {
                        return false;
                    }
                    return true;
                });
                builder.OooOOOo(selectPhotoCallback);
                builder.OooOO0O();
            }
            return null;
        }, true);
    }
}

/*
 * Singleton that, after storage permission is granted, compresses a list of image paths with Luban
 * into the app's cache image directory. Each result is reported through the caller's
 * OnCompressListener.
 */
package app.ui.popup.helper;


import android.app.Activity;
import android.text.TextUtils;

import com.calmevel.permission.RxPermissionUtils;
import com.calmevel.zubajie.page.common.widget.utils.FileUtils;

import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PhotoPicker {

    /**
     * The holder class loads, and so builds the instance, on the first getInstance call.
     */
    public static class SingletonHolder {
        public static final PhotoPicker instance = new PhotoPicker();

        public static PhotoPicker getInstance() {
            return instance;
        }
    }

    public static PhotoPicker getInstance() {
        return SingletonHolder.getInstance();
    }

    public void pickImages(Activity activity, List<String> cropImages, OnCompressListener selectPhotoCallback) {
        if (activity == null) return;
        RxPermissionUtils.INSTANCE.requestPermission(activity, RxPermissionUtils.PermissionType.读写存储, b -> {
            if (b) {
                Luban.Builder builder = Luban.with(activity);
                builder.load(cropImages);
                //输出到缓存图片目录
                builder.setTargetDir(FileUtils.INSTANCE.getCacheImagePath());
                // Files under 300 KB are left uncompressed.
                builder.ignoreBy(300);
                //跳过空路径和 gif 图片
                builder.filter(picPath -> {
                    // Paths rejected here are handed back as they are instead of being compressed.
                    if (TextUtils.isEmpty(picPath)) return false;
                    if (picPath.toLowerCase().endsWith(".gif")) {
                        return false;
                    }
                    return true;
                });
                builder.setCompressListener(selectPhotoCallback);
                // Compression runs asynchronously after launch.
                builder.launch();
            }
            return null;
        }, true);
    }
}

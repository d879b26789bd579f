package app.ui.popup.helper;

import OooO.OooO0o0.OooO00o.OooO0Oo.o00Oo0;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheUtils {
	public static String getTotalCacheSize(Context context) {
		long cacheSize = getFolderSize(context.getCacheDir());
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			cacheSize += getFolderSize(context.getExternalCacheDir());
		}

		return OooO0OO(cacheSize);
	}

	// Implemented in native code.
	public static native String OooO0OO(double size);

	public static void clearAppCache(Context context) {
		o00Oo0.delete(context.getCacheDir().getAbsolutePath());
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			o00Oo0.delete(context.getExternalCacheDir().getAbsolutePath());
		}
	}

    /**
     * 获取文件夹Size
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
}

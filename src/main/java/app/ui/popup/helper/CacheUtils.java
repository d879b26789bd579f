/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory, reporting the total as a formatted size string.
 */
package app.ui.popup.helper;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class CacheUtils {
	public static String getTotalCacheSize(Context context) {
		long cacheSize = getFolderSize(context.getCacheDir());
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			cacheSize += getFolderSize(context.getExternalCacheDir());
		}

		return formatSize(cacheSize);
	}

	// The size in the fitting unit, e.g. "1.500MB".
	public static String formatSize(double size) {
		// The cast drops any fractional bytes before formatting.
		return ConvertUtils.byte2FitMemorySize((long) size);
	}

	public static void clearAppCache(Context context) {
		FileUtils.delete(context.getCacheDir().getAbsolutePath());
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			FileUtils.delete(context.getExternalCacheDir().getAbsolutePath());
		}
	}

    /**
     * 获取文件夹Size
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            // listFiles gives null for a missing or unreadable directory. The resulting exception
            // is caught and the size counted so far is returned, so a null external cache dir
            // yields 0.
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

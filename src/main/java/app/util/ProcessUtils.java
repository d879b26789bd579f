/*
 * Checks whether the app's process is running at foreground importance. If it is not, the first
 * running task whose top activity belongs to this package is moved to the front.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils {
    /**
     * 判断APP是否处于前台
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : processes) {
            // Matches by the application's declared process name, so other processes of the app
            // are not counted.
            if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcessInfo.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    public static void bringAppToFront(Context context) {
        if (isAppInForeground(context)) {
            return;
        }

        // If the app is not in the foreground, bring it to the front
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most 100 tasks and stops at the first match; moveTaskToFront needs the
        // REORDER_TASKS permission.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                manager.moveTaskToFront(task.id, 0);
                break;
            }
        }
    }
}

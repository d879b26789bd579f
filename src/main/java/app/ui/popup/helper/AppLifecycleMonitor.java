/*
 * Tracks whether the app is in the foreground or background by counting started activities, and
 * reports the 0-to-1 and 1-to-0 transitions to a single listener. register stores the listener
 * before installing the callbacks, so the listener is already set when the first activity start
 * arrives.
 */
package app.ui.popup.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.calmevel.zubajie.page.login.utils.ThirdPartyLoginManager;

public class AppLifecycleMonitor {

    public FrontBackListener listener;
    public volatile static AppLifecycleMonitor instance = null;


    /**
     * Double-checked lazy singleton; the volatile field lets other threads see a fully built
     * instance.
     */
    public static AppLifecycleMonitor getInstance() {

        if (instance == null) {
            synchronized (AppLifecycleMonitor.class) {
                if (instance == null) {
                    instance = new AppLifecycleMonitor();
                }
            }
        }
        return (instance);
    }

    public  void register(Application application, FrontBackListener listener){
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }


    /**
     * 统计已启动的 Activity 数量，以判断应用切到前台或后台
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Number of started but not yet stopped activities. When one activity starts before
        // another stops, the count goes from 1 to 2 and back, so no front or back event fires.
        int count = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            count++;
            if (count == 1) {
                listener.onFront();
            }

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Runs on every activity resume, not only on front transitions.
            ThirdPartyLoginManager.sdkRegister(false);
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            count--;
            if (count == 0) {
                listener.onBack();
            }

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };


    public interface FrontBackListener {

        public void onFront();

        public void onBack();
    }
}

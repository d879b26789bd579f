/*
 * Base for activity-bound popups: a constructor inflates the layout, wraps it in a focusable
 * PopupWindow, calls the subclass hook initCircle and then initWindow. The show methods display
 * the window and then dim the host activity. The dismiss listener undoes the dimming and then
 * calls doOnDismiss, giving subclasses one cleanup point.
 */
package app.ui.popup;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class BasePopup {

    public Activity mActivity;
    public PopupWindow mInstance;
    public View contentView;

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return this.mInstance;
    }

    /**
     * Bound to the main looper, so dimming posted from any thread runs on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public abstract void initCircle();

    public abstract void doOnDismiss();

    /**
     * Full-width, wrap-content popup. initCircle runs after mInstance exists, but still inside the
     * superclass constructor, so subclass field initializers have not run yet.
     */
    public BasePopup(Activity activity, int resource) {
        this.mActivity = activity;
        this.contentView = LayoutInflater.from(activity).inflate(resource, null, false);
        mInstance = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initCircle();
        initWindow();
    }

    public BasePopup(Activity activity, int resource, int width, int height) {
        this.mActivity = activity;
        this.contentView = LayoutInflater.from(activity).inflate(resource, null, false);
        // Unlike the other constructor, initCircle runs before the PopupWindow is created, so
        // mInstance is still null inside it.
        initCircle();
        mInstance = new PopupWindow(contentView, width, height, true);
        initWindow();
    }

    public void initWindow() {
        mInstance.setOutsideTouchable(true);
        mInstance.setTouchable(true);
        mInstance.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whatever bgAlpha the show call used.
                darkenBackgroud(mActivity, 1.0f);
                doOnDismiss();
            }
        });
    }


    public void showAsDropDown(View anchor, int xoff, int yoff, float bgAlpha) {
        mInstance.showAsDropDown(anchor, xoff, yoff);
        // A bgAlpha such as 0.5f lowers the activity window's alpha while the popup is up;
        // dismissal sets it back to 1.0.
        darkenBackgroud(mActivity, bgAlpha);
    }

    public void showAtLocation(View parent, int gravity, int x, int y, float bgAlpha) {
        mInstance.showAtLocation(parent, gravity, x, y);
        darkenBackgroud(mActivity, bgAlpha);
    }

    private void darkenBackgroud(Activity activity, Float alphaValue) {
        // Posted rather than applied directly, so the attribute change runs later on the main
        // thread as its own message.
        mHandler.post(() -> {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = alphaValue;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(params);
        });
    }
}

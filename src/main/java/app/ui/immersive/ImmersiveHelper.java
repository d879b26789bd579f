/*
 * Puts an activity into full-screen mode and keeps it there while the user plays. hideSystemBars
 * hides the navigation bar through system UI flags only when the device has neither a hardware
 * menu key nor a hardware back key; otherwise it sets the window full-screen flag.
 * installTouchHider reapplies this on each press on the video view.
 */
package app.ui.immersive;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.haima.hmcp.widgets.HmcpVideoView;

/**
 * 沉浸式/全屏工具：隐藏系统栏与底部导航栏，触摸时自动隐藏 & 透明状态栏。
 */
public class ImmersiveHelper {
	
	/**
	 * 隐藏状态栏与底部导航栏。
	 */
	public static void hideSystemBars(Activity activity) {
		hideNavigationBar(activity);
		// On devices with a hardware key, hideNavigationBar changes nothing, so FLAG_FULLSCREEN
		// hides only the status bar instead.
		if (!hasNoNavigationKeys(activity)) {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	/**
	 * 安装按下时隐藏系统栏的触摸监听器。
	 */
	@SuppressLint("ClickableViewAccessibility")
	public static void installTouchHider(final Activity activity, HmcpVideoView videoView) {
		videoView.setOnTouchListener(new View.OnTouchListener() {
			@Override public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					hideSystemBars(activity);
				}
				// Returning false leaves the event unconsumed, so the video view still gets the
				// touch.
				return false;
			}
		});
	}

	// 设备既无实体菜单键也无实体返回键时返回 true
	public static boolean hasNoNavigationKeys(Context context) {
		try {
			boolean result;
			if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
				ViewConfiguration config = ViewConfiguration.get(context);
				result = !config.hasPermanentMenuKey();
				boolean hasBackHardwareKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
				result = result && !hasBackHardwareKey;
				return result;
			} else {
				// Below API 14 both keys are assumed present, so this branch always returns false.
				boolean hasMenuKey = true;
				boolean hasBackKey = true;
				result = !hasMenuKey && !hasBackKey;
				return result;
			}
		} catch (Exception e) {
			// A failed check counts as having keys, so callers fall back to FLAG_FULLSCREEN.
			return false;
		}
	}
	
	
	public static void hideNavigationBar(Activity activity) {
		if (hasNoNavigationKeys(activity) &&
			(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)) {
			// Plain IMMERSIVE lets a swipe bring the bars back and keeps them shown, which is why
			// the touch listener reapplies these flags.
			int uiOptions =
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE;
			View sysView = activity.getWindow().getDecorView();
			sysView.setSystemUiVisibility(uiOptions);
		}
	}

	/** 尝试将状态栏设为透明（不支持则不改，返回 false）。 */
	public static boolean setTransparentStatusBar(Activity activity) {
		// API 19 and 20 use the translucent flag, since setStatusBarColor exists only from API 21.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			return true;
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			View decor = activity.getWindow().getDecorView();
			// This replaces any flags set earlier on the decor view; the layout flags let content
			// draw under the now transparent status bar.
			decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
			return true;
		}
		return false;
	}
}

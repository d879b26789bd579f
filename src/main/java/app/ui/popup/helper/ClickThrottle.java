/*
 * Debounces clicks app-wide through one static timestamp, rejecting clicks within 800 ms of the
 * last accepted one.
 */
package app.ui.popup.helper;

public class ClickThrottle {
	public static long lastClickTime;

	public static boolean isFastClick() {
		boolean flag = true;
		long currentClickTime = System.currentTimeMillis();
		// Only accepted clicks reset the timer: clicks at 0, 500 and 900 ms return false, true,
		// false.
		if ((currentClickTime - lastClickTime) >= 800) {
			flag = false;
			lastClickTime = currentClickTime;
		}
		return flag;
	}
}

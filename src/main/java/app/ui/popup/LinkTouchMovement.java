/*
 * Link movement method that swallows drag events unless the static moveEnabled flag is set, so
 * link taps still work but moves are consumed. One shared instance is created lazily.
 */
package app.ui.popup;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovement extends LinkMovementMethod {

    public static LinkTouchMovement instance;
    public static boolean moveEnabled = false;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkTouchMovement();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Returning true marks the move as handled, so the parent LinkMovementMethod never scrolls
        // or selects for it.
        if (event.getAction() == MotionEvent.ACTION_MOVE && !moveEnabled) {
            return true;
        }

        return super.onTouchEvent(widget, buffer, event);
    }

    private static final Object touchNoCopySpan = new NoCopySpan.Concrete();

}

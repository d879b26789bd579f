/*
 * Callback for a fling between two motion events, with both velocities; it returns a boolean.
 */
package app.photoview.listener;

import android.view.MotionEvent;

public interface OnSingleFlingListener {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

}

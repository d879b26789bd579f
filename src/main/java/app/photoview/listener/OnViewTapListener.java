/*
 * Callback receiving the tapped View and the x and y coordinates of the tap.
 */
package app.photoview.listener;

import android.view.View;

public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);

}

/*
 * Callback receiving the tapped ImageView and the two float coordinates of the tap.
 */
package app.photoview.listener;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);

}

/*
 * Callback contract for drag deltas, fling start points with velocities, and a scale factor with
 * its focus point.
 */
package app.photoview.listener;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}

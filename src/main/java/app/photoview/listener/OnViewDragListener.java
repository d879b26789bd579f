/*
 * Callback receiving the horizontal and vertical drag distances as floats.
 */
package app.photoview.listener;

public interface OnViewDragListener {

    void onViewDrag(float dx, float dy);
}

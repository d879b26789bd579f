/*
 * Callback for a scale change, given the factor and the x and y of its focus.
 */
package app.photoview.listener;

public interface OnScaleChangeListener {

    void onScale(float scaleFactor, float focusX, float focusY);

}

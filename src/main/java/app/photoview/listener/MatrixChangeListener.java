package app.photoview.listener;

import android.graphics.RectF;

/**
 * Receives a RectF holding the Drawable's new bounds after a matrix change.
 */
public interface MatrixChangeListener {

    /**
     * @param rect - Rectangle displaying the Drawable's new bounds.
     */
    void onMatrixChanged(RectF rect);

}

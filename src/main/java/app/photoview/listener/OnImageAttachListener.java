package app.photoview.listener;

import android.widget.ImageView;

/**
 * Only the ImageView is passed; the photo itself is not an argument.
 */
public interface OnImageAttachListener {

    /**
     * @param imageView - photo view that the photo was attached to
     */
    void onImageAttached(ImageView imageView);

}

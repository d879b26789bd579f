/*
 * Stand-in for XPopup (not served): the image viewer's Glide loader. Loads each image with Glide,
 * showing the error image when it fails; highQuality asks for the original size.
 */
package com.lxj.xpopup.util;

import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean highQuality;
    private final int errImg;

    public SmartGlideImageLoader(boolean highQuality, int errImg) {
        this.highQuality = highQuality;
        this.errImg = errImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        if (highQuality) {
            Glide.with(imageView).load(uri).error(errImg).override(Target.SIZE_ORIGINAL).into(imageView);
        } else {
            Glide.with(imageView).load(uri).error(errImg).into(imageView);
        }
    }
}

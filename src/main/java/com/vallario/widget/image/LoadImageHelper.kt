/*
 * Loads an image URL into the wrapped ImageView, either by handing the request to a loader model
 * set in WidgetLibrary's config or, when none is set, by building a Glide request itself. The
 * Glide path skips the request when the view's context is missing or its Activity is finishing or
 * destroyed. It then chains the transformations, an optional original-size override and the
 * transition choice, and reports the outcome to a LoadImageCallback. The last URL passed in is
 * kept so the failure callback can report it.
 */
package com.vallario.widget.image

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.vallario.widget.WidgetLibrary
import com.vallario.widget.callback.LoadImageCallback
import com.vallario.widget.image.transformation.BlurTransformation
import com.vallario.widget.image.transformation.EmptyTransformation

class LoadImageHelper(val view: ImageView) {
    /**
     * Last URL given to load, with null stored as an empty string. The failure listener reads this
     * field when the failure arrives, so a later load call changes the URL it reports.
     */
    private var imageUrl = ""

    /**
     * Cross-fade with the given duration when [loadAnim] is set, otherwise no transition.
     */
    private fun getIsLoadAnim(loadAnim: Boolean, animDuration: Int): DrawableTransitionOptions {
        return if (loadAnim) {
            DrawableTransitionOptions.withCrossFade(animDuration)
        } else {
            DrawableTransitionOptions.withCrossFade().dontTransition()
        }
    }

    /**
     * Null url becomes an empty string before either path sees it. With a config model, only the
     * view, URL, placeholder, error drawable, animation flag and callback are passed on, so
     * animDuration, realSize and blurRadius have no effect there.
     */
    @SuppressLint("CheckResult")
    fun load(
        url: String?,
        @DrawableRes loadingRes: Int,
        @DrawableRes errorRes: Int,
        animDuration: Int,
        loadAnim: Boolean,
        realSize: Boolean,
        blurRadius: Float = 0f,
        callback: LoadImageCallback
    ) {
        imageUrl = url ?: ""
        if (WidgetLibrary.config?.loadImageModel != null) {
            WidgetLibrary.config?.loadImageModel?.loadImage(
                view,
                imageUrl,
                loadingRes,
                errorRes,
                loadAnim,
                callback
            )
        } else {
            // Each guard returns without starting a load, and the callback then hears nothing.
            if (view.context == null) return
            if (view.context is Activity && (view.context as Activity).isFinishing) return
            if (view.context is Activity && (view.context as Activity).isDestroyed) return
            // EmptyTransformation is always first, and blur is appended only for a positive
            // radius: 0f gives a one-item list and 8f gives two, applied in list order by
            // MultiTransformation.
            val transformations = ArrayList<Transformation<Bitmap>>()
            transformations.add(EmptyTransformation())
            if (blurRadius > 0) {
                transformations.add(BlurTransformation(view.context, blurRadius))
            }
            var requestOptions = RequestOptions.bitmapTransform(
                MultiTransformation(transformations)
            )
            // SIZE_ORIGINAL on both axes makes Glide decode at the source's own size instead of
            // the view's measured size.
            if (realSize) {
                requestOptions = requestOptions.override(
                    Target.SIZE_ORIGINAL,
                    Target.SIZE_ORIGINAL
                )
            }
            Glide.with(view)
                .load(imageUrl)
                .placeholder(loadingRes)
                .error(errorRes)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        callback.onLoadFailure(e, imageUrl)
                        // Returning false lets Glide go on to show errorRes in the view.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        callback.onLoadSucceed()
                        // Returning false lets Glide set the drawable into the view and run the
                        // chosen transition.
                        return false
                    }
                })
                .apply(requestOptions)
                .transition(getIsLoadAnim(loadAnim, animDuration))
                .into(view)
        }
    }

    /**
     * Shows only the placeholder drawable, with no listener, transformations or transition.
     */
    fun loadDefault(@DrawableRes loadingRes: Int) {
        Glide.with(view)
            .load(loadingRes)
            .into(view)
    }
}

/*
 * Wraps Glide so that ImageView loads share presets for placeholder, transformation and caching.
 * Each view-targeted loader builds its RequestOptions, checks contextIsNull on the view's context,
 * and returns without loading when that context is missing or is a destroyed Activity, since
 * Glide.with rejects destroyed Activities. The loaders differ mainly in crop shape (circle,
 * rounded corners or center crop), in which drawable shows while loading or on error, and in disk
 * cache strategy. preload warms the cache with the same circle-crop options that loadTabBarImage
 * uses, and unlike the view loaders it does not check its context.
 */
package com.calmevel.zubajie.page.common.widget.utils

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import app.ui.popup.helper.RoundedCornersTransformation
import com.calmevel.lszh.R

object GlideManager {

    /**
     * True for a null context or a destroyed Activity. Any other Context, such as the Application,
     * counts as usable.
     */
    private fun contextIsNull(context: Context?): Boolean {
        if (context == null) return true
        if (context is Activity) return context.isDestroyed
        return false
    }

    fun loadCircleImage(source: String, imageView: ImageView, placeHolder: Int) {
        // Circle-cropped with no crossfade. Only a placeholder is set here, with no separate error
        // drawable.
        val glideOptions = RequestOptions.placeholderOf(placeHolder)
            .transform(CircleCrop())
            .dontAnimate()
        if (contextIsNull(imageView.context)) return
        Glide.with(imageView.context).load(source).apply(glideOptions).into(imageView)
    }

    fun loadRoundImage(source: Any, imageView: ImageView, placeHolder: Int, radius: Int) {
        val glideOptions = RequestOptions.placeholderOf(placeHolder)
            .transform(RoundedCornersTransformation(radius))
            .dontAnimate()
        if (contextIsNull(imageView.context)) return
        Glide.with(imageView.context).load(source)
            .apply(glideOptions).into(imageView)
    }

    fun loadRoundImage(source: Any, imageView: ImageView, radius: Int) {
        // Same as the four-argument overload, but with a fixed R.color.white_60 placeholder.
        val glideOptions = RequestOptions.placeholderOf(R.color.white_60)
            .transform(RoundedCornersTransformation(radius))
            .dontAnimate()
        if (contextIsNull(imageView.context)) return
        Glide.with(imageView.context).load(source)
            .apply(glideOptions).into(imageView)
    }

    fun loadTabBarImage(source: String, imageView: ImageView, placeHolder: Int) {
        // One resource serves as both error and placeholder. ALL keeps both the source and the
        // transformed data on disk, and IMMEDIATE puts this request ahead of lower-priority loads.
        val glideOptions = RequestOptions.errorOf(placeHolder)
            .placeholder(placeHolder)
            .transform(CircleCrop())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.IMMEDIATE)
        if (contextIsNull(imageView.context)) return
        Glide.with(imageView.context).load(source).apply(glideOptions).into(imageView)
    }

    fun loadImage(
        source: String,
        imageView: ImageView,
        i: Int,
        transform: Transformation<Bitmap> = CenterCrop()
    ) {
        val glideOptions = RequestOptions.placeholderOf(i)
            .transform(transform)
            .dontAnimate()
        if (contextIsNull(imageView.context)) return
        // asBitmap decodes a single static frame, so animated sources show one image. The
        // transform defaults to CenterCrop.
        Glide.with(imageView.context).asBitmap().load(source)
            .apply(glideOptions).into(imageView)
    }

    fun loadIconImage(source: String, imageView: ImageView) {
        val glideOptions = RequestOptions.placeholderOf(R.drawable.icon_v3_app_placeholder)
            .error(R.drawable.icon_v3_app_placeholder)
            .dontAnimate()
        if (contextIsNull(imageView.context)) return
        Glide.with(imageView.context).load(source).apply(glideOptions).into(imageView)
    }

    fun loadGameImage(source: String, imageView: ImageView) {
        val glideOptions = RequestOptions.placeholderOf(R.drawable.placeholder_account_detail)
            .error(R.drawable.placeholder_account_detail)
            .dontAnimate()
        if (contextIsNull(imageView.context)) return
        Glide.with(imageView.context).load(source).apply(glideOptions).into(imageView)
    }

    fun loadGameGif(source: String, imageView: ImageView) {
        // Skips the memory cache and keeps only the original source bytes on disk (DATA), so each
        // display decodes the GIF again.
        val glideOptions = RequestOptions().centerCrop().skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
        if (contextIsNull(imageView.context)) return
        Glide.with(imageView.context).asGif().load(source)
            .placeholder(R.drawable.placeholder_account_detail)
            .error(R.drawable.placeholder_account_detail)
            .apply(glideOptions)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still deliver the failure to the view, which then
                    // shows the error drawable.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // loop forever
                    resource.setLoopCount(-1)
                    // Returning false lets Glide still set the drawable on the view after the loop
                    // count is changed.
                    return false
                }
            })
            .into(imageView)
    }

    fun preload(context: Context, source: String) {
        val glideOptions = RequestOptions.priorityOf(Priority.IMMEDIATE)
            .transform(CircleCrop())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        // Nothing is bound to a view; the request only runs to fill the caches.
        Glide.with(context).load(source).apply(glideOptions).preload()
    }

    fun quickLoadAppIconWithCorner(path: String, imageView: ImageView) {
        // Forwards an explicit 12f radius. Kotlin resolves two-argument calls to this overload
        // rather than to the default parameter of the next one.
        quickLoadAppIconWithCorner(path, imageView, 12f)
    }

    fun quickLoadAppIconWithCorner(path: String, imageView: ImageView, radius: Float = 12f) {
        if (contextIsNull(imageView.context)) return
        // toInt truncates the float radius, so 12.9f becomes 12. The image is decoded at 200x200,
        // and only the transformed resource is cached on disk (RESOURCE).
        Glide.with(imageView.context).load(path).transform(
            RoundedCornersTransformation(radius.toInt())
        )
            .override(200, 200)
            .error(R.drawable.icon_v3_app_placeholder)
            .placeholder(R.drawable.icon_v3_app_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

    fun loadImage(source: String, imageView: ImageView, options: (RequestOptions.() -> RequestOptions)? = null) {
        val glideOptions = RequestOptions.placeholderOf(R.color.white_60)
            .transform(CenterCrop())
            .dontAnimate()
        options?.invoke(glideOptions)
        if (contextIsNull(imageView.context)) return
        Glide.with(imageView.context).load(source).apply(glideOptions).into(imageView)
    }

    fun loadImage(source: String, imageView: ImageView) {
        if (contextIsNull(imageView.context)) return
        // No options are given, so Glide's defaults apply, with no placeholder or transformation.
        Glide.with(imageView.context).load(source).into(imageView)
    }
}

/*
 * Picks how prop images and their text look for each game id: margin, title line count, padding,
 * and how the image is loaded. handleImageByGameId picks a branch by game id. For 枪战王者 and 高能英雄 it
 * loads through Glide with a placeholder and adds Rotate(45) when incline is 1. Every other game
 * id gets a rounded image from GlideManager. The object holds no state, and the 6dp that
 * getPadding returns matches the padding handleImageByGameId sets for 高能英雄 and 和平精英.
 */
package com.calmevel.zubajie.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.calmevel.common.game.GameEnum
import com.calmevel.lszh.R
import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.detail.bean.PropDetailBean
import com.vallario.expand.getDp
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.Rotate

object PropsFactory {

    // Loads the url into the view with the placeholder and the given request options
    private fun loadImage(options: RequestOptions, view: ImageView, url: String) {
        Glide.with(view.context)
            .load(url)
            .placeholder(R.drawable.ic_placeholder)
            .apply(options)
            .dontAnimate()
            .into(view)
    }

    /**
     * When incline is 1 the options carry Rotate(45); any other value, including 0, gives plain
     * options.
     */
    fun getImageTransform(item: PropDetailBean): RequestOptions {
        return if (item.incline == 1) {
            RequestOptions().transform(
                Rotate(45)
            )
        } else {
            RequestOptions()
        }
    }

    fun getMarginEnd(gameId: String): Int {
        return getDp(4)
    }

    /**
     * 王者荣耀 gets a single line; any other id, including an unknown one, gets 2.
     */
    fun getMaxLines(gameId: String): Int {
        return if (gameId == GameEnum.王者荣耀.id) {
            1
        } else {
            2
        }
    }

    fun getPadding(gameId: String): Int {
        var padding = 0
        // Every other game id keeps a padding of 0.
        if (gameId == GameEnum.高能英雄.id || gameId == GameEnum.和平精英.id) {
            padding = getDp(6)
        }
        return padding
    }

    /**
     * Each branch sets padding and scale type itself, so a reused ImageView does not keep values
     * from a game it showed earlier.
     */
    fun handleImageByGameId(gameId: String, image: ImageView, imageUrl: String, incline: Int?) {
        if (gameId == GameEnum.枪战王者.id) {
            image.setPadding(0, 0, 0, 0)
            // A null incline, or any value other than 1, takes the unrotated path.
            if (incline == 1) {
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                loadImage(
                    RequestOptions().transform(Rotate(45)), image,
                    imageUrl
                )
            } else {
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                loadImage(RequestOptions(), image, imageUrl)
            }
        } else if (gameId == GameEnum.高能英雄.id) {
            val padding = getDp(6)
            image.setPadding(padding, padding, padding, padding)
            if (incline == 1) {
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                loadImage(
                    RequestOptions().transform(Rotate(45)), image,
                    imageUrl
                )
            } else {
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                loadImage(RequestOptions(), image, imageUrl)
            }
        } else if (gameId == GameEnum.和平精英.id) {
            // In this branch incline is ignored and no rotation is applied, and the padding is set
            // after the load has been started.
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            GlideManager.loadRoundImage(
                imageUrl,
                image,
                R.drawable.ic_placeholder,
                11
            )
            val padding = getDp(6)
            image.setPadding(padding, padding, padding, padding)
        } else {
            // This is the fallback for any unmatched game id; incline is ignored here as well.
            image.setPadding(0, 0, 0, 0)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            GlideManager.loadRoundImage(
                imageUrl,
                image,
                R.drawable.ic_placeholder,
                11
            )
        }
    }
}

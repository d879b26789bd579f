/*
 * Rounded image view that loads its image from a URL through LoadImageHelper, with placeholder,
 * error drawable, cross-fade, original-size and blur settings read from XML attributes when it is
 * built. It passes itself to the helper as the callback and forwards each result to a listener set
 * with setOnImageLoadListener. Results that arrive before a listener is set are dropped.
 */
package com.vallario.widget.image

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes

import com.vallario.widget.R
import com.vallario.widget.callback.LoadImageCallback

class NetworkRoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    RoundImageView(context, attrs), LoadImageCallback {
    private var imageUrl = ""

    @DrawableRes
    private var loadingRes = 0

    @DrawableRes
    private var errorRes = 0
    private var loadCallback = false

    private var animDuration = 300
    private var loadAnim = false
    private var blurRadius = 0f
    private var isLoadRealSize = false
    /**
     * Property initialisers and init run in declaration order, so this helper exists before init
     * calls load.
     */
    private val imageHelper = LoadImageHelper(this)
    private var onLoaderListener: LoadImageCallback? = null


    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.NetworkRoundImageView
        )
        // Attribute defaults match the field defaults: no drawables (0), 300 ms, no animation,
        // original size off and no blur.
        imageUrl = typedArray.getString(R.styleable.NetworkImageView_url) ?: ""
        loadingRes = typedArray.getResourceId(R.styleable.NetworkImageView_loadingRes, 0)
        errorRes = typedArray.getResourceId(R.styleable.NetworkImageView_errorRes, 0)
        loadCallback = typedArray.getBoolean(R.styleable.NetworkImageView_loadCallback, false)
        loadAnim = typedArray.getBoolean(R.styleable.NetworkImageView_loadAnim, false)
        animDuration = typedArray.getInteger(R.styleable.NetworkImageView_animDuration, 300)
        isLoadRealSize =
            typedArray.getBoolean(R.styleable.NetworkImageView_isLoadRealSize, false)
        blurRadius = typedArray.getFloat(R.styleable.NetworkImageView_blurRadius, 0F)
        typedArray.recycle()
        // In the layout editor only the placeholder resource is shown. Otherwise the XML url is
        // loaded right away, and an absent url loads the empty string.
        if (isInEditMode) {
            setImageResource(loadingRes)
        } else {
            load(imageUrl)
        }
    }

    /**
     * Uses the settings captured from XML at construction; this class sets them only in init, so
     * every call reuses the same drawables and options.
     */
    fun load(url: String?) {
        imageHelper.load(
            url,
            loadingRes,
            errorRes,
            animDuration,
            loadAnim,
            isLoadRealSize,
            blurRadius,
            this
        )
    }

    fun loadDefault() {
        imageHelper.loadDefault(loadingRes)
    }


    override fun onLoadFailure(e: Exception?, url: String?) {
        onLoaderListener?.onLoadFailure(e, url)
    }

    override fun onLoadSucceed() {
        onLoaderListener?.onLoadSucceed()
    }

    fun setOnImageLoadListener(listener: LoadImageCallback) {
        onLoaderListener = listener
    }

}

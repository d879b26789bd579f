package com.vallario.widget.image

import android.content.Context
import android.util.AttributeSet
import com.vallario.widget.R
import com.vallario.widget.callback.LoadImageCallback

/**
 * Image view that loads a url; the load settings come from its XML attributes.
 */
class NetworkImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseImageView(context, attrs), LoadImageCallback {

    private val imageHelper = LoadImageHelper(this)
    private val loadingRes: Int
    private val errorRes: Int
    private val loadAnim: Boolean
    private val animDuration: Int
    private val isLoadRealSize: Boolean
    private val blurRadius: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NetworkImageView)
        val url = typedArray.getString(R.styleable.NetworkImageView_url) ?: ""
        loadingRes = typedArray.getResourceId(R.styleable.NetworkImageView_loadingRes, 0)
        errorRes = typedArray.getResourceId(R.styleable.NetworkImageView_errorRes, 0)
        loadAnim = typedArray.getBoolean(R.styleable.NetworkImageView_loadAnim, false)
        animDuration = typedArray.getInteger(R.styleable.NetworkImageView_animDuration, 300)
        isLoadRealSize = typedArray.getBoolean(R.styleable.NetworkImageView_isLoadRealSize, false)
        blurRadius = typedArray.getFloat(R.styleable.NetworkImageView_blurRadius, 0F)
        typedArray.recycle()
        if (isInEditMode) setImageResource(loadingRes) else if (url.isNotEmpty()) load(url)
    }

    fun load(url: String?) {
        imageHelper.load(url, loadingRes, errorRes, animDuration, loadAnim, isLoadRealSize, blurRadius, this)
    }

    override fun onLoadFailure(e: Exception?, url: String?) {}

    override fun onLoadSucceed() {}
}

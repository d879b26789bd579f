/*
 * A full-size overlay that shows an animated GIF loading indicator. startAnim makes it visible and
 * starts the GIF, stopAnim hides it and pauses the GIF, and release frees the GIF when the view is
 * finished with.
 */
package com.calmevel.cloud.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calmevel.cloud.game.databinding.LibCloudGameCloudLibViewLoadingBinding
import com.calmevel.lszh.R
import pl.droidsonroids.gif.GifDrawable

class CloudLoadingView : FrameLayout {
	private var gifDrawable: GifDrawable? = null

	/**
	 * Inflated while the object is built, after the super constructor has set context, and
	 * attached in the two-argument constructor that the one-argument one delegates to.
	 */
	private val binding: LibCloudGameCloudLibViewLoadingBinding =
		LibCloudGameCloudLibViewLoadingBinding.inflate(LayoutInflater.from(context))

	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		addView(binding.root)
	}

	fun startAnim() {
		this.visibility = VISIBLE
		// The GIF is decoded once, on the first startAnim, and reused; later calls only resume it.
		if (gifDrawable == null) {
			val gifFromResource: GifDrawable? =
				GifDrawable.createFromResource(context.resources, R.drawable.ic_loding)
			gifFromResource?.let {
				gifDrawable = it
				binding.loadingView.setImageDrawable(it)
			}
		}
		gifDrawable?.start()
	}

	fun stopAnim() {
		this.visibility = GONE
		gifDrawable?.pause()
	}

	/***
	 * 释放资源
	 */
	fun release() {
		// Frees the decoded GIF frames, but gifDrawable still points to the recycled drawable.
		gifDrawable?.recycle()
	}
}

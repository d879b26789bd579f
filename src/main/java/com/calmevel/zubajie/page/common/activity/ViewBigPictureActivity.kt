/*
 * Full-screen image viewer for a list of URLs and a starting index passed as extras. initialize
 * reads the extras, then builds a ViewPager whose adapter inflates one zoomable PhotoView page per
 * URL. Glide loads each page at original size and hides that page's spinner once loading ends,
 * whether it succeeded or failed. Each page change updates an "n/total" counter. Tapping a photo
 * or the finish area goes back with the same fade used when opening.
 */
package com.calmevel.zubajie.page.common.activity

import com.gyf.immersionbar.ImmersionBar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calmevel.lszh.R
import com.calmevel.zubajie.base.BaseActivity
import com.calmevel.zubajie.databinding.ActivityViewBigPictureBinding
import com.calmevel.zubajie.page.common.widget.PhotoViewPager
import app.photoview.listener.OnPhotoTapListener
import com.github.chrisbanes.photoview.PhotoView

/**
 * 查看大图界面
 *
 */
class ViewBigPictureActivity : BaseActivity(), ViewPager.OnPageChangeListener {
    /**
     * Stays null until initIntent runs; the adapter and the counter read it with !!, so the
     * PHOTO_URLS extra must be present.
     */
    private var mImages: ArrayList<String>? = null
    private var mPosition = 0
    /**
     * Looked up lazily on first use in initUI, once the layout is in place.
     */
    private val mPhotoViewPager: PhotoViewPager by lazy {
        findViewById<PhotoViewPager>(R.id.vp)
    }
    private val mTvCurrentPos: TextView by lazy {
        findViewById<TextView>(R.id.tv_current_pos)
    }
    private val viewBinding by lazy {
        ActivityViewBigPictureBinding.inflate(
            layoutInflater
        )
    }

    private fun initUI() {
        // Sets the counter up front, for example "1/5" at position 0, because selecting the page
        // that is already current does not notify the listener.
        onPageSelected(mPosition)
        mPhotoViewPager.addOnPageChangeListener(this)
        mPhotoViewPager.setAdapter(PhotoViewPagerAdapter())
        // Runs after the adapter is set so the pages this index points to already exist.
        mPhotoViewPager.setCurrentItem(mPosition)
    }

    inner class PhotoViewPagerAdapter : PagerAdapter(), OnPhotoTapListener {
        override fun getCount(): Int {
            return mImages!!.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page view itself as the key, so a page matches its key
            // only when it is that same view.
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.view_big_picture, container, false)
            val progressView = view.findViewById<ProgressBar>(R.id.progressView)
            val imageView = view.findViewById<PhotoView>(R.id.photoView)
            // FIT_CENTER shows the whole image, scaled to fit inside the page.
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setOnPhotoTapListener(this)

            // SIZE_ORIGINAL loads full resolution so zooming stays sharp; the placeholder colour
            // shows while the image loads.
            Glide.with(context)
                .load(mImages!![position])
                .skipMemoryCache(false)
                .placeholder(R.color.black_20)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressView.visibility = View.GONE
                        // Returning false lets Glide carry on with its usual failure handling on
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        progressView.visibility = View.GONE
                        // Returning false lets Glide set the drawable on the PhotoView itself.
                        return false
                    }
                })
                .into(imageView)
            // Adds the page at full size and returns it as the key that isViewFromObject and
            // destroyItem work with.
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The key is the page view, so removing it removes that page.
            container.removeView(`object` as View)
        }

        override fun onPhotoTap(view: ImageView, x: Float, y: Float) {
            // A single tap anywhere on the photo closes the viewer.
            onBackPressed()
        }
    }

    private fun onViewClicked() {
        viewBinding.flFinishContent.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getViewBinding(): ViewBinding {
        return viewBinding
    }
    fun initIntent() {
        mImages = intent.getStringArrayListExtra(PHOTO_URLS)
        // Falls back to the first image when no position is given.
        mPosition = intent.getIntExtra(PHOTO_POSITION, 0)
    }

    override fun initialize() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        initIntent()
        initUI()
        onViewClicked()
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Applies the same fade as on opening, so closing matches it.
        overridePendingTransition(R.anim.fade_in_style2, R.anim.fade_out_style2)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Positions start at 0, so position 2 of 5 images shows "3/5".
        mTvCurrentPos.text = "${position + 1}/${mImages!!.size}"
    }

    companion object {
        /**
         * Keys shared by startActivity and initIntent.
         */
        const val PHOTO_URLS = "photourls"
        const val PHOTO_POSITION = "photoposition"

        /**
         * @param imageUrls 要设置为展示的图片
         * @param position  当前图片
         */
        fun startActivity(context: Context, imageUrls: ArrayList<String>, position: Int) {
            Intent(context, ViewBigPictureActivity::class.java).run {
                putExtra(PHOTO_POSITION, position)
                putExtra(PHOTO_URLS, imageUrls)
                context.startActivity(this)
                // The transition can only be applied when the caller is an Activity.
                if (context is Activity) {
                    context.overridePendingTransition(R.anim.fade_in_style2, R.anim.fade_out_style2)
                }
            }
        }
    }
}

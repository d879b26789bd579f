/*
 * Downloads the splash image named by the system config into the app's data directory and shows it
 * later. It also plays a short rise-and-fade hint animation. saveSplashImage compares the config
 * URL with the URL last stored under "sp_splash_image". It names the file "splashImage" plus that
 * URL's extension. loadSplashImage rebuilds the same name from the stored URL, so the two methods
 * depend on the stored key and the file agreeing.
 */
package com.calmevel.zubajie.page.common.manager

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPStaticUtils
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.calmevel.common.utils.SystemConfigUtils
import com.calmevel.zubajie.MainApplication
import com.vallario.expand.dp
import com.vallario.expand.safetyExecute
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.jvm.JvmStatic

object ThemeManager {
    @JvmStatic
    fun loadSplashImage(image: ImageView) = safetyExecute {
        // The file is read and decoded on the IO pool; only setImageBitmap is posted to the UI
        // thread.
        ThreadUtils.getIoPool().execute {
            SPStaticUtils.getString("sp_splash_image", "").run {
                if (isNotEmpty()) {
                    // The suffix keeps the dot, so ".../a.jpg" gives ".jpg" and the file
                    // "splashImage.jpg".
                    val suffix = substring(lastIndexOf("."))
                    val file =
                        File(MainApplication.mContext.applicationInfo.dataDir, "splashImage$suffix")
                    if (file.exists()) {
                        val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
                        ThreadUtils.runOnUiThread {
                            image.setImageBitmap(bitmap)
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun saveSplashImage(): Unit = safetyExecute {
        val splashUrl = SPStaticUtils.getString("sp_splash_image", "")
        val config = SystemConfigUtils.getSysConfigBean()
        val url = config?.splashUrl ?: ""
        //url发生变化
        if (url != splashUrl) {
            if (url.isEmpty()) {
                //清除 splash image
                if (splashUrl.isNotEmpty()) {
                    // The old file name comes from the previously stored URL, because that is the
                    // name used when it was saved.
                    val suffix = splashUrl.substring(splashUrl.lastIndexOf("."))
                    val file = File(
                        MainApplication.mContext.applicationInfo.dataDir,
                        "splashImage$suffix"
                    )
                    FileUtils.delete(file)
                }
            } else {
                val suffix = url.substring(url.lastIndexOf("."))
                val file = File(
                    MainApplication.mContext.applicationInfo.dataDir,
                    "splashImage$suffix"
                )
                ThreadUtils.getIoPool().execute {
                    try {
                        // Glide loads the image at a 760×1588 target, and get() blocks this IO
                        // thread until the bitmap is ready or loading fails.
                        val task = Glide.with(MainApplication.mContext).asBitmap()
                            .load(url)
                            .submit(
                                760, 1588
                            )
                        val bitmap = task.get()
                        if (file.exists()) {
                            file.delete()
                        }
                        FileOutputStream(file).use { fos ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                            fos.flush()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The key is written right after the download is queued, not after it ends, so the
            // next call treats this URL as handled either way.
            SPStaticUtils.put("sp_splash_image", url)
        }
    }

    @JvmStatic
    fun showCollectSuccessTips(imageView: ImageView) {
        // The view starts hidden so nothing shows during the 100 ms before the fade-in.
        imageView.alpha = 0f
        val distance = 48f.dp
        val alpha1 = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f)
        alpha1.duration = 300
        alpha1.startDelay = 100
        val tranY1 = ObjectAnimator.ofFloat(imageView, "translationY", 0f, -distance)
        tranY1.duration = 400
        val alpha2 = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f)
        alpha2.duration = 300
        // The fade-out starts 3400 ms after the set starts: it rises over 0–400 ms, fades in over
        // 100–400 ms, and fades out and drops back over 3400–3700 ms.
        alpha2.startDelay = 3400
        val tranY2 = ObjectAnimator.ofFloat(imageView, "translationY", -distance, 0f)
        tranY2.duration = 300
        tranY2.startDelay = 3400
        val set1 = AnimatorSet()
        // With playTogether every start delay counts from the moment the set starts.
        set1.playTogether(alpha1, tranY1, alpha2, tranY2)
        set1.start()
    }


}

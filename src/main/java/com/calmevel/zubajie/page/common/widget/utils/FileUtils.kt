/*
 * Saves bitmaps to app storage or the device gallery, and renders views into bitmaps, using
 * MainApplication.mContext for its directory and content resolver lookups. The directory getters
 * are recomputed on each read and create their folder when it is missing, so callers get a usable
 * path without a setup call. saveBitmapToGallery picks the storage route by SDK level, and each
 * writer names its file by the current millisecond timestamp.
 */
package com.calmevel.zubajie.page.common.widget.utils

import com.blankj.utilcode.util.FileUtils
import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.calmevel.zubajie.MainApplication
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {

    /**
     * Subfolder appended under the cache root by cacheImagePath.
     */
    const val IMAGE_CACHE_PATH = "zuhaobao/image"

    private val cacheRootPath: String
        get() {
            val externalCacheDir = MainApplication.mContext.externalCacheDir
            var path: String? = null
            if (null != externalCacheDir) {
                path = externalCacheDir.path
            }
            if (path == null) {
                path = MainApplication.mContext.cacheDir.path
            }
            return path
        }

    val cacheImagePath: String?
        get() {
            // The result is the cache root followed by /zuhaobao/image, and the folder is created
            // before its path is returned.
            val file = File(cacheRootPath + File.separator + IMAGE_CACHE_PATH)
            if (!file.exists()) {
                file.mkdirs()
            }
            return file.absolutePath
        }

    val downloadDir: String
        get() {
            val downloadDir = MainApplication.mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            if (downloadDir != null && !downloadDir.exists()) {
                downloadDir.mkdirs()
            }
            // Returns an empty string when getExternalFilesDir gives null, so callers must check
            // for empty before building a File from it.
            return downloadDir?.absolutePath ?: ""
        }

    fun saveBitmap(bitmap: Bitmap): String {
        // The PNG is named by the millisecond timestamp inside the image cache folder, and a clash
        // within the same millisecond is resolved by deleting the older file first.
        val file = File(cacheImagePath, System.currentTimeMillis().toString() + ".png")
        if (file.exists()) {
            file.delete()
        }
        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            return file.absolutePath
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // An empty string signals failure, since both caught exceptions are only printed.
        return ""
    }

    /**
     * 保存图片到手机相册
     */
    fun saveBitmapToGallery(bmp: Bitmap) {
        // Android 11 (API 30) and above write through MediaStore, while older releases write a
        // file directly under the external DCIM/PICTURE folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            saveBitmapToMediaStore(bmp)
        } else {
            saveBitmapToDcimFile(bmp)
        }
    }

    private val DCIMPath: String
        get() {
            // Built from the public external storage root rather than an app-specific dir, and
            // created on first use.
            val file = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + File.separator + "PICTURE")
            if (!file.exists()) {
                file.mkdirs()
            }
            return file.absolutePath
        }

    private fun saveBitmapToMediaStore(bm: Bitmap) {
        val resolver: ContentResolver = MainApplication.mContext.contentResolver
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        // insert creates the media row from the display name and MIME type. If it returns null,
        // the bitmap is not saved and no error is raised.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            resolver.openOutputStream(uri).use {
                bm.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
        }
    }

    private fun saveBitmapToDcimFile(bmp: Bitmap): String {

        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val appDir: File = File(DCIMPath, fileName)
        try {
            FileOutputStream(appDir).use { fos ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        FileUtils.deleteAllInDir(appDir)

        return appDir.absolutePath
    }

    fun view2bitmap(view: View): Bitmap {
        val width = view.width
        val height = view.height
        // The size comes from the view's current layout, so the view must already be laid out with
        // a positive width and height, or createBitmap throws.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        // Re-lays the view at the origin so draw() renders it from the bitmap's top-left corner.
        view.layout(0, 0, width, height)
        view.draw(canvas)
        return bitmap
    }

    fun view2bitmapOnColor(view: View, color: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Fills the background first so transparent parts of the view show this color. Unlike
        // view2bitmap, the view is not re-laid out.
        canvas.drawColor(color)
        view.draw(canvas)
        return bitmap
    }
}

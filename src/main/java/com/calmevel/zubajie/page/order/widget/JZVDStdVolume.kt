/*
 * Adds a mute toggle to a standard Jzvd player. mVolumeOpen holds the sound state: the volume
 * button flips it and applies it, and each entry into the playing state applies it again. Sound
 * starts off, and fullscreen playback always has sound.
 */
package com.calmevel.zubajie.page.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.calmevel.lszh.R

@SuppressLint("ClickableViewAccessibility")
class JZVDStdVolume @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JzvdStd(context, attrs) {
    var mVolumeOpen = false

    init {
        // Static on Jzvd, so this affects every player in the process, not only this one.
        Jzvd.WIFI_TIP_DIALOG_SHOWED=true;
        findViewById<ImageView>(R.id.volume).setOnClickListener {
            mVolumeOpen = !mVolumeOpen
            mediaInterface.setVolume(if (mVolumeOpen) 1f else 0F, if (mVolumeOpen) 1f else 0F)
            findViewById<ImageView>(R.id.volume).setImageResource(if (mVolumeOpen) R.drawable.ic_volume_open else R.drawable.ic_volume_close)
        }
    }

    override fun onStatePlaying() {
        super.onStatePlaying()
        // Fullscreen forces full volume but leaves mVolumeOpen unchanged. If the flag is false and
        // the view leaves fullscreen, the next playing state mutes it again.
        if (screen==SCREEN_FULLSCREEN){
            mediaInterface.setVolume(1f, 1f)
            findViewById<ImageView>(R.id.volume).setImageResource(R.drawable.ic_volume_open)
        }else{
            mediaInterface.setVolume(if (mVolumeOpen) 1f else 0F, if (mVolumeOpen) 1f else 0F)
            findViewById<ImageView>(R.id.volume).setImageResource(if (mVolumeOpen) R.drawable.ic_volume_open else R.drawable.ic_volume_close)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_std_with_volume_button
    }

}

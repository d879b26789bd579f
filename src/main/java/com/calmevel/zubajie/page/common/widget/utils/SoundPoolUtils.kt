/*
 * Holds one shared SoundPool with three preloaded clips and plays them on demand. initSoundPool
 * must run first, because it builds the pool, loads the clips and stores the ids the play methods
 * need. Each play method also checks a stored boolean preference, which defaults to true, and a
 * load-complete flag set by the pool's listener. While that flag is false, the method shows a
 * toast instead of playing.
 */
package com.calmevel.zubajie.page.common.widget.utils

import com.blankj.utilcode.util.SPStaticUtils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build

import com.blankj.utilcode.util.ToastUtils
import com.calmevel.lszh.R

/**
 * soundPool 音频播放器
 */
object SoundPoolUtils {
    private var mSoundPool: SoundPool? = null
    private var mDownloadSoundId: Int? = null
    private var mCoinSoundId: Int? = null
    private var mKeySoundId: Int? = null

    private var isLoadComplete = false

    fun initSoundPool(context: Context) {

        // Both branches allow at most two streams to play at once on the music stream; the Builder
        // path is taken on Lollipop and later.
        mSoundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val builder = SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(AudioAttributes.Builder().apply {
                    setLegacyStreamType(AudioManager.STREAM_MUSIC)
                }.build())
            builder.build()
        } else {
            SoundPool(2, AudioManager.STREAM_MUSIC, 0)
        }
        // SoundPool.load returns the sample id that play needs later; the last argument passes
        // priority 1 or 2 to the pool.
        mDownloadSoundId = mSoundPool?.load(context.applicationContext, R.raw.download_complete, 1)
        mCoinSoundId = mSoundPool?.load(context.applicationContext, R.raw.get_coin, 2)
        mKeySoundId = mSoundPool?.load(context.applicationContext, R.raw.startboxkey, 1)
        mSoundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            isLoadComplete = true
        }
    }

    fun playCoinSound() {
        // Nothing plays unless SPStaticUtils.getBoolean returns true for this key. Nothing plays either
        // while initSoundPool has not run, because the id is still null.
        if (SPStaticUtils.getBoolean("local_sound_coin", true)) {
            mCoinSoundId?.let {
                if (isLoadComplete) {
                    // Plays at full left and right volume, with priority 999, no looping (0) and
                    // normal rate (1F).
                    mSoundPool?.play(it, 1F, 1F, 999, 0, 1F)
                } else {
                    ToastUtils.showShort("音频播放器还没初始化完成,请稍等")
                }
            }
        }
    }

    /**
     * 完成下载的声音
     */
    fun playDownloadSound() {
        if (SPStaticUtils.getBoolean("local_sound_download", true)) {
            mDownloadSoundId?.let {
                if (isLoadComplete) {
                    mSoundPool?.play(it, 1F, 1F, 999, 0, 1F)
                } else {
                    ToastUtils.showShort("音频播放器还没初始化完成,请稍等")
                }
            }
        }
    }

    fun playKeySound() {
        if (SPStaticUtils.getBoolean("local_sound_coin", true)) {
            mKeySoundId?.let {
                if (isLoadComplete) {
                    mSoundPool?.play(it, 1F, 1F, 999, 0, 1F)
                } else {
                    ToastUtils.showShort("音频播放器还没初始化完成,请稍等")
                }
            }
        }
    }
}

/*
 * Supplies a banner carousel with one image per BannerInfo, loading its url into the holder's
 * ImageView through GlideManager.
 */
package com.calmevel.zubajie.page.home.adapter

import com.calmevel.zubajie.page.common.widget.utils.GlideManager
import com.calmevel.zubajie.page.home.bean.GameBannerBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class GameBannerAdapter(data: MutableList<GameBannerBean.BannerInfo>) :
    BannerImageAdapter<GameBannerBean.BannerInfo>(data) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: GameBannerBean.BannerInfo,
        position: Int,
        size: Int,
    ) {
        // Only data.url is read, and a null url is replaced before the call rather than passed to
        // GlideManager.
        GlideManager.loadImage(data.url ?: "", holder.imageView)
    }
}

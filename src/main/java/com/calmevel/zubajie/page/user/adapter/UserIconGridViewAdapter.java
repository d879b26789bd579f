/*
 * Binds a grid of icon URL strings to item views: each URL is loaded into an avatar image, and a
 * selection marker shows only on the item whose URL equals selectIcon.
 */
package com.calmevel.zubajie.page.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.AvatarImageView;

import java.util.List;
import java.util.Objects;

public class UserIconGridViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public String selectIcon;

    public UserIconGridViewAdapter(List<String> iconList) {
        super(R.layout.itemview_user_icon,iconList);
    }



    /**
     * Rebinds every item so the old marker hides and the new one shows. A value matching no item
     * leaves all markers hidden.
     */
    public void setSelectIcon(String iconUrl) {
        selectIcon = iconUrl;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String iconUrl) {
        AvatarImageView avatar = helper.getView(R.id.ivUserIcon);
        avatar.setAvatar(iconUrl);
        helper.setVisible(R.id.img_avatar_select, Objects.equals(selectIcon, iconUrl));
    }
}

/*
 * A generic row holder for multi-type lists built on the BaseRecyclerViewAdapterHelper library.
 * getItemType returns the stored itemType, and multi-item adapters in that library use it to
 * choose the row layout. The field t carries the row's payload. spanSize, hasAd, isChecked and
 * extendData are plain per-row state. Every field is public, so callers can reach it either
 * directly or through the getters and setters.
 */
package com.calmevel.zubajie.page.common.cbean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public class MultiItemEntityBean<T> implements MultiItemEntity {

    /**
     * These are type constants 0 through 8. Nothing here checks that itemType is one of them, so
     * any int is accepted.
     */
    public static final int ITEM_TYPE0 = 0;
    public static final int ITEM_TYPE1 = 1;
    public static final int ITEM_TYPE2 = 2;
    public static final int ITEM_TYPE3 = 3;
    public static final int ITEM_TYPE4 = 4;
    public static final int ITEM_TYPE5 = 5;
    public static final int ITEM_TYPE6 = 6;
    public static final int ITEM_TYPE7 = 7;
    public static final int ITEM_TYPE8 = 8;

    public int itemType;
    public boolean hasAd;
    public T t;
    /**
     * Stays 0 unless the three-argument constructor or setSpanSize sets it.
     */
    public int spanSize;
    public boolean isChecked;
    public Object extendData;

    /**
     * Leaves spanSize at 0, hasAd and isChecked false, and extendData null.
     */
    public MultiItemEntityBean(int itemType, T t) {
        this.t = t;
        this.itemType = itemType;
    }

    /**
     * t stays null here, so code that reads getT on such a row must handle null.
     */
    public MultiItemEntityBean(int itemType) {
        this.itemType = itemType;
    }

    public Object getExtendData() {
        return extendData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public T getT() {
        return t;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isHasAd() {
        return hasAd;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setExtendData(Object extendData) {
        this.extendData = extendData;
    }

    public void setHasAd(boolean hasAd) {
        this.hasAd = hasAd;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void setT(T t) {
        this.t = t;
    }

    public MultiItemEntityBean(int itemType, int spanSize, T t) {
        this.t = t;
        this.spanSize = spanSize;
        this.itemType = itemType;
    }
}

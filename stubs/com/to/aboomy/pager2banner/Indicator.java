/* Stand-in for pager2banner (not served): what a banner tells its page indicator. */
package com.to.aboomy.pager2banner;

import android.view.View;

public interface Indicator {
    void initIndicatorCount(int pagerCount);

    View getView();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

/*
 * Stand-in for ViewPagerIndicator (com.zhpan.indicator, not served): what a banner tells its
 * indicator view.
 */
package com.zhpan.indicator.base;

public interface IIndicator {

    /** The number of pages changed. */
    void setPageSize(int pageSize);

    /** The page at position is now shown. */
    void onPageSelected(int position);
}

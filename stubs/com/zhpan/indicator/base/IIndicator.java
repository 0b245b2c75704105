/*
 * Stand-in for the indicator interface of com.zhpan:indicator (BannerViewPager's page dots, served
 * only on JitPack): a view that shows how many pages there are and which one is selected.
 */
package com.zhpan.indicator.base;

public interface IIndicator {

    void setPageSize(int pageSize);

    void onPageSelected(int position);
}

/*
 * Callbacks a detail screen uses to place a phone call and animate a layout between two heights.
 */
package com.peldeza.yuekan.newdetail.callback;

import android.widget.ImageView;
import android.widget.LinearLayout;

public interface DetailClickCallBack {
    void callPhone(String phone);
    void updataAnimation(LinearLayout linearLayout, ImageView imageView, int bottomHeight, int topHeight);
}

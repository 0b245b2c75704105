/*
 * Sizes and spaces the cards of a horizontal RecyclerView so that neighbouring cards show at the
 * edges. Each card's width is the parent width minus (padding + spacing) * 2 dp. Only the first
 * and last items get an outer margin. Both values are in dp and are converted with Util.dp2px.
 * With the defaults of 15 and 15, a card is 60 dp narrower than the parent, and the first card
 * gets a 30 dp left margin, so it sits centred.
 */
package com.bradevik.elvalio.findmatemodule.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.Util;

public class CardAdapterHelper {

    /**
     * Values in dp, read on each apply or adjust call, so setter changes affect only later calls.
     */
    private int padding = 15;

    private int spacing = 15;//列表间的距离
    /**
     * Forces the top and bottom margins to 0. It calls setLayoutParams only when a margin differs,
     * so rebinding an unchanged item requests no new layout.
     */
    private void applyMargins(View itemView, int leftMargin, int rightMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        //一旦Margin 发生变化 更新之
        if (layoutParams.leftMargin != leftMargin ||
                layoutParams.topMargin != 0 ||
                layoutParams.rightMargin != rightMargin ||
                layoutParams.bottomMargin != 0) {
            layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * The horizontal padding goes inside the card. Only position 0 gets a left margin and only
     * position itemCount - 1 gets a right margin, so with a single item both are set and middle
     * items get 0 on both sides.
     */
    public void applyItemLayout(View itemView, int position, int itemCount) {
        int padding = Util.dp2px(itemView.getContext(), this.padding);

        itemView.setPadding(padding, 0 , padding, 0);

        int paddingStart = 0, paddingEnd = 0;
        if (position == 0) {
            paddingStart = padding + Util.dp2px(itemView.getContext(), spacing);
        }
        if (position == itemCount - 1) {
            paddingEnd = padding + Util.dp2px(itemView.getContext(), spacing);
        }
        applyMargins(itemView, paddingStart, paddingEnd);
    }

    /**
     * Item params must be RecyclerView.LayoutParams, and the parent must already have its measured
     * width, since that width is read here.
     */
    public void adjustItemWidth(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = parent.getWidth() - Util.dp2px(itemView.getContext(), (padding + spacing) * 2);
        itemView.setLayoutParams(layoutParams);
    }


    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }
}

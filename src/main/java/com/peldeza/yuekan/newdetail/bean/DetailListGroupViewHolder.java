/*
 * Holds the views of a group header row showing one landlord, and handles its call tap. addList
 * stores the position, shared list, callback and context, and must run before a tap. onClick then
 * reads that group's mobile number and hands it to the callback.
 */
package com.peldeza.yuekan.newdetail.bean;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.yuekan.newdetail.callback.DetailClickCallBack;

import java.util.List;

public class DetailListGroupViewHolder implements View.OnClickListener{

    /**
     * 清单组部分组件
     */
    public SimpleDraweeView landlordImage;//房东头像
    public TextView landlordName;//房东名字
    public TextView landlordLabel;//发布房源图标
    public RelativeLayout callLandlord;//拨打电话
    public LinearLayout contentLayout;
    public View itemView;
    public TextView landlordLianjiefu;

    /**
     * Index into itemsLists of the group this header shows, set on each addList.
     */
    private int position;
    private Context context;

    private List<DetailListAdapterGroupItem> itemsLists;
    private DetailClickCallBack clickCallBack;

    public void addList(int position,List<DetailListAdapterGroupItem> itemsLists, DetailClickCallBack clickCallBack, Context context) {
        this.position=position;
        this.itemsLists=itemsLists;
        this.clickCallBack=clickCallBack;
        this.context = context;
    }

    /**
     * 拨打电话事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the call-landlord view id acts; every other view id falls through to default
            // and does nothing.
            case R.id.detaillist_group_call_lanlord:
                String mobile = itemsLists.get(position).getMobile();
                clickCallBack.callPhone(mobile);
                break;
            default:
                break;
        }
    }
}

/*
 * Renders the coupon history list. Each row shows the amount, four description lines, a status
 * image and an optional memo, with no selection or click handling. Each row is filled from the
 * CouponsBean at its position, and its child views are reused through a ViewHolder kept in the
 * row's tag.
 */
package com.peldeza.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.minemodule.bean.CouponsBean;
import com.peldeza.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包记录
 */
public class CouHisAdapter extends BaseAdapter {

    private Context context;

    private List<CouponsBean> list;

    public CouHisAdapter(Context context, List<CouponsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps in a new list reference and rebinds. Passing null makes the list show no rows, because
     * getCount returns 0.
     */
    public void setList(ArrayList<CouponsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Child views are looked up only when a row is inflated. Recycled rows get them back from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cou_history_item, null);
            viewHolder = new ViewHolder();
            viewHolder.price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.desc1 = (TextView) convertView.findViewById(R.id.tv_desc1);
            viewHolder.desc2 = (TextView) convertView.findViewById(R.id.tv_desc2);
            viewHolder.desc3 = (TextView) convertView.findViewById(R.id.tv_desc3);
            viewHolder.statusImage = (ImageView) convertView.findViewById(R.id.iv_status);
            viewHolder.desc4 = (TextView) convertView.findViewById(R.id.tvDesc4);
            viewHolder.memo = (TextView)convertView.findViewById(R.id.tvLan_co_memo);
            viewHolder.memoLayout = (RelativeLayout)convertView.findViewById(R.id.rlLan_co_memo);

            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();

        CouponsBean item;
        if (list == null || list.size() <= 0)
            item = null;
        else item = list.get(position);

        viewHolder.price.setText(item.getAmount());
        viewHolder.desc1.setText(item.getDesc1());
        viewHolder.desc2.setText(item.getDesc2());
        viewHolder.desc3.setText(item.getDesc3());
        viewHolder.desc4.setText(item.getDesc4());
        String status = item.getStatus();
        // Status "3" and status "4" each select one of two images. Any other status, or an empty
        // one, sets no image, so the row keeps whatever image its recycled view or the layout
        // already had.
        if (Util.isNotEmpty(status)) {
            if (status.equals("3"))
                viewHolder.statusImage.setImageResource(R.drawable.cou_guoqi);
            else if (status.equals("4"))
                viewHolder.statusImage.setImageResource(R.drawable.cou_shiyong);
        }
      //定制显示红包备注
        if(Util.isNotEmpty(item.getLan_co_memo())){
        // The memo row is shown when the coupon has a memo and hidden otherwise.
        viewHolder.memoLayout.setVisibility(View.VISIBLE);
        viewHolder.memo.setText(item.getLan_co_memo());
        } else {
            viewHolder.memoLayout.setVisibility(View.GONE);
        }
        return convertView;
    }


    class ViewHolder {
        TextView price;
        TextView desc1;
        TextView desc2;
        TextView desc3;
        ImageView statusImage;
        TextView desc4;
        TextView memo;//专享备注
        RelativeLayout memoLayout;//专享备注布局
    }


}

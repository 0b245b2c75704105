/*
 * Lists the coupons a user can pick. Each row shows the amount, four description lines, an
 * optional memo row and a checkbox, and only one coupon can be checked at a time. The states map,
 * keyed by position text, carries the checked flags from one bind to the next. setDefault seeds
 * that map, and the checkbox handler rewrites it before rebinding all rows. Status "2" marks a
 * coupon that cannot be chosen: its box is forced unchecked, taps on it are ignored and the status
 * image is shown. A selection is reported to SelectCouponsListener as the coupon's amount and id.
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
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.mine.interfaces.SelectCouponsListener;
import com.peldeza.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.MyCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 可用红包
 */
public class CouAvaAdapter extends BaseAdapter {

    private Context context;

    private List<CouponsBean> list;

    private SelectCouponsListener listener;

    public CouAvaAdapter(Context context, List<CouponsBean> list, SelectCouponsListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public void setList(ArrayList<CouponsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Maps position text to a checked flag; a missing entry counts as unchecked. Because the keys
     * are positions, setDefault reorders the list before it sets any flag.
     */
    private HashMap<String, Boolean> states = new HashMap<String, Boolean>();
    public void setDefault(String couponid){
        if(list != null && list.size() > 0){
            //置顶
             int default_i = -1;
             // Finds the last index whose coupon id equals couponid. Every coupon id must be
             // non-null, because equals is called on it.
             for(int i=0;i<list.size();i++){
                 if(list.get(i).getCoupon_id().equals(couponid))
                     default_i = i ;
             }
            // Moves the match to the front, changing the caller's list in place. For example, ids
            // [a, b, c] with couponid c become [c, a, b].
            if(default_i != -1){
                CouponsBean coup = list.get(default_i);
                list.remove(default_i);
                list.add(0,coup);
            }


            // After the move the match sits at index 0, so this normally marks "0" as true.
            // Duplicate ids would mark each of their positions. Flags that were already set are
            // not cleared here.
            for(int i=0;i<list.size();i++){
               if( list.get(i).getCoupon_id().equals(couponid))
                   states.put(String.valueOf(i), true);
                }
            notifyDataSetChanged();
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cou_available_item, null);
            viewHolder = new ViewHolder();
            viewHolder.price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.desc1 = (TextView) convertView.findViewById(R.id.tv_desc1);
            viewHolder.desc2 = (TextView) convertView.findViewById(R.id.tv_desc2);
            viewHolder.desc3 = (TextView) convertView.findViewById(R.id.tv_desc3);
            viewHolder.statusImage = (ImageView) convertView.findViewById(R.id.iv_status);
            viewHolder.checkBox = (MyCheckBox) convertView.findViewById(R.id.myCheckBox);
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
        final String status = item.getStatus();

        /**
         * 合同页面用coupons类型list情况下要去掉选择按钮
         */
        if(Util.isNotEmpty(Constant.CURRENT_CITY_ID)){
            // When the shared Constant.CURRENT_CITY_ID is "select", selection mode is on. Any
            // other non-empty value hides the box. An empty value leaves the box's visibility as
            // the recycled row had it.
            if(Constant.CURRENT_CITY_ID.equals("select")){
                if("2".equals(status)){
                    viewHolder.checkBox.setVisibility(View.GONE);
                }else{
                    viewHolder.checkBox.setVisibility(View.VISIBLE);
                }
            }else{
                viewHolder.checkBox.setVisibility(View.GONE);
            }
        }

        //定制显示红包备注
        if(Util.isNotEmpty(item.getLan_co_memo())){
            viewHolder.memoLayout.setVisibility(View.VISIBLE);
            viewHolder.memo.setText(item.getLan_co_memo());
        }else{
            viewHolder.memoLayout.setVisibility(View.GONE);
        }

        final ViewHolder viewHolder1 = viewHolder;
        final CouponsBean item1 = item;
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A frozen coupon (status "2") ignores taps. Otherwise every flag is cleared, this
                // row takes the box's state after the tap, and the whole list rebinds so the other
                // boxes clear at once.
                if(!("2".equals(status))){
                    Iterator<String> str = states.keySet().iterator();
                    while (str.hasNext()) {
                        String key = str.next();
                        states.put(key, false);
                    }
                    states.put(String.valueOf(position), viewHolder1.checkBox.isChecked());
                    notifyDataSetChanged();
                    // The listener gets the amount and id even when the tap unchecked the box.
                    listener.select(item1.getAmount(),item1.getCoupon_id());
                }
            }
        });

        boolean res;
        // A missing flag, a false flag or status "2" gives an unchecked box and is written back as
        // false; a true flag is kept. For example, after setDefault marks "0", the first row binds
        // checked unless its status is "2".
        if (states.get(String.valueOf(position)) == null || !states.get(String.valueOf(position)) || "2".equals(status)) {
            res = false;
            states.put(String.valueOf(position), false);
        } else {
            res = true;
        }

        viewHolder.checkBox.setChecked(res);

        // The status image is shown only for status "2".
        if("2".equals(status)){
            viewHolder.statusImage.setVisibility(View.VISIBLE);
            viewHolder.statusImage.setImageResource(R.drawable.cou_dongjie);
        }else{
            viewHolder.statusImage.setVisibility(View.GONE);
        }
        return convertView;
    }


    class ViewHolder {
        TextView price;
        TextView desc1;
        TextView desc2;
        TextView desc3;
        TextView desc4;
        MyCheckBox checkBox;
        ImageView statusImage;
        TextView memo;//专享备注
        RelativeLayout memoLayout;
    }

}

/*
 * Fills a ListView with check-out progress rows, one per ProcessListBean. Each row shows the
 * entry's date and time, its description and at most one action button. The button's text, style
 * and click come from the first element of the bean's JSON button list. A tap reports the button
 * type, "account" or "cancel", to the CancelCheckOutListener given at construction, so the hosting
 * screen decides what each action does.
 */
package com.peldeza.paylease.checkout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.ButtonListBean;
import com.peldeza.elvalio.bean.ProcessListBean;
import com.peldeza.paylease.checkout.listener.CancelCheckOutListener;

import java.util.List;

public class ProcessAdapter extends BaseAdapter {
    private Context context;
    private List<ProcessListBean> data;
    private LayoutInflater layoutInflater;
    private CancelCheckOutListener mListener;

    public ProcessAdapter(Context context, List<ProcessListBean> data, CancelCheckOutListener listener) {
        this.context = context;
        this.data = data;
        this.mListener = listener;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ProcessListBean bean = null;
        // A fresh row is inflated on every call and the view passed in is not reused, so each
        // row's widgets and click listener are set up from scratch.
        view = layoutInflater.inflate(R.layout.check_out_process_item, null);
        TextView tvDate = (TextView) view.findViewById(R.id.tvDate);
        TextView tvTime = (TextView) view.findViewById(R.id.tvTime);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        TextView tvButton = (TextView) view.findViewById(R.id.tvButton);
        if (data != null && data.size() > 0) {
            bean = data.get(i);
        }
        String date = bean.getDate();
        // The date string must contain a space. The part before the first space goes to tvDate and
        // everything after it goes to tvTime. Without a space, indexOf returns -1 and the
        // substring on the next line throws.
        String time = date.substring(date.indexOf(" ") + 1, date.length());
        tvDate.setText(date.substring(0, date.indexOf(" ")));
        tvTime.setText(time);
        tvContent.setText(bean.getDesc());
        // The button list arrives as a JSON array string and is parsed here. Only its first
        // element is ever used below, and the click listener captures the list.
        final List<ButtonListBean> buttons = JSON.parseArray(bean.getButton_list(), ButtonListBean.class);
        if (buttons != null && buttons.size() > 0) {
            tvButton.setText(buttons.get(0).getName());
            // A type other than "account" or "cancel" keeps the layout's default button style, and
            // tapping it reports nothing to the listener.
            if (buttons.get(0).getType().equals("account")) {
                tvButton.setBackgroundResource(R.drawable.check_out_process_item_bg_red);
                tvButton.setTextColor(context.getResources().getColor(R.color.theme_color));
            } else if (buttons.get(0).getType().equals("cancel")) {
                tvButton.setBackgroundResource(R.drawable.check_out_process_blue_normal);
                tvButton.setTextColor(context.getResources().getColor(R.color.check_blue));
            }
            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (buttons.get(0).getType().equals("account")) {
                        // 确认账户信息
                        mListener.clickType("account");
                    } else if (buttons.get(0).getType().equals("cancel")) {
                        // 取消申请
                        mListener.clickType("cancel");
                    }

                }
            });
        }

        return view;
    }

}

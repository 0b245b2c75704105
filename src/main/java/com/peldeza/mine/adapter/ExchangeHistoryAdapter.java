/*
 * Shows the user's exchange records, one row per ExchangeHistory. Each row has an icon loaded from
 * the record's image URL, plus a title, description, amount and status. The constructor's list is
 * read directly, and a null list shows no rows.
 */
package com.peldeza.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.bradevik.elvalio.minemodule.bean.ExchangeHistory;
import com.peldeza.util.Util;

import java.util.List;

/**
 * 兑换记录适配器
 */
public class ExchangeHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<ExchangeHistory> data;

    public ExchangeHistoryAdapter(List<ExchangeHistory> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return null != data ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are inflated without a parent. Their child views are cached in the tag for use when
        // a row is recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.exchange_history_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (SimpleDraweeView) convertView.findViewById(R.id.exchange_history_icon);
            viewHolder.title = (TextView) convertView.findViewById(R.id.exchange_history_title);
            viewHolder.desc = (TextView) convertView.findViewById(R.id.exchange_history_desc);
            viewHolder.amount = (TextView) convertView.findViewById(R.id.exchange_history_amount);
            viewHolder.status = (TextView) convertView.findViewById(R.id.exchange_history_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ExchangeHistory exchangeHistory = data.get(position);
        if (null == exchangeHistory) {
            return null;
        }
        // Appending "" turns each value into text, so a null URL, title, status or amount becomes
        // the word "null". The icon then parses that text as a URI.
        viewHolder.icon.setImageURI(Uri.parse(exchangeHistory.getImg_url()+""));
        viewHolder.title.setText(exchangeHistory.getTitle()+"");
        // Only the description is checked before it is set. An empty or missing description clears
        // the text left by a recycled row instead of showing "null".
        if(Util.isNotEmpty(exchangeHistory.getDesc())){
        viewHolder.desc.setText(exchangeHistory.getDesc() + "");}
        else {
            viewHolder.desc.setText("");
        }
        viewHolder.status.setText(exchangeHistory.getStatus() + "");
        viewHolder.amount.setText(exchangeHistory.getAmount() + "");
        return convertView;
    }


    class ViewHolder {

        SimpleDraweeView icon;
        TextView title;
        TextView amount;
        TextView status;
        TextView desc;
    }
}

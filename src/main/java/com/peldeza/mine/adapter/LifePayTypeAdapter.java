/*
 * Lists the pay types by name, one row each, and marks a row selected when its is_checked flag is
 * set. Whichever code flips the flags and refreshes the adapter decides the highlight. A null list
 * shows no rows.
 */
package com.peldeza.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.LifePayType;

import java.util.List;

/**
 * 生活缴费的类别（电表、其它费用），选中的一项高亮。
 */
public class LifePayTypeAdapter extends BaseAdapter {

    private final Context context;
    private final List<LifePayType> types;

    public LifePayTypeAdapter(Context context, List<LifePayType> types) {
        this.context = context;
        this.types = types;
    }

    @Override
    public int getCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_life_pay_type, parent, false);
        }
        LifePayType type = types.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.life_pay_type_name);
        name.setText(type.getFee_name());
        // Set on every bind, including false, so a recycled row never keeps another type's
        // highlight.
        name.setSelected(type.is_checked());
        return convertView;
    }
}

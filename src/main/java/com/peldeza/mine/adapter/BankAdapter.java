/*
 * Binds a list of bank accounts to rows that show the bank name, description, logo and a checkbox,
 * and keeps at most one row checked. Selection is stored in the states map, keyed by the row
 * position as a string. getView reads and rewrites that map on every bind, so a checked row stays
 * checked when its view is recycled. A checkbox tap clears every recorded entry, records the
 * tapped row and reports its account id to the BankCheckListener. A tap anywhere else on the row
 * opens DeleteBankActivity for that account.
 */
package com.peldeza.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.BankBean;
import com.peldeza.fastpay.ui.DeleteBankActivity;
import com.peldeza.mine.interfaces.BankCheckListener;
import com.peldeza.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.MyCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class BankAdapter extends BaseAdapter {

    private Context context;

    private List<BankBean> list;

    private BankCheckListener listener;

    /**
     * Maps position text ("0", "1", ...) to whether that row is checked. Entries appear as rows
     * are bound, and a missing entry counts as unchecked. setList does not reset it, so after a
     * list swap a checked flag stays with the position rather than with the account.
     */
    HashMap<String, Boolean> states = new HashMap<String, Boolean>();

    public BankAdapter(Context context, List<BankBean> list, BankCheckListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list as the backing list and asks the list view to rebind every row.
     */
    public void setList(ArrayList<BankBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list.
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
        // Child views are looked up once per inflated row and kept in the tag. Recycled rows get
        // them back from the tag without searching again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pay_type_item, null);
            viewHolder.bankName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.bankDesc = (TextView) convertView.findViewById(R.id.tv_dec);
            viewHolder.bankImage = (SimpleDraweeView) convertView.findViewById(R.id.iv_bank);
            viewHolder.checkBox = (MyCheckBox) convertView.findViewById(R.id.mrb_bank);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();
        BankBean item;
        if (list == null || list.size() <= 0)
            item = null;
        else item = list.get(position);

        viewHolder.bankName.setText(item.getBank_name());
        viewHolder.bankDesc.setText(item.getDesc());
        String imgUrl = item.getBank_image();
        if (Util.isNotEmpty(imgUrl))
            viewHolder.bankImage.setImageURI(Uri.parse(imgUrl));
        else viewHolder.bankImage.setImageURI((Uri) null);

        final String acountId = item.getUser_account_id();

        final ViewHolder viewHolder1 = viewHolder;
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets every known row to false before recording this one, so at most one entry is
                // true. No rebind is requested here, so other rows' boxes only show the change
                // when they are next bound.
                Iterator<String> str = states.keySet().iterator();
                while (str.hasNext()) {
                    String key = str.next();
                    states.put(key, false);
                }
                // Stores the box's state after the tap. Tapping a checked box records false and
                // still reports the account id.
                states.put(String.valueOf(position), viewHolder1.checkBox.isChecked());
                listener.Check(acountId);
            }
        });

        String is_default = item.getIs_default();
        // A row with is_default "0" is marked checked and reported to the listener on its first
        // bind, while no row is checked yet.
        if (Util.isNotEmpty(is_default) && is_default.equals("0")
                && states.get(String.valueOf(position)) == null && !states.containsValue(true)) {
            listener.Check(acountId);
            states.put(String.valueOf(position), true);
        }

        boolean res;
        // A missing or false entry is written back as false and a true entry is kept; the result
        // drives the checkbox. This runs on every bind so a recycled row never shows the previous
        // row's check.
        if (states.get(String.valueOf(position)) == null || !states.get(String.valueOf(position))) {
            res = false;
            states.put(String.valueOf(position), false);
        } else {
            res = true;
            states.put(String.valueOf(position), true);
        }

        viewHolder.checkBox.setChecked(res);

        final BankBean bankBean = item;
        // Passes the whole bean and its fields as separate extras. The context must be an Activity
        // for the cast, and the result returns to that Activity with request code 49.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DeleteBankActivity.class);
                intent.putExtra("bankinfo", bankBean);
                intent.putExtra("image_url", bankBean.getBank_image());
                intent.putExtra("bank_name",bankBean.getBank_name());
                intent.putExtra("bank_desc",bankBean.getDesc());
                intent.putExtra("user_account_id",bankBean.getUser_account_id());
                ((Activity)context).startActivityForResult(intent,49);
            }
        });

        return convertView;
    }


    class ViewHolder {
        TextView bankName;
        TextView bankDesc;
        SimpleDraweeView bankImage;
        MyCheckBox checkBox;
    }
}

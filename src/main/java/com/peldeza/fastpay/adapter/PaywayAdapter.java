/*
 * Lists payment channels, each row built from a PayWayItem with an icon, name, memo and check
 * mark. The row whose is_default is "1" can also show a default-bank section, with visibility set
 * by the channel id. That section shows the current defaultBank or a prompt to add a card. Taps go
 * to the PaywayCheckListener: the bank section calls updateBankInfo, and an unchecked row calls
 * checkChange with its position. setDefaultBank swaps the bank and redraws the rows.
 */
package com.peldeza.fastpay.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.BankBean;
import com.bradevik.elvalio.coremodule.common.bean.PayWayItem;
import com.peldeza.fastpay.interfaces.PaywayCheckListener;
import com.peldeza.util.Util;

import java.util.List;

public class PaywayAdapter extends BaseAdapter {
    private Context context;
    private List<PayWayItem> data;
    private PaywayCheckListener listener;
    /**
     * May be null; getView then shows the add-card prompt.
     */
    private BankBean defaultBank;

    public PaywayAdapter(Context context, List<PayWayItem> data, PaywayCheckListener listener, BankBean defaultBank) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        this.defaultBank = defaultBank;
    }

    public void setDefaultBank(BankBean defaultBank) {
        this.defaultBank = defaultBank;
        // notifyDataSetChanged makes the list call getView again for its rows, and each call
        // rereads this field.
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row and ignores convertView, so nothing carries over between
        // rows; views not set below keep the layout's defaults.
        View item = LayoutInflater.from(context).inflate(R.layout.payway_list_item, parent, false);
        ImageView logo = (ImageView) item.findViewById(R.id.pay_way_list_icon);
        TextView name = (TextView) item.findViewById(R.id.pay_way_list_name);
        final ImageView check = (ImageView) item.findViewById(R.id.pay_way_list_check);
        TextView memo = (TextView) item.findViewById(R.id.pay_method_memo);
        LinearLayout deal = (LinearLayout) item.findViewById(R.id.pay_method_deal);
        LinearLayout defaultBankLL = (LinearLayout) item.findViewById(R.id.default_bank_ll);
        TextView defaultBankTV = (TextView) item.findViewById(R.id.default_bank);
        TextView defaultBankDes = (TextView) item.findViewById(R.id.default_bank_des);
        final View line = item.findViewById(R.id.pay_method_line);

        final PayWayItem payWayItem = data.get(position);
        logo.setImageURI(Uri.parse(payWayItem.getIcon()));
        name.setText(payWayItem.getChannel_name());
        // isCheck picks the mark first; for a default item, the mark is then forced to checked
        // below, whatever isCheck says.
        if (payWayItem.isCheck()) {
            check.setImageResource(R.drawable.choice_checked_red);
        } else {
            check.setImageResource(R.drawable.choice_unchecked);
        }

        // Concatenating with "" turns a null memo into the text "null" instead of throwing.
        memo.setText("" + payWayItem.getMemo());
            // Only the default row changes section visibility. Id "7" shows memo, deal, line and
            // the bank section; ids "3" and "4" hide memo and deal but show line and the bank
            // section; any other id hides all four. Non-default rows keep the layout's visibility.
            if ("1".equals(payWayItem.getIs_default())) {
                check.setImageResource(R.drawable.choice_checked_red);
                if("7".equals(payWayItem.getId())){
                    memo.setVisibility(View.VISIBLE);
                    deal.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    defaultBankLL.setVisibility(View.VISIBLE);
                }else if("3".equals(payWayItem.getId())||"4".equals(payWayItem.getId())){
                    memo.setVisibility(View.GONE);
                    deal.setVisibility(View.GONE);
                    line.setVisibility(View.VISIBLE);
                    defaultBankLL.setVisibility(View.VISIBLE);

                }else{
                    memo.setVisibility(View.GONE);
                    deal.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    defaultBankLL.setVisibility(View.GONE);
                }


            }
        // A bank counts as set only when the object exists and Util.isNotEmpty accepts its user
        // account id. Otherwise the prompt text is shown and the description keeps its inflated
        // value.
        if (defaultBank != null&& Util.isNotEmpty(defaultBank.getUser_account_id())) {
            defaultBankTV.setText("" + defaultBank.getBank_name());
            defaultBankDes.setText("" + defaultBank.getDesc());

        } else {
            defaultBankTV.setText("请添加银行卡");

        }

        defaultBankLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.updateBankInfo();
            }
        });
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only isCheck is tested, so tapping a row that is already checked sends nothing
                // to the listener.
                if (!payWayItem.isCheck()) {
                    listener.checkChange(position);
                }
            }
        });
        return item;
    }
}

/*
 * Binds a list of payment-method rows, each with an icon, name, memo, a checked or unchecked mark
 * and an optional default-bank panel, and reports taps to an OnPaywayCheckListener. The caller
 * owns the selection: getView draws a row as chosen only when its is_default is "1", and a tap
 * only notifies the listener. The list changes on screen only after the caller replaces the items
 * through setPayWayItems or the bank through setBankBean. Each bind reuses the ViewHolder cached
 * in the row's tag, and the single bankBean fills the bank panel of whichever row shows it.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;
import com.bradevik.elvalio.coremodule.common.bean.PayWayItem;
import com.bradevik.elvalio.coremodule.common.listener.OnPaywayCheckListener;

import java.util.List;

public class PaywayAdapter extends BaseAdapter {

    public Context context;
    public List<PayWayItem> payWayItems;
    public OnPaywayCheckListener checkListener;
    /**
     * Shared by all rows; when it is null or has an empty user_account_id, the bank panel shows an
     * add-card prompt instead of bank details.
     */
    public BankBean bankBean;

    public PaywayAdapter(Context context, List<PayWayItem> payWayItems, OnPaywayCheckListener checkListener, BankBean bankBean) {
        this.context = context;
        this.payWayItems = payWayItems;
        this.checkListener = checkListener;
        this.bankBean = bankBean;
    }

    /**
     * Rebinds every visible row, since any of them may be the one showing the bank panel.
     */
    public void setBankBean(BankBean bankBean) {
        this.bankBean = bankBean;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list reference and rebinds; getCount treats a null or empty list as zero
     * rows.
     */
    public void setPayWayItems(List<PayWayItem> payWayItems){
        this.payWayItems = payWayItems;
        notifyDataSetChanged();
    }

    /**
     * When convertView is given, its ViewHolder is reused, so each field below is set on both
     * branches of each condition. Leaving one unset would let a recycled row keep the previous
     * item's visibility or text.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.payway_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final PayWayItem payWayItem = payWayItems.get(position);

        // The icon's tag holds the URL it last loaded, so a recycled row showing the same icon is
        // not reloaded. An empty icon URL clears the image and tag.
        String oldIconUrl = (String) viewHolder.icon.getTag();
        if(Util.isNotEmpty(payWayItem.getIcon())){
            if(!payWayItem.getIcon().equals(oldIconUrl)){
                viewHolder.icon.setImageURI(Uri.parse(payWayItem.getIcon()));
                viewHolder.icon.setTag(payWayItem.getIcon());
            }
        } else {
            viewHolder.icon.setImageDrawable(null);
            viewHolder.icon.setTag(null);
        }
        viewHolder.name.setText(payWayItem.getChannel_name());
        // String.format with %s renders a null memo as the text "null" rather than leaving the
        // view empty.
        viewHolder.memo.setText(String.format("%s", payWayItem.getMemo()));
        viewHolder.unionpayIcon.setVisibility("20".equals(payWayItem.getId()) ? View.VISIBLE : View.GONE);
        //1表示是推荐支付方式
        viewHolder.recommendImage.setVisibility("1".equals(payWayItem.getRecommend()) ? View.VISIBLE : View.GONE);

        // Only the default item gets the extra panels, chosen by id. "7" shows the memo, deal
        // layout, divider and bank panel. "3" or "4" show the divider and bank panel but hide the
        // memo and deal layout. Any other default id hides all four, as does every non-default
        // row.
        if ("1".equals(payWayItem.getIs_default())) {
            viewHolder.checkIcon.setImageResource(R.mipmap.choice_checked_red);
            if ("7".equals(payWayItem.getId())) {
                viewHolder.memo.setVisibility(View.VISIBLE);
                viewHolder.dealLayout.setVisibility(View.VISIBLE);
                viewHolder.line.setVisibility(View.VISIBLE);
                viewHolder.defaultBankLayout.setVisibility(View.VISIBLE);
            } else if ("3".equals(payWayItem.getId()) ||"4".equals(payWayItem.getId())) {
                viewHolder.memo.setVisibility(View.GONE);
                viewHolder.dealLayout.setVisibility(View.GONE);
                viewHolder.line.setVisibility(View.VISIBLE);
                viewHolder.defaultBankLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.memo.setVisibility(View.GONE);
                viewHolder.dealLayout.setVisibility(View.GONE);
                viewHolder.line.setVisibility(View.GONE);
                viewHolder.defaultBankLayout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.checkIcon.setImageResource(R.mipmap.choice_unchecked);
            viewHolder.memo.setVisibility(View.GONE);
            viewHolder.dealLayout.setVisibility(View.GONE);
            viewHolder.line.setVisibility(View.GONE);
            viewHolder.defaultBankLayout.setVisibility(View.GONE);
        }
        // Runs for every row, including rows whose bank panel is hidden, so the text is already in
        // place when a row becomes the default.
        if (null != bankBean && Util.isNotEmpty(bankBean.getUser_account_id())) {
            viewHolder.defaultBank.setText(String.format("%s", bankBean.getBank_name()));
            viewHolder.defaultBankDesc.setText(String.format("%s", bankBean.getDesc()));
        } else {
            // Prompt meaning "please add a bank card"; the description is cleared so a recycled
            // row shows no stale bank text.
            viewHolder.defaultBank.setText("请添加银行卡");
            viewHolder.defaultBankDesc.setText("");
        }
        // A tap on the bank panel calls onPaywayCheckCancelled rather than any add-bank callback;
        // the listener decides what follows.
        viewHolder.defaultBankLayout.setOnClickListener(view -> onAddBankClick(view));
        // Reattached on each bind because the lambda captures this bind's item and position; a
        // recycled view would otherwise report the item it showed before.
        convertView.setOnClickListener(v -> onPayWayItemClick(payWayItem, position, v));
        return convertView;
    }

    /**
     * Calls onPaywayChecked only when the item's isCheck flag is false, so tapping an already
     * checked item sends nothing. isCheck is a separate field from the is_default value that
     * getView uses to draw the mark. The click is passed to SensorsDataAutoTrackHelper in both
     * cases.
     */
    @SensorsDataInstrumented
    private void onPayWayItemClick(PayWayItem payWayItem, int position, View v) {
        if (!payWayItem.isCheck()) {
            checkListener.onPaywayChecked(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reports a cancel to the listener whichever row the panel belongs to, then passes the click
     * to the tracking helper.
     */
    @SensorsDataInstrumented
    private void onAddBankClick(View view) {
        checkListener.onPaywayCheckCancelled();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Zero for a null or empty list, so no row is requested in that case.
     */
    @Override
    public int getCount() {
        return Util.isNotEmptyList(payWayItems)?payWayItems.size():0;
    }

    @Override
    public Object getItem(int position) {
        return payWayItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id refers to a different item once setPayWayItems
        // changes the order.
        return position;
    }

    /**
     * Holds the row's child views, looked up once at inflation and stored in the row's tag, so
     * later binds skip findViewById.
     */
    public static class ViewHolder {
        public ImageView icon;
        public TextView name;
        public ImageView recommendImage;
        public ImageView unionpayIcon;
        public ImageView checkIcon;
        public TextView memo;
        public LinearLayout dealLayout;
        public TextView defaultBank;
        public TextView defaultBankDesc;
        public LinearLayout defaultBankLayout;
        public View line;

        public ViewHolder(View convertView) {
            icon = convertView.findViewById(R.id.pay_way_list_icon);
            name = convertView.findViewById(R.id.pay_way_list_name);
            recommendImage = convertView.findViewById(R.id.iv_recommend_pay_method);
            unionpayIcon = convertView.findViewById(R.id.iv_unionpay_icon);
            checkIcon = convertView.findViewById(R.id.pay_way_list_check);
            memo = convertView.findViewById(R.id.pay_method_memo);
            dealLayout = convertView.findViewById(R.id.pay_method_deal);
            defaultBankLayout = convertView.findViewById(R.id.default_bank_ll);
            defaultBank = convertView.findViewById(R.id.default_bank);
            defaultBankDesc = convertView.findViewById(R.id.default_bank_des);
            line = convertView.findViewById(R.id.pay_method_line);
        }

    }
}

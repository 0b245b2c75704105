/*
 * Shows the user's bank cards in a list with a single-choice checkbox on each row, and reports the
 * chosen card's user_account_id to a BankCheckListener. getView fills each row from bankList and
 * keeps each row's checked state in checkedStates, keyed by position. A tap on the checkbox runs
 * onCheckChanged, and a tap elsewhere on the row runs openDeleteBank, which starts
 * DeleteBankActivity for a result. Because openDeleteBank casts context to Activity, the adapter
 * needs an Activity as its context.
 */
package com.bradevik.elvalio.minemodule.paymanage.adapter;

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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.MyCheckBox;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.paymanage.interfaces.BankCheckListener;
import com.bradevik.elvalio.minemodule.paymanage.ui.DeleteBankActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankAdapter extends BaseAdapter {

    public Context context;

    public List<BankBean> bankList;

    public BankCheckListener checkListener;

    /** Checked state per item position, keyed by the position as a string. */
    public HashMap<String, Boolean> checkedStates = new HashMap<>();

    /**
     * Caches a row's child views and is stored as the row's tag, so a recycled row skips the
     * findViewById lookups.
     */
    public static class ViewHolder {

        public TextView tvName;

        public TextView tvDesc;

        public MyCheckBox cbBank;

        public SimpleDraweeView ivBank;

        public TextView tvCardType;
    }

    public BankAdapter(Context context, List<BankBean> list, BankCheckListener bankCheckListener) {
        this.context = context;
        this.bankList = list;
        this.checkListener = bankCheckListener;
    }

    /**
     * Resets every stored state to FALSE and then stores this box's current state, so at most one
     * entry is TRUE. For example, with {"0":TRUE, "2":FALSE}, tapping row 2 gives {"0":FALSE,
     * "2":true}. The listener gets the account id even when the tap unchecked the box. Rows
     * already on screen show the new states only when getView binds them again.
     */
    @SensorsDataInstrumented
    private void onCheckChanged(int position, ViewHolder viewHolder, String userAccountId, View view) {
        for (String key : this.checkedStates.keySet()) {
            this.checkedStates.put(key, Boolean.FALSE);
        }
        this.checkedStates.put(String.valueOf(position), Boolean.valueOf(viewHolder.cbBank.isChecked()));
        this.checkListener.onBankChecked(userAccountId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openDeleteBank(BankBean bankBean, View view) {
        // The cast below throws unless the adapter was built with an Activity, and the result
        // comes back to that activity with request code 104.
        Intent intent = new Intent(this.context, DeleteBankActivity.class);
        // Sends the whole bean under "bankinfo" and its key fields as separate extras.
        intent.putExtra("bankinfo", bankBean);
        intent.putExtra("image_url", bankBean.getBank_image());
        intent.putExtra("bank_name", bankBean.getAccount_name());
        intent.putExtra("card_type", bankBean.getCard_type());
        intent.putExtra("bank_desc", bankBean.getDesc());
        intent.putExtra("user_account_id", bankBean.getUser_account_id());
        ((Activity) this.context).startActivityForResult(intent, 104);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Stores the given list as is and redraws, but checkedStates is kept, so each position keeps
     * its old checked state for whichever card now sits there.
     */
    public void setBankList(ArrayList<BankBean> arrayList) {
        this.bankList = arrayList;
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // A list that CoreModuleUtil.isListNotEmpty rejects counts as zero rows, so getView is not
        // asked for any row.
        return CoreModuleUtil.isListNotEmpty(this.bankList) ? this.bankList.size() : 0;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        // Not guarded, so position must be below getCount().
        return this.bankList.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflates a row and builds its holder only when there is no recycled view to reuse.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.pay_type_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.tvName = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.tvCardType = (TextView) view.findViewById(R.id.card_type_tv);
            viewHolder.tvDesc = (TextView) view.findViewById(R.id.tv_dec);
            viewHolder.ivBank = (SimpleDraweeView) view.findViewById(R.id.iv_bank);
            viewHolder.cbBank = (MyCheckBox) view.findViewById(R.id.mrb_bank);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (CoreModuleUtil.isListNotEmpty(this.bankList)) {
            final BankBean bankBean = this.bankList.get(position);
            String account_name = bankBean.getAccount_name();
            viewHolder.tvName.setText(Util.isNotEmpty(account_name) ? bankBean.getAccount_name() : "");
            String desc = bankBean.getDesc();
            // Shows the last four characters of desc. For example, "6222 0000 1234" (14
            // characters) gives substring(10) = "1234". desc must be non-null and at least four
            // characters long, or this call throws.
            viewHolder.tvDesc.setText(bankBean.getDesc().substring(desc.length() - 4));
            // With an empty card type the text is cleared.
            if (Util.isNotEmpty(this.bankList.get(position).getCard_type())) {
                viewHolder.tvCardType.setText(this.bankList.get(position).getCard_type());
            } else {
                viewHolder.tvCardType.setText("");
            }
            String bank_image = bankBean.getBank_image();
            // The image view's tag holds the URL last loaded into it. A recycled row reloads only
            // when the URL differs, and an empty URL clears both the image and the tag.
            String loadedUrl = (String) viewHolder.ivBank.getTag();
            if (Util.isNotEmpty(bank_image) && !bank_image.equals(loadedUrl)) {
                viewHolder.ivBank.setImageURI(Uri.parse(bank_image));
                viewHolder.ivBank.setTag(bank_image);
            } else if (!Util.isNotEmpty(bank_image)) {
                viewHolder.ivBank.setImageURI((Uri) null);
                viewHolder.ivBank.setTag(null);
            }
            final String user_account_id = bankBean.getUser_account_id();
            // Labels the checkbox for the analytics SDK with a fixed element-content property.
            SensorsAnalysisUtil.setViewProperty(this.context, viewHolder.cbBank, "$element_content", "银行卡勾选");
            final ViewHolder holder = viewHolder;
            // The listener is set again on every bind, so a recycled row reports its current
            // position and account.
            viewHolder.cbBank.setOnClickListener(v -> onCheckChanged(position, holder, user_account_id, v));
            String is_default = bankBean.getIs_default();
            // A row whose is_default is "0" is checked and reported to the listener on its first
            // bind, while no row is checked yet.
            if (Util.isNotEmpty(is_default) && "0".equals(is_default)
                    && this.checkedStates.get(String.valueOf(position)) == null
                    && !this.checkedStates.containsValue(Boolean.TRUE)) {
                // The first default row bound while no state is TRUE becomes the selection. For
                // example, with rows 0 to 2 and row 1 marked "0", binding row 0 stores FALSE, and
                // then row 1 reports its id and stores TRUE. If the user checked another row
                // first, row 1 is not preselected.
                this.checkListener.onBankChecked(user_account_id);
                this.checkedStates.put(String.valueOf(position), Boolean.TRUE);
            }
            // Normalises the state: a missing or FALSE entry is stored as FALSE and unchecks the
            // box, and TRUE checks it. After this every bound position has a key, and
            // onCheckChanged resets those keys.
            if (this.checkedStates.get(String.valueOf(position)) == null || !this.checkedStates.get(String.valueOf(position)).booleanValue()) {
                this.checkedStates.put(String.valueOf(position), Boolean.FALSE);
                viewHolder.cbBank.setChecked(false);
            } else {
                this.checkedStates.put(String.valueOf(position), Boolean.TRUE);
                viewHolder.cbBank.setChecked(true);
            }
            // A tap on the row itself, outside the checkbox, opens the delete screen for this
            // card.
            view.setOnClickListener(v -> openDeleteBank(bankBean, v));
        }
        return view;
    }
}

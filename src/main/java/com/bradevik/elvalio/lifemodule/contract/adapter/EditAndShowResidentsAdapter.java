/*
 * Edits or shows roommates, one row of name, mobile and ID fields per Roommate. The editable flag,
 * fixed at construction, decides the hints, whether the fields accept input and whether the delete
 * action shows. Each bind first detaches the watchers an earlier bind left on the fields, then
 * fills the fields, then attaches new watchers that write every edit straight back into the bound
 * Roommate. clearWatcher and watch use the same view tag to find the old watcher.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.Roommate;

import java.util.List;

public class EditAndShowResidentsAdapter extends BaseQuickAdapter<Roommate, BaseViewHolder> {
    public boolean editable;

    public EditAndShowResidentsAdapter(@Nullable List<Roommate> data, boolean isEdit) {
        super(R.layout.item_residents, data);
        this.editable = isEdit;
    }

    @Override
    public void convert(BaseViewHolder helper, Roommate item) {
        if (item != null) {
            EditText etName = (EditText) helper.getView(R.id.et_name);
            EditText etMobile = (EditText) helper.getView(R.id.et_mobile);
            EditText etIdCard = (EditText) helper.getView(R.id.et_idcard);
            TextView tvDelete = (TextView) helper.getView(R.id.tv_delete_info);
            etName.setHint(editable ? "请输入同住人姓名" : "");
            etMobile.setHint(editable ? "请输入同住人手机号" : "");
            etIdCard.setHint(editable ? "请输入同住人证件号" : "");
            etName.setEnabled(editable);
            etMobile.setEnabled(editable);
            etIdCard.setEnabled(editable);
            // Old watchers must go before setText: otherwise filling in this item's values would
            // fire the watchers of the item the recycled row showed before and overwrite that
            // item's fields.
            clearWatcher(etName);
            clearWatcher(etMobile);
            clearWatcher(etIdCard);
            // Null or empty values show as blank text.
            etName.setText(Util.isNotEmpty(item.getName()) ? item.getName() : "");
            etMobile.setText(Util.isNotEmpty(item.getMobile()) ? item.getMobile() : "");
            etIdCard.setText(Util.isNotEmpty(item.getIdcard()) ? item.getIdcard() : "");
            tvDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
            // The listener asks the holder for its position at click time, so it still finds the
            // right row after earlier rows have been removed.
            tvDelete.setOnClickListener(v -> onDeleteClick(helper, v));
            watch(etName, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Copies the whole text on each change, so the data list always holds the
                    // current field contents without a separate save step.
                    item.setName(s.toString());
                }
            });
            watch(etMobile, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setMobile(s.toString());
                }
            });
            watch(etIdCard, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setIdcard(s.toString());
                }
            });
        }
    }

    @SensorsDataInstrumented
    private void onDeleteClick(BaseViewHolder helper, View v) {
        // The position is read before notifyItemRemoved, so the removal and the notification use
        // the same index.
        getData().remove(helper.getAdapterPosition());
        notifyItemRemoved(helper.getAdapterPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void clearWatcher(EditText et) {
        // R.id.et_name serves only as the tag key; tags belong to each view, so each of the three
        // fields keeps its own watcher under it.
        Object old = et.getTag(R.id.et_name);
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
    }

    private static void watch(EditText et, TextWatcher w) {
        et.addTextChangedListener(w);
        // Records the watcher so that the next bind of this view can remove it.
        et.setTag(R.id.et_name, w);
    }

}

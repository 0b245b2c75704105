/*
 * Shows one checkbox per facility and records ticks in a parallel selections list indexed by
 * adapter position. Each row restores its tick from that list when bound, and its listener writes
 * back a nonzero code when ticked or 0 when unticked. getSelections returns that same list, so the
 * caller reads the ticks through the list it passed in. The selections list must hold at least as
 * many entries as the data list, since convert reads and writes it by position.
 */
package com.bradevik.elvalio.housemodule.publishhouse.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.housemodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 存放设施列表的adapter
 */
public class PublishFacilityAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * One entry per row: 0 or null means unticked, any other value is the code written by the
     * row's listener.
     */
    public ArrayList<Integer> selections;
    public boolean sharedMode;

    public PublishFacilityAdapter(@Nullable List<Integer> data, ArrayList<Integer> selections, boolean sharedMode) {
        super(R.layout.pubilsh_facility, data);
        this.selections = selections;
        this.sharedMode = sharedMode;
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        // Each data item is a drawable resource id used as the checkbox background.
        helper.setBackgroundRes(R.id.cb_facility, item);
        CheckBox checkBox = helper.getView(R.id.cb_facility);
        // Restore this row's tick from selections without firing a recycled row's listener.
        checkBox.setOnCheckedChangeListener(null);
        Integer code = selections.get(helper.getAdapterPosition());
        // Both null and 0 count as unticked.
        checkBox.setChecked(code != null && code != 0);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (sharedMode) {
                if (isChecked) {
                    // Shared mode stores position + 1, so row 0 stores 1 and row 4 stores 5.
                    selections.set(helper.getAdapterPosition(), helper.getAdapterPosition() + 1);
                } else {
                    selections.set(helper.getAdapterPosition(), 0);
                }
            } else {
                if (isChecked) {
                    // Otherwise the code is position + 101, so row 0 stores 101 and row 4 stores
                    // 105.
                    selections.set(helper.getAdapterPosition(), helper.getAdapterPosition() + 101);
                } else {
                    selections.set(helper.getAdapterPosition(), 0);
                }
            }
            // Reports the change to the Sensors Data analytics helper as a view click.
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

    }

    public ArrayList<Integer> getSelections() {
        return selections;
    }
}

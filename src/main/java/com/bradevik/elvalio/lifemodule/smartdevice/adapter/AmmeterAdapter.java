/*
 * Binds each AmmeterBean.ListBean to a row of five text columns: date, before-today value, read
 * value, shared value and wattage. The first data row after any header views is drawn in fake
 * bold, so a label row put at the start of the list reads as a table heading.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.AmmeterBean;

import java.util.List;

public class AmmeterAdapter extends BaseQuickAdapter<AmmeterBean.ListBean,BaseViewHolder> {

    public AmmeterAdapter() {
        super(R.layout.ammeter_item_normal);
    }

    @Override
    public void convert(BaseViewHolder helper, AmmeterBean.ListBean item) {
        bindItemViews(helper,item);

    }

    @Override
    public void setNewData(@Nullable List<AmmeterBean.ListBean> data) {
        super.setNewData(data);

    }

    /**
     * A null item leaves the recycled row's views as they were.
     */
    public final void bindItemViews(BaseViewHolder helper, AmmeterBean.ListBean item) {
        if (item!=null){
            TextView tv1=helper.getView(R.id.tv1);
            TextView tv2=helper.getView(R.id.tv2);
            TextView tv3=helper.getView(R.id.tv3);
            TextView tv4=helper.getView(R.id.tv4);
            TextView tv5=helper.getView(R.id.tv5);

            // The adapter position counts header views, so the header count is subtracted. With
            // one chart header, the first data row sits at position 1, and 1 - 1 = 0 makes it
            // bold.
            if (helper.getAdapterPosition()-getHeaderLayoutCount()==0){
                tv1.getPaint().setFakeBoldText(true);
                tv2.getPaint().setFakeBoldText(true);
                tv3.getPaint().setFakeBoldText(true);
                tv4.getPaint().setFakeBoldText(true);
                tv5.getPaint().setFakeBoldText(true);
            }else {
                tv1.getPaint().setFakeBoldText(false);
                tv2.getPaint().setFakeBoldText(false);
                tv3.getPaint().setFakeBoldText(false);
                tv4.getPaint().setFakeBoldText(false);
                tv5.getPaint().setFakeBoldText(false);
            }

            tv1.setText(item.getDate());
            tv2.setText(item.getBefore_today_value());
            tv3.setText(item.getRead_value());
            tv4.setText(item.getShared_value());
            tv5.setText(item.getWattage());
        }
    }
}

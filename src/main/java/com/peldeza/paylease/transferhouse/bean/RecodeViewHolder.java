/*
 * Holds one sublet-record row's views along with the record and position given to it, and acts as
 * that row's click listener. The constructor stores the activity and builds a centered,
 * non-cancelable, wrap-content loading dialog with no background dim. addData must run before any
 * click reaches onClick, because onClick reads the stored record. A click on the detail text opens
 * the sublet house's detail page, unless the house id is empty or "0".
 */
package com.peldeza.paylease.transferhouse.bean;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.util.Util;
import com.peldeza.yuekan.newdetail.yuekanutils.NaUtils;

import java.io.Serializable;

public class RecodeViewHolder implements View.OnClickListener,Serializable{

    public TextView transferhouse_recode_item_tv_title, transferhouse_recode_item_tv_detail,
            transferhouse_recode_item_tv_date, transferhouse_recode_tv_item_time;
    public ImageView transferhouse_recode_item_iv_point;
    public LinearLayout transferhouse_recode_item_ll_timeline;
    private FragmentActivity context;
    private Dialog dialog;
    private int position;

    public RecodeViewHolder(FragmentActivity context) {
        this.context = context;
        initLoadingDialog();
    }

    private TransferRecodeItem recodeItem;

    public void addData(int position, TransferRecodeItem recodeItem) {
        this.position = position;
        this.recodeItem = recodeItem;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.transferhouse_recode_item_tv_detail:
                String sublet_house_id = recodeItem.getSublet_house_id();
                // The "0" test matches the field's rule that 0 means the contract has not been
                // sublet, so there is no house page to open.
                if (Util.isNotEmpty(sublet_house_id) && !sublet_house_id.equals("0")) {
                    NaUtils.openHouseDetailFrom(recodeItem.getSublet_house_id(), context, "transferHouse");//跳转到房源详情页面
                }
                break;
        }
    }

    private void initLoadingDialog() {
        dialog = new Dialog(context, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.loading_process_dialog_anim);
        dialog.setCancelable(false);
        // getAttributes returns the window's own attributes object, so the gravity set two lines
        // down lands in the same object that setAttributes applies with the size and dim values.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0f;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
    }

}

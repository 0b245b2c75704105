/*
 * Holds the views of one transfer record row and handles taps on it. addData stores the row's
 * TransferContractEntity, and onClick reads that stored entity when the detail view is tapped, so
 * addData must run before any such tap. The constructor also builds a loading dialog for the given
 * activity.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.lifemodule.R;

import java.io.Serializable;

public class RecodeViewHolder implements Serializable, View.OnClickListener {

    /**
     * These public view fields are left for callers to assign; nothing in this class sets them.
     */
    public TextView transferhouse_recode_item_tv_date;
    public TextView transferhouse_recode_item_tv_title;
    public TextView transferhouse_recode_item_tv_detail;
    public ImageView transferhouse_recode_item_iv_point;
    public LinearLayout transferhouse_recode_item_ll_timeline;
    public TextView transferhouse_recode_tv_item_time;

    private FragmentActivity activity;
    private TransferContractEntity recodeItem;

    public RecodeViewHolder(FragmentActivity activity) {
        this.activity = activity;
        initLoadingDialog();

    }

    private void initLoadingDialog() {
        Dialog loadingDialog = new Dialog(activity, R.style.CustomProgressDialog);
        loadingDialog.setContentView(R.layout.layout_loadingview);
        loadingDialog.setCancelable(false);
        // getWindow can return null, so size, dim and gravity are applied only when a window
        // exists.
        if (loadingDialog.getWindow() != null) {
            WindowManager.LayoutParams attributes = loadingDialog.getWindow().getAttributes();
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // A dim amount of 0 keeps the screen behind the dialog from darkening.
            attributes.dimAmount = 0f;
            loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            loadingDialog.getWindow().setAttributes(attributes);
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.transferhouse_recode_item_tv_detail) {

            String sublet_house_id = recodeItem.getSublet_house_id();


            // Opens the house detail only when the sublet id is non-empty and not the string "0";
            // with an id of "0" the jump is skipped, but the click is still tracked below.
            if (Util.isNotEmpty(sublet_house_id) && !"0".equals(sublet_house_id)) {
                //跳转到新房源详情
                Bundle bundle = new Bundle();
                bundle.putString("house_id", recodeItem.getSublet_house_id());
                bundle.putString("from", "transferHouse");
                // These bundle keys and values must match what the screen behind the
                // /house/new_house_detail route reads.
                bundle.putString("entrance", "46");
                BltRouterManager.startActivity(activity, "/house/new_house_detail", bundle);
            }
        }
        // Runs for every click, including ones on other views and skipped jumps, so each tap is
        // tracked exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * position is ignored; only the entity is kept, replacing any stored earlier.
     */
    public void addData(int position, TransferContractEntity recodeItem) {

        this.recodeItem = recodeItem;

    }

}

/*
 * Binds one collected-house row. The constructor looks up the row's child views by id and
 * registers itself as the click listener on the delete and red-pack icons only. addList then
 * supplies the house, its position and a CollectListOperateListener. onClick forwards a delete tap
 * as onPositionSelected(position) and a red-pack tap as onHouseSelected(house). Every click,
 * forwarded or not, ends in SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.bradevik.elvalio.wishlistmodule.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.view.base.SWImageView;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorClickViewHolder;
import com.bradevik.elvalio.wishlistmodule.R;
import com.bradevik.elvalio.wishlistmodule.interfaces.CollectListOperateListener;

import org.json.JSONObject;

public class NewCollectListHolder extends SensorClickViewHolder implements View.OnClickListener {

    public View houseView;
    public SWImageView ivHouseImage;
    public ImageView ivHouseStatus;
    public ImageView ivDel;
    public TextView tvTitle;
    public TextView tvHousePrice;
    public TextView tvHouseDesc;
    public LinearLayout llHouseLabels;
    public ImageView ivAddTrip;
    public ImageView ivContact;
    public ImageView ivRedPack;

    private NewHouseRes house;
    private int mPositon;
    private CollectListOperateListener listCallBack;

    /**
     * The layout passed in must contain iv_del and iv_red_pack. findViewById returns null for a
     * missing id, and the setOnClickListener calls below would then throw.
     */
    public NewCollectListHolder(View itemView, JSONObject baseProperty) {
        super(itemView, baseProperty);
       
        houseView = itemView.findViewById(R.id.house_view);
        ivHouseStatus = itemView.findViewById(R.id.iv_house_status);
        ivDel = itemView.findViewById(R.id.iv_del);
        ivHouseImage = itemView.findViewById(R.id.iv_house_image);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvHousePrice = itemView.findViewById(R.id.tv_house_price);
        tvHouseDesc = itemView.findViewById(R.id.tv_house_desc);
        llHouseLabels = itemView.findViewById(R.id.ll_house_labels);
        ivAddTrip = itemView.findViewById(R.id.iv_add_trip);
        ivContact = itemView.findViewById(R.id.iv_contact);
        ivRedPack = itemView.findViewById(R.id.iv_red_pack);

        // ivAddTrip, ivContact and houseView get no listener here, so taps on them never reach
        // onClick.
        ivDel.setOnClickListener(this);
        ivRedPack.setOnClickListener(this);
       
    }

    /**
     * Call this on each bind before a click can arrive; until it runs, house is null and onClick
     * only records the click. The position stored is the one passed now, so a row that moves must
     * be bound again through addList to report the right index.
     */
    public void addList(NewHouseRes house, int mPositon, CollectListOperateListener listCallBack) {
        this.house = house;
        this.mPositon = mPositon;
        this.listCallBack = listCallBack;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        
        // Without bound data there is nothing to forward, but the click is still reported before
        // returning.
        if (house == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        
        int id = v.getId();
        if (id == R.id.iv_del) {//删除
            listCallBack.onPositionSelected(mPositon);
        } else if (id == R.id.iv_red_pack) {
            listCallBack.onHouseSelected(house);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

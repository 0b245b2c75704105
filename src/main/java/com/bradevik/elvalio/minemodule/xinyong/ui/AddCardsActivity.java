/*
 * Shows a menu of card types and opens the matching add screen, passing one bundle on to it.
 * onCreate sets the layout, then initView looks up the views, wires six click targets to this
 * activity and calls initData last. initData reads the "shown" flag to choose between the two card
 * layouts and the no-lease text, and keeps the incoming bundle. onClick then forwards that bundle
 * as "data" to the chosen screen unless Util.canClick() refuses the tap.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.minemodule.R;

/**
 * The Route annotation registers this activity under "/mine/add_card", and the other annotation
 * pairs an outer source path with that same target.
 */
@WakeAppFromOuter(source = "/BLTUserCenterModule/identityCertifyPage",
        target = "/mine/add_card")
@Route(path = "/mine/add_card")
public class AddCardsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stays null when there is no intent, and in that case a null "data" extra is forwarded.
     */
    public Bundle data;
    public LinearLayout normalLayout;
    public LinearLayout otherLayout;
    public TextView noLeaseText;

    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The default of true means that an intent without this extra shows both card layouts
            // and hides the no-lease text.
            boolean shown = getIntent().getBooleanExtra("shown", true);
            if (shown) {
                otherLayout.setVisibility(View.VISIBLE);
                normalLayout.setVisibility(View.VISIBLE);
                noLeaseText.setVisibility(View.GONE);
            } else {
                otherLayout.setVisibility(View.GONE);
                normalLayout.setVisibility(View.GONE);
                noLeaseText.setVisibility(View.VISIBLE);
            }
            // A nested "data" bundle wins. Otherwise all extras are kept, so an intent carrying
            // only "shown"=false still forwards a bundle holding that flag.
            if (intent.hasExtra("data")) {
                data = intent.getBundleExtra("data");
            } else {
                data = intent.getExtras();
            }
        }
    }

    public final void initView() {
        SimpleToolbar toolbar = findViewById(R.id.tool_bar);
        ImageView ivId = findViewById(R.id.iv_id_cards);
        ImageView ivWalk = findViewById(R.id.iv_walk_cards);
        ImageView ivRun = findViewById(R.id.iv_run_cards);
        TextView tvShebao = findViewById(R.id.tv_shebao);
        TextView tvHuzhao = findViewById(R.id.tv_huzhao);
        TextView tvTongxingzheng = findViewById(R.id.tv_tongxingzheng);
        normalLayout = findViewById(R.id.llNormal);
        otherLayout = findViewById(R.id.llOther);
        noLeaseText = findViewById(R.id.tv_no_lease);
        ivId.setOnClickListener(this);
        ivWalk.setOnClickListener(this);
        ivRun.setOnClickListener(this);
        tvShebao.setOnClickListener(this);
        tvHuzhao.setOnClickListener(this);
        tvTongxingzheng.setOnClickListener(this);
        StatusBarUtil.setStatusBarForToolbar(this, toolbar);
        // This has to come after the three layout fields are assigned above, since initData calls
        // setVisibility on them.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cards);
        initView();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // A refused tap is still recorded as a click, but nothing is started.
        if (!Util.canClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("data", data);
        // Each branch only sets the target class, and all of them share the same "data" extra.
        if (id == R.id.iv_id_cards) {
            intent.setClass(this, ShenFenActivity.class);
        } else if (id == R.id.iv_walk_cards) {
            intent.setClass(this, AddTravelLicenseActivity.class);
        } else if (id == R.id.iv_run_cards) {
            intent.setClass(this, AddDriveLicenseActivity.class);
        } else if (id == R.id.tv_shebao) {
            intent.setClass(this, AddSocialCardActivity.class);
        } else if (id == R.id.tv_huzhao) {
            intent.setClass(this, AddPassPortActivity.class);
        } else if (id == R.id.tv_tongxingzheng) {
            intent.setClass(this, AddHkCardActivity.class);
        }
        startActivity(intent);
        // The click is recorded after the screen starts, so both exit paths of this method report
        // it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Shows the month-pay entry page with a banner and two choices, "already has a lease" and "not
 * signed yet". Each choice opens the month-pay form with a hasLease flag and a "from" marker, then
 * closes this page. The banner height is scaled from the screen width, and page views are reported
 * to analytics while the page is in the foreground.
 */
package com.peldeza.main.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.util.Util;
import com.umeng.analytics.MobclickAgent;

/**
 * 月付申请入口页，选择是否已有租约
 */
public class ApplyMonthpayActivity extends BaseActivity {

    @Bind(R.id.llBack)
    LinearLayout llBack;
    @Bind(R.id.yiyouqianyue)
    TextView yiyouqianyue;
    @Bind(R.id.haiweiqianyue)
    TextView haiweiqianyue;
    @Bind(R.id.apply_banner)
    ImageView apply_banner;

    @Override
    protected void onResume() {
        super.onResume();
        // The start and end calls in onResume and onPause must stay paired, or the page's visit
        // time is not recorded correctly.
        MobclickAgent.onPageStart("ApplyMonthpayActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ApplyMonthpayActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_month_pay);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initBannerLayout();
    }

    private void initBannerLayout(){
        int width = Util.getScreenWidth(this);
        // Keeps a 375:190 width-to-height ratio; multiplying before dividing avoids integer
        // 190/375 becoming 0. For example, a width of 1080 gives 205200/375 = 547.
        int height = 190*width/375;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
        apply_banner.setLayoutParams(layoutParams);
    }
    @OnClick({R.id.llBack, R.id.yiyouqianyue, R.id.haiweiqianyue})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.llBack:
                // The back row simply closes the page.
                finish();
                break;
        //已有合约
            case R.id.yiyouqianyue:
                intent = new Intent(ApplyMonthpayActivity.this, ApplyMonthpayFormActivity.class);
                intent.putExtra("from", "monthpay_activity");
                intent.putExtra("hasLease", true);
                startActivity(intent);
                // Finishing here means Back from the form skips this page.
                finish();
                break;
        //还未签约
            case R.id.haiweiqianyue:
                intent = new Intent(ApplyMonthpayActivity.this, ApplyMonthpayFormActivity.class);
                intent.putExtra("from", "monthpay_activity");
                // The hasLease extra is the only difference between the two choices.
                intent.putExtra("hasLease", false);
                startActivity(intent);
                finish();
                break;
        }
    }
}

/*
 * Shows the user's assigned steward, fetched on create and again on retry. The response code picks
 * what is shown. Code 0 fills in the name, description, avatar and contract status in the steward
 * panel. Code 3830101 shows the no_lease_rl panel instead. Any other code shows the message as a
 * warning snackbar. The account from a code-0 response is kept for the contact button, which opens
 * a private chat through RongIMManager.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.ExclusiveSteward;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

/**
 * @desc 专属管家
 */
@Route(path = "/life/exclusive_steward")
public class ExclusiveStewardActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.steward_header)
    SimpleDraweeView steward_header;
    @BindView(R2.id.tv_steward_name)
    TextView tv_steward_name;
    @BindView(R2.id.steward_des_tv)
    TextView steward_des_tv;
    @BindView(R2.id.exclusive_steward_ll)
    RelativeLayout exclusive_steward_ll;
    @BindView(R2.id.no_lease_rl)
    RelativeLayout no_lease_rl;
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    @BindView(R2.id.tv_contract_status)
    TextView tv_contract_status;

    /**
     * Set only by a code-0 response and null before one arrives; the contact button passes it to
     * the chat unchanged.
     */
    public String stewardAccount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before any content is added, so it precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exclusive_steward);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public final void initView() {
        StatusBarUtil.setupWithToolbar(this, toolBar);
    }

    /**
     * 加载专属管家
     */
    public final void initData() {
        // Errors are only printed, so a failed request leaves both panels as the layout defines
        // them; onRetry runs this again.
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)

                .getExclusiveSteward()
                .compose(lifecycleTransformer())
                .subscribe(this::renderSteward, Throwable::printStackTrace);
    }

    /**
     * 根据返回参数确定页面展现数据
     *
     * @param stewardResult 返回参数
     */
    private void renderSteward(HttpResultBase<ExclusiveSteward> stewardResult) {

        if (stewardResult.getCode() == 0) {
            no_lease_rl.setVisibility(View.GONE);
            exclusive_steward_ll.setVisibility(View.VISIBLE);
            ExclusiveSteward exclusivePersonal = stewardResult.getResult();
            String name = exclusivePersonal.getNickname();
            // A missing nickname falls back to a fixed default name, while the description and
            // avatar are replaced only when present, leaving the layout's values otherwise.
            tv_steward_name.setText(Util.isNotEmpty(name) ? name : "悦居管家");
            if (Util.isNotEmpty(exclusivePersonal.getDesc())) {
                steward_des_tv.setText(exclusivePersonal.getDesc());
            }
            if (Util.isNotEmpty(exclusivePersonal.getHead_img())) {
                FrescoManager.loadUriImage(Uri.parse(exclusivePersonal.getHead_img()), steward_header, 60, 60,true);
            }
            stewardAccount = exclusivePersonal.getAccount();
            // The status line is hidden when its text is empty, so a value from an earlier load
            // cannot linger after a reload.
            if (Util.isNotEmpty(exclusivePersonal.getContract_status_desc())) {
                tv_contract_status.setVisibility(View.VISIBLE);
                tv_contract_status.setText(exclusivePersonal.getContract_status_desc());
            } else {
                tv_contract_status.setVisibility(View.GONE);
            }
        } else if (stewardResult.getCode() == 3830101) {
            no_lease_rl.setVisibility(View.VISIBLE);
            exclusive_steward_ll.setVisibility(View.GONE);

        } else {
            SnackbarUtil.showSnackbar(this, stewardResult.getMsg(), Prompt.WARNING);
        }
    }

    @Override
    public void onRetry() {
        // A retry simply reloads, and the new result goes through renderSteward again.
        super.onRetry();
        initData();
    }

    @OnClick(R2.id.btn_contact_steward)
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_contact_steward) {
            if (Util.isClickAllowed()) {
                com.bradevik.elvalio.coremodule.im.RongIMManager.getInstance().startPrivateChat2(this, stewardAccount);
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}

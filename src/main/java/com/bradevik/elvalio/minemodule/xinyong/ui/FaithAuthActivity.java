/*
 * Shows the user's name and opens the identity, real-name and name-editing screens from three
 * rows. initData reads a "name" extra and creates the MineApiService used by both requests. The
 * identity row loads the user's identity materials and, depending on the returned flags, opens one
 * document-specific screen or AddCardsActivity; the name row opens EditNameActivity for a result,
 * and a returned new name is saved to the server before name_tv is updated. Each click branch
 * first checks Util.isClickAllowed(), and every click is reported to the analytics helper.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.AuthBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.user.ui.EditNameActivity;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered under the route path "/mine/faith_auth"; the WakeAppFromOuter annotation pairs that
 * route with an outer source path.
 */
@WakeAppFromOuter(source = "/BLTUserCenterModule/promiseCertifyMainPage", target = "/mine/faith_auth")
@Route(path = "/mine/faith_auth")
public class FaithAuthActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.name_tv)
    TextView name_tv;
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    /**
     * Created in initData, so it is null until onCreate has run; both loadAuthInfo and
     * saveUserName depend on it.
     */
    public MineApiService apiService;
    public Context activityContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_auth);
        ButterKnife.bind(this);
        // initView needs toolBar, which exists only after ButterKnife.bind; initData must come
        // before any click because it creates apiService.
        initView();
        initData();
    }

    public final void initView() {
        StatusBarUtil.setStatusBarWithToolbar(this, toolBar);
    }

    public final void initData() {
        activityContext = this;
        String nameStr = getIntent().getStringExtra("name");
        if (Util.isNotEmpty(nameStr)) {
            name_tv.setText(nameStr);
        }
        apiService = RetrofitUtil.getRetrofit().create(MineApiService.class);
    }

    @Override
    @OnClick({R2.id.ll_shenfen, R2.id.ll_xinyong, R2.id.ll_name})
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_shenfen) {
            if (Util.isClickAllowed()) {
                loadAuthInfo();
            }
        } else if (id == R.id.ll_xinyong) {
            if (Util.isClickAllowed()) {
                // Opens RealNameAuthenticationActivity directly, with no extras and no result
                // expected.
                Intent intent = new Intent(activityContext, RealNameAuthenticationActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.ll_name) {
            if (Util.isClickAllowed()) {
                Intent intent = new Intent(FaithAuthActivity.this, EditNameActivity.class);
                intent.putExtra("from", "edit_name");
                String name = name_tv.getText().toString();
                intent.putExtra("name", name);
                // Request code 0x37 is the value onActivityResult checks to recognise the name
                // editor's result.
                startActivityForResult(intent, 0x37);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with this request code and a non-empty "new_name" extra triggers a
        // save; cancelling the editor or returning an empty name leaves everything unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0x37) {
                if (data != null) {
                    String newName = data.getStringExtra("new_name");
                    if (Util.isNotEmpty(newName)) {
                        saveUserName(newName);
                    }
                }
            }
        }
    }

    /**
     * 请求保存用户的姓名
     */
    public final void saveUserName(final String newName) {
        showProgressWithMessage("正在保存...");
        Map<String, String> param = new HashMap<>();
        param.put("user_id", CommonTool.getUserId(this));
        param.put("user_name", newName);
        // subscribeOn io runs the request off the main thread, and observeOn mainThread brings
        // both callbacks back so they can touch views and dismiss the progress dialog.
        apiService.updateUserInfoQuery(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResposeMap -> onUserNameUpdated(newName, baseResposeMap), throwable -> onUserNameUpdateError(throwable));
    }

    /**
     * 用户的姓名保存完成
     */
    private void onUserNameUpdated(String newName, HttpResultBase baseResposeMap) {
        dismissProgressDialog();
        // Code 0 means success, and the new name is shown only after the server accepts it; any
        // other code shows the server's message as a warning and keeps the old name.
        if (baseResposeMap.getCode() == 0) {
            SnackbarUtil.showSnackbar(this, "修改姓名成功", Prompt.SUCCESS);
            name_tv.setText(newName);
        } else {
            SnackbarUtil.showSnackbar(this, baseResposeMap.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * 保存用户的姓名出错
     */
    private void onUserNameUpdateError(Throwable throwable) {
        dismissProgressDialog();
        // The error path shows a generic error snackbar and leaves name_tv as it was.
        SnackbarUtil.showError(this);
    }

    /**
     * 获取认证材料的数据
     */
    public final void loadAuthInfo() {
        // No progress dialog is shown for this request, and a response whose code is not 0 is
        // ignored without any message.
        apiService.getIdentityImage(CommonTool.getUserId(this))
                .compose(lifecycleTransformer())
                .subscribe(authBeanHttpResultBase -> {
                            onAuthInfoLoaded(authBeanHttpResultBase);
                        }, throwable -> onAuthError(throwable)
                );
    }

    /**
     * 认证材料的数据获取完毕
     */
    private void onAuthInfoLoaded(HttpResultBase<AuthBean> authBeanHttpResultBase) {
        if (authBeanHttpResultBase.getCode() == 0) {
            AuthBean bean = authBeanHttpResultBase.getResult();
            // The same bundle of identity fields, statuses and message is attached under "data"
            // whichever screen opens.
            Bundle bundle = new Bundle();
            bundle.putString("idcard_hold_status", bean.getIdcard_hold_status());
            bundle.putString("idcard_status", bean.getIdcard_status());
            bundle.putString("idcard_front", bean.getIdcard_front());
            bundle.putString("idcard_back", bean.getIdcard_back());
            bundle.putString("idcard_hold", bean.getIdcard_hold());
            bundle.putString("from", "message");
            bundle.putString("msg", bean.getMsg());
            bundle.putString("hold_state", bean.getHold_state());
            // Decision order: an is_show other than "1" shows the no-valid-lease warning;
            // otherwise an is_photo of "1" picks a screen by idcard_photo_type, and anything else
            // opens AddCardsActivity with "shown" true. Example: is_show "1", is_photo "1", type
            // "3" opens AddSocialCardActivity.
            if ("1".equals(bean.getIs_show())) {
                if ("1".equals(bean.getIs_photo())) {
                    Intent intent = new Intent();
                    intent.putExtra("data", bundle);
                    String isPhoto = bean.getIdcard_photo_type();
                    switch (isPhoto) {
                        case "0":
                            intent.setClass(FaithAuthActivity.this, ShenFenActivity.class);
                            break;
                        case "1":
                            intent.setClass(FaithAuthActivity.this, AddDriveLicenseActivity.class);
                            break;
                        case "2":
                            intent.setClass(FaithAuthActivity.this, AddTravelLicenseActivity.class);
                            break;
                        case "3":
                            intent.setClass(FaithAuthActivity.this, AddSocialCardActivity.class);
                            break;
                        case "4":
                            intent.setClass(FaithAuthActivity.this, AddPassPortActivity.class);
                            break;
                        case "5":
                            intent.setClass(FaithAuthActivity.this, AddHkCardActivity.class);
                            break;
                    }
                    FaithAuthActivity.this.startActivity(intent);
                } else {
                    Intent intent = new Intent(FaithAuthActivity.this, AddCardsActivity.class);
                    intent.putExtra("shown", true);
                    intent.putExtra("data", bundle);
                    FaithAuthActivity.this.startActivity(intent);
                }
            } else {
                SnackbarUtil.showSnackbar(this, "抱歉，当前暂无有效租约", Prompt.WARNING);
            }
        }
    }

    /**
     * 获取认证材料出错
     */
    private void onAuthError(Throwable throwable) {
        // Unlike the save error, this shows the net_error string resource rather than
        // SnackbarUtil.showError.
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }
}

package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.hjq.permissions.XXPermissions;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltNestedScrollView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.common.adapter.HouseDetailQuestionListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.IMHouseRecBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.AskQuestion;
import com.bradevik.elvalio.housemodule.bean.CallPhoneBean;
import com.bradevik.elvalio.housemodule.bean.KFImPopResp;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;
import com.bradevik.elvalio.housemodule.bean.QuickAskJumpResp;
import com.bradevik.elvalio.housemodule.bean.RecOperatorListResp;
import com.bradevik.elvalio.housemodule.bean.UserWorkWxInfoResp;
import com.bradevik.elvalio.housemodule.bean.WechatInfoEntity;
import com.bradevik.elvalio.housemodule.bean.WorkRouteBean;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.dialog.OnlineAppointmentDialog;
import com.bradevik.elvalio.housemodule.housedetail.adapter.RecOperatorListAdapter;
import com.bradevik.elvalio.housemodule.housedetail.ui.HouseMoreListActivity;
import com.bradevik.elvalio.housemodule.houselist.ui.HouseListHelper;
import com.bradevik.elvalio.housemodule.util.VideoHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@WakeAppFromOuter(login = false, source = "/BLTHouseModule/houseDetail", target = "/house/new_house_detail")
@Route(path = "/house/new_house_detail")
public class NewHouseDetailActivity extends BaseActivity implements HouseDetailView, View.OnClickListener {

    @Inject(name = "house_id")
    public String houseId;

    @Inject(name = "city_id")
    public String cityId;

    public boolean hasCollected;
    public boolean isCallFlowEnabled = false;
    public String consultType;
    public NewHouseDetailBean.HouseVideo houseVideo;

    public int aroundType;
    public long bookTime;

    public HouseDetailQuestionListAdapter faqAdapter2;

    public HouseDetailPresenterImpl<NewHouseDetailActivity> presenter;
    public NewHouseDetailBean houseDetailBean;
    public IMHouseRecBean imHouseRecBean;
    public String sensorNeedInfo;
    public KFImPopResp kfImPop;
    public Handler handler;


    public final void showWarningDialog() {
        // The dialog is not cancelable, so contactSteward runs only through the positive button.
        new PromptDialog(this)
                .builder()
                .title("温馨提示")
                .positiveText("我已了解")
                .message("未经安居宝实地认证，您将与房东直接沟通，涉及合同汇款、转账、资金等信息，请核实对方身份落实合同条款，切勿在确认房东之前进行汇款")
                .cancelable(false)
                .onPositiveClick(this::contactSteward)
                .showDialog();
    }

    public final void checkMobileDisplay() {
        if (houseDetailBean != null && houseDetailBean.getCommon_info() != null && Util.isNotEmpty(houseDetailBean.getCommon_info().getIs_show_new_mobile())) {
            // Once the call popup flag is set, later calls do nothing. Nothing here resets the
            // flag.
            if (!isCallPopupShown) {
                if ("0".equals(houseDetailBean.getCommon_info().getIs_show_new_mobile())) {
                    // For lan_co_type "0" the warning must be confirmed before contactSteward
                    // runs. Other types contact directly.
                    if ("0".equals(houseDetailBean.getCommon_info().getLan_co_type())) {
                        showWarningDialog();
                    } else {
                        contactSteward();
                    }
                } else if ("1".equals(houseDetailBean.getCommon_info().getIs_show_new_mobile())) {
                    // The flag is set before the async request, so a second tap does not start
                    // another call-phone request.
                    isCallPopupShown = true;
                    // The call-phone data is fetched once. After that the cached callPhoneBean is
                    // reused for the dialog.
                    if (callPhoneBean == null) {
                        presenter.requestCallPhone(consultType);
                    } else {
                        showCallMobileDialog();
                    }
                }
            }
        }
    }

    public final void checkCallPermission() {
        if (XXPermissions.m(this, "android.permission.CALL_PHONE")) {
            call();
        } else {
            BltMessageDialog dialog = new BltMessageDialog();
            dialog.setTitle("提示");
            dialog.setContent("\"“安居宝租房”需要获取您的“电话”权限用于“联系客服”功能\"");
            // The explanation dialog appears only when the first check fails. The permission is
            // requested only from its button listener.
            dialog.setButtonType(2);
            dialog.setPositiveButtonText("同意");
            dialog.showDialog(getSupportFragmentManager());
            dialog.setOnButtonClickListener(this::requestCallPermission);
        }
    }

    /**
     * An empty or null list adds no category. The name and type come from the first image. The
     * given type is stored as the category's first position.
     */
    public final void addHousePic(List<NewHouseDetailBean.HouseImage> housePics, boolean isSelect, int type) {
        if (Util.isListNotEmpty(housePics)) {
            HousePic housePic = new HousePic();
            housePic.setCagegory_name(housePics.get(0).getCagegory_name());
            housePic.setPhoto_type_count(housePics.size());
            housePic.setIs_selected(isSelect);
            housePic.setType(housePics.get(0).getType());
            housePic.setFirstPos(type);
            categoryPics.add(housePic);
        }
    }

    public final void openNearbyHouseList() {
        if (Util.isNotEmpty(houseId)) {
            Intent intent = new Intent(this, HouseMoreListActivity.class);
            intent.putExtra("house_id", houseId);
            intent.putExtra("rec_source", presenter.recSource);
            intent.putExtra("title", "附近房源");
            intent.putExtra("type", "2");
            intent.putExtra("entrance", presenter.entrance);
            intent.putExtra("module_name", "其他房源-查看全部");
            intent.putExtra("view_from", "63");
            if (!TextUtils.isEmpty(sensorNeedInfo)) {
                intent.putExtra("sensor_need_info", sensorNeedInfo);
            }
            startActivity(intent);
        }
    }

    public final void openOtherHouseDetail(int position, List<NewHouseRes> houseList, String sensorInfo, String viewFrom) {
        // Position is 0-based and must not exceed the last index. It is sent 1-based, e.g.
        // position 0 becomes "1".
        if (Util.isListNotEmpty(houseList) && Util.isNotFastClick() && position <= houseList.size() - 1) {
            Bundle bundle = new Bundle();
            bundle.putString("house_id", houseList.get(position).getHouse_id());
            bundle.putString("sensor_need_info", sensorInfo);
            bundle.putString("subdistrict_id", houseList.get(position).getSubdistrict_id());
            bundle.putString("lan_co_id", houseList.get(position).getLan_co_id());
            bundle.putString("from", "other_house");
            bundle.putString("house_list_entrance", "999999");
            bundle.putString("view_from", viewFrom);
            bundle.putString("position", String.valueOf(position + 1));
            bundle.putString("city_id", cityId);
            // This opens another instance of this same route, passing the current city id through.
            BltRouterManager.startActivity(this, "/house/new_house_detail", bundle);
        }
    }

    public final void openWebPage(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
    }

    public final void reportVideoPlay(long playTime, long duration) {
        // A null house id is reported as "0".
        String house_id = houseId == null ? "0" : houseId;

        Map<String, Object> map = new ArrayMap<>();
        // houseVideo must be set before this is called, or it throws NullPointerException.
        map.put("file_id", houseVideo.fileid);
        map.put("video_id", houseVideo.video_id);
        // Ids with the "t_" prefix are reported as a numeric better_house_id. replace removes
        // every "t_", not just the prefix. Long.parseLong throws NumberFormatException if what
        // remains is not a plain number.
        if (house_id.startsWith("t_")) {
            map.put("better_house_id", Long.parseLong(house_id.replace("t_", "")));
        } else {
            map.put("house_id", house_id);
        }
        map.put("page_name", "房源详情");
        // A play counts as finished only when playTime equals duration exactly.
        map.put("is_finish", playTime == duration);
        // Progress is a float percentage, e.g. 30 of 120 gives 25.0. The float division does not
        // throw when duration is 0; it yields Infinity or NaN instead.
        map.put("playback_progress", (playTime * 100.0F) / duration);
        map.put("watch_time", playTime);
        map.put("video_duration", duration);
        map.put("is_auto_play", videoHelper.isPlayed());
        SensorsAnalysisUtil.trackWithPresetProperties(map, "playvideo");
    }


    /**
     * 收藏
     */
    public final void initCollectDialog() {
        // This is the number of collect dialogs counted for the day stored under
        // collect_first_show_time.
        aroundType = (int) SharedPreUtil.getCacheInfo("collect_dialog_count", 0);
        // The first-show time defaults to now, so a missing value counts as today. Within one day
        // the flow stays enabled only while fewer than 2 collect dialogs have been counted. On any
        // other day the count resets to 0 and the flow is enabled again.
        bookTime = (long) SharedPreUtil.getCacheInfo("collect_first_show_time", System.currentTimeMillis());
        if (DateUtil.isSameDay(bookTime)) {
            isCallFlowEnabled = aroundType < 2;
        } else {
            aroundType = 0;
            isCallFlowEnabled = true;
        }
    }

    public final void loadNoticeData() {
        HouseApis.getService()
                .loadNotice("5")
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                    }
                });
    }


    public final void startConsult(NewHouseDetailBean bean, String pushId) {
        // An empty user id means the user is not logged in, so the login page opens with entrance
        // "5" and no contact request is sent.
        if (TextUtils.isEmpty(CommonTool.getUserId(this))) {
            BltRouterManager.startActivity(this, "/user/login", "entrance", "5");
        } else {
            this.pushId = pushId;
            String hire_way = null;
            if (bean != null && bean.getCommon_info() != null) {
                hire_way = bean.getCommon_info().getHire_way();
            }
            // A null hire way is passed through when the bean or common info is missing.
            presenter.requestContact("2", 2, hire_way, pushId, true);
        }
    }

    public String pushId;

    @Override
    public void showAskQuestion(AskQuestion askQuestion) {
        this.askQuestion = askQuestion;
        bindAskQuestion(askQuestion);
    }

    @Override
    public void showUserWorkWxInfo(UserWorkWxInfoResp resp, String type) {
        if (resp != null) {
            if (Util.isNotEmpty(resp.getHas_add_tip())) {
                ToastUtil.showToast(resp.getHas_add_tip());
                // The 3000 ms delay runs afterAddTipShown only after the toast has had time to
                // show.
                new Handler(Looper.getMainLooper()).postDelayed(this::afterAddTipShown, 3000L);
            } else {
                OnlineAppointmentDialog.newInstance(resp, type).show(getSupportFragmentManager(), "onlineAppointment");
            }
        }
    }

    public final void fetchKfPop() {
        if (!isFinishing()) {
            HouseApis.getService()
                    .getKfImPopInfo("2")
                    .compose(lifecycleTransformer())
                    .subscribe(new SimpleHttpObserver<KFImPopResp>() {
                        @Override
                        public void onSuccess(KFImPopResp response) {
                            setKfImPopResp(NewHouseDetailActivity.this, response);
                            // The response is always stored. The popup is updated only when a pop
                            // type is present.
                            if (!TextUtils.isEmpty(response.getPopType())) {
                                updateKfImPop(NewHouseDetailActivity.this, response);
                            }
                        }
                    });
        }
    }

    public RecOperatorListAdapter operatorAdapter;

    @Override
    public void showRecOperators(RecOperatorListResp resp) {
        // A null or empty list hides the whole section. Each call builds a new adapter.
        if (resp != null && resp.getList() != null && !resp.getList().isEmpty()) {
            recommendedAgentsLayout.setVisibility(View.VISIBLE);
            operatorAdapter = new RecOperatorListAdapter(0);
            operatorAdapter.setNewData(resp.getList());
            recAgentsList.setAdapter(operatorAdapter);
            operatorAdapter.setOnItemChildClickListener(this::onOperatorItemChildClick);
        } else {
            recommendedAgentsLayout.setVisibility(View.GONE);
        }
    }

    public final void setCollectResult(boolean isCollect) {
        // The result is always RESULT_OK and is delivered to the caller when this activity
        // finishes.
        Intent intent = new Intent();
        intent.putExtra("house_id", houseId);
        intent.putExtra("is_collect", isCollect);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void showWechatInfo(WechatInfoEntity entity) {
        if (Util.isNotEmpty(entity.getWork_wx_url())) {
            WakeAppInterceptor.getInstance().openUrl(this, entity.getWork_wx_url());
        } else {
            ToastUtil.showLongToast("暂无微信，稍后工作人员将会联系您");
        }
    }

    public final void askQuickQuestion(String content, String classify, String reply, BottomSheetDialogFx btmDialog) {
        showLoadingView();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("house_id", houseId);
        if (!TextUtils.isEmpty(classify)) {
            // The classify text is appended to the question. An empty content becomes just
            // classify, e.g. "a" and "b" give "a,b".
            if (TextUtils.isEmpty(content)) {
                content = classify;
            } else {
                content = content + "," + classify;
            }
        }
        mMap.put("question", content);
        HouseApis.getService()
                .getQuickAskJump(mMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleHttpObserver<QuickAskJumpResp>() {
                    @Override
                    public void onResultError(HttpResultBase<QuickAskJumpResp> t) {
                        super.onResultError(t);
                        dismissProgressDialog();
                        ToastUtil.showToast(t.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressDialog();
                        ToastUtil.showToast(getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(QuickAskJumpResp response) {
                        // A module URL takes priority. Without one, the classify and reply go to
                        // the WeChat dialog instead.
                        if (!TextUtils.isEmpty(response.getModule_url())) {
                            dismissProgressDialog();
                            WakeAppInterceptor.getInstance().openUrl(NewHouseDetailActivity.this, response.getModule_url());
                        } else {
                            showWxDialog(NewHouseDetailActivity.this, classify, reply, btmDialog);
                        }
                    }
                });
    }

    public final void quickAsk(int type) {
        showLoadingView();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("house_id", houseId);
        HouseApis.getService()
                .getQuickAskJump(mMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleHttpObserver<QuickAskJumpResp>() {
                    @Override
                    public void onResultError(HttpResultBase<QuickAskJumpResp> t) {
                        super.onResultError(t);
                        dismissProgressDialog();
                        ToastUtil.showToast(t.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressDialog();
                        ToastUtil.showToast(getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(QuickAskJumpResp response) {
                        // A module URL takes priority. Otherwise the tab for the given type is
                        // selected.
                        if (!TextUtils.isEmpty(response.getModule_url())) {
                            dismissProgressDialog();
                            WakeAppInterceptor.getInstance().openUrl(NewHouseDetailActivity.this, response.getModule_url());
                        } else {
                            selectTab(NewHouseDetailActivity.this, type);
                        }
                    }
                });
    }

    public final void submitQuestion(String content, String pushId, BottomSheetDialogFx mDialog) {
        Dialog loadingDialog = CoreDialogUtil.createLoadingDialog(NewHouseDetailActivity.this);
        loadingDialog.show();
        HouseApis.getService()
                .submitHouseQuestion(houseId, content, pushId)
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onResultError(HttpResultBase<String> t) {
                        super.onResultError(t);
                        loadingDialog.dismiss();
                        ToastUtil.showFailToast(t.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        ToastUtil.showFailToast(getString(R.string.net_error));
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Only success closes the question sheet. On errors the sheet stays open
                        // with its text.
                        loadingDialog.dismiss();
                        mDialog.dismiss();
                        ToastUtil.showSuccessToast("您的提问已提交");
                    }
                });
    }

    public final void onBottomButtonClick(int id) {
        // When chat_weixin is "1", the consult button goes to the work WeChat flow. Every other
        // button, or a missing bean, falls through to the operator IM contact.
        if (id == R.id.tv_consult
                && houseDetailBean != null
                && "1".equals(houseDetailBean.getChat_weixin())) {
            dismissProgressDialog();
            presenter.requestWorkWxInfo(houseId, "2");
        } else {
            isLoading = true;
            // pushId falls back to an empty string when the bean, bottom button or IM content is
            // missing.
            pushId = houseDetailBean != null && houseDetailBean.getBottom_btn() != null
                    && houseDetailBean.getBottom_btn().getOnlineImContent() != null
                    ? houseDetailBean.getBottom_btn().getOnlineImContent() : "";
            contactOperator(true);
        }
    }

    @Override
    public void showWorkRoute(WorkRouteBean workRouteBean) {
        if (Util.isNotEmpty(workRouteBean.getWork_address())) {
            // Long work addresses are cut to 5 characters plus an ellipsis, e.g. "ABCDEFG" becomes
            // "ABCDE…".
            String address = workRouteBean.getWork_address().length() > 5 ? String.format("%s…", workRouteBean.getWork_address().substring(0, 5)) : workRouteBean.getWork_address();
            String workHint = String.format("到「%s」", address);
            // Only the "到「…」" prefix is colored and bolded; the route text after it keeps the
            // default style.
            RichTextHelper.with(this, workHint + workRouteBean.getWork_route())
                    .match(workHint)
                    .color(getResources().getColor(R.color.black_333333))
                    .typeface(Typeface.DEFAULT_BOLD)
                    .into(addressText);
        }
    }

    public final void showMapPop() {
        if (houseDetailBean != null && houseDetailBean.common_info != null) {
            String str = houseDetailBean.common_info.map_pop;
            if ("1".equals(str)) {
                // map_pop is cleared before the request, so the detail dialog list is requested at
                // most once per loaded bean.
                houseDetailBean.common_info.map_pop = "0";
                HouseListHelper.requestHouseDetailDialogList(coroutineScope, houseId, this::showHouseDetailList);
            }
        }
    }

    public final void sendKfPopClick(KFImPopResp.CustomerService customerService) {
        Map<String, String> map = new HashMap<>();
        map.put("im_uid", customerService.getAgencyUserId());
        map.put("to_im_uid", CommonTool.getUserId(this));
        // An empty pop_type is sent when no popup response has been stored.
        map.put("pop_type", kfImPop != null ? kfImPop.getPopType() : "");
        HouseApis.getService()
                .reportKfPopClick(map)
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String response) {

                    }
                });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        presenter.loadData();
    }

    @Override
    public void dismissLoading() {
        // This reports the house as not collected to the caller and resets the collect button,
        // even when no bean is loaded.
        setCollectResult(false);
        if (houseDetailBean != null) {
            houseDetailBean.setIs_collect("0");
            collectButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collect_nor, 0, 0);
            collectButton.setText(getResources().getString(R.string.collect));
        }
    }

    public boolean isLoading = false;
    public BltNestedScrollView scrollView;
    public ImageView activeLabelImage;
    public ImageView backImage;
    public TextView addressText;
    public ImageView favoriteImage;
    public ImageView bottomImage;
    public BltTextView collectButton;
    public TextView consultText;
    public TextView titleText;
    public final CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();
    public ConstraintLayout agencyContainer;
    public BltTextView agencyNameText;
    public BltTextView agencyPropagandaText;
    public ImageView activityRightIcon;

    public final List<HousePic> categoryPics = new ArrayList<>();
    public TextView priceTip;
    public TextView apartmentDetailButton;
    public View askQuestionLayout;
    public BltTextView btnLandlordShop;
    public View recommendedAgentsLayout;
    public RecyclerView recAgentsList;

    public AskQuestion askQuestion;
    public CallPhoneBean callPhoneBean;
    public RecyclerView bottomQuestionList;
    public RecyclerView aboutQuestionList;
    public RecyclerView nearbyHouseList;

    public final VideoHelper videoHelper;

    /**
     * This guards checkMobileDisplay. It is set only on the is_show_new_mobile "1" path.
     */
    public boolean isCallPopupShown = false;
}

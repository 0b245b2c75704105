/*
 * Shows the current user's system messages in a list and routes a tapped message to the screen it
 * refers to. onCreate first binds the views and forwards any push-supplied module_url to
 * WakeAppInterceptor. It then fetches the list. A non-empty reply fills the shared messages list
 * and a MessageAdapter, which calls back onMessageClicked. A tap opens the message's own module
 * URL if it has one, otherwise a screen chosen by its numeric type. Type 8 first asks the server
 * for the user's identity-document state and picks a document screen from that reply.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.AuthBean;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.MessageBean;
import com.bradevik.elvalio.minemodule.bean.MessageParamsBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.coupon.ui.MyCouponsActivity;
import com.bradevik.elvalio.minemodule.message.adapter.MessageAdapter;
import com.bradevik.elvalio.minemodule.message.interfaces.MessageClickListener;
import com.bradevik.elvalio.minemodule.xinyong.ui.AddCardsActivity;
import com.bradevik.elvalio.minemodule.xinyong.ui.AddDriveLicenseActivity;
import com.bradevik.elvalio.minemodule.xinyong.ui.AddHkCardActivity;
import com.bradevik.elvalio.minemodule.xinyong.ui.AddPassPortActivity;
import com.bradevik.elvalio.minemodule.xinyong.ui.AddSocialCardActivity;
import com.bradevik.elvalio.minemodule.xinyong.ui.AddTravelLicenseActivity;
import com.bradevik.elvalio.minemodule.xinyong.ui.FaithProofActivity;
import com.bradevik.elvalio.minemodule.xinyong.ui.ShenFenActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 系统消息列表页面
 */
@WakeAppFromOuter(
        login = false,
        target = "/mine/system_message_list",
        source = "/BLTMessageModule/systemMessageList"
)
@Route(path = "/mine/system_message_list")
public class SystemMessageActivity extends BaseActivity implements MessageClickListener {

    /**
     * Backing list shared by reference with the adapter and read by onMessageClicked; it is
     * cleared and refilled only when a non-empty reply arrives.
     */
    public List<MessageBean> messages = new ArrayList<>();
    /**
     * Set to this activity in initData before loadMessages runs, because the success callback
     * passes it to the adapter.
     */
    public Context context;
    public ListView listView;
    /**
     * Made visible only when the list reply is empty; nothing in this class hides it again.
     */
    public LinearLayout emptyDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Must follow the window feature request, which Android rejects once content has been
        // added; initView needs this layout inflated to find its views.
        setContentView(R.layout.activity_system_message);
        initView();
        initData();
    }

    public final void initView() {
        SimpleToolbar toolbar = findViewById(R.id.tool_bar);
        StatusBarUtil.fitToolbar(this, toolbar);

        listView = findViewById(R.id.mListView);
        emptyDataView = findViewById(R.id.empty_data_view);
        //解析极光推送参数
        Bundle appParams = getIntent().getExtras();
        // Extras are null when the activity was started without any, and then no push URL is
        // handled.
        if (null != appParams) {
            String moduleUrl = appParams.getString("module_url");
            if (Util.hasText(moduleUrl)) {
                // Hands the push-supplied module URL to WakeAppInterceptor right away, before the
                // message list is even requested, and only when Util.hasText accepts it.
                WakeAppInterceptor.getInstance().openUrl(this, moduleUrl);
            }
        }
    }

    /**
     * Read from CommonTool in initData and sent as user_id by loadMessages; requestAuthStatus
     * reads the id again itself instead of using this field.
     */
    public String userId;

    public final void initData() {
        context = this;
        userId = CommonTool.getUserId(this);
        loadMessages();
    }

    /**
     * 消息列表点击跳转事件
     *
     * @param position 当前点击的消息位置
     */
    @Override
    public void onMessageClicked(int position, MessageBean itemData) {
        // Ignores taps until a non-empty list has been loaded.
        if (!Util.hasItems(messages)) {
            return;
        }
        // Looks the message up by position in the shared list; the itemData argument is consulted
        // only by type 28.
        MessageBean messageBean = messages.get(position);
        // A message's own action URL takes priority over its type; only messages without one fall
        // through to the type switch.
        if (Util.hasText(messageBean.getAction_module_url())) {
            WakeAppInterceptor.getInstance().openUrl(this, messageBean.getAction_module_url());
        } else {
            // Concatenation turns any type value into text, so a null type becomes "null", fails
            // the digit check and is ignored.
            String type = messageBean.getType() + "";
            if (TextUtils.isDigitsOnly(type)) {
                int typeI;
                try {
                    // Digit-only text can still overflow an int, e.g. "99999999999"; that case
                    // becomes -1, which matches no branch, so the tap does nothing.
                    typeI = Integer.parseInt(type);
                } catch (NumberFormatException e) {
                    typeI = -1;
                }
                // Types without a case, such as 2 or 3, are silently ignored.
                switch (typeI) {
                    case 1:
                        // An is_pay of "0" opens the bill list with bill_list_entrance "4"; any
                        // other value, including null, opens the bill detail instead.
                        if ("0".equals(messageBean.getIs_pay())) {
                            //跳转到账单列表
                            HashMap<String, Object> params = new HashMap<>();
                            ParamsPassTool.putParam(params, "bill_id", messageBean.getRelation_id());
                            ParamsPassTool.putParam(params, "bill_list_entrance", "4");
                            BltRouterManager.startActivity(this, "/life/bill_list", params);
                        } else {
                            // relation_id_key selects the detail's type extra: bill_all_id gives
                            // "all", bill_top_id gives "top", and anything else sends no type at
                            // all.
                            String billType = messageBean.getRelation_id_key();
                            Bundle bundle = new Bundle();
                            if ("bill_all_id".equals(billType)) {
                                bundle.putString("type", "all");
                            } else if ("bill_top_id".equals(billType)) {
                                bundle.putString("type", "top");
                            }
                            bundle.putString("bill_id", messageBean.getRelation_id());
                            bundle.putString("bill_detail_entrance", "2");
                            BltRouterManager.startActivity(this, "/life/bill_detail", bundle);
                            // Only this bill-detail branch closes the message list after routing;
                            // every other branch leaves it on the back stack.
                            this.finish();
                        }
                        break;
                    case 4:
                    case 5:
                        //跳转到优惠券列表
                        Intent intent = new Intent(this, MyCouponsActivity.class);
                        startActivity(intent);
                        break;
                    case 6:
                        Bundle bundle = new Bundle();
                        bundle.putString("entrance", "12");
                        BltRouterManager.startActivity(this, "/life/new_lease", bundle);
                        break;
                    case 7:
                        Intent intent1 = new Intent(this, FaithProofActivity.class);
                        startActivity(intent1);
                        break;
                    case 8:
                        // Type 8 does nothing for a logged-out user; otherwise the next screen is
                        // only known once requestAuthStatus gets its reply.
                        if (com.bradevik.elvalio.coremodule.util.CoreModuleUtil.isLoggedIn(this)) {
                            requestAuthStatus();
                        }
                        break;
                    case 11:
                        // Cases 11 and 250 both need a relation id and skip routing without one.
                        if (Util.hasText(messageBean.getRelation_id())) {
                            Bundle authBundle = new Bundle();
                            authBundle.putString("mediate_id", messageBean.getRelation_id());
                            authBundle.putString("entrance", "1");
                            BltRouterManager.startActivity(this, "/life/agreement_person_info", authBundle);
                        }
                        break;
                    case 25:
                        BltRouterManager.startActivity(this, "/life/sublet");
                        break;
                    case 28:
                        // Unlike the other cases, this reads the itemData passed by the adapter
                        // and also requires its type to be "28" before opening SubmitProofActivity
                        // with the relation id as work_id.
                        if (itemData != null && "28".equals(itemData.getType())) {
                            Intent intentItem = new Intent(this, SubmitProofActivity.class);
                            intentItem.putExtra("work_id", itemData.getRelation_id());
                            startActivity(intentItem);
                        }
                        break;
                    case 250:
                        if (Util.hasText(messageBean.getRelation_id())) {
                            Bundle contractBundle = new Bundle();
                            contractBundle.putString("apply_id", messageBean.getRelation_id());
                            contractBundle.putString("entrance", "4");
                            BltRouterManager.startActivity(this, "/life/initiative_contract_change", contractBundle);
                        }
                        break;
                }
            }
        }

    }

    /**
     * 请求用户认证情况
     */
    public final void requestAuthStatus() {
        // The request runs on the io scheduler and its reply is handled on the main thread, tied
        // to the activity lifecycle by lifecycleTransformer. A non-zero code produces no
        // navigation or message, while a thrown error goes to handleNetError.
        RetrofitUtil.getRetrofit().create(MineApiService.class).getIdentityImage(CommonTool.getUserId(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer())
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        AuthBean authBean = result.getResult();
                        Bundle bundle = new Bundle();
                        bundle.putString("idcard_hold_status", authBean.getIdcard_hold_status());
                        bundle.putString("idcard_status", authBean.getIdcard_status());
                        bundle.putString("idcard_front", authBean.getIdcard_front());
                        bundle.putString("idcard_back", authBean.getIdcard_back());
                        bundle.putString("idcard_hold", authBean.getIdcard_hold());
                        // Every destination gets this same bundle under "data", with from set to
                        // "message" to mark this screen as the origin.
                        bundle.putString("from", "message");

                        bundle.putString("msg", authBean.getMsg());
                        bundle.putString("hold_state", authBean.getHold_state());
                        // is_show decides the route: "2" opens AddCardsActivity with shown false,
                        // "1" branches on is_photo, and any other value shows a no-valid-lease
                        // warning instead of navigating.
                        if ("2".equals(authBean.getIs_show())) {
                            Intent intent = new Intent(this, AddCardsActivity.class);
                            intent.putExtra("shown", false);
                            intent.putExtra("data", bundle);
                            startActivity(intent);
                        } else if ("1".equals(authBean.getIs_show())) {
                            // Under is_show "1", an is_photo of "0" opens AddCardsActivity with
                            // shown true, "1" opens the screen for the stored document type, and
                            // any other value does nothing.
                            if ("0".equals(authBean.getIs_photo())) {
                                Intent intent = new Intent(this, AddCardsActivity.class);
                                intent.putExtra("shown", true);
                                intent.putExtra("data", bundle);
                                startActivity(intent);
                            } else if ("1".equals(authBean.getIs_photo())) {
                                Intent intent = new Intent();
                                intent.putExtra("data", bundle);
                                // Photo types map 0 to ShenFenActivity, 1 to
                                // AddDriveLicenseActivity, 2 to AddTravelLicenseActivity, 3 to
                                // AddSocialCardActivity, 4 to AddPassPortActivity and 5 to
                                // AddHkCardActivity.
                                String idCardPhotoType = authBean.getIdcard_photo_type();
                                if ("0".equals(idCardPhotoType)) {//身份证
                                    intent.setClass(this, ShenFenActivity.class);
                                } else if ("1".equals(idCardPhotoType)) {//驾驶证
                                    intent.setClass(this, AddDriveLicenseActivity.class);
                                } else if ("2".equals(idCardPhotoType)) {
                                    intent.setClass(this, AddTravelLicenseActivity.class);
                                } else if ("3".equals(idCardPhotoType)) {//社保卡
                                    intent.setClass(this, AddSocialCardActivity.class);
                                } else if ("4".equals(idCardPhotoType)) {//护照
                                    intent.setClass(this, AddPassPortActivity.class);
                                } else if ("5".equals(idCardPhotoType)) {
                                    intent.setClass(this, AddHkCardActivity.class);
                                }
                                // An unrecognised photo type leaves the intent without a
                                // component, so no activity is started.
                                if (intent.getComponent() != null) {
                                    startActivity(intent);
                                }
                            }
                        } else {
                            SnackbarUtil.show(this, "抱歉，当前暂无有效租约", Prompt.WARNING);
                        }
                    }
                }, this::handleNetError);
    }

    /**
     * Error path of requestAuthStatus only: switches to the base activity's error view and shows
     * the network-error snackbar.
     */
    private void handleNetError(Throwable e) {
        showErrorView();
        SnackbarUtil.show(this, getString(R.string.net_error), Prompt.ERROR);
    }

    /**
     * 加载消息列表
     */
    public final void loadMessages() {
        // The request map is built from MessageParamsBean, but only user_id is copied into it; the
        // page fields set on the bean are not put into the map.
        MessageParamsBean params = new MessageParamsBean();
        // When userId has no text, the bean's user_id is left unset, and whatever its getter then
        // returns goes into the map.
        if (Util.hasText(userId)) {
            params.setUser_id(userId);
        }
        params.setP("");
        params.setS("");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("user_id", params.getUser_id());
        RetrofitUtil.getRetrofit().create(MineApiService.class).getMessageList(paramsMap)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<List<MessageBean>>(this) {
                    @Override
                    public void onSuccess(List<MessageBean> messageBeans) {
                        // A non-empty reply replaces the shared list and installs a fresh adapter
                        // over it, with this activity as the click listener. An empty reply only
                        // reveals the empty view and leaves any earlier rows in place.
                        if (Util.hasItems(messageBeans)) {
                            messages.clear();
                            messages.addAll(messageBeans);
                            MessageAdapter adapter = new MessageAdapter(context, messages, SystemMessageActivity.this);
                            listView.setAdapter(adapter);
                        } else {
                            emptyDataView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


}

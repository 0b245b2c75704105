/*
 * Shows the signed-in user's profile page: name, phone, avatar, points balance and an
 * unread-message dot, plus entries that open feedback, about, profile, credit, payment, coupon,
 * message, points and activity screens. initView binds the views and routes every click to
 * onClick. initPerson reloads the profile from the server on each onResume and whenever an
 * EventBus login-success event arrives. The fetched values are kept in fields (avatar URL, company
 * address, unread count, points), so onClick can pass them to the screens it opens, and key
 * profile fields are also written to the "user" shared preferences. Most clicks also record an
 * analytics event.
 */
package com.peldeza.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.Person;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.elvalio.config.BaseFragment;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.fastpay.ui.MyCouponsActivity;
import com.peldeza.fastpay.ui.PayTypeActivity;
import com.peldeza.im.IMUtil;
import com.bradevik.elvalio.minemodule.suggest.ComplaintsSuggestionsHomeActivity;
import com.peldeza.mine.ui.ActivityPersonInfo;
import com.peldeza.mine.ui.CommonWebViewPage;
import com.bradevik.elvalio.minemodule.message.ui.SystemMessageActivity;
import com.bradevik.elvalio.minemodule.xinyong.ui.FaithAuthActivity;
import com.peldeza.mine.ui.RewardPointsCenterActivity;
import com.peldeza.mine.ui.RewardPointsFlowActivity;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.RefreshModule;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.peldeza.zhaofang.houseactive.ui.ActiveActivity;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的Fragment
 */

public class MineFragment extends BaseFragment{

    /**
     * Set from getActivity() in initView; used for preferences, toasts and the contact dialog.
     */
    private Context mContext;
    /**
     * Root view inflated in onCreateView; initView looks up every child view from it, so it must
     * be set first.
     */
    private View mView;

    private SimpleDraweeView mine_info_header;//个人头像
    private TextView mine_name;   //个人名字
    private TextView mine_phone;  //个人电话号码
    /**
     * Red dot on the message entry; its final visibility is decided by updateMessageUnReadInfo.
     */
    private TextView tv_dot;

    /**
     * Private preferences file "user", read for user_id and written with profile details by
     * initPerson.
     */
    private SharedPreferences preferences;

    //用户基本信息
    private String head_portrait;//个人头像
    /**
     * Stays null until the server returns a non-empty address; onClick passes it to the profile
     * screen only when set.
     */
    private String company_address;//公司地址
    /**
     * Kept as the raw server string; updateMessageUnReadInfo counts it only when it is all digits
     * and above zero.
     */
    private String unread_system_msg_count;//未读消息次数
    private String lock;
    private String meter;

    private TextView points_amount_tv;//积分余额
    /**
     * Starts as an empty string, so the points screens receive "" until a profile with points has
     * loaded.
     */
    private String user_points = "";//积分余额

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment container attaches the returned view
        // itself.
        mView = inflater.inflate(R.layout.new_fragment_mine, container, false);
        return mView;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        // MODE_PRIVATE is the static Context constant reached through an instance; the file is
        // private to the app.
        preferences = mContext.getSharedPreferences("user", mContext.MODE_PRIVATE);

        tv_dot = (TextView) mView.findViewById(R.id.tv_dot);
        mine_name = (TextView) mView.findViewById(R.id.mine_name);//名字
        mine_phone = (TextView) mView.findViewById(R.id.mine_phone);//电话号码
        mine_info_header = (SimpleDraweeView) mView.findViewById(R.id.mine_info_header);//个人头像

        LinearLayout mFeedback = (LinearLayout) mView.findViewById(R.id.mine_feedback_ll);//意见反馈
        LinearLayout mCustomerService = (LinearLayout) mView.findViewById(R.id.mine_service_ll);//联系客服
        LinearLayout mAboutUs = (LinearLayout) mView.findViewById(R.id.mine_about_us_ll);//关于我们
        LinearLayout llCreditAuth = (LinearLayout) mView.findViewById(R.id.llCreditAuth);//信用认证
        RelativeLayout rlPayType = (RelativeLayout) mView.findViewById(R.id.rlPayType);//支付方式
        RelativeLayout rlCoupons = (RelativeLayout) mView.findViewById(R.id.rlCoupons);//优惠券
        RelativeLayout rlMsg = (RelativeLayout) mView.findViewById(R.id.rlMsg);//消息

        // The fragment itself is the listener for each entry, so all taps end up in the switch in
        // onClick.
        mFeedback.setOnClickListener(this);
        mCustomerService.setOnClickListener(this);
        mAboutUs.setOnClickListener(this);
        llCreditAuth.setOnClickListener(this);
        rlPayType.setOnClickListener(this);
        rlCoupons.setOnClickListener(this);
        rlMsg.setOnClickListener(this);
        mine_info_header.setOnClickListener(this);


        LinearLayout reward_points_ll = (LinearLayout) mView.findViewById(R.id.reward_points_ll);
        reward_points_ll.setOnClickListener(this);

        LinearLayout reward_flow_ll = (LinearLayout) mView.findViewById(R.id.reward_flow_ll);
        reward_flow_ll.setOnClickListener(this);

        points_amount_tv = (TextView) mView.findViewById(R.id.points_amount_tv);//积分余额

        LinearLayout activity_ll = (LinearLayout) mView.findViewById(R.id.activity_ll);
        activity_ll.setOnClickListener(this);

    }

    /**
     * Left empty; profile data is loaded by initPerson from onResume and the login event instead.
     */
    @Override
    public void initData() {

    }

    /**
     * Loads the profile for the stored user_id and copies each non-empty field into the views,
     * fields and preferences. No request is made when no user_id is stored, so a signed-out user
     * keeps whatever the views already show. Fields the server returns empty leave previous values
     * in place, except the avatar, which falls back to a bundled image.
     */
    private void initPerson() {


        RequestParams requestParams = new RequestParams();
        requestParams.put("id",preferences.getString("user_id",""));
        if (Util.isNotEmpty(preferences.getString("user_id",""))){
            HttpUtil.post("User/getDetail.html", requestParams, new JsonHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        super.onSuccess(0,headers,response);
                        // Only code "0" counts; other codes and an empty result leave the page as
                        // it was, with no message. A missing key throws JSONException, caught
                        // below.
                        if(response.getString("code").equals("0")){
                            if (Util.isNotEmpty(response.getString("result"))){
                                // The result string is parsed by fastjson into a Person bean.
                                Person person = JSON.parseObject(response.getString("result"),Person.class);
                                if (Util.isNotEmpty(person.getName())) {
                                    mine_name.setText(person.getName());
                                }
                                // The name check also guards phone, id card and its status, so
                                // these are saved only when a name came back, even if they are
                                // empty themselves; apply writes to disk in the background.
                                if (Util.isNotEmpty(person.getName())) {
                                    //保存用户信息（姓名，电话，身份证）
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putString("name", person.getName());
                                    editor.putString("phone", person.getMobile());
                                    editor.putString("idcard", person.getIdcard());
                                    editor.putString("idcard_status", person.getIdcard_status());
                                    editor.apply();
                                }
                                if (Util.isNotEmpty(person.getMobile())) {
                                    mine_phone.setText(person.getMobile());
                                }
                                if (Util.isNotEmpty(person.getUnread_msg_number())){
                                    unread_system_msg_count = person.getUnread_msg_number();
                                    // The dot set here is provisional: updateMessageUnReadInfo,
                                    // called right after, decides it again from both the IM count
                                    // and this system count.
                                    if (!person.getUnread_msg_number().equals("0")) {
                                        tv_dot.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_dot.setVisibility(View.GONE);
                                    }
                                }
                                // Runs on every successful load, even when no unread number came
                                // back, so an IM unread count alone can still show the dot.
                                updateMessageUnReadInfo();
                                if (Util.isNotEmpty(person.getHead_portrait())){
                                    head_portrait = person.getHead_portrait();
                                    mine_info_header.setImageURI(Uri.parse(head_portrait));
                                }else {
                                    // Cleared so that the profile screen opened from onClick gets
                                    // an empty avatar rather than a stale one; the view shows a
                                    // bundled drawable by resource URI instead.
                                    head_portrait = "";
                                    mine_info_header.setImageURI(Uri.parse("res://com.peldeza.elvalio/2130838179"));
                                }
                                if (Util.isNotEmpty(person.getLock())){
                                    lock = person.getLock();
                                }
                                if (Util.isNotEmpty(person.getMeter())){
                                    meter = person.getMeter();
                                }
                                // The balance is shown as the raw server string; an empty value
                                // keeps the last balance shown.
                                if (Util.isNotEmpty(person.getUser_points())){//积分余额
                                    user_points = person.getUser_points();
                                    points_amount_tv.setText(user_points);
                                }
                                if (Util.isNotEmpty(person.getCompany_address())){
                                    company_address = person.getCompany_address();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    // Any request failure, including non-2xx statuses, shows a generic
                    // network-problem toast.
                    Toast.makeText(mContext,"网络不给力,稍后试试吧",Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 更新未读消息状态
     */
    private void updateMessageUnReadInfo(){
        // IM unread messages take priority; the system count is only consulted when the IM count
        // is zero or less. For example, an IM count of 0 with a system count of "3" shows the dot,
        // while "abc" or "0" hides it. The digit check keeps parseInt from seeing non-numeric
        // text.
        if(IMUtil.getUnreadCount() > 0){
            updateMessageDot(true);
        }else if((Util.isNotEmpty(unread_system_msg_count) &&TextUtils.isDigitsOnly(unread_system_msg_count) &&(Integer.parseInt(unread_system_msg_count)>0))){
            updateMessageDot(true);
        }else {
            updateMessageDot(false);
        }
    }

    /**
     * Visible when flag is true, gone (taking no layout space) otherwise.
     */
    private void updateMessageDot(boolean flag) {
        if(flag) {
            tv_dot.setVisibility(View.VISIBLE);
        } else {
            tv_dot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

        Intent intent;
        // Each case opens one screen or dialog and records an analytics event under the minePage
        // category, labelled with the entry's name.
        switch (v.getId()) {
            case R.id.mine_feedback_ll://意见反馈
                intent = new Intent(getActivity(),ComplaintsSuggestionsHomeActivity.class);
                startActivity(intent);
                UMengAppStatistic.recordEvent(getContext(), "minePage", "minePage", "意见反馈");
                break;
            case R.id.mine_about_us_ll://关于我们
                intent = new Intent(getActivity(),CommonWebViewPage.class);
                // The about page URL carries the current app version as a query parameter.
                intent.putExtra("url","http://www.rental-app.example/App400/Index/aboutUs?from=android" + "&v=" + Util.getAppVersion(mContext));
                intent.putExtra("title","关于我们");
                intent.putExtra("from","about_us");
                startActivity(intent);
                UMengAppStatistic.recordEvent(getContext(), "minePage", "minePage", "关于我们");
                break;
            case R.id.mine_info_header://点击个人头像跳转到我的信息
                intent = new Intent(getActivity(),ActivityPersonInfo.class);
                // Name and phone are taken from what the views show right now, so before any
                // profile load they hold the layout's initial text.
                intent.putExtra("name",mine_name.getText().toString());
                intent.putExtra("phone",mine_phone.getText().toString());
                // Passes the avatar URL, or "" after a load without one; it is null if no profile
                // has loaded yet.
                intent.putExtra("head_portrait",head_portrait);
                if (Util.isNotEmpty(company_address)){
                    intent.putExtra("company_address",company_address);
                }
                startActivity(intent);
                UMengAppStatistic.recordEvent(getContext(), "minePage", "minePage", "我的信息");
                break;
            case R.id.mine_service_ll://联系客服
                initConnectDialog();
                UMengAppStatistic.recordEvent(getContext(), "minePage", "minePage", "联系客服");
                break;
            case R.id.llCreditAuth://信用认证
                startActivity(new Intent(getActivity(), FaithAuthActivity.class));
                UMengAppStatistic.recordEvent(getContext(), "minePage", "minePage", "信用认证");
                break;
            case R.id.rlPayType: //支付方式
                Intent payType = new Intent(getActivity(), PayTypeActivity.class);
                payType.putExtra("where", "mine");
                startActivity(payType);
                UMengAppStatistic.recordEvent(getContext(), "minePage", "minePage", "支付方式");
                break;
            case R.id.rlCoupons: //优惠券
                Intent menuIntent =new Intent(getActivity(), MyCouponsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("from_pay", "0");
                menuIntent.putExtras(bundle);
                startActivity(menuIntent);
                UMengAppStatistic.recordEvent(getContext(), "minePage", "minePage", "优惠券");
                break;
            case R.id.rlMsg: //消息
                Intent intent1 = new Intent(getActivity(), SystemMessageActivity.class);
                // The unread count is forwarded only after a profile load has set it.
                if(Util.isNotEmpty(unread_system_msg_count)) {
                    intent1.putExtra("unread_system_msg_count", unread_system_msg_count);
                }
                startActivity(intent1);
                UMengAppStatistic.recordEvent(getContext(), "minePage", "minePage", "消息");
                break;
            case R.id.reward_points_ll:
                intent = new Intent(getActivity(), RewardPointsCenterActivity.class);
                // Both points screens receive the balance string loaded last, or "" before any
                // load.
                intent.putExtra("user_points", user_points);
                startActivity(intent);
                UMengAppStatistic.recordEvent(getContext(), "minePage", "minePage", "积分商城");

                break;
            case R.id.reward_flow_ll:
                intent = new Intent(getActivity(), RewardPointsFlowActivity.class);
                intent.putExtra("user_points", user_points);
                startActivity(intent);
                UMengAppStatistic.recordEvent(getContext(), "minePage", "minePage", "积分流水");
                // The points-flow entry records two events, one under minePage and one under
                // checkScoreDetail.
                UMengAppStatistic.recordEvent(getContext(), "checkScoreDetail", "checkScoreDetail", "积分明细");
                break;

            case R.id.activity_ll:

                startActivity(new Intent(getActivity(), ActiveActivity.class));

                UMengAppStatistic.recordEvent(getContext(), "minePage", "minePage", "精彩活动");
                break;

            default:
                break;
        }

    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate is paired with unregistering in onDestroy, so the fragment
        // receives login events across its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    /**
     * EventBus calls this on the main thread for each posted RefreshList; only the login-success
     * target type triggers a profile reload.
     */
    public void onEventMainThread(RefreshList refreshList) {
        if(refreshList!=null&&refreshList.getTargetType().equals(RefreshModule.loginSuccessEvent)){
            initPerson();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile every time the page becomes visible again.
        initPerson();


        // Page start here and page end in onPause mark the span during which the page is visible,
        // for analytics.
        MobclickAgent.onPageStart("MineFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineFragment");
    }

    /**
     * 弹出联系客服窗口
     */
    protected void initConnectDialog() {
        // Offers a single item, which dials the support line directly.
        new ActionSheetDialog(mContext)
                .createDialog()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addItem("拨打客服电话:4001234567",
                        ActionSheetDialog.SheetItemColor.DarkGray,
                        new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                try {
                                    // ACTION_CALL dials without a confirmation screen and needs
                                    // the CALL_PHONE permission. A SecurityException or a missing
                                    // dialer is caught below, and then none of the events are
                                    // recorded.
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4001234567"));
                                    startActivity(intent);

                                    UMengAppStatistic.recordEvent(mContext, "phoneCall", "phoneCall", "个人中心中联系客服");
                                    UMengAppStatistic.recordEvent(mContext, "phoneCallAndIM", "phoneCallAndIM", "电话个人中心");
                                    // Calls from the two listed cities also record a city-specific
                                    // event; any other city records only the two general ones.
                                    if ("北京".equals(Constant.CURRENT_CITY_NAME)) {
                                        UMengAppStatistic.recordEvent(mContext, "phoneCall_Baijing", "phoneCall_Baijing", "个人中心中联系客服");
                                    } else if ("上海".equals(Constant.CURRENT_CITY_NAME)) {
                                        UMengAppStatistic.recordEvent(mContext, "phoneCall_ShangHai", "phoneCall_ShangHai", "个人中心中联系客服");
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).show();
    }
}

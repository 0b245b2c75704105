/*
 * Shows a welfare center screen: it loads the current city's activity list, then fills a list
 * header (banner, sign-in status text, optional web page) and an expandable list of activity
 * groups. Data comes in through loadWelfare, which is triggered by initData, pull to refresh,
 * retry, a RefreshList event or a login result; a successful response goes into detailList and
 * shareInfos and is then rendered by bindSignData. The sign-in coupon flow moves through
 * requestSignIn, two PromptDialogs and a share callback, and uses the shared fields sign, amount
 * and couponObtained. bindSignData relies on initView having already created tvStatus, banner and
 * webView from the header.
 */
package com.bradevik.elvalio.minemodule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.Banner;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.componentmodule.view.base.SlideTextView;
import com.bradevik.elvalio.coremodule.common.bean.FloatWindowBean;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.umshare.UMShareData;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.UMShareUtil;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;
import com.bradevik.elvalio.coremodule.webview.CornersWebView;
import com.bradevik.elvalio.minemodule.bean.SigninResultBean;
import com.bradevik.elvalio.minemodule.bean.WelfareActivityEntity;
import com.bradevik.elvalio.minemodule.bean.WelfareEntity;
import com.bradevik.elvalio.minemodule.config.MineApis;
import com.bradevik.elvalio.minemodule.rewardcenter.adapter.WelfareListAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * - 福利-福利中心
 */
@Route(path = "/mine/welfare_fragment")
@SensorsDataFragmentTitle(title = "福利")
public class WelfareFragment extends BaseFragment implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener, UMShareUtil.onShareListener {

    /**
     * Bound by ButterKnife in onCreateView; initRefreshLayout and bindSignData still null-check it
     * before use.
     */
    @BindView(R.id.welfare_refreshlayout)
    public BltRefreshLayout welfareRefreshlayout;
    @BindView(R.id.elv_all_welfare)
    public ExpandableListView elvAllWelfare;
    /**
     * Lives inside the list header created in initView; onDestroy destroys it and sets the field
     * to null.
     */
    private CornersWebView webView;
    /**
     * Filled from shareInfos in bindSignData; onResume and onPause start and stop its auto play.
     */
    private Banner banner;
    /**
     * Sign-in status line in the header. bindSignData sets its text from sign.today, and
     * requestSignIn updates it after each step.
     */
    private TextView tvStatus;
    /**
     * Groups of the expandable list. Each successful load replaces this list, and the new value
     * may be null or empty, so every reader checks it first.
     */
    private List<WelfareEntity.WelfareDetailEntity> detailList = new ArrayList<>();
    /**
     * Banner entries from the last load; the banner click handler reads them by position.
     */
    private List<ShareInfo> shareInfos;
    /**
     * Host activity stored by onAttach; used as the Context for requests, dialogs, navigation and
     * Glide.
     */
    private Activity activity;
    @BindView(R.id.dragView)
    public DragFloatActionButton dragView;
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;
    @BindView(R.id.ll_wefare_participate_info)
    public LinearLayout llWefareParticipateInfo;
    @BindView(R.id.tv_participate_num)
    public TextView tvParticipateNum;
    @BindView(R.id.stv_participate_info)
    public SlideTextView stvParticipateInfo;
    /**
     * Created on the first shareSign call and reused after that.
     */
    private UMShareUtil shareUtil;
    /**
     * Sign-in block from the last load; requestSignIn changes its today value so the local state
     * moves on without a reload.
     */
    private WelfareEntity.Sign sign;
    /**
     * Replaced by a new dialog on each buildCouponDialog call; onShareFinished dismisses the
     * latest one.
     */
    private PromptDialog couponDialog;
    /**
     * Built once by showUnpackDialog and reused for later shows.
     */
    private PromptDialog unpackDialog;
    /**
     * Coupon amount as a string, taken from the sign data or from a sign-in response; it is
     * checked with isNumeric before any parse.
     */
    private String amount = "";
    /**
     * Sign-in step codes sent to checkInCoupon; requestSignIn only acts on the first and second of
     * these in its callback.
     */
    private static final String SIGN_TYPE_FIRST = "1";
    private static final String SIGN_TYPE_SECOND = "2";
    private static final String SIGN_TYPE_THIRD = "3";

    /**
     * 优惠券弹窗按钮点击时是否去分享
     */
    private boolean couponObtained = true;

    /**
     * Inflates the layout, binds views, registers for EventBus events and hands the refresh layout
     * to the base class's loading view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_welfare, container, false);
        //绑定到butterknife
        ButterKnife.bind(this, view);
        // The registration is paired with unregister in onDestroy. A second onCreateView before
        // onDestroy keeps the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //注册刷新控件
        setupLoadingViewById(view, R.id.welfare_refreshlayout);

        return view;
    }

    /**
     * 请求网络数据
     */
    private void loadWelfare() {
        // Requests the activity list for the current city id; the subscription goes through
        // composeLifecycle from the base class.
        MineApis.getService().getActivityList(CityUtil.getCurrentCityId()).compose(composeLifecycle()).subscribe(new HttpObserver<WelfareEntity>(activity) {
            // Stores the lists first because bindSignData reads detailList and shareInfos from the
            // fields rather than from result.
            @Override
            public void onSuccess(WelfareEntity result) {
                //加载完成
                hideLoadingView();
                // This may be null or empty. Later uses check it with Util.isNotEmptyList before indexing.
                detailList = result.getList();
                // Overwritten even when null; bindSignData then hides the banner.
                shareInfos = result.getBanner();
                bindSignData(result);
            }

            // Server messages and transport errors both switch to the error view, and retryLoad
            // reloads from there.
            @Override
            public void showToast(String msg) {
                //加载完成
                showErrorView();
            }

            @Override
            public void onError(Throwable e) {
                //加载完成
                showErrorView();
            }
        });
    }


    /**
     * 处理 SmartRefreshLayout
     */
    private void initRefreshLayout() {
        // Returns quietly when ButterKnife did not bind the view.
        if (welfareRefreshlayout == null) {
            return;
        }
        //处理刷新状态
        welfareRefreshlayout.setOnRefreshListener(this::onRefreshRequested);
    }

    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // 使用软件渲染
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Software rendering is turned on for the header web view only from KITKAT onward.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        //设置可获取焦点
        webView.requestFocus();
    }

    /**
     * @param refreshLayout SmartRefreshLayout
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {

        //加载数据
        loadWelfare();
    }

    /**
     * Builds the list header and wires all listeners. The header is added here, before
     * bindSignData sets the adapter.
     */
    @Override
    public void initView() {
        //处理视图根据状态栏的间隙
        StatusBarUtil.setStatusBarWithToolbar(activity, llTitleBar);

        //初始换刷新控件
        initRefreshLayout();

        // Colour and size of the scrolling participant tips.
        stvParticipateInfo.setDefaultTextColor(ContextCompat.getColor(activity, R.color.color_8B572A));
        stvParticipateInfo.setDefaultTextSize(12f);

        // Group clicks are consumed by onGroupClick, so the groups that bindSignData expands
        // cannot be collapsed.
        elvAllWelfare.setOnGroupClickListener(this);
        elvAllWelfare.setOnChildClickListener(this);

        // Inflated with the list as parent but not attached, so the list can resolve its layout
        // params; addHeaderView attaches it.
        View headView = LayoutInflater.from(activity).inflate(R.layout.layout_head_welfare, elvAllWelfare, false);
        elvAllWelfare.addHeaderView(headView);
        // Puts the fragment title analytics properties on every view in the header.
        SensorsAnalysisUtil.setViewPropertiesRecursive(headView, getFragmentTitleProperties());
        banner = (Banner) headView.findViewById(R.id.banner);
        webView = headView.findViewById(R.id.mWebView);
        // The cast assumes the web view's parent in the header layout is a LinearLayout. Example:
        // a 1080 px wide screen at density 3 gives paddingPx 60, width 1020 and height (int)(0.26
        // × 1020) = 265, plus a 10 dp top margin.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
        layoutParams.setMargins(0, Util.dip2px(activity, 10.0f), 0, 0);
        int paddingPx = Util.dip2px(activity, 20.0f);
        int width = (ScreenUtil.getScreenWidth(activity) - paddingPx);//预留左右间距
        int height = (int) (0.26 * width);//高度为宽度的0.26倍
        layoutParams.width = width;
        layoutParams.height = height;
        webView.setLayoutParams(layoutParams);
        initWebView();
        // Clicking the status text opens the reward points center, behind a login check.
        tvStatus = (TextView) headView.findViewById(R.id.tv_status);
        tvStatus.setOnClickListener(v -> {
            // Navigation happens only when this returns true; request code 136 is one of the codes
            // onActivityResult answers with a reload.
            if (CoreModuleUtil.checkLoginForResultWithArgs(activity, "register_entrance", "1", 136)) {
                Bundle bundle = new Bundle();
                bundle.putString("entrance", "7");
                bundle.putString("register_entrance", "1");
                BltRouterManager.startActivity(activity, "/mine/reward_points_center", bundle);
            }
        });

        banner.setIndicatorGravity(6);
        banner.setBannerStyle(1);
        // Banner positions are used as 1-based: position 1 maps to shareInfos.get(0), and a
        // position equal to the size picks the last entry.
        banner.setOnBannerClickListener(position -> {
            if (Util.isNotFastClick() &&
                    Util.isNotEmptyList(shareInfos) &&
                    position <= shareInfos.size()) {
                WebInterceptorManager.getInstance().openWebUrl(activity, shareInfos.get(position - 1), 0, 1);
            }
        });

        //加载浮窗
        loadFloatWindow();
    }


    /**
     * Both onAttach overloads store the same host, so activity is set whichever one the framework
     * calls.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * First load of the screen data.
     */
    @Override
    public void initData() {
        loadWelfare();
    }


    /**
     * Under EventBus's naming convention, onEventMainThread receives posted events on the main
     * thread. Only a RefreshList whose target type is "welfare_fragment" triggers a reload, shown
     * with the loading view; the instanceof check also rejects null, and all other events are
     * ignored.
     */
    public void onEventMainThread(Object event) {

        if (event != null && event instanceof RefreshList) {
            RefreshList item = (RefreshList) event;
            if ("welfare_fragment".equals(item.getTargetType())) {
                //停止刷新
                showLoadingView();
                //请求网络数据
                loadWelfare();
            }
        }
    }


    /**
     * Renders one response in three parts: the sign-in status text and any coupon dialog, the
     * participant bar and activity list, and the banner and web page. today "0" shows the
     * deduct-rent text, "1" the share-help text, "2" get coupon, "4" already signed and "5" the
     * help amount; any other value leaves the text unchanged.
     */
    private void bindSignData(WelfareEntity result) {

        if (result != null && result.getSign_list() != null) {
            sign = result.getSign_list();
            // This local variable shadows the field but points to the same object just stored in
            // it.
            WelfareEntity.Sign sign = result.getSign_list();
            amount = sign.getAmount();
            if ("0".equals(sign.getToday())) {
                tvStatus.setText(getResources().getString(R.string.sign_in_deduct_rent));
            } else if ("1".equals(sign.getToday())) {
                // Example: a sup_amount of "2" shows the coupon text with 2, while "0" or a
                // non-numeric value falls back to the plain share-help text.
                if (Util.isNotEmpty(sign.getSup_amount()) && Util.isNumeric(sign.getSup_amount())) {
                    if (Float.parseFloat(sign.getSup_amount()) > 0) {
                        tvStatus.setText(getResources().getString(R.string.sign_in_but_share_help_get_coupon, sign.getSup_amount()));
                    } else {
                        tvStatus.setText(getResources().getString(R.string.sign_in_but_share_help));
                    }
                } else {
                    tvStatus.setText(getResources().getString(R.string.sign_in_but_share_help));
                }
            } else if ("2".equals(sign.getToday())) {
                tvStatus.setText(getResources().getString(R.string.sign_in_but_get_coupon));
            } else if ("4".equals(sign.getToday())) {
                tvStatus.setText(getResources().getString(R.string.sign_in_but_had));
            } else if ("5".equals(sign.getToday())) {
                if (Util.isNotEmpty(amount) && Util.isNumeric(amount)) {
                    // Shows ten times the amount, cut to an int: "1.5" gives (int)15.0, so "15".
                    tvStatus.setText(getString(R.string.sign_in_help_amount, String.valueOf((int) (Float.parseFloat(amount) *
                            10))));
                } else {
                    tvStatus.setText(getResources().getString(R.string.sign_in_but_help_ten_times));
                }
            }
            // help_double_state "1" opens dialog type "3" with ten times the amount as a float
            // string, so "1.5" becomes "15.0"; state "2" opens type "2" with the amount as a
            // float, so "3" becomes "3.0".
            if (Util.isNotEmpty(amount) && Util.isNumeric(amount) && "1".equals(sign.getHelp_double_state())) {
                buildCouponDialog(String.valueOf(Float.parseFloat(amount) * 10), false, "3");
            } else if (Util.isNotEmpty(amount) && Util.isNumeric(amount) && "2".equals(sign.getHelp_double_state())) {
                buildCouponDialog(String.valueOf(Float.valueOf(amount)), false, "2");
            }
        }

        // Adds up total_join_num over every activity in every group as a long. Example: "120" and
        // "35" give 155. Entries with an empty count are skipped.
        long joinNum = 0;
        List<String> participateTips = new ArrayList<>();
        if (Util.isNotEmptyList(detailList)) {
            for (WelfareEntity.WelfareDetailEntity detailEntity : detailList) {
                if (detailEntity != null && Util.isNotEmptyList(detailEntity.getActivity())) {
                    for (WelfareActivityEntity activityEntity : detailEntity.getActivity()) {
                        if (activityEntity != null && Util.isNotEmpty(activityEntity.getTotal_join_num())) {
                            joinNum += Long.parseLong(activityEntity.getTotal_join_num());
                        }
                        if (activityEntity != null && Util.isNotEmptyList(activityEntity.getJoin_desc_list())) {
                            participateTips.addAll(activityEntity.getJoin_desc_list());
                        }
                    }
                }
            }

            // The participant bar and adapter are updated only when the list has groups; with an
            // empty or null list they keep their previous state.
            llWefareParticipateInfo.setVisibility(View.VISIBLE);
            // Puts the total in bold, large, brown text ahead of the participant label.
            Spanned spanned = Html.fromHtml("<strong><big><font color='" + "#8B572A" + "'>" +
                    joinNum + "</font></big></strong>人参与  |  ");
            tvParticipateNum.setText(spanned);
            stvParticipateInfo.setTipList(participateTips);

            // A new adapter is set on each load, and every group is then expanded so all children
            // show.
            WelfareListAdapter adapter = new WelfareListAdapter(activity, detailList, getFragmentTitleProperties());
            elvAllWelfare.setAdapter(adapter);
            for (int i = 0; i < detailList.size(); i++) {
                elvAllWelfare.expandGroup(i);
            }
        }

        // Ends the pull-to-refresh animation after a successful load.
        if (welfareRefreshlayout != null) {
            welfareRefreshlayout.finishRefresh();
        }

        // Image URLs and titles are built as parallel lists in the same order; auto play is on
        // only when there are at least two images.
        if (CoreModuleUtil.isListNotEmpty(shareInfos)) {
            List<String> imgList = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (ShareInfo model : shareInfos) {
                imgList.add(model.getImage_url());
                titles.add(model.getDesc());
            }
            if (imgList.size() > 1) {
                banner.setAutoPlay(true);
            } else {
                banner.setAutoPlay(false);
            }
            banner.setImages(imgList);
            banner.setSensorClickProperties(titles, getFragmentTitleProperties());
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }

        // Only the first web activity entry is considered; the page shows only when is_show is "1"
        // and its URL is not empty.
        if (Util.isNotEmptyList(result.getWeb_activity())) {
            if ("1".equals(result.getWeb_activity().get(0).getIs_show()) &&
                    Util.isNotEmpty(result.getWeb_activity().get(0).getActivity_url())) {//is_show为1时显示h5链接，否则不显示
                webView.setVisibility(View.VISIBLE);
                String activityUrl = result.getWeb_activity().get(0).getActivity_url();
                webView.loadUrl(activityUrl);
                // Reports the loaded URL to the analytics SDK.
                SensorsDataAutoTrackHelper.loadUrl2(webView, activityUrl);
            } else {
                webView.setVisibility(View.GONE);
            }
        } else {
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * Banner auto play runs only while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }


    /**
     * Unregisters from EventBus, matching the registration in onCreateView. The web view is taken
     * out of its parent before destroy and then set to null, so later code skips it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }

            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Called from the error view; it repeats the full load.
     */
    @Override
    public void retryLoad() {
        super.retryLoad();
        loadWelfare();
    }

    /**
     * 签到请求
     * 2、拆包后领取优惠券;
     * 3、分享成功后;
     */
    private void requestSignIn(final String signType) {
        // Results are applied only when the response carries an amount. Step "1" shows the unpack
        // dialog and sets today to "2". Step "2" closes that dialog, stores the amount, shows
        // coupon dialog type "1" and sets today to "5". Any other step, such as the "3" from
        // onShareFinished, changes nothing here.
        MineApis.getService().checkInCoupon(signType).compose(composeLifecycle()).subscribe(new HttpObserver<SigninResultBean>(activity) {
            @Override
            public void onSuccess(SigninResultBean result) {
                if (CoreModuleUtil.isNotEmpty(result.getAmount())) {
                    if (SIGN_TYPE_FIRST.equals(signType)) {
                        showUnpackDialog();
                        tvStatus.setText(getResources().getString(R.string.sign_in_but_get_coupon));
                        sign.setToday("2");
                    } else if (SIGN_TYPE_SECOND.equals(signType)) {
                        if (unpackDialog != null) {
                            unpackDialog.dismiss2();
                        }
                        amount = result.getAmount();
                        // 领取优惠券or分享获好友助力成功弹窗
                        buildCouponDialog(result.getAmount(), false, "1");
                        sign.setToday("5");
                        if (Util.isNotEmpty(amount) && Util.isNumeric(amount)) {
                            // Example: a returned amount of "2" shows 20 as the help amount.
                            tvStatus.setText(getString(R.string.sign_in_help_amount, String.valueOf((int) (Float.parseFloat(amount) *
                                    10))));
                        }
                    }
                }
            }
        });
    }

    /**
     * 优惠券领取弹窗 isDouble :表示是否加倍获取优惠券 type :1 送一张 type :2 加倍助力失败返回 type :3 加倍助力成功
     */
    @SuppressLint("InflateParams")
    private void buildCouponDialog(String amount, boolean isDouble, String type) {
        // Builds a new dialog on every call. Type "1" sets couponObtained to true, so the button
        // shares; types "2" and "3" set it to false, so the button only closes the dialog.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_sign_in_get_coupon, null, false);
        couponDialog = new PromptDialog(activity, R.style.transcutestyle).setCustomView(contentView);
        couponDialog.setCancelable2(true);
        couponDialog.setCanceledOnTouchOutside(true);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvDiscountTitle = contentView.findViewById(R.id.tv_discount_title);
        TextView tvDiscountDesc = contentView.findViewById(R.id.tv_discount_desc);
        TextView tvMoney = contentView.findViewById(R.id.tv_money);
        TextView tvShare = contentView.findViewById(R.id.tv_share);
        // Shows the amount exactly as passed, for example "15.0" from the type "3" path.
        tvMoney.setText(amount);
        if ("1".equals(type)) {
            tvTitle.setText(getString(R.string.sign_in_get_coupon));
            tvDiscountTitle.setText(getString(R.string.sign_in_coupon_succ_dis_title));
            tvDiscountDesc.setText(getString(R.string.sign_in_coupon_succ_dis_content));
            if (Util.isNotEmpty(amount) && Util.isNumeric(amount)) {
                // Example: an amount of "2" shows 20 on the share button.
                tvShare.setText(getString(R.string.sign_in_help_amount, String.valueOf((int) (Float.parseFloat(amount) * 10))));
            }
            couponObtained = true;
        } else if ("2".equals(type)) {
            tvTitle.setText(getString(R.string.sign_in_help_double_fail));
            tvDiscountTitle.setText(getString(R.string.sign_in_double_fail_dis_title));
            tvDiscountDesc.setText(getString(R.string.sign_in_double_fail_dis_content));
            tvShare.setText(getString(R.string.sign_in_know));
            couponObtained = false;
        } else if ("3".equals(type)) {
            tvTitle.setText(getString(R.string.sign_in_help_double_succ));
            tvDiscountTitle.setText(getString(R.string.sign_in_coupon_succ_dis_title));
            tvDiscountDesc.setText(getString(R.string.sign_in_coupon_succ_dis_content));
            tvShare.setText(getString(R.string.sign_in_know));
            couponObtained = false;
        }

        // With isDouble, the button closes the dialog and reloads, and the dismiss listener below
        // also reloads whenever the dialog closes.
        if (isDouble) {
            tvTitle.setText(getResources().getString(R.string.sign_in_double_succ));
            tvShare.setText(getResources().getString(R.string.sign_in_know));
            tvShare.setOnClickListener(v -> {
                couponDialog.dismiss2();
                loadWelfare();
            });
        } else {
            // For type "1", the button opens the share_two share; when that share finishes,
            // onShareFinished sends step "3".
            tvShare.setOnClickListener(v -> {
                if (couponObtained) {
                    shareSign(2);
                } else {
                    couponDialog.dismiss2();
                }
            });
        }
        couponDialog.setOnDismissListener(() -> {
            if (isDouble) {
                loadWelfare();
            }
        });

        couponDialog.show();
    }


    @SuppressLint("InflateParams")
    private void showUnpackDialog() {
        if (unpackDialog == null) {
            // Inflated with a null parent on purpose, since PromptDialog hosts the view.
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_sign_in_succ, null, false);
            Button butUnpack = contentView.findViewById(R.id.but_unpack);
            // The unpack button sends step "2", which leads to the coupon dialog.
            butUnpack.setOnClickListener(v -> {
                requestSignIn("2");
            });
            unpackDialog = new PromptDialog(activity, R.style.transcutestyle).setCustomView(contentView);
            unpackDialog.setCancelable2(true);
            unpackDialog.setCanceledOnTouchOutside(true);
        }
        unpackDialog.show();
    }

    /**
     * 分享成功回调
     */
    @Override
    public void onShareFinished() {
        // Closes the coupon dialog, then reports the finished share as step "3".
        if (couponDialog != null) {
            couponDialog.dismiss2();
        }
        requestSignIn("3");
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Returning true consumes the click, so groups stay expanded.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Turns the tapped activity into a ShareInfo and opens its link through
        // WebInterceptorManager. Returns false, so the list still handles the click.
        if (Util.isNotEmptyList(detailList) && Util.isNotFastClick() && Util.isNotEmptyList(detailList.get(groupPosition).getActivity())) {
            WelfareActivityEntity data = detailList.get(groupPosition).getActivity().get(childPosition);
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setWeb_url(data.getLink_url());
            shareInfo.setShare_pic_url(data.getShare_image_url());
            shareInfo.setTitle(data.getTitle());
            shareInfo.setDesc(data.getShare_desc());
            shareInfo.setCan_share(data.getCan_share());
            shareInfo.setNeed_login(data.getNeed_login());
            WebInterceptorManager.getInstance().openWebUrl(activity, shareInfo, 0, 1);
        }
        return false;
    }

    /**
     * @param type 分享类型 1、2、3，分别对应签到信息中的 share、share_two、share_three
     */
    private void shareSign(int type) {
        if (shareUtil == null) {
            shareUtil = new UMShareUtil(activity);
        }
        if (type == 1) {
            if (sign != null && sign.getShare() != null) {
                UMShareData shareData = new UMShareData();
                shareData.setTitle(getResources().getString(R.string.supplementary_signature_share_title));
                shareData.setImage_url(sign.getShare().getPic_url());
                shareData.setJump_url(sign.getShare().getWeb_url());
                shareUtil.showShare("sign_in", shareData);
            }
        } else if (2 == type) {
            if (sign != null && sign.getShare_two() != null) {
                UMShareData shareData = new UMShareData();
                shareData.setTitle(sign.getShare_two().getDesc());
                shareData.setImage_url(sign.getShare_two().getPic_url());
                shareData.setJump_url(sign.getShare_two().getWeb_url());
                shareUtil.showShare("sign_in", shareData);
                // 设置分享成功监听
                shareUtil.setShareCallback(this);
            }
        } else if (3 == type) {
            if (sign != null && sign.getShare_three() != null) {
                UMShareData shareData = new UMShareData();
                shareData.setTitle(sign.getShare_three().getDesc());
                shareData.setImage_url(sign.getShare_three().getPic_url());
                shareData.setJump_url(sign.getShare_three().getWeb_url());
                shareUtil.showShare("sign_in", shareData);
                // 设置分享成功监听
                shareUtil.setShareCallback(this);
            }
        }
    }


    private void loadFloatWindow() {
        // The cached value is a JSON string that fastjson parses. If it is empty, dragView keeps
        // its layout visibility.
        String floatWindowData = (String) SharedPreUtil.getCacheInfo("float_window", null);
        if (Util.isNotEmpty(floatWindowData)) {
            FloatWindowBean floatWindowBean = JSON.parseObject(floatWindowData, FloatWindowBean.class);
            if (floatWindowBean != null && floatWindowBean.getWelfare() != null &&
                    Util.isNotEmpty(floatWindowBean.getWelfare().getImage_url())) {
                dragView.setVisibility(View.VISIBLE);
                dragView.setContentDescription(floatWindowBean.getWelfare().getTitle());
                // URLs ending in "gif", such as ".../a.gif", are loaded as animated GIFs scaled to
                // 70 dp; other URLs go through the cached drawable loader.
                if (floatWindowBean.getWelfare().getImage_url().endsWith("gif")) {
                    GlideUtil.loadGifUrlScaled(activity,
                            floatWindowBean.getWelfare().getImage_url(), dragView, ScreenUtil.dp2px(70f));
                } else {
                    GlideUtil.loadDrawableCached(activity,
                            floatWindowBean.getWelfare().getImage_url(), dragView);
                }
                // A tap opens the welfare entry of the float window data.
                dragView.setOnClickListener(v -> {
                    WebInterceptorManager.getInstance().openWebUrl(activity, floatWindowBean.getWelfare(), 0, 1);
                });
            } else {
                dragView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on RESULT_OK for request code 136, the login gate on the status text, or
        // 115.
        if (resultCode == Activity.RESULT_OK && (requestCode == 136 || requestCode == 115)) {
            loadWelfare();
        }
    }
}

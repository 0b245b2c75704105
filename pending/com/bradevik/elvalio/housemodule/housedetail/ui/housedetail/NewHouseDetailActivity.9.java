package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.noober.background.BackgroundLibrary;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.common.adapter.HouseDetailQuestionListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.IMHouseRecBean;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.TokerInfoBean;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.msgcount.MsgCountManager;
import com.bradevik.elvalio.coremodule.msgcount.UnReadMessageObserver;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.ShareUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.widget.IconFontView;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.CollectStatusBean;
import com.bradevik.elvalio.housemodule.bean.KFImPopResp;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;
import com.bradevik.elvalio.housemodule.dialog.HighScoreHousesDialog;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseDetailBottomQuestionAdapter;
import com.bradevik.elvalio.housemodule.util.VideoHelper;
import com.bradevik.elvalio.housemodule.view.HouseDetailShanghaiCheckInfoView;

import de.greenrobot.event.EventBus;
import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Opened through the router path "/house/new_house_detail"; the same path is the wake-up target
 * for the outer "/BLTHouseModule/houseDetail" source, and login is not required.
 */
@WakeAppFromOuter(login = false, source = "/BLTHouseModule/houseDetail", target = "/house/new_house_detail")
@Route(path = "/house/new_house_detail")
public class NewHouseDetailActivity extends BaseActivity implements HouseDetailView, View.OnClickListener {
    public static final String EVAL_LIST = "eval_list";
    public HouseDetailPresenterImpl<NewHouseDetailActivity> mHouseDetailPresenter;
    public String pageSource;

    public final VideoHelper mVideoHelper;

    public ImageView bottomImage;
    public LinearLayout activityContainer;
    public TextView activityTitle;
    public TextView activityContent;
    public View chatGroupView;
    public TextView chatGroupTitle;

    public HouseDetailQuestionListAdapter qaListAdapter;
    public SimpleDraweeView agencyHeadImage;
    public TextView quickKnowTitle;
    public TextView quickKnowSubtitle;
    public RecyclerView quickKnowList;
    public ConstraintLayout bottomLayout;

    public View bottomLayout2;
    public TextView consultText;
    public TextView bookButton;
    public TextView priceTip;
    public TextView payDetailText;
    public TextView facilitiesQuestionText;
    public TextView apartmentDetailButton;
    public BltTextView collectButton;
    public ImageView shareTopImage;
    public View headerView;
    public View rentActionView;

    public RecyclerView bottomQuestionList;

    public HouseDetailBottomQuestionAdapter bottomQuestionAdapter;
    public View callView;

    @Inject(name = "house_id")
    public String houseId;
    @Inject(name = "city_id")
    public String cityId;

    public ImageView activityImage;

    public View bottomBarView;
    public View bottomQuestionDivider;
    public View quickKnowContainer;
    public View bottomBarItem1;
    public View bottomBarItem2;
    public View bottomBarItem3;
    public View bottomActionView2;
    public View bottomActionRentedLayout;
    public View[] bottomBarItems;

    public NewHouseDetailBean mHouseDetailBean;
    public IMHouseRecBean imHouseRecBean;
    public String mapUrl;
    public View faqLayout;
    public HouseDetailShanghaiCheckInfoView shanghaiCheckView;
    public BltTextView btnOrderDetail;

    public View bottomPopView;
    public KFImPopResp kfImPop;
    public Handler uiHandler;
    public String highScoreId;
    public boolean hasCollected;
    public boolean isFirstLoad = true;
    public boolean isBottomShown = false;
    public final CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();
    public boolean isLoading = false;
    public CountDownTimer countDownTimer;
    public UnReadMessageObserver unReadMessageObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView so it is already in place when the
        // layout is inflated.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_detail);
        bindViews(getWindow().getDecorView());
        EventBus.getDefault().register(this);
        Glide.with(this).load(R.drawable.ic_house_detail_share_top_bar).into(shareTopImage);
        // Built after bindViews, which fills the three items; built any earlier, the array would
        // hold nulls.
        bottomBarItems = new View[]{bottomBarItem1, bottomBarItem2, bottomBarItem3};
        setLoadingContainer(R.id.hosue_detail_container);
        // Fills houseId and cityId from the "house_id" and "city_id" extras. An empty city id
        // falls back to the current city.
        InjectProcessor.inject(this);
        if (TextUtils.isEmpty(cityId)) {
            cityId = CityUtil.getCityId();
        }
        // The presenter must exist before initView, initData and loadHouseDetail, which can reach
        // it.
        mHouseDetailPresenter = new HouseDetailPresenterImpl<>(this, this);
        MsgCountManager.getInstance().addObserver(unReadMessageObserver);
        initView();
        initData();
        mVideoHelper.setOnPlayTimeListener((playTime, duration) -> onVideoPlayProgress(playTime, duration));
        mHouseDetailPresenter.loadHouseDetail(houseId);
        // Runs once, 5 seconds after creation, on the decor view's queue.
        getWindow().getDecorView().postDelayed(() -> showDelayedTips(), 5000L);
        initListeners();
    }

    /**
     * EventBus delivers this on the main thread. Events of other types and null events are
     * ignored.
     */
    public void onEventMainThread(Object event) {
        if (event == null) return;
        if (event instanceof CollectStatusBean) {
            final String is_collect = ((CollectStatusBean) event).getIs_collect();
            if (Util.isNotEmpty(is_collect)) {
                // Only "0" means not collected; any other non-empty value shows the collected
                // state, and an empty value changes nothing.
                if ("0".equals(is_collect)) {
                    mHouseDetailBean.setIs_collect("0");
                    collectButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collect_nor, 0, 0);
                    collectButton.setText(getResources().getString(R.string.collect));
                } else {
                    mHouseDetailBean.setIs_collect("1");
                    collectButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collect_sel, 0, 0);
                    collectButton.setText(getResources().getString(R.string.had_collect));
                }
            }
        } else if (event instanceof RefreshList) {
            final RefreshList targetList = (RefreshList) event;
            String type = targetList.getTargetType();
            switch (type) {
                case "offhook_phone":
                    if (Util.isNotEmpty(houseId)
                            && houseId.equals(SharedPreUtil.getCacheInfo("call_house_id", houseId))) {
                        // The value carried in house_id is read as a Long here; the flag is true
                        // only when it exceeds 6000.
                        trackCallMobile(mHouseDetailBean, ((Long) targetList.getHouse_id()).longValue() > 6000L);
                    }
                    break;
                case "house_detail_question":
                    mHouseDetailPresenter.loadQuickQuestions(houseId, mapUrl);
                    break;
                case "login_success":
                    dismissLoadingView();
                    mHouseDetailPresenter.refreshAfterLogin();
                    break;
                case "close_house_detail":
                    finish();
                    break;
                case "refresh_arrange_status":
                    // After a booking the button stays disabled for the rest of this screen.
                    bookButton.setText("已预约");
                    bookButton.setEnabled(false);
                    break;
                default:
                    break;
            }
        }
    }

    public final void loadSubdistrictInfo(final NewHouseDetailBean houseDetailBean) {
        mHouseDetailPresenter.loadQuestionList(houseDetailBean.getHouse_id(), "3", true);
        // The apartment button is only ever shown here, never hidden, and expects common_info to
        // be non-null.
        if (Util.isNotEmpty(houseDetailBean.getCommon_info().getSubdistrict_id())) {
            apartmentDetailButton.setVisibility(View.VISIBLE);
        }
    }

    public final void showLandlordInfo(NewHouseDetailBean houseDetailBean) {
        // Only "1" loads the landlord; any other value hides the consult entry and the bottom
        // question bar.
        if ("1".equals(houseDetailBean.getShow_landlord())) {
            mHouseDetailPresenter.loadLandlordInfo(houseId);
        } else {
            consultText.setVisibility(View.GONE);
            bottomBarView.setVisibility(View.GONE);
            bottomQuestionDivider.setVisibility(View.GONE);
        }
    }

    /**
     * The ViewStub can be inflated only once; after that findViewById no longer finds it, so this
     * must run at most once per activity.
     */
    public final void showRentSafe(NewHouseDetailBean houseDetailBean) {
        if (Util.isNotEmptyList(houseDetailBean.getRent_safe())) {
            ((ViewStub) findViewById(R.id.vs_platform_service)).inflate();
            ViewGroup layout = (LinearLayout) findViewById(R.id.ll_container);
            // Every button gets weight 1 and a height of 95dp, so the items share the row width
            // equally.
            ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(0, Util.dp2px(this, 95), 1.0f);
            ViewGroup.MarginLayoutParams lastMarginLayoutParams = new LinearLayout.LayoutParams(0, Util.dp2px(this, 95), 1.0f);
            for (int i = 0; i < houseDetailBean.getRent_safe().size(); i++) {
                final BltTextView button = new BltTextView(this);
                button.setLayoutParams(marginLayoutParams);
                button.setRadius(Util.dp2px(this, 4));
                button.setSolidColorRes(R.color.color_f8f8f9);
                button.setTextColor(getResources().getColor(R.color.black_333333));
                button.setPadding(0, Util.dp2px(this, 20), 0, Util.dp2px(this, 10));
                button.setText(houseDetailBean.getRent_safe().get(i).getTitle());
                button.setGravity(Gravity.CENTER);
                // All but the last button share one params object with a 10dp end margin; the last
                // one gets its own with no margins. Example: with 3 items, the first two are
                // followed by a 10dp gap and the last sits flush.
                if (i < houseDetailBean.getRent_safe().size() - 1) {
                    marginLayoutParams.setMargins(0, 0, Util.dp2px(this, 10), 0);
                    button.setLayoutParams(marginLayoutParams);
                } else {
                    lastMarginLayoutParams.setMargins(0, 0, 0, 0);
                    button.setLayoutParams(lastMarginLayoutParams);
                }
                if (Util.isNotEmpty(houseDetailBean.getRent_safe().get(i).getIcon())) {
                    Glide.with(NewHouseDetailActivity.this)
                            .asDrawable()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .load(houseDetailBean.getRent_safe().get(i).getIcon())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // setCompoundDrawables draws with the drawable's own bounds,
                                    // so they are set from its minimum size first.
                                    resource.setBounds(0, 0, resource.getMinimumWidth(), resource.getMinimumHeight());
                                    button.setCompoundDrawables(null, resource, null, null);
                                }
                            });
                    // This padding is in pixels, not dp.
                    button.setCompoundDrawablePadding(10);
                }
                layout.addView(button);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // While this is false, refreshKfPopPosition only records a pending move in hasCollected
        // instead of animating.
        isBottomShown = false;

        mVideoHelper.pausePlayer();
        mVideoHelper.restoreVolume();

        // Drops pending messages so they do not fire while paused; onResume posts message 1 again.
        uiHandler.removeMessages(1);
        uiHandler.removeMessages(2);
        priceTip.setVisibility(View.GONE);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // The keys must match those written in onSaveInstanceState.
            mHouseDetailBean = savedInstanceState.getParcelable("house_detail");
            imHouseRecBean = savedInstanceState.getParcelable("im_house_rec");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isBottomShown = true;
        // isLoading makes showMapPop run at most once per set, and only for a logged-in user.
        if (isLoading) {
            isLoading = false;
            if (CoreModuleUtil.isLoggedIn(this)) {
                showMapPop();
            }
        }

        // Plays a pop move that was requested while the screen was not shown.
        if (hasCollected) {
            refreshKfPopPosition();
        }
        if (StatusBarUtil.shouldSetLightMode()) {
            StatusBarUtil.setLightMode(this);
        }

        HashMap<String, Object> values = new HashMap<>();
        ParamsPassTool.put(values, "house_id", houseId);
        ParamsPassTool.put(values, "subdistrict_id", mHouseDetailPresenter.subdistrictId);
        ParamsPassTool.put(values, "lan_co_id", mHouseDetailPresenter.lanCoId);
        SensorsAnalysisUtil.registerSuperProperties2(values);

        mVideoHelper.muteAndResume();

        if (!TextUtils.isEmpty(highScoreId)) {
            if (CoreModuleUtil.isLoggedIn(this)) {
                // Any failure to show the dialog is swallowed so resuming continues.
                try {
                    HighScoreHousesDialog.newInstance(highScoreId, 1).show(getSupportFragmentManager(), "HighScoreHousesDialog");
                } catch (Throwable e) {
                    //ignore
                }
            }
            // Cleared even when not logged in, so the dialog is tried at most once per id.
            highScoreId = null;
        }

        // Message 1 fires 10 seconds after each resume unless onPause removes it first.
        uiHandler.sendEmptyMessageDelayed(1, 10000);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("house_detail", mHouseDetailBean);
        outState.putParcelable("im_house_rec", imHouseRecBean);
    }

    @Override
    public void onDestroy() {
        // Reports only playback that stopped short of the full duration, and reads both values
        // before release.
        if (mVideoHelper.getDuration() != mVideoHelper.getCurrentTime()) {
            reportVideoPlay(mVideoHelper.getCurrentTime(), mVideoHelper.getDuration());
        }
        CoroutineScopeKt.cancel(coroutineScope, null);
        mVideoHelper.release();
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
        MsgCountManager.getInstance().removeObserver(unReadMessageObserver);

        // Resets the shared "is_im_showing" flag to "0" when this screen goes away.
        SharedPreUtil.putCacheInfo("is_im_showing", "0");
    }

    public final void showKfPop(KFImPopResp kfImPopResp) {
        // Skips the pop once the activity is finishing, since the views are being torn down.
        if (isFinishing()) {
            return;
        }
        ImageView avatarImage = (ImageView) bottomPopView.findViewById(R.id.ivAvatar);
        TextView contentText = (TextView) bottomPopView.findViewById(R.id.text1);
        TextView replyText = (TextView) bottomPopView.findViewById(R.id.tvReply);
        IconFontView closeIcon = (IconFontView) bottomPopView.findViewById(R.id.iconClose);
        GlideUtil.loadTrimmedImageSafely(this, kfImPopResp.getCustomerService().getHeadPortrait(), avatarImage);
        contentText.setText(kfImPopResp.getContent());
        bottomPopView.setVisibility(View.VISIBLE);
        // start below the screen edge, then animate into place
        bottomPopView.setTranslationY(Util.dp2px(this, 95));
        replyText.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        refreshKfPopPosition();
    }

    @Override
    public void showWxCsInfo(TokerInfoBean.WxCsInfo wxCsInfo) {
        // Without a corp id the link opens in the common web page with forWx set; with one it
        // opens through WeChat Work.
        if (TextUtils.isEmpty(wxCsInfo.getWx_corpId())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", wxCsInfo.getWxCsUrl());
            bundle.putBoolean("forWx", true);
            BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
        } else {
            ShareUtil.openWxWork(this, wxCsInfo.getWx_corpId(), wxCsInfo.getWxCsUrl());
        }
    }

    public final void showBookDialog() {
        BottomSheetDialogFx dialog = new BottomSheetDialogFx(this);
        dialog.setContentView(R.layout.dialog_choose_book_time_new);
        TextView lookTimeText = (TextView) dialog.findViewById(R.id.tvLookTime);
        TextView mobileText = (TextView) dialog.findViewById(R.id.tvMobile);
        EditText msgEdit = (EditText) dialog.findViewById(R.id.etMsg);
        TextView orderNowText = (TextView) dialog.findViewById(R.id.tvOrderNow);
        View closeView = dialog.findViewById(R.id.iconClose);
        mobileText.setText(CommonTool.getMobile(this));
        closeView.setOnClickListener(v -> dismissBookDialog(dialog, v));
        lookTimeText.setOnClickListener(v -> onLookTimeClick(lookTimeText, v));
        // The lambdas capture the dialog's views, so each dialog keeps its own look time and
        // message.
        orderNowText.setOnClickListener(v -> onOrderNowClick(msgEdit, lookTimeText, dialog, v));
        dialog.show();
    }

    @Override
    public void showHouseDetail(NewHouseDetailBean houseDetailBean) {
        // The bean must be non-null: only the order-info check guards null, and the lines below
        // dereference it.
        mHouseDetailBean = houseDetailBean;
        if (houseDetailBean != null && houseDetailBean.getNew_order_info() != null) {
            if (!TextUtils.isEmpty(houseDetailBean.getNew_order_info().getOrder_btn_text())) {
                bookButton.setText(houseDetailBean.getNew_order_info().getOrder_btn_text());
            }
        }
        bindLandlordHistory(houseDetailBean);
        bindSubHistory();

        if (houseDetailBean.getCommon_info() != null) {
            // mapUrl keeps the subdistrict id; the "house_detail_question" event reloads quick
            // questions with it.
            mapUrl = houseDetailBean.getCommon_info().getSubdistrict_id();
            if(Util.isNotEmpty(houseDetailBean.getCommon_info().getSubdistrict_id())){
                mHouseDetailPresenter.loadQuickQuestions(houseId, houseDetailBean.getCommon_info().getSubdistrict_id());
            }
        }

        if (houseDetailBean.getQuick_know() != null
                && houseDetailBean.getQuick_know().question_list != null
                && !houseDetailBean.getQuick_know().question_list.isEmpty()) {
            quickKnowContainer.setVisibility(View.VISIBLE);
            // The adapter and its click listener are created once, so the listener keeps the bean
            // from the first call; later calls only replace the list data.
            if (qaListAdapter == null) {
                final FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
                quickKnowList.setLayoutManager(flexboxLayoutManager);
                qaListAdapter = new HouseDetailQuestionListAdapter(R.layout.recycle_item_house_detail_question_list2);
                quickKnowList.setAdapter(qaListAdapter);
                qaListAdapter.setOnItemClickListener((adapter, view, position) ->
                        onQuestionItemClick(houseDetailBean, adapter, view, position));
            }

            qaListAdapter.setNewData(houseDetailBean.getQuick_know().question_list);
            final NewHouseDetailBean.QuickKnowTitle quickKnowTitle = houseDetailBean.getQuick_know().getTitle_desc();
            if (quickKnowTitle != null) {
                quickKnowSubtitle.setText(quickKnowTitle.getShow_text());
                this.quickKnowTitle.setText(quickKnowTitle.getTitle());
            }
        } else {
            quickKnowContainer.setVisibility(View.GONE);
        }

        if (houseDetailBean.getCommon_info() != null
                && "3".equals(houseDetailBean.getCommon_info().getHire_way())) {
            faqLayout.setVisibility(View.GONE);
            bottomActionView2.setVisibility(View.GONE);
        }

        // Status "0" binds the full page. Any other status binds only media, base info, facilities
        // and fees, and swaps the bottom bar for the rented layout. Both showRentSafe and
        // bindSpecialtyInfo inflate ViewStubs, so this branch must not run twice.
        if (houseDetailBean.getCommon_info() != null && "0"
                .equals(houseDetailBean.getCommon_info().getHouse_status())) {
            showHouseMedia(houseDetailBean);
            bindPublicInfo(houseDetailBean);
            bindActivityInfo(houseDetailBean);
            bindSpecialtyInfo(houseDetailBean);
            bindBaseInfo(houseDetailBean);
            loadFaqs();
            bindHouseDescription(houseDetailBean);
            bindFacilities(houseDetailBean);
            showFeeInfo(houseDetailBean);
            bindLocation(houseDetailBean);
            showLandlordInfo(houseDetailBean);
            loadSubdistrictInfo(houseDetailBean);
            showRentSafe(houseDetailBean);
            bindBottomBar(houseDetailBean);
        } else {
            showHouseMedia(houseDetailBean);
            bindBaseInfo(houseDetailBean);
            bindFacilities(houseDetailBean);
            showFeeInfo(houseDetailBean);

            bottomImage.setVisibility(View.VISIBLE);
            payDetailText.setVisibility(View.GONE);
            facilitiesQuestionText.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            rentActionView.setVisibility(View.GONE);
            bottomActionRentedLayout.setVisibility(View.VISIBLE);
            bottomLayout2.setVisibility(View.GONE);
        }

        if (houseDetailBean.getHouse_check_info() != null) {
            bindHouseCheckInfo(houseDetailBean);
        }


        // The bottom question bar and its divider show only when the question list has items.
        if (houseDetailBean.getQuestion() == null || houseDetailBean.getQuestion().isEmpty()) {
            bottomBarView.setVisibility(View.GONE);
            bottomQuestionDivider.setVisibility(View.GONE);
        } else {
            bottomBarView.setVisibility(View.VISIBLE);
            bottomQuestionDivider.setVisibility(View.VISIBLE);
            // As with the quick-know list, the listener attached here keeps the bean from the
            // first call.
            if (bottomQuestionAdapter == null) {
                bottomQuestionAdapter = new HouseDetailBottomQuestionAdapter();
                bottomQuestionList.setAdapter(bottomQuestionAdapter);
                bottomQuestionAdapter.setOnItemClickListener((adapter, view, position) ->
                        onBottomQuestionClick(houseDetailBean, adapter, view, position));
            }

            bottomQuestionAdapter.setNewData(houseDetailBean.getQuestion());
        }


        if (houseDetailBean.shanghai_house_check != null && Util.isNotEmptyList(houseDetailBean.shanghai_house_check)) {
            shanghaiCheckView.setVisibility(View.VISIBLE);
            // Reset before new data so rows from an earlier bind do not stay.
            shanghaiCheckView.reset();
            shanghaiCheckView.setNewData(houseDetailBean.shanghai_house_check);
        } else {
            shanghaiCheckView.setVisibility(View.GONE);
        }

        // The activity block shows only when activity content is non-null.
        if (houseDetailBean.getBase_info() != null
                && houseDetailBean.getBase_info().getActivity() != null
                && houseDetailBean.getBase_info().getActivity().getContent() != null) {
            activityContainer.setVisibility(View.VISIBLE);
            GlideUtil.loadTrimmedImageSafely(this, houseDetailBean.getBase_info().getActivity().getImg_url(), activityImage);
            activityTitle.setText(houseDetailBean.getBase_info().getActivity().getTitle());
            activityContent.setText(houseDetailBean.getBase_info().getActivity().getContent());
        } else {
            activityContainer.setVisibility(View.GONE);
        }
        if (houseDetailBean.getChat_group() != null) {
            // The chat group row needs a non-empty title; a group with no title stays hidden.
            if (!TextUtils.isEmpty(houseDetailBean.getChat_group().getTitle())) {
                chatGroupView.setVisibility(View.VISIBLE);
                chatGroupTitle.setText(houseDetailBean.getChat_group().getTitle());
            } else {
                chatGroupView.setVisibility(View.GONE);
            }
        } else {
            chatGroupView.setVisibility(View.GONE);
        }
        // Runs after the order-info text, so "1" overrides any server button text.
        if ("1".equals(houseDetailBean.getChat_service())) {
            bookButton.setText("线上预约");
        }

        if ("1".equals(houseDetailBean.getChat_weixin())) {
            consultText.setText("微信咨询");
        }
        // 1=>显示跳转入口; 0=>不显示跳转入口
        btnOrderDetail.setVisibility("1".equals(houseDetailBean.getHouse_live_show())
                ? View.VISIBLE
                : View.GONE);
    }

    /**
     * hasCollected marks a pending move. When the screen is not shown it is set and onResume
     * replays the call.
     */
    public final void refreshKfPopPosition() {
        if (isBottomShown) {
            hasCollected = false;
            // Lifts the pop above the bottom bar when the bar is visible. Example: at a density of
            // 2, 45dp gives a translationY of -90px; with the bar gone the pop rests at 0.
            int offset = bottomBarView.getVisibility() == View.VISIBLE ? -Util.dp2px(this, 45) : 0;
            bottomPopView.animate()
                    .setInterpolator(new OvershootInterpolator())
                    .translationY(offset)
                    .setDuration(500);
        } else {
            hasCollected = true;
        }
    }

    public final void bindSpecialtyInfo(NewHouseDetailBean houseDetailBean) {
        // Like showRentSafe, this inflates a ViewStub and must run at most once per activity.
        if (Util.isNotEmptyList(houseDetailBean.getHouse_specialty_info())) {
            ((ViewStub) findViewById(R.id.vs_house_attr_info)).inflate();
            ViewGroup layout = findViewById(R.id.ll_attr);
            for (int i = 0; i < houseDetailBean.getHouse_specialty_info().size(); i++) {
                View rootView = View.inflate(this, R.layout.item_house_detail_attr_info, null);
                View parentView = rootView.findViewById(R.id.cl_parent);
                ImageView iv_cup = rootView.findViewById(R.id.iv_cup);
                TextView tvTopArea = rootView.findViewById(R.id.tv_top_area);
                View viewLine = rootView.findViewById(R.id.view_line);

                final NewHouseDetailBean.HouseSpecialInfo houseSpecialInfo = houseDetailBean.getHouse_specialty_info().get(i);
                // Icons are scaled to a height of 24dp.
                GlideUtil.loadBitmapScaledToFitHeight(this, houseSpecialInfo.getIcon_url(), iv_cup, Util.dp2px(this, 24));
                // att_text is read as HTML, so markup in it is rendered rather than shown as text.
                tvTopArea.setText(Html.fromHtml(houseSpecialInfo.getAtt_text()));
                parentView.setOnClickListener((View v) -> openSpecialModule(houseSpecialInfo, v));
                // The divider is hidden on the last item only, so no line is drawn below the list.
                viewLine.setVisibility(i == houseDetailBean.getHouse_specialty_info().size() - 1
                        ? View.GONE
                        : View.VISIBLE);
                layout.addView(rootView);
            }
        }
    }

}

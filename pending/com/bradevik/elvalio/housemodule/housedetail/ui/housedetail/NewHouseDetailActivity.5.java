package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLEditText;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltNestedScrollView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.coremodule.common.adapter.HouseDetailQuestionListAdapter;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.msgcount.MsgCountManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.CallPhoneBean;
import com.bradevik.elvalio.housemodule.bean.FacilitiesClassifyBean;
import com.bradevik.elvalio.housemodule.bean.HouseFaqOptionInfo;
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean;
import com.bradevik.elvalio.housemodule.bean.OperatorInfo;
import com.bradevik.elvalio.housemodule.dialog.OperatorInfoDialog;
import com.bradevik.elvalio.housemodule.housedetail.adapter.FacilitiesAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.FacilitiesClassifyAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseDetailPhotoAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HouseFaqOptionAdapter;
import com.bradevik.elvalio.housemodule.view.HouseDetailChengduCheckInfoView;
import java.util.List;

/**
 * 新版房源详情页
 */
@WakeAppFromOuter(login = false, source = "/BLTHouseModule/houseDetail", target = "/house/new_house_detail")
@Route(path = "/house/new_house_detail")
public class NewHouseDetailActivity extends BaseActivity implements HouseDetailView, View.OnClickListener {

    public long bookTime;

    public BltNestedScrollView scrollView;
    public View headerLayout, baseInfoLayout;
    public ImageView backImage2, backImage, favoriteImage;
    public BltTextView collectButton;
    public TextView bookButton;
    public TextView titleText, priceText, rentUnitText, payText, orientationTitleText,
            orientationText, areaTitleText, areaText, floorTitleText, priceTip, chatGroupTitle,
            floorText, addressText, facilitiesQuestionText, facilitiesEmptyText;
    public TextView payDetailText;
    public TextView areaText2;
    public FlexboxLayout flexTags;
    public RecyclerView facilitiesList;
    public RecyclerView facilitiesQuestionsList;
    public BltTextView btnLandlordShop;
    public RecyclerView bottomQuestionList;
    public RecyclerView facilitiesClassifyList;
    public String highScoreId;

    public NewHouseDetailBean.HouseVideo houseVideo;
    public boolean hasCollected, isCallFlowEnabled = false,
            isCallPopupShown = false, isBottomShown = false;
    @Inject(name = "house_id")
    public String houseId;
    @Inject(name = "city_id")
    public String cityId;
    public int aroundType;
    public CallPhoneBean callPhoneBean;
    public NewHouseDetailBean houseDetailBean;
    public HouseDetailChengduCheckInfoView checkInfoView;
    public FacilitiesAdapter facilitiesAdapter;
    public HouseDetailQuestionListAdapter questionAdapter;
    public View facilitiesLayout;
    public HouseDetailPhotoAdapter photoAdapter;
    public HouseDetailPresenterImpl<NewHouseDetailActivity> presenter;

    public TextView answererDescText;

    /**
     * Four independent requests for config, common info, detail and record. Detail and record
     * depend on the injected houseId; the detail request also uses cityId.
     */
    public final void initData() {
        presenter.requestConfig();
        presenter.requestCommonInfo();
        presenter.requestHouseDetail(houseId, cityId);
        presenter.requestHouseRecord(houseId);
    }

    public final void initView() {
        StatusBarUtil.addStatusBarPadding(this, headerLayout);
        ((ViewGroup.MarginLayoutParams) priceTip.getLayoutParams()).topMargin = StatusBarUtil.getStatusBarHeight(this) + Util.dip2px(this, 31);
        updateMessageCount(MsgCountManager.getInstance().getTotalCount());

        // Only ids with the "t_" prefix hide this back button; a null houseId falls through to
        // VISIBLE, so the button shows.
        backImage2.setVisibility(houseId != null && houseId.startsWith("t_") ? View.GONE : View.VISIBLE);
        scrollView.setOnMovingUpStartListener(this::showBottomBar);
        scrollView.setOnScrollEndListener(this::hideBottomBar);

        bottomQuestionList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the first and last items get an extra 10dp on the outer edge. With a single
                // item, both apply and it gets 10dp on each side. Middle items keep their default
                // offsets.
                final int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = Util.dip2px(view.getContext(), 10);
                }
                if (position == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = Util.dip2px(view.getContext(), 10);
                }
            }
        });

        SensorsAnalysisUtil.setViewProperty(this, btnLandlordShop, btnLandlordShop.getText().toString(), "房源详情-查看");
    }

    /**
     * 房源核验信息
     *
     * @param houseDetailBean 房源详情
     */
    public final void bindHouseCheckInfo(NewHouseDetailBean houseDetailBean) {
        // The view is shown only when check info exists; it is never hidden here, so otherwise it
        // keeps its layout visibility.
        if (houseDetailBean.getHouse_check_info() != null) {
            checkInfoView.setVisibility(View.VISIBLE);
            checkInfoView.bindData(houseId, houseDetailBean.getHouse_check_info());
        }
    }

    public final void bindBaseInfo(@NonNull NewHouseDetailBean houseDetailBean) {
        if (houseDetailBean.getBase_info() != null) {
            final NewHouseDetailBean.BaseIno baseInfo = houseDetailBean.getBase_info();
            titleText.setText(baseInfo.getTitle());
            if (Util.isNotEmptyList(baseInfo.getLabels())) {
                flexTags.setVisibility(View.VISIBLE);
                // Tags are only appended to flexTags, never cleared, so this expects one bind per
                // screen. Labels with an image url become image tags and skip all the text styling
                // below.
                for (final NewHouseDetailBean.BaseIno.Label label : baseInfo.getLabels()) {
                    if (Util.isNotEmpty(label.getImg_url())) {
                        final View view = LayoutInflater.from(this).inflate(R.layout.item_house_detail_image_tag, null);
                        final ImageView labelView = view.findViewById(R.id.iv_label);
                        GlideUtil.loadBitmapScaledToFitHeight(this, label.getImg_url(), labelView, Util.dip2px(this, 16.0f));
                        flexTags.addView(view);
                        continue;
                    }
                    // Every text tag is a fixed 16dp high with a 4dp gap to its right and bottom.
                    final ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Util.dip2px(this, 16));
                    layoutParams.setMargins(0, 0, ScreenUtil.dp2px(4), ScreenUtil.dp2px(4));
                    final BltTextView titleView = new BltTextView(this);
                    titleView.setText(label.getText());
                    if (Util.isNotEmpty(label.getBg_color())) {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, so server colors must be "#RRGGBB", "#AARRGGBB" or a named color.
                        titleView.setSolidColor(Color.parseColor(label.getBg_color()));
                    } else {
                        titleView.setSolidColor(Color.parseColor("#EEF1F4"));
                    }

                    if (Util.isNotEmpty(label.getText_color())) {
                        titleView.setTextColor(Color.parseColor(label.getText_color()));
                    } else {
                        // ARGB literal with full alpha (FF), used when the server sends no text
                        // color.
                        titleView.setTextColor(0xFF7F8C9C);
                    }

                    if (Util.isNotEmpty(label.getBorder_color())) {
                        titleView.setStrokeColor(Color.parseColor(label.getBorder_color()), Util.dip2px(this, 0.5f));
                    } else {
                        titleView.setStrokeColor(Color.parseColor("#E7E7E7"), Util.dip2px(this, 0.5f));
                    }
                    titleView.setRadius(Util.dip2px(this, 2));
                    if (Util.isNotEmpty(label.getText_montage_img())) {
                        titleView.setCompoundDrawablePadding(Util.dip2px(this, 2));
                        // RGB_565 decodes at 2 bytes per pixel instead of 4, which is enough for a
                        // small inline icon. The drawable is placed on the end side, after the
                        // text.
                        Glide.with(this).asDrawable().format(DecodeFormat.PREFER_RGB_565)
                                .load(label.getText_montage_img()).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resource, null);
                            }
                        });
                    }
                    if (Util.isNotEmpty(label.getAlert_text())) {
                        titleView.setOnClickListener(v -> showLabelAlert(label, v));
                    }
                    titleView.setTextSize(11.0f);
                    titleView.setGravity(Gravity.CENTER);
                    titleView.setPadding(ScreenUtil.dp2px(6), 0, ScreenUtil.dp2px(6), 0);
                    titleView.setLayoutParams(layoutParams);
                    flexTags.addView(titleView);
                }
            }
            if (houseDetailBean.getBase_info().getPay() != null) {
                final NewHouseDetailBean.BaseIno.Pay pay = houseDetailBean.getBase_info().getPay();
                priceText.setText(pay.getRent());
                rentUnitText.setText(pay.getUnit());
                payText.setText(pay.getText());
            }
            // This is only ever hidden here, never shown again for a non-empty list.
            if (!Util.isNotEmptyList(houseDetailBean.getBase_info().getPayDetail())) {
                payDetailText.setVisibility(View.GONE);
            }

            // Properties fill up to three fixed slots in order: orientation, area, floor. Entries
            // beyond the third are ignored. An empty list hides the whole block.
            if (Util.isNotEmptyList(baseInfo.getPropertys())) {
                orientationTitleText.setText(baseInfo.getPropertys().get(0).getTitle());
                orientationText.setText(baseInfo.getPropertys().get(0).getText());
                if (baseInfo.getPropertys().size() > 1) {
                    areaTitleText.setText(baseInfo.getPropertys().get(1).getTitle());
                    areaText.setText(baseInfo.getPropertys().get(1).getText());
                }
                if (baseInfo.getPropertys().size() > 2) {
                    floorTitleText.setText(baseInfo.getPropertys().get(2).getTitle());
                    floorText.setText(baseInfo.getPropertys().get(2).getText());
                }
            } else {
                baseInfoLayout.setVisibility(View.GONE);
            }

            RichTextHelper.from(this, String.format("房源位置 %s", baseInfo.getHouse_area()))
                    .addText("房源位置 ").setTextColorRes(R.color.color_333333).setTypeface(Typeface.DEFAULT_BOLD).setTextSize(14).applyTo(areaText2);
            RichTextHelper.from(this, "设置地址 设置工地址查看交通路线")
                    .addText("设置地址 ").setTextColorRes(R.color.color_333333).setTextSize(14).setTypeface(Typeface.DEFAULT_BOLD).applyTo(addressText);

            // A location lookup is requested only when is_address is "1" and both new coordinates
            // are non-empty.
            if ("1".equals(baseInfo.getIs_address()) && houseDetailBean.getPosition() != null &&
                    Util.isNotEmpty(houseDetailBean.getPosition().getLatNew()) &&
                    Util.isNotEmpty(houseDetailBean.getPosition().getLonNew())) {
                presenter.requestLocation(houseDetailBean.getPosition().getLatNew(), houseDetailBean.getPosition().getLonNew());
            }
        }
    }

    public final void bindFacilities(NewHouseDetailBean houseDetailBean) {
        final NewHouseDetailBean.Facilities facilities = houseDetailBean.getFacilities();
        // The section is hidden only when facilities is null or both the facility list and the
        // question list are empty. Either list alone keeps it visible.
        if (facilities == null || !(Util.isNotEmptyList(facilities.getList()) || Util.isNotEmptyList(facilities.getQuestion_list()))) {
            facilitiesLayout.setVisibility(View.GONE);
            return;
        }

        if (Util.isNotEmptyList(facilities.getList())) {
            // A 6-column grid with at most 12 items shown gives two full rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
            facilitiesList.setLayoutManager(gridLayoutManager);
            facilitiesAdapter = new FacilitiesAdapter();
            facilitiesAdapter.bindToRecyclerView(facilitiesList);
            // More than 12 facilities shows only the first 12 and reveals the button. With 12 or
            // fewer, all are shown and the button is hidden.
            if (facilities.getList().size() > 12) {
                // subList is a view backed by the server list, not a copy.
                facilitiesAdapter.setNewData(facilities.getList().subList(0, 12));
                btnLandlordShop.setVisibility(View.VISIBLE);
            } else {
                facilitiesAdapter.setNewData(facilities.getList());
                btnLandlordShop.setVisibility(View.GONE);
            }
            facilitiesEmptyText.setVisibility(View.GONE);
        } else {
            facilitiesList.setVisibility(View.GONE);
            btnLandlordShop.setVisibility(View.GONE);
            facilitiesEmptyText.setVisibility(View.VISIBLE);
            facilitiesEmptyText.setText(facilities.getPlace_holder());
        }

        if (Util.isNotEmpty(facilities.getQuestion())) {
            facilitiesQuestionText.setText(facilities.getQuestion());
        } else {
            facilitiesQuestionText.setVisibility(View.GONE);
        }

        if (Util.isNotEmptyList(facilities.getQuestion_list())) {
            questionAdapter = new HouseDetailQuestionListAdapter();
            questionAdapter.setOnItemClickListener((adapter, view, position) -> onQuestionItemClick2(houseDetailBean, adapter, view, position));
            facilitiesQuestionsList.setAdapter(questionAdapter);
            questionAdapter.setNewData(facilities.getQuestion_list());
            facilitiesQuestionsList.setVisibility(View.VISIBLE);
            // The decoration is added only once, so binding again does not stack extra spacing.
            if (facilitiesQuestionsList.getItemDecorationCount() <= 0) {
                facilitiesQuestionsList.addItemDecoration(new HouseDetailQuestionListAdapter.QuestionItemDecoration());
            }
        } else {
            facilitiesQuestionsList.setVisibility(View.GONE);
        }

        //新的属性和标签
        final List<FacilitiesClassifyBean> otherAttrs = houseDetailBean.other_attribute;
        if (otherAttrs != null && Util.isNotEmptyList(otherAttrs)) {
            facilitiesClassifyList.setVisibility(View.VISIBLE);
            facilitiesClassifyList.setLayoutManager(new LinearLayoutManager(this));
            FacilitiesClassifyAdapter facilitiesClassifyAdapter = new FacilitiesClassifyAdapter();
            facilitiesClassifyAdapter.bindToRecyclerView(facilitiesClassifyList);
            facilitiesClassifyAdapter.setNewData(otherAttrs);
        } else {
            facilitiesClassifyList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOperatorInfo(OperatorInfo operatorInfo) {
        // Reaching this callback counts as a successful collect, so the button state and
        // is_collect are updated before any dialog is chosen.
        setCollectResult(true);
        if (houseDetailBean != null) {
            houseDetailBean.setIs_collect("1");
            // A map_pop value of "1" takes priority and skips the whole call, operator and
            // recommend chain.
            if (houseDetailBean.common_info != null && "1".equals(houseDetailBean.common_info.map_pop)) {
                showMapPop();
            } else {
                // The call flow runs only when the server switch is "1", is_trip is empty or "0",
                // and the local isCallFlowEnabled flag is set. Otherwise, a known agency user id
                // opens the operator detail, and failing that a recommend pop is requested.
                if (houseDetailBean.getCommon_info() != null && "1".equals(houseDetailBean.getCommon_info().getChange_collect_call_flow()) &&
                        (!Util.isNotEmpty(houseDetailBean.getIs_trip()) ||
                                "0".equals(houseDetailBean.getIs_trip())) &&
                        isCallFlowEnabled) {
                    showChooseBookTimeDialog("15", true);
                } else if (operatorInfo != null && Util.isNotEmpty(operatorInfo.getAgency_user_id())) {
                    presenter.requestOperatorDetail(operatorInfo.getAgency_user_id());
                } else {
                    String hireWay = houseDetailBean != null && houseDetailBean.getCommon_info() != null ?
                            houseDetailBean.getCommon_info().getHire_way() : null;
                    presenter.requestRecommendPop(hireWay, String.valueOf(1));
                }
                overridePendingTransition(R.anim.bottom_dialog_enter, R.anim.bottom_dialog_exit);
            }
        }
        // This runs even when houseDetailBean is null, so the collect button always reflects the
        // collected state after this callback.
        collectButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collect_sel, 0, 0);
        collectButton.setText(getResources().getString(R.string.had_collect));
    }

    @Override
    public void setLoadingVisible(boolean visiable) {
        // Whatever the flag, the book button ends up disabled with the booked text; only true also
        // triggers contactOperator(false).
        if (visiable) {
            contactOperator(false);
        }
        bookButton.setText("已预约");
        bookButton.setEnabled(false);
    }

    @Override
    public void showCallPhone(CallPhoneBean bean) {
        callPhoneBean = bean;
        if (houseDetailBean != null && houseDetailBean.getCommon_info() != null &&
                Util.isNotEmpty(houseDetailBean.getCommon_info().getIs_show_new_mobile())) {
            // Only "0" and "1" act: "0" goes through the call permission check, "1" opens the
            // number dialog. Any other value does nothing, but callPhoneBean is still stored for
            // later use.
            if ("0".equals(houseDetailBean.getCommon_info().getIs_show_new_mobile())) {
                checkCallPermission();
            } else if ("1".equals(houseDetailBean.getCommon_info().getIs_show_new_mobile())) {
                showCallMobileDialog();
            }
        }
    }

    public final void showFaqOptionDialog(List<HouseFaqOptionInfo> list) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_house_faq_list, null);
        final BottomSheetDialogFx faqDialog = new BottomSheetDialogFx(this);
        final HouseFaqOptionAdapter optionAdapter = new HouseFaqOptionAdapter();
        optionAdapter.setNewData(list);
        final RecyclerView optionList = contentView.findViewById(R.id.rv);
        final BLEditText inputText = contentView.findViewById(R.id.et);
        optionList.setAdapter(optionAdapter);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismissFaqDialog(faqDialog, v));
        contentView.findViewById(R.id.tvConfirm)
                .setOnClickListener(v -> onFaqConfirmClick(optionAdapter, inputText, faqDialog, v));
        faqDialog.setContentView(contentView);
        faqDialog.show();
    }

    @SuppressLint("InflateParams")
    public final void showCallMobileDialog() {
        // The popup flag is cleared each time the number dialog is built.
        isCallPopupShown = false;
        final View contentView = LayoutInflater.from(this).inflate(R.layout.call_mobile_tip, null);
        final BottomSheetDialogFx calllMobileTipDialog = new BottomSheetDialogFx(this);
        calllMobileTipDialog.setContentView(contentView);
        calllMobileTipDialog.setCanceledOnTouchOutside(true);

        if (houseDetailBean != null && houseDetailBean.getPop() != null) {
            final TextView descText = contentView.findViewById(R.id.tvTips);
            final String desc = getPopDesc();
            // Visibility first follows getPopDesc(); a non-empty pop desc then forces it visible
            // again below.
            descText.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
            descText.setText(desc);

            final TextView titleText = contentView.findViewById(R.id.tvTitle);
            titleText.setText(getPopTitle());
            // The title is only ever made visible here, never hidden, so an empty pop title leaves
            // the layout's default visibility.
            if (Util.isNotEmpty(houseDetailBean.getPop().getTitle())) {
                titleText.setVisibility(View.VISIBLE);
            }
            if (Util.isNotEmpty(houseDetailBean.getPop().getDesc())) {
                descText.setVisibility(View.VISIBLE);
            }
        }

        final TextView phoneNumText = contentView.findViewById(R.id.tv_phone_number);

        final View closeButton = contentView.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(v -> dismissSheet(calllMobileTipDialog, v));

        // An empty phone leaves the layout's default text in place.
        if (callPhoneBean != null && Util.isNotEmpty(callPhoneBean.getPhone())) {
            phoneNumText.setText(callPhoneBean.getPhone());
        }

        final TextView callMobileBtn = contentView.findViewById(R.id.tv_call_mobile);
        SensorsAnalysisUtil.setViewProperty(this, callMobileBtn, "$element_content", "拨号浮层-拨打电话");
        callMobileBtn.setOnClickListener(v -> dismissSheetAndReload(calllMobileTipDialog, v));

        calllMobileTipDialog.show();
    }

    /**
     * 显示去评估文案
     */
    @SuppressLint("InflateParams")
    public final void showEvalTipDialog() {
        EvalTipDialog evalTipDialog = new EvalTipDialog(this, houseDetailBean);
        evalTipDialog.setCallBack(this::sendQuestion);
        evalTipDialog.showDialog();
    }

    @SuppressLint("InflateParams")
    public final void showChooseBookTimeDialog(String sceneCode, boolean isFromOtherAction) {
        // Without pop data no dialog appears at all, and the consult message is sent only through
        // the dialog callback.
        if (houseDetailBean != null && houseDetailBean.getPop() != null) {
            final ChooseBookTimeDialog bookTimeDialog = new ChooseBookTimeDialog(this, isFromOtherAction, aroundType, bookTime);
            bookTimeDialog.setPopData(houseDetailBean.getPop());
            bookTimeDialog.setCallback(() -> sendConsultMessage(sceneCode));
            bookTimeDialog.showDialog(this);
        }
    }

    @Override
    public void showOperatorDetail(OperatorInfoBean bean) {
        final OperatorInfoDialog operatorInfoDialog = new OperatorInfoDialog();
        operatorInfoDialog.setData(getString(R.string.cllect_succ), null, null, bean);
        operatorInfoDialog.show(getSupportFragmentManager(), "operatorInfo");
    }

}

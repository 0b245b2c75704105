/*
 * Shows the first confirmation step of a contract: landlord profile, house address and photos, and
 * the renter's identity details. The Next button is enabled only after the user ticks both
 * confirmation boxes. Each time the screen resumes, the server is asked whether face verification
 * is needed. If it is, a blocking dialog leads to the verification page; if not, and the lease has
 * no basic rights, a notice is shown once. The screen reads all its data from the lease detail
 * field inherited from the base activity, and bindLeaseInfo renders it again whenever a new intent
 * arrives.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvalio.baseui.dialog.BltMessageDialog;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.lifemodule.bean.FaceVerifyBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.housecheck.adapter.ContractHouseImageAdapter;

public class SureContractBaseInfoActivity extends SureContractBaseActivity {

    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R2.id.rb_house_rating)
    RatingBar rbHouseRating;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.tb_evaluation_type)
    TextView tbEvaluationType;
    @BindView(R2.id.tv_renter_number)
    TextView tvRenterNumber;
    @BindView(R2.id.rv_house_image)
    RecyclerView rvHouseImage;
    @BindView(R2.id.tv_house_address)
    TextView tvHouseAddress;
    @BindView(R2.id.tv_tip_sure)
    TextView tvTipSure;
    @BindView(R2.id.cb_sure_address)
    CheckBox cbSureAddress;
    @BindView(R2.id.tv_rentername)
    TextView tvRentername;
    @BindView(R2.id.tv_renter_card_type)
    TextView tvRenterCardType;
    @BindView(R2.id.tv_renter_card)
    TextView tvRenterCard;
    @BindView(R2.id.tv_renter_mobile)
    TextView tvRenterMobile;
    @BindView(R2.id.tv_confirm_base_info_tip)
    TextView tvConfirmBaseInfoTip;
    @BindView(R2.id.cb_confirm_base_info)
    CheckBox cbConfirmBaseInfo;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.blt_tvSevenDayTips)
    TextView bltTvSevenDayTips;
    @BindView(R2.id.tvServiceTips)
    TextView tvServiceTips;
    /**
     * The adapter is created in initView, which runs before bindLeaseInfo supplies the house
     * images.
     */
    public ContractHouseImageAdapter houseImageAdapter;
    /**
     * The dialog is built lazily and only once, then reused each time verification is still
     * required.
     */
    public PromptDialog verifyDialog;
    /**
     * 标记是否已经展示过无基础权益提示，确保弹窗每次进入页面只展示一次
     */
    public boolean basicRightsNoticeShown = false;

    @Override
    public void gotoNextStep() {
        // A null leaseDetail would fail here, so callers check it first. Contracts whose
        // contract_from is "11" go to the date step, and all others go to the
        // supplementary-agreement step.
        if ("11".equals(leaseDetail.getContract_from())) {
            startActivity(SureContractDateInfoActivity.class);
        } else {
            startActivity(OtherSupplementaryAgreementActivity.class);
        }
    }

    /**
     * This runs separately from the base's private initView. It adds the refresh menu item and,
     * only for key cities, a customer-service item after it.
     */
    public final void initView() {
        toolbar.addMenuDrawableRes(R.drawable.ic_refresh_page, "刷新");
        if (CityUtil.isKeyCity()) {
            toolbar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
        }
        cbSureAddress.setOnCheckedChangeListener(checkChangeListener);
        cbConfirmBaseInfo.setOnCheckedChangeListener(checkChangeListener);
        rvHouseImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        houseImageAdapter = new ContractHouseImageAdapter();
        // Tapping a photo opens the large-image viewer at that position, passing the adapter's
        // full image list.
        houseImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BltRouterManager.startActivity(this, "/house/show_big_image",
                    CoreModuleUtil.buildPhotoViewerBundle(position, houseImageAdapter.getData()));
        });
        rvHouseImage.setAdapter(houseImageAdapter);
    }

    public final CompoundButton.OnCheckedChangeListener checkChangeListener = (buttonView, isChecked) -> {
        updateNextButton();
    };

    public final void updateNextButton() {
        boolean enabled = cbSureAddress.isChecked() && cbConfirmBaseInfo.isChecked();
        tvNext.setEnabled(enabled);
        // When the button is disabled, its background switches to a plain gray color resource.
        // Enabling it restores the red selector.
        tvNext.setBackgroundResource(enabled ? R.drawable.red_button_bg_selector : R.color.commit_gray);
    }

    @OnClick({R2.id.tv_next})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            // Contracts from source "11" skip the server check and go straight on. Any other
            // contract, including a null leaseDetail, goes through loadContract, which warns when
            // data is missing.
            if (leaseDetail != null && "11".equals(leaseDetail.getContract_from())) {
                gotoNextStep();
            } else {
                loadContract();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setChildLayout must come first, because it assigns the toolbar and the bound views that
        // the following calls use.
        super.onCreate(savedInstanceState);
        setChildLayout(R.layout.activity_sure_contract_base_info);
        toolbar.setCustomTitle("签约主体信息");
        initView();
        bindLeaseInfo();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new intent is not read here. The screen is rendered again from leaseDetail as it
        // stands, which loadLeaseDetail updates before it relaunches this activity.
        super.onNewIntent(intent);
        bindLeaseInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from face verification, so the dialog
        // reappears for as long as the server still requires verification.
        checkFaceVerify();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed when the screen pauses; the check on the next resume decides whether it is
        // shown again.
        if (verifyDialog != null && verifyDialog.isShowing()) {
            verifyDialog.dismiss2();
        }
    }

    /**
     * 检查是否需要进行人脸认证
     */
    public final void checkFaceVerify() {
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .isNeedFace(contractId)
                .compose(bindToLifecycle())
                .subscribe(new HttpObserver<FaceVerifyBean>(this) {
                    @Override
                    public void onSuccess(FaceVerifyBean bean) {
                        // Verification is shown only when is_need_face is "1" and a URL is
                        // present. Any other answer falls through to the basic-rights branch.
                        if ("1".equals(bean.getIs_need_face()) && Util.isNotEmpty(bean.getUrl())) {
                            // 需要人脸认证，展示提示
                            showFaceVerifyTip(SureContractBaseInfoActivity.this, bean.getUrl());
                        } else {
                            // 前端只在无基础权益场景下展示提示
                            if (!basicRightsNoticeShown && leaseDetail != null
                                    && "0".equals(leaseDetail.getIs_support_basic_rights())) {
                                // The service and seven-day tips are hidden in favour of the
                                // dialog, and the flag makes sure that branch runs only once per
                                // activity instance.
                                tvServiceTips.setVisibility(View.GONE);
                                bltTvSevenDayTips.setVisibility(View.GONE);
                                showNoBasicRightsNotice(leaseDetail.getNo_basic_rights_notice());
                                basicRightsNoticeShown = true;
                            }
                        }
                    }
                });
    }

    public final void showFaceVerifyTip(Context context, String url) {
        // Because the dialog is built only once, the click handler keeps the URL from the first
        // call, and later calls only show the dialog again.
        if (verifyDialog == null) {
            View verifyTip = LayoutInflater.from(context).inflate(R.layout.identify_verify_tip_layout, null);
            TextView knowTv = (TextView) verifyTip.findViewById(R.id.tv_know);
            // The dialog cannot be cancelled by back or by an outside touch, so the button is the
            // only way forward.
            verifyDialog = new PromptDialog(context).setCustomView(verifyTip).setCancelable2(false).setCanceledOnTouchOutside(false);
            knowTv.setOnClickListener(view -> {
                // Opens the face verification page with the server URL and then closes the dialog.
                BltRouterManager.startActivity(SureContractBaseInfoActivity.this, "/life/face_authen", "url", url);
                verifyDialog.dismiss2();
            });
        }

        if (null != verifyDialog && !verifyDialog.isShowing()) {
            verifyDialog.show();
        }
    }

    public final void showNoBasicRightsNotice(String message) {
        BltMessageDialog noticeDialog = new BltMessageDialog();
        // An empty server message falls back to the service_info string resource.
        if (Util.isNotEmpty(message)) {
            noticeDialog.setMessage(message);
        } else {
            noticeDialog.setMessage(getString(R.string.service_info));
        }
        noticeDialog.setTitle("温馨提示");
        noticeDialog.setButtonMode(1);
        noticeDialog.setNatureText("我已知晓");
        // Only a click reported with which equal to 2 dismisses the dialog; other values leave it
        // open.
        noticeDialog.setOnButtonClickListener((dialog, which) -> {
            if (which == 2) {
                dialog.dismiss();
            }
        });
        noticeDialog.showWithDefaultTag(getSupportFragmentManager());
    }

    public final void bindLeaseInfo() {
        // With no lease detail, every field keeps its layout default, and the user is told to
        // refresh.
        if (leaseDetail == null) {
            SnackbarUtil.showSnackbar(this, "请点击刷新按钮刷新租约信息", Prompt.WARNING);
            return;
        }
        CreateLeaseDetail.LanInfo lanInfo = leaseDetail.getLan_info();
        if (lanInfo != null) {
            GlideUtil.loadHeaderImage(this, lanInfo.getLan_head_portrait(), ivPortrait);
            tvUserName.setText(lanInfo.getLan_user_name());
            // The score is shown as-is followed by the suffix, for example "4.5" becomes "4.5分"; a
            // null score prints as "null分".
            tvScore.setText(String.format("%s分", lanInfo.getLan_score()));
            if (TextUtils.isEmpty(lanInfo.getLan_desc())) {
                tbEvaluationType.setVisibility(View.GONE);
            } else {
                tbEvaluationType.setVisibility(View.VISIBLE);
            }
            tbEvaluationType.setText(lanInfo.getLan_desc());
            // The deal count is inserted as HTML inside a red font tag, for example 12 is shown in
            // red between the two text parts.
            tvRenterNumber.setText(Html.fromHtml("已在青禾累计成交租约"
                    + "<font color=\"#FF0000\">" + lanInfo.getLan_user_number() + "</font>"
                    + "笔"));
            // An unrated landlord (null or empty lan_score) shows no stars; any other value must
            // parse as a float.
            rbHouseRating.setStar(TextUtils.isEmpty(lanInfo.getLan_score()) ? 0 : Float.parseFloat(lanInfo.getLan_score()));
        }
        tvHouseAddress.setText(leaseDetail.getAddr());
        tvTipSure.setText(leaseDetail.getAddr_tip());
        // The image strip is shown only when the list is non-null and has at least one entry.
        if (leaseDetail.getHouse_images() != null && leaseDetail.getHouse_images().size() > 0) {
            houseImageAdapter.setNewData(leaseDetail.getHouse_images());
            rvHouseImage.setVisibility(View.VISIBLE);
        } else {
            rvHouseImage.setVisibility(View.GONE);
        }
        // Unchecking both boxes means the user must confirm again after each re-render. The check
        // listener fires, and updates the button, only if a box actually changes state.
        cbSureAddress.setChecked(false);
        cbConfirmBaseInfo.setChecked(false);
        tvRentername.setText(leaseDetail.getUser_name());
        tvRenterCardType.setText(leaseDetail.getCard_name());
        tvRenterCard.setText(leaseDetail.getUser_idcard());
        tvRenterMobile.setText(leaseDetail.getUser_mobile());
        tvConfirmBaseInfoTip.setText(leaseDetail.getUser_tip());
        // The seven-day tip is hidden when the tips object is missing or its text is null or
        // empty.
        if (leaseDetail.getYellow_tips() == null || TextUtils.isEmpty(leaseDetail.getYellow_tips().getSeven_day_tips())) {
            bltTvSevenDayTips.setVisibility(View.GONE);
        } else {
            CreateLeaseDetail.CreateLeaseTips yellowTips = leaseDetail.getYellow_tips();
            bltTvSevenDayTips.setVisibility(View.VISIBLE);
            bltTvSevenDayTips.setText(yellowTips.getSeven_day_tips());
        }
    }

}

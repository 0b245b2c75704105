/*
 * Shows the current lease and drives the pay, sign, renew, cancel and photo-upload actions
 * attached to it. Every onResume calls loadLeaseDetail, which fetches a LifeDetailEntity for
 * entranceFrom and passes it to bindLeaseDetail. That method fills the shared header, then fills
 * either the deposit-agreement layout through bindChangeRenterInfo (type "5") or the normal lease
 * layout through bindRentalDetail, which in turn calls setupContractStatusView and
 * setupPhotoSection. Click handlers later read the string flags these binders copy into fields
 * (contractStatus, isEContract, isSignUser, billId and others), so they act on the last loaded
 * response. A broadcast receiver and an EventBus subscription are set up in onCreate and released
 * in onDestroy.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.dialog.BltAdvertisementDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.baseui.util.MediaUtils;
import com.noober.background.BackgroundLibrary;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity;
import com.bradevik.elvalio.coremodule.common.bean.AuthBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonChoosePicListener;
import com.bradevik.elvalio.coremodule.common.listener.OnDeleteHousePicListener;
import com.bradevik.elvalio.coremodule.common.view.CaptureDialog;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.ContractSignHelper;
import com.bradevik.elvalio.coremodule.util.ContractSignType;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.ScanQrCodeHelper;
import com.bradevik.elvalio.lifemodule.util.ScanQrCodeHelperImpl;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.ContractPhotoNew;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.lifemodule.bean.FddContractEntity;
import com.bradevik.elvalio.lifemodule.bean.LeaseSignBean;
import com.bradevik.elvalio.lifemodule.bean.LifeDetailEntity;
import com.bradevik.elvalio.lifemodule.bill.ui.CheckHouseWebActivity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.contract.adapter.LandlordOfferAdapter;
import com.bradevik.elvalio.lifemodule.contract.adapter.LeaseDetailPhotoAdapter;
import com.bradevik.elvalio.lifemodule.contract.service.DownloadEContractService;
import com.bradevik.elvalio.lifemodule.housecheck.SureContractHouseFacilitiesListActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.ExclusiveStewardActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.RenewApplyActivity;
import com.bradevik.elvalio.lifemodule.lifepay.ui.LifePayHomePageActivity;
import com.bradevik.elvalio.lifemodule.smartdevice.ui.AmmeterDetailActivity;
import com.bradevik.elvalio.lifemodule.stopcontract.NewStopContractActivity;
import com.bradevik.elvalio.lifemodule.stopcontract.StopContractRuleActivity;
import com.bradevik.elvalio.lifemodule.util.LifeModuleDialogUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Besides its route, the class declares two outside source paths that name this route as their
 * target. It is the click listener for every view wired in bindViews and initView. It passes
 * itself three times to each LeaseDetailPhotoAdapter it builds, and that adapter calls back
 * through the OnDeleteHousePicListener and OnCommonChoosePicListener methods at the end of the
 * class.
 */
@Route(path = "/life/my_lease")
@WakeAppFromOuter(source = {"/BLTContractModule/oldContractDetailPage", "/BLTContractModule/contractHandselDetailPage"}, target = "/life/my_lease")
public class LeaseActivity extends BaseActivity implements View.OnClickListener, OnDeleteHousePicListener, OnCommonChoosePicListener {

    // Resource URI of the add-photo image. setupPhotoSection gives it to the placeholder tile it
    // inserts at index 0 of contractPhotos, ahead of the real photos.
    public static final String defaultPhotoUri = "res://com.peldeza.elvalio/" + R.mipmap.paizhao_default;
    // Request code checked in onRequestPermissionsResult; a grant there leads to
    // pickPhotoFromMedia. The same number 1 is also the request code for the guarantee page opened
    // in onClick, whose RESULT_OK reloads the lease in onActivityResult.
    public static final int REQUEST_CODE_CAMERA = 1;
    // Filled from the "entrance" extra by InjectProcessor.injectActivity; if it is still "0"
    // afterwards, onCreate reads the extra again through IntentTool, with "0" as default. It is
    // the only argument of getContractDetail. The refresh button overwrites it with "27" and a
    // saved penalty account with "28", so every later load, including the one in onResume, sends
    // the last value written.
    @Inject(name = "entrance")
    public String entranceFrom = "0";

    // Filled by bindViews. Some ids are bound twice: once here as a typed field and once below as
    // a plain View used only for its click listener. For example, tv_cancel_contract is bound as
    // both cancelContractText and cancelContractView.
    public SimpleToolbar toolbar;
    public ScrollView contentScrollView;
    public RelativeLayout scanLeaseLayout;
    public TextView contractStatusText;
    public TextView contractStartDateText;
    public TextView cancelContractText;
    public LinearLayout handselChangeLayout;
    public TextView renewButtonText;
    public TextView nextContractText;
    public TextView nextContractDateText;
    public LinearLayout nextContractLayout;
    public TextView subdistrictNameText;
    public TextView subdistrictAddressText;
    public TextView roomDetailText;
    public RelativeLayout earnestLayout;
    public TextView earnestText;
    public TextView rentText;
    public LinearLayout depositInfoLayout;
    public TextView leaseDateText;
    public TextView leaseWayText;
    public RelativeLayout fixedFeeLayout;
    public TextView fixedFeeText;
    public RelativeLayout feeDetailLayout;
    public TextView feeDetailText;
    public RelativeLayout smartDeviceLayout;
    public TextView photoTypeText;
    public LinearLayout photoLayout;
    public NoScrollGridView leasePhotoGrid;
    public TextView savePhotoText;
    public RelativeLayout tipsLayout;
    public TextView tipsText;
    public Button saveLeaseButton;
    public ImageView downloadEContractImage;
    public TextView knowMonthPayText;
    public RelativeLayout monthPayLayout;
    public RelativeLayout normalPayLayout;
    public TextView monthPriceText;
    public TextView normalPriceText;
    public CheckBox monthPayCheckBox;
    public CheckBox normalPayCheckBox;
    public RelativeLayout normalLeaseLayout;
    public TextView oldRenterNameText;
    public TextView oldRenterIdText;
    public TextView oldRenterMobileText;
    public TextView renterNameText;
    public TextView renterIdText;
    public TextView renterMobileText;
    public TextView houseRoomNumText;
    public TextView houseAddressText;
    public TextView rentMoneyText;
    public TextView dueDateText;
    public TextView leaseTermDateText;
    public TextView confirmedFeeText;
    public TextView oneTimeChargeText;
    public TextView rentalsTypeText;
    public TextView depositText;
    public TextView lastDateText;
    public LinearLayout lookProofLayout;
    public LinearLayout lookElectronicContractLayout;
    public TextView billMoneyText;
    public NestedScrollView depositScrollView;
    public TextView changeRenterTipText;
    public LinearLayout changeRenterInfoLayout;
    public NoScrollGridView voucherPhotoGrid;
    public CheckBox agreeCheckBox;
    public Button signContractButton;
    public LinearLayout signContractLayout;
    public CheckBox changeRenterAgreeCheckBox;
    public LinearLayout agreeInfoLayout;
    public TextView penaltyAccountText;
    public TextView accountStateText;
    public RelativeLayout penaltyAccountLayout;
    public TextView electronicLabelText;
    public RelativeLayout checkHouseListLayout;
    public RecyclerView landlordOfferList;
    public TextView nextContractButtonText;
    public ImageView editContractImage;
    public TextView contractChangeTipsText;
    public TextView renterRightText;
    public ImageView operatorPortraitImage;
    public View operatorLayout;
    public LinearLayout changeRenterLayout;
    // Items of whichever photo grid was bound last. The same list object is handed to every
    // LeaseDetailPhotoAdapter, so changes appear after notifyDataSetChanged. When present, index 0
    // holds a placeholder tile or the e-contract image rather than a real photo. bindRentalDetail
    // clears and rebuilds the list on each load.
    public final List<ContractPhotoNew> contractPhotos = new ArrayList<>();
    // Picked photos not yet on the server, in pick order. uploadContractPhotos sends them as the
    // "contract_photo_list" file parts, and onHousePicRemoved drops entries by position.
    public final List<File> photoFiles = new ArrayList<>();
    public LeaseDetailPhotoAdapter photoAdapter;
    // Server ids of the photos already uploaded, in grid order after the placeholder.
    // onHousePicRemoved treats a position below this list's size as a server photo, and any higher
    // position as an index into photoFiles offset by that size.
    public final List<String> uploadedPhotoIds = new ArrayList<>();
    // Paths of photos picked during this session. They are written to the saved instance state
    // under "leasePhotos" and are only ever appended to.
    public final ArrayList<String> leasePhotoPaths = new ArrayList<>();
    // Passed to LeaseDetailPhotoAdapter. setupContractStatusView sets it true for statuses "5",
    // "10" and "15" and false in its default branch; status "6" leaves it as it was. The adapter
    // in bindRentalDetail is built after that call, so it sees the value for the current status.
    public boolean photoEditable = true;
    // Server ids of removed photos, each followed by a comma: removing ids "a" and then "b" leaves
    // "a,b,". uploadContractPhotos sends the text unchanged, and nothing here ever clears it.
    public final StringBuilder deletedPhotoIds = new StringBuilder();
    // Number of server photos at the last bind. uploadContractPhotos compares it with
    // uploadedPhotoIds.size() to tell whether any server photo was removed.
    public int photoCount = 0;
    // Set true by payLeaseReceiver. Once it is true, bindChangeRenterInfo and bindRentalDetail
    // stop rebuilding the photo grids, and bindRentalDetail also stops rebuilding the landlord
    // offer list.
    public boolean jumpedToPayLease = false;
    // Cleared by the callback of the front-contract notice dialog. After that, later binds of a
    // status "5" deposit lease no longer open the dialog.
    public boolean showFrontNotice = true;
    // Last file returned by pickPhotoFromMedia.
    public File contractFile;
    // Set to this in onCreate before initView. It is the Context used for dialogs, colours and
    // intents.
    public Context leaseContext;

    public View parentView;
    // Status code string from the server. The branches in this class handle "5", "6", "10", "15"
    // and "20". An empty value makes loadLeaseDetail show the scan layout instead of binding the
    // lease.
    public String contractStatus;
    // Last successful response, null until the first load succeeds. Some click handlers check it
    // for null before use; others read it directly.
    public LifeDetailEntity leaseDetail;
    // billId and billType are always chosen together: the top bill id with type "top" when the
    // server sends one, otherwise the all-bills id with type "all". Both go into the
    // BillPayActivity intents.
    public String billId;
    public String billType;
    public String idcardHoldStatus;
    public String contractId;
    public String isEContract;
    // Handed to DownloadEContractService and to the e-contract web page bundle. The detail URL
    // below becomes the contract URL for EContractActivity and LeaseContractActivity.
    public String eContractDownloadUrl;
    public String eContractDetailUrl;
    public String serviceBookUrl;
    // "0" means further bills remain, and onRenewOrNextContractClick then goes to payment. Any
    // other value makes it offer renewing or moving out.
    public String isEndBill;
    public String checkHouseUrl;
    // "0" together with isEContract "1" means the e-contract still needs signing. Several handlers
    // then start a sign flow instead of paying.
    public String isSignUser;
    // "1" sends the unsigned-contract path through showFddContractAlert instead of starting a sign
    // flow directly.
    public String isContractChange;
    public String idcardStatus;
    // "10", "20" and "70" underline the status text in blue. "0" picks the deposit sign type in
    // startRenewContractSign, and "50" or "0" allow paying the next bill.
    public String releaseStatus;
    public String isDownload;
    // Created on the first scan tap and then kept. onActivityResult forwards every result to it
    // before doing its own handling.
    public ScanQrCodeHelper scanQrCodeHelper;
    // Set from RefreshList events. While it is "downloading", tapping the download icon shows a
    // warning instead of starting another download.
    public String downloadStatus;
    public String startDate;
    // "1" offers both month pay and normal pay, "2" month pay only and "3" normal pay only. Any
    // other value leaves both rows as the layout or the previous bind left them.
    public String payChoiceType;

    // Plain View handles, bound in bindViews only so that a click listener can be attached.
    public View cancelContractView;
    public View savePhotoView;
    public View nextContractView;
    public View smartDeviceView;
    public View downloadEContractView;
    public View electronicContractView;
    public View knowMonthPayView;
    public View electronicContractIconView;
    public View signContractView;
    public View refreshView;
    public View agreeChangeRenterView;
    public View editView;
    public View checkHouseListView;
    public View editContractView;
    public View contractChangeTipsView;
    public View seeChangeView;
    public View renterInterestsLayout;
    public TextView interestsTitleText;
    public TextView interestsNameText;
    public TextView interestsAmountText;
    public TextView interestsArrowText;
    public TextView interestsTipsText;
    public View confirmNoInterestsView;

    public TextView renewOrCancelStatusText;
    public LinearLayout renewOrCancelStatusLayout;
    public TextView goRenewOrCancelDetailText;
    public View goRenewOrCancelDetailView;
    public TextView cancelContractButtonText;
    public View cancelContractButtonView;
    public View renewView;
    public View shareView;
    public CheckBox interestsConfirmCheckBox;

    // Listens for the custom pay-lease action registered in initData. On receipt it reloads the
    // lease and sets jumpedToPayLease, which stops later binds from rebuilding the photo grids.
    public BroadcastReceiver payLeaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.intent.action.jump.to.paylease".equals(intent.getAction())) {
                loadLeaseDetail();
                jumpedToPayLease = true;
            }
        }
    };

    @Override
    public void onRetry() {
        // Repeats the receiver registration from initData and then reloads. onCreate itself never
        // loads; onResume does that.
        super.onRetry();
        initData();
        loadLeaseDetail();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView. bindViews runs before initView
        // because initView attaches listeners to bound fields such as toolbar and the pay
        // checkboxes. Registering with EventBus here is what lets onEventMainThread receive
        // download updates. The first lease load comes from onResume, not from here.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        BackgroundLibrary.inject(this);
        setContentView(R.layout.activity_lease);
        bindViews(getWindow().getDecorView());
        InjectProcessor.injectActivity(this);

        // Fallback for when injection left the default: read the "entrance" extra directly, still
        // defaulting to "0".
        if ("0".equals(entranceFrom)) {
            entranceFrom = IntentTool.getString(getIntent().getExtras(), "entrance", "0");
        }
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarForToolbar(this, toolbar);
        leaseContext = this;
        initView();
        initData();
    }

    // Looks up every view through the given root, except the renter guarantee views near the end,
    // which use the activity's own findViewById. It then points all collected click targets at
    // onClick, which dispatches by view id.
    public final void bindViews(View parent) {
        toolbar = parent.findViewById(R.id.tool_bar);
        contentScrollView = parent.findViewById(R.id.my_lease_content);
        scanLeaseLayout = parent.findViewById(R.id.scan_lease_rl);
        contractStatusText = parent.findViewById(R.id.tv_contract_status);
        contractStartDateText = parent.findViewById(R.id.tv_contract_start_date);
        cancelContractText = parent.findViewById(R.id.tv_cancel_contract);
        handselChangeLayout = parent.findViewById(R.id.ll_handsel_change);
        nextContractText = parent.findViewById(R.id.tv_next_contract);
        nextContractDateText = parent.findViewById(R.id.tv_next_contract_date);
        nextContractLayout = parent.findViewById(R.id.next_contract_ll);
        subdistrictNameText = parent.findViewById(R.id.lease_subdistrict_name);
        subdistrictAddressText = parent.findViewById(R.id.lease_subdistrict_address);
        roomDetailText = parent.findViewById(R.id.lease_room_detail);
        earnestLayout = parent.findViewById(R.id.lease_earnest_rl);
        earnestText = parent.findViewById(R.id.lease_earnest);
        rentText = parent.findViewById(R.id.lease_rent);
        depositInfoLayout = parent.findViewById(R.id.ll_deposit_info);
        leaseDateText = parent.findViewById(R.id.lease_date);
        leaseWayText = parent.findViewById(R.id.lease_way);
        fixedFeeLayout = parent.findViewById(R.id.fixed_fee_rl);
        fixedFeeText = parent.findViewById(R.id.lease_fixed_fee);
        feeDetailLayout = parent.findViewById(R.id.fee_detail_rl);
        feeDetailText = parent.findViewById(R.id.tv_lease_fee_detail);
        smartDeviceLayout = parent.findViewById(R.id.intelligent_device_rl);
        photoTypeText = parent.findViewById(R.id.tv_contract_photo_type);
        photoLayout = parent.findViewById(R.id.lease_photo_ll);
        leasePhotoGrid = parent.findViewById(R.id.lease_detail_photo);
        savePhotoText = parent.findViewById(R.id.tv_save_contract_photo);
        tipsLayout = parent.findViewById(R.id.lease_tips_rl);
        tipsText = parent.findViewById(R.id.tv_lease_tips);
        saveLeaseButton = parent.findViewById(R.id.btn_save_lease);
        downloadEContractImage = parent.findViewById(R.id.iv_download_e_contract);

        knowMonthPayText = parent.findViewById(R.id.tvKnowMonthPay);
        monthPayLayout = parent.findViewById(R.id.rl_month_pay);
        normalPayLayout = parent.findViewById(R.id.rlNormalPay);
        monthPriceText = parent.findViewById(R.id.tvMonthPrice);
        normalPriceText = parent.findViewById(R.id.tvNormalPrice);
        monthPayCheckBox = parent.findViewById(R.id.cb_month_pay);
        normalPayCheckBox = parent.findViewById(R.id.cb_normal_pay);

        normalLeaseLayout = parent.findViewById(R.id.rl_normal_lease);
        oldRenterNameText = parent.findViewById(R.id.tv_old_renter_name);
        oldRenterIdText = parent.findViewById(R.id.tv_old_card_id);
        oldRenterMobileText = parent.findViewById(R.id.tv_old_renter_mobile);
        renterNameText = parent.findViewById(R.id.tv_renter_name);
        renterIdText = parent.findViewById(R.id.tv_card_id);
        renterMobileText = parent.findViewById(R.id.tv_renter_mobile);
        houseRoomNumText = parent.findViewById(R.id.tv_house_room_num);
        houseAddressText = parent.findViewById(R.id.tv_house_address);
        rentMoneyText = parent.findViewById(R.id.tv_money_renter);
        dueDateText = parent.findViewById(R.id.tv_due_date);
        leaseTermDateText = parent.findViewById(R.id.tv_lease_date);
        confirmedFeeText = parent.findViewById(R.id.tv_confirmed_fee);
        oneTimeChargeText = parent.findViewById(R.id.tv_one_time_charge);
        rentalsTypeText = parent.findViewById(R.id.tv_rentals_type);
        depositText = parent.findViewById(R.id.tv_deposit);
        lastDateText = parent.findViewById(R.id.tv_last_date_of_agreement);
        lookProofLayout = parent.findViewById(R.id.ll_look_proof);
        lookElectronicContractLayout = parent.findViewById(R.id.ll_look_electronic_contract);
        billMoneyText = parent.findViewById(R.id.tv_bill_money);
        depositScrollView = parent.findViewById(R.id.nsv_deposit_lease);
        changeRenterTipText = parent.findViewById(R.id.tv_ChangeRenter_Tip);
        changeRenterInfoLayout = parent.findViewById(R.id.ll_ChangeRenter_Info);
        voucherPhotoGrid = parent.findViewById(R.id.voucher_detail_photo);
        agreeCheckBox = parent.findViewById(R.id.cb_agree);
        signContractButton = parent.findViewById(R.id.btn_sign_contract);
        signContractLayout = parent.findViewById(R.id.ll_sign_contract);
        changeRenterAgreeCheckBox = parent.findViewById(R.id.cb_agree_change_renter);
        changeRenterLayout = parent.findViewById(R.id.ll_change_renter);
        agreeInfoLayout = parent.findViewById(R.id.ll_AgreeInfo);
        penaltyAccountText = parent.findViewById(R.id.tv_penalty_account);
        accountStateText = parent.findViewById(R.id.tv_account_state);
        penaltyAccountLayout = parent.findViewById(R.id.rl_penalty_account);
        electronicLabelText = parent.findViewById(R.id.tv_electronic_label);

        checkHouseListLayout = parent.findViewById(R.id.rl_check_house_list_view);
        landlordOfferList = parent.findViewById(R.id.rv_landlord_offer);

        nextContractButtonText = parent.findViewById(R.id.next_contract_tv);
        editContractImage = parent.findViewById(R.id.iv_edit_contract);
        contractChangeTipsText = parent.findViewById(R.id.tv_contract_change_tips);
        renterRightText = parent.findViewById(R.id.tv_renter_right);
        renewOrCancelStatusLayout = parent.findViewById(R.id.llRenewOrCancelStatus);
        renewOrCancelStatusText = parent.findViewById(R.id.tvRenewOrCancelStatus);
        goRenewOrCancelDetailText = parent.findViewById(R.id.bltTvGoRenewOrCancelDetail);
        cancelContractButtonText = parent.findViewById(R.id.bltTvCancelContract);
        renewButtonText = parent.findViewById(R.id.bltTvRenew);

        parentView = parent.findViewById(R.id.parent_view);
        operatorPortraitImage = parent.findViewById(R.id.iv_operator_portrait);
        operatorLayout = parent.findViewById(R.id.ll_operator);

        cancelContractView = parent.findViewById(R.id.tv_cancel_contract);
        savePhotoView = parent.findViewById(R.id.tv_save_contract_photo);
        nextContractView = parent.findViewById(R.id.next_contract_tv);
        smartDeviceView = parent.findViewById(R.id.intelligent_device_rl);
        downloadEContractView = parent.findViewById(R.id.iv_download_e_contract);
        electronicContractView = parent.findViewById(R.id.tv_contract_status);
        knowMonthPayView = parent.findViewById(R.id.tvKnowMonthPay);
        electronicContractIconView = parent.findViewById(R.id.iv_electronic_contract);
        signContractView = parent.findViewById(R.id.btn_sign_contract);
        refreshView = parent.findViewById(R.id.btn_refresh);
        agreeChangeRenterView = parent.findViewById(R.id.btn_agree_change_renter);
        editView = parent.findViewById(R.id.iv_edit);

        checkHouseListView = parent.findViewById(R.id.rl_check_house_list_view);
        editContractView = parent.findViewById(R.id.iv_edit_contract);
        contractChangeTipsView = parent.findViewById(R.id.tv_contract_change_tips);
        seeChangeView = parent.findViewById(R.id.ftv_see_change);
        goRenewOrCancelDetailView = parent.findViewById(R.id.bltTvGoRenewOrCancelDetail);
        cancelContractButtonView = parent.findViewById(R.id.bltTvCancelContract);
        renewView = parent.findViewById(R.id.bltTvRenew);
        shareView = parent.findViewById(R.id.bltTvShare);
        renterInterestsLayout = findViewById(R.id.llRenterInterests);
        interestsTitleText = findViewById(R.id.tvInterestsTitle);
        interestsNameText = findViewById(R.id.tvInterestsName);
        interestsAmountText = findViewById(R.id.tvInterestsAmount);
        interestsArrowText = findViewById(R.id.tvInterestsAmountArrowRight);
        interestsTipsText = findViewById(R.id.tvInterestsTips);
        confirmNoInterestsView = findViewById(R.id.clConfirmNoInterests);
        interestsConfirmCheckBox = findViewById(R.id.cbDividerInterestsConfirmTips);

        // Every listener is this activity. An id with no branch in onClick does nothing when
        // clicked.
        renterInterestsLayout.setOnClickListener(this);
        cancelContractView.setOnClickListener(this);
        savePhotoView.setOnClickListener(this);
        nextContractView.setOnClickListener(this);
        smartDeviceView.setOnClickListener(this);
        downloadEContractView.setOnClickListener(this);
        electronicContractView.setOnClickListener(this);
        knowMonthPayView.setOnClickListener(this);
        electronicContractIconView.setOnClickListener(this);
        signContractView.setOnClickListener(this);
        refreshView.setOnClickListener(this);
        agreeChangeRenterView.setOnClickListener(this);
        editView.setOnClickListener(this);

        checkHouseListView.setOnClickListener(this);
        editContractView.setOnClickListener(this);
        contractChangeTipsView.setOnClickListener(this);
        seeChangeView.setOnClickListener(this);
        goRenewOrCancelDetailView.setOnClickListener(this);
        cancelContractButtonView.setOnClickListener(this);
        renewView.setOnClickListener(this);
        shareView.setOnClickListener(this);
    }

    public final void initData() {
        // Registers payLeaseReceiver for the pay-lease action; onDestroy unregisters it.
        IntentFilter payLeaseIntentFilter = new IntentFilter();
        payLeaseIntentFilter.addAction("android.intent.action.jump.to.paylease");
        this.registerReceiver(payLeaseReceiver, payLeaseIntentFilter);
    }

    public final void initView() {
        // Wires the scan icon: a tap goes through onClick and a long press opens the camera
        // scanner. It then adds the toolbar menus, sets up the paired pay-method checkboxes and
        // tags four checkboxes through SensorsAnalysisUtil. The toolbar menus start hidden and are
        // revealed by the load result.
        ImageView scanLeaseImageView = findViewById(R.id.iv_scan_lease);
        scanLeaseImageView.setOnClickListener(this);
        scanLeaseImageView.setOnLongClickListener(v -> {
            openCaptureWithPermission();
            return true;
        });
        // The customer-service icon is added only when CityUtil.isKeyCity() is true. The text menu
        // for lease history is always added after it.
        if (CityUtil.isKeyCity()) {
            toolbar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
        }
        toolbar.addTextMenu("历史租约");
        toolbar.setMenuClickListener((view, index) -> {
            // Index 2 opens the lease history list for the current contractId, which is null until
            // a lease has loaded. Any other index is handled as the service action.
            if (index == 2) {
                Intent intent = new Intent(this, LeaseHistoryListActivity.class);
                intent.putExtra("contract_id", contractId);
                startActivity(intent);
            } else {
                // If a lease is loaded and its service alert has an image URL, that image is shown
                // as a non-cancelable dialog with a close button. Otherwise the service center
                // route opens with contract_id and entrance "4".
                if (leaseDetail != null && leaseDetail.getServiceAlert() != null
                        && !TextUtils.isEmpty(leaseDetail.getServiceAlert().getImageUrl())) {
                    final LifeDetailEntity.ServiceAlert serviceAlert = leaseDetail.getServiceAlert();
                    BltAdvertisementDialog dialog = new BltAdvertisementDialog();
                    dialog.setImageUrl(serviceAlert.getImageUrl());
                    dialog.setCancelable(false);
                    dialog.setCloseVisible(true);
                    dialog.setOnButtonClickListener((clickedDialog, which) -> {
                        // Button 1 opens the alert's module URL when it has one. Every button
                        // press, that one included, then dismisses the dialog.
                        if (which == 1) {
                            final String moduleUrl = serviceAlert.getModuleUrl();
                            if (!TextUtils.isEmpty(moduleUrl)) {
                                WakeAppInterceptor.getInstance().openUrl(this, moduleUrl);
                            }
                        }
                        clickedDialog.dismissSafely();
                    });
                    // Once the dialog's view is ready, the advertisement image gets a content
                    // description built from a fixed prefix and the alert title.
                    dialog.setOnViewReadyListener((readyDialog, rootView) -> rootView.findViewById(R.id.baseui_dialog_iv_advertisement).setContentDescription("租约详情弹窗-" + serviceAlert.getTitle()));
                    dialog.showWithDefaultTag(getSupportFragmentManager());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("contract_id", contractId);
                    bundle.putString("entrance", "4");
                    BltRouterManager.startActivity(this, "/mine/service_center", bundle);
                }
            }
        });
        // Both menus stay hidden until a load finishes. onSuccess shows menu 0, and the bind
        // methods set menu 1 from has_history_contract. handleError shows menu 1 and onError hides
        // it.
        toolbar.setMenuVisible(0, View.GONE);
        toolbar.setMenuVisible(1, View.GONE);
        initLoadingViewById(R.id.my_lease_content);

        // The two pay checkboxes act as a pair only while the other row is visible. Trace with
        // both rows shown and normal checked: checking month runs this listener, which leaves
        // month checked and unchecks normal. Normal's listener then calls month.setChecked(true),
        // which is already true, so CompoundButton fires no further change and the chain ends.
        // With only the month row visible, unchecking it leaves neither box checked, and
        // onRenewOrNextContractClick rejects that.
        monthPayCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                monthPayCheckBox.setChecked(true);
                if (normalPayLayout.getVisibility() == View.VISIBLE) {
                    normalPayCheckBox.setChecked(false);
                }
            } else {
                monthPayCheckBox.setChecked(false);
                if (normalPayLayout.getVisibility() == View.VISIBLE) {
                    normalPayCheckBox.setChecked(true);
                }
            }
        });
        // Mirror of the month listener. Checking normal unchecks month if the month row is
        // visible; unchecking normal checks month in that case.
        normalPayCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                normalPayCheckBox.setChecked(true);
                if (monthPayLayout.getVisibility() == View.VISIBLE) {
                    monthPayCheckBox.setChecked(false);
                }
            } else {
                normalPayCheckBox.setChecked(false);
                if (monthPayLayout.getVisibility() == View.VISIBLE) {
                    monthPayCheckBox.setChecked(true);
                }
            }
        });

        // Attaches a "$element_content" property carrying the on-screen label to each of the four
        // checkboxes.
        SensorsAnalysisUtil.setViewProperty(this, monthPayCheckBox, "$element_content", "月付");
        SensorsAnalysisUtil.setViewProperty(this, normalPayCheckBox, "$element_content", "正常支付");
        SensorsAnalysisUtil.setViewProperty(this, agreeCheckBox, "$element_content", "协议勾选");
        SensorsAnalysisUtil.setViewProperty(this, changeRenterAgreeCheckBox, "$element_content", "变更定金租约权利人勾选");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Once the scan helper exists, it sees every result whatever its code. Only RESULT_OK is
        // acted on here. Code 1 (the guarantee page) reloads the lease, 16 re-registers the
        // receiver through initData and posts a LeaseSignBean on EventBus, and 121 closes this
        // screen. Other codes are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (scanQrCodeHelper != null) {
            scanQrCodeHelper.onActivityResult(this, requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    loadLeaseDetail();
                    break;
                case 16:
                    initData();
                    EventBus.getDefault().post(new LeaseSignBean());
                    break;
                case 121:
                    finish();
                    break;
            }
        }
    }

    public void onEventMainThread(RefreshList refreshList) {
        // EventBus calls this on the main thread for every posted RefreshList, and only the
        // "update_download_status" target is handled. Its house_id field carries the download
        // status as a String. "downloading" shows a loading snackbar and "error" shows the PDF
        // reader dialog. Any other value is only stored, which lets the download icon start a new
        // download.
        if (null != refreshList && TextUtils.equals(refreshList.getTargetType(), "update_download_status")) {
            downloadStatus = (String) refreshList.getHouse_id();
            if ("downloading".equals(downloadStatus)) {
                SnackbarUtil.showSnackbar(this, "正在为您下载电子租约，请稍候", Prompt.LOADING);
            } else if ("error".equals(downloadStatus)) {
                showPdfReaderMissingDialog();
            }
        }
    }

    /**
     * 未找到 PDF 阅读器时的提示
     */
    public final void showPdfReaderMissingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("抱歉，未能为您找到PDF阅读器，请前往文件管理->所有文件->anju文件夹中查看");
        builder.setPositiveButton("好的", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    public final void loadLeaseDetail() {
        // Shows progress and fetches the lease for entranceFrom, with the response tied to the
        // activity lifecycle through lifecycleTransformer. On success it stores the entity in
        // leaseDetail, copies the ids and statuses that later clicks use, and binds the screen.
        // Both failure callbacks swap the content for the error view and the scan layout.
        showDefaultProgress();
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .getContractDetail(entranceFrom)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<LifeDetailEntity>(this) {
                    @Override
                    public void onSuccess(LifeDetailEntity data) {
                        showContentView();
                        leaseDetail = data;
                        toolbar.setMenuVisible(0, View.VISIBLE);
                        // The "has_valid_contract" cache flag is written on every successful
                        // response, including one with an empty contract status.
                        SharedPreUtil.putCacheInfo("has_valid_contract", "1");
                        contentScrollView.setVisibility(View.VISIBLE);
                        scanLeaseLayout.setVisibility(View.GONE);
                        contractId = data.getContract_id();
                        contractStatus = data.getContract_status();
                        releaseStatus = data.getRele_status();

                        // An empty status means there is no lease to bind. The scan layout comes
                        // back, the content scroll view made visible just above stays visible, and
                        // nothing is bound.
                        if (TextUtils.isEmpty(contractStatus)) {
                            scanLeaseLayout.setVisibility(View.VISIBLE);
                        } else {
                            bindLeaseDetail(data);
                        }
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        // 2000：账号异常
                        if (code == 2000) {
                            // Account errors go only to the finishing dialog. The base handleError
                            // and the error-view changes below are skipped for this code.
                            showAccountAbnormalDialog();
                        } else {
                            // Other server errors get the base handling and then the same screen
                            // as onError, except that menu 1 is shown here and hidden in onError.
                            super.handleError(code, msg);
                            showErrorView();
                            contentScrollView.setVisibility(View.GONE);
                            saveLeaseButton.setVisibility(View.GONE);
                            scanLeaseLayout.setVisibility(View.VISIBLE);
                            toolbar.setMenuVisible(1, View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showErrorView();
                        contentScrollView.setVisibility(View.GONE);
                        saveLeaseButton.setVisibility(View.GONE);
                        scanLeaseLayout.setVisibility(View.VISIBLE);
                        toolbar.setMenuVisible(1, View.GONE);
                    }
                });
    }

    public final void showAccountAbnormalDialog() {
        // Non-cancelable, and its only button finishes the activity, so the user cannot stay on
        // this screen while the account is in this state.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("温馨提示")
                .setMessage("当前账号异常，请联系带看人员处理")
                .setPositiveButton("确定", (dialog, which) -> {
                    finish();
                }).create().show();
    }

    public final void bindLeaseDetail(LifeDetailEntity data) {
        // Binds the parts shared by both lease types, then branches on data.getType(); returns at
        // once for null. When called from loadLeaseDetail, the leaseDetail field already holds the
        // same object as data, so reads through either give the same values.
        if (data == null) {
            return;
        }
        // operator_show "1" shows the operator layout and loads the portrait through GlideUtil;
        // any other value hides the layout.
        if ("1".equals(data.getOperator_show())) {
            operatorLayout.setVisibility(View.VISIBLE);
            GlideUtil.loadHeaderImage(this, data.getOperator_img(), operatorPortraitImage);
        } else {
            operatorLayout.setVisibility(View.GONE);
        }
        // The next-contract button reads "to sign" when a contract change is pending and "to pay
        // rent" otherwise. onRenewOrNextContractClick makes the same split on has_contract_change.
        if (TextUtils.equals(data.getHas_contract_change(), "1")) {
            nextContractButtonText.setText("去签署");
        } else {
            nextContractButtonText.setText("去交租");
        }
        // With no guarantee info, the guarantee row and the confirm row keep whatever visibility
        // they had. isShow "1" fills the row. ableEdit "1" then switches the title to the
        // choose-a-plan wording and shows the arrow, and the llRenterInterests click opens the
        // plan page only in that editable case.
        CreateLeaseDetail.RenterGuaranteeInfo renterGuaranteeInfo = data.getRenterGuaranteeInfo();
        if (renterGuaranteeInfo != null) {
            if (!"1".equals(renterGuaranteeInfo.getIsShow())) {
                renterInterestsLayout.setVisibility(View.GONE);
            } else {
                renterInterestsLayout.setVisibility(View.VISIBLE);
                interestsNameText.setText(renterGuaranteeInfo.getGuaranteeName());
                interestsAmountText.setText(renterGuaranteeInfo.getGuaranteeAmount());
                interestsTipsText.setText(renterGuaranteeInfo.getRightsDesc());
                if ("1".equals(renterGuaranteeInfo.getAbleEdit())) {
                    interestsTitleText.setText("请选择服务保障套餐");
                    interestsArrowText.setVisibility(View.VISIBLE);
                } else {
                    interestsTitleText.setText("您的服务保障套餐");
                    interestsArrowText.setVisibility(View.GONE);
                }
            }
            // isDerateGuaranteeFee "1" shows the waive-guarantee confirmation row. The sign button
            // in onClick then refuses to continue until interestsConfirmCheckBox is ticked.
            if ("1".equals(renterGuaranteeInfo.getIsDerateGuaranteeFee())) {
                confirmNoInterestsView.setVisibility(View.VISIBLE);
            } else {
                confirmNoInterestsView.setVisibility(View.GONE);
            }
        }
        String type = data.getType();
        isEndBill = data.getIs_end_bill();
        payChoiceType = data.getChooseType();

        // The help icon is sized to 14dp square before being set as the left compound drawable,
        // because setCompoundDrawables uses each drawable's bounds exactly as given.
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_wenhao);
        Objects.requireNonNull(drawable);
        drawable.setBounds(0, 0, Util.dp2px(this, 14), Util.dp2px(this, 14));
        knowMonthPayText.setCompoundDrawables(drawable, null, null, null);

        // "1" shows both rows with month pay checked, and both prices come from firstPay and
        // nextPay with a currency suffix. "2" shows month only. "3" shows normal only and also
        // hides the month-pay help link. bindRentalDetail repeats this for normal leases.
        if ("1".equals(payChoiceType)) {
            monthPayLayout.setVisibility(View.VISIBLE);
            normalPayLayout.setVisibility(View.VISIBLE);
            monthPayCheckBox.setChecked(true);
            normalPayCheckBox.setChecked(false);
            normalPriceText.setText(String.format("%s元", data.getNextPay()));
            monthPriceText.setText(String.format("%s元", data.getFirstPay()));
        } else if ("2".equals(payChoiceType)) {
            monthPayLayout.setVisibility(View.VISIBLE);
            normalPayLayout.setVisibility(View.GONE);
            monthPayCheckBox.setChecked(true);
            normalPayCheckBox.setChecked(false);
            monthPriceText.setText(String.format("%s元", data.getFirstPay()));
        } else if ("3".equals(payChoiceType)) {
            normalPayLayout.setVisibility(View.VISIBLE);
            monthPayLayout.setVisibility(View.GONE);
            normalPayCheckBox.setChecked(true);
            monthPayCheckBox.setChecked(false);
            knowMonthPayText.setVisibility(View.GONE);
            normalPriceText.setText(String.format("%s元", data.getNextPay()));
        }

        // The e-contract flags and URLs are kept in fields for the download, view and sign
        // handlers.
        isEContract = data.getIs_e_contract();
        isDownload = data.getIs_download();
        eContractDownloadUrl = data.getE_contract_download_url();
        eContractDetailUrl = data.getE_contract_detail_url();

        // The status text is the part after the first full-width colon when one is present, so a
        // description "A：B" shows "B". With more colons only the second segment is kept: "A：B：C"
        // shows "B". Without a colon the whole description is used, and an empty one leaves the
        // text unchanged.
        if ("1".equals(isEContract) && "0".equals(isSignUser) && !"6".equals(contractStatus)) {
            contractStatusText.setText("待签署");
        } else {
            String contract_status_desc = data.getContract_status_desc();
            if (!TextUtils.isEmpty(contract_status_desc)) {
                String statusDesc = contract_status_desc;
                if (statusDesc.contains("：")) {
                    statusDesc = statusDesc.split("：")[1];
                }
                contractStatusText.setText(statusDesc);
            }
        }
        // Release statuses "10", "20" and "70" make the status text clickable, underlined and
        // blue. Any other non-empty value makes it red with only the anti-alias flag, and an empty
        // value just turns clicking off. setFlags replaces all paint flags, which is how the else
        // branch removes the underline.
        if (!TextUtils.isEmpty(releaseStatus)) {
            if (TextUtils.equals(releaseStatus, "10") || TextUtils.equals(releaseStatus, "20")
                    || TextUtils.equals(releaseStatus, "70")) {
                contractStatusText.setClickable(true);
                contractStatusText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                contractStatusText.setTextColor(Color.BLUE);
            } else {
                contractStatusText.setClickable(false);
                contractStatusText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                contractStatusText.setTextColor(Color.RED);
            }
        } else {
            contractStatusText.setClickable(false);
        }

        // need_user_account "1" shows the penalty-account row. Breach status "0" opens the input
        // dialog on every bind in that state. "2" colours the state text with the accent colour,
        // and any other value colours it blue.
        if ("1".equals(data.getNeed_user_account())) {
            penaltyAccountLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getUser_account_breach())) {
                penaltyAccountText.setText(data.getUser_account_breach());
            }
            if ("0".equals(data.getUser_account_breach_status())) {
                showPenaltyAccountDialog();
            } else if ("2".equals(data.getUser_account_breach_status())) {
                accountStateText.setTextColor(ContextCompat.getColor(leaseContext, R.color.colorAccent));
            } else {
                accountStateText.setTextColor(ContextCompat.getColor(leaseContext, R.color.email_blue));
            }
            if (!TextUtils.isEmpty(data.getUser_account_breach_status_desc())) {
                accountStateText.setText(data.getUser_account_breach_status_desc());
            }
        } else {
            penaltyAccountLayout.setVisibility(View.GONE);
        }

        // The top bill is used when it exists. bindRentalDetail repeats the same choice, testing
        // with TextUtils.isEmpty.
        if (Util.isNotEmpty(data.getBill_top_id())) {
            billId = data.getBill_top_id();
            billType = "top";
        } else {
            billId = data.getBill_all_id();
            billType = "all";
        }

        // Only status "20" can show the next-bill banner. With bills remaining and a next pay day,
        // the banner shows that date; with bills remaining but no date, it is hidden. When the
        // last bill is paid, the date line carries a fixed message and the label is blanked.
        if ("20".equals(contractStatus)) {
            if ("0".equals(isEndBill)) {
                String nextPayDay = data.getNext_pay_day();
                if (Util.isNotEmpty(nextPayDay)) {
                    nextContractDateText.setText(nextPayDay);
                    nextContractText.setText("下期账单已出");
                    nextContractLayout.setVisibility(View.VISIBLE);
                } else {
                    nextContractLayout.setVisibility(View.GONE);
                }
            } else {
                nextContractDateText.setText("最后一期租金已交完哦~");
                nextContractText.setText("");
            }
        } else {
            nextContractLayout.setVisibility(View.GONE);
        }

        // In status "5", the cancel link is hidden for deposit leases (type "5") and shown for
        // other types. Other statuses leave its visibility unchanged.
        if ("5".equals(contractStatus)) {
            if ("5".equals(leaseDetail.getType())) {
                cancelContractText.setVisibility(View.GONE);
            } else {
                cancelContractText.setVisibility(View.VISIBLE);
            }
        }

        // The edit icon shows only for contract_change_status "1"; the change tips text shows
        // whenever change_tips is non-empty. Both of them, and ftv_see_change, open
        // InitiativeChangeContractActivity.
        editContractImage.setVisibility("1".equals(leaseDetail.getContract_change_status()) ? View.VISIBLE : View.GONE);
        if (Util.isNotEmpty(leaseDetail.getChange_tips())) {
            contractChangeTipsText.setVisibility(View.VISIBLE);
            contractChangeTipsText.setText(leaseDetail.getChange_tips());
        } else {
            contractChangeTipsText.setVisibility(View.GONE);
        }
        // 类型 5：定金租约
        if ("5".equals(type)) {
            // Deposit leases use the separate deposit scroll view. The change tips text also
            // decides whether the handsel change row shows.
            depositScrollView.setVisibility(View.VISIBLE);
            normalLeaseLayout.setVisibility(View.GONE);
            handselChangeLayout.setVisibility(Util.isNotEmpty(leaseDetail.getChange_tips()) ? View.VISIBLE : View.GONE);

            // Status "5": the sign button gets the accent colour and the sign-deposit text, and
            // the save button is hidden.
            if ("5".equals(contractStatus)) {
                changeRenterLayout.setVisibility(View.GONE);
                signContractLayout.setVisibility(View.VISIBLE);
                agreeInfoLayout.setVisibility(View.GONE);
                signContractButton.setBackgroundColor(ContextCompat.getColor(leaseContext, R.color.colorAccent));
                signContractButton.setText("签约定金协议");
                saveLeaseButton.setVisibility(View.GONE);
                // The notice dialog appears only while showFrontNotice is true and the server sent
                // notice text. Its callback clears the flag.
                if (showFrontNotice && Util.isNotEmpty(data.getFront_contact_notice())) {
                    LifeModuleDialogUtil.showLeaseTipsDialog(leaseContext, "系统提示", data.getFront_contact_notice(), this::disableSystemNotice);
                }
            } else if ("6".equals(contractStatus)) {
                // Status "6" branches on the pair need_check_change_user / has_change_from_user.
                // "0"/"0" and "0"/"1" show a button that dials the operator's mobile through
                // Util.callPhone, and "1"/"0" shows the change-renter agreement block. Any other
                // pair leaves the three views unchanged.
                if ("0".equals(data.getNeed_check_change_user())
                        && "0".equals(data.getHas_change_from_user())) {
                    changeRenterLayout.setVisibility(View.GONE);
                    signContractLayout.setVisibility(View.GONE);
                    saveLeaseButton.setVisibility(View.VISIBLE);
                    saveLeaseButton.setText("联系管家签约");
                    saveLeaseButton.setOnClickListener(v -> Util.callPhone(leaseContext, data.getOpr_mobile()));
                } else if ("1".equals(data.getNeed_check_change_user())
                        && "0".equals(data.getHas_change_from_user())) {
                    changeRenterLayout.setVisibility(View.VISIBLE);
                    signContractLayout.setVisibility(View.GONE);
                    saveLeaseButton.setVisibility(View.GONE);
                } else if ("0".equals(data.getNeed_check_change_user())
                        && "1".equals(data.getHas_change_from_user())) {
                    changeRenterLayout.setVisibility(View.GONE);
                    signContractLayout.setVisibility(View.GONE);
                    saveLeaseButton.setVisibility(View.VISIBLE);
                    saveLeaseButton.setText("联系管家签约");
                    saveLeaseButton.setOnClickListener(v -> Util.callPhone(leaseContext, data.getOpr_mobile()));
                }
            } else if ("20".equals(contractStatus)) {
                // Status "20": a deposit lease has no bottom actions.
                changeRenterLayout.setVisibility(View.GONE);
                signContractLayout.setVisibility(View.GONE);
                saveLeaseButton.setVisibility(View.GONE);
            }
            // Fills the deposit fields and the renter change block for every deposit status.
            bindChangeRenterInfo(data);
        } else {
            depositScrollView.setVisibility(View.GONE);
            normalLeaseLayout.setVisibility(View.VISIBLE);
            // Normal leases bind through bindRentalDetail, which also runs
            // setupContractStatusView.
            bindRentalDetail(data);
        }
        // Joins the right names with a spaced middle dot, so ["A", "B", "C"] gives "A · B · C". An
        // empty or null list leaves the text and its visibility unchanged.
        if (Util.isNotEmptyList(data.getRenter_right_list())) {
            StringBuilder rights = new StringBuilder();
            for (int i = 0; i < data.getRenter_right_list().size(); i++) {
                rights.append(data.getRenter_right_list().get(i).getName());
                if (i < data.getRenter_right_list().size() - 1) {
                    rights.append(" · ");
                }
            }
            renterRightText.setText(rights);
            renterRightText.setVisibility(View.VISIBLE);
        }
        // contract_handle_status 0 hides the renew/cancel status row. 1 and 2 show a details link,
        // handled by the bltTvGoRenewOrCancelDetail click. 3 shows the cancel and renew buttons
        // instead. Other non-zero values show the row without touching the buttons.
        int contractHandleStatus = data.getContract_handle_status();
        renewOrCancelStatusLayout.setVisibility(contractHandleStatus != 0 ? View.VISIBLE : View.GONE);
        renewOrCancelStatusText.setText(data.getCheckout_status_str());
        switch (contractHandleStatus) {
            case 1: // 退租中
                goRenewOrCancelDetailText.setVisibility(View.VISIBLE);
                goRenewOrCancelDetailText.setText("查看退租详情");
                cancelContractButtonText.setVisibility(View.GONE);
                renewButtonText.setVisibility(View.GONE);
                break;
            case 2: // 续租中
                goRenewOrCancelDetailText.setVisibility(View.VISIBLE);
                goRenewOrCancelDetailText.setText("查看续租详情");
                cancelContractButtonText.setVisibility(View.GONE);
                renewButtonText.setVisibility(View.GONE);
                break;
            case 3:
                goRenewOrCancelDetailText.setVisibility(View.GONE);
                cancelContractButtonText.setVisibility(View.VISIBLE);
                renewButtonText.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void disableSystemNotice() {
        // Callback of the front-contract notice dialog; stops that dialog from reopening on later
        // binds.
        showFrontNotice = false;
    }

    private Unit onPhotoPathsSelected(List paths) {
        // Result of BltPhotoPicker, which is started for a single photo, so only the first path is
        // used; an empty or null list adds nothing. Returns Unit because the picker callback is a
        // Kotlin function type.
        if (Util.isNotEmptyList(paths)) {
            File file = new File((String) paths.get(0));
            addContractPhoto(file);
            refreshPhotoGrid();
        }
        return Unit.INSTANCE;
    }

    private Unit onPhotoFileSelected(File file) {
        // Result of MediaUtils.pickCompressedFile. The file is remembered in contractFile,
        // appended as a tile, and the grid is redrawn.
        contractFile = file;
        addContractPhoto(contractFile);
        refreshPhotoGrid();
        return Unit.INSTANCE;
    }

    public final void bindChangeRenterInfo(LifeDetailEntity data) {
        // Fills the deposit-lease layout. Both toolbar menus follow has_history_contract: "0"
        // hides them, and any other value, null included, shows them.
        String has_history_contract = data.getHas_history_contract();
        toolbar.setMenuVisible(0, "0".equals(has_history_contract) ? View.GONE : View.VISIBLE);
        toolbar.setMenuVisible(1, "0".equals(has_history_contract) ? View.GONE : View.VISIBLE);
        // "0"/"0" hides the change block. "1"/"0" asks the user to confirm the new renter and
        // shows the change_to person in the old-renter fields; "0"/"1" shows the change_from
        // person there. Other pairs leave the block as it was.
        if ("0".equals(data.getNeed_check_change_user()) &&
                "0".equals(data.getHas_change_from_user())) {
            changeRenterInfoLayout.setVisibility(View.GONE);
        } else if ("1".equals(data.getNeed_check_change_user()) &&
                "0".equals(data.getHas_change_from_user())) {
            changeRenterInfoLayout.setVisibility(View.VISIBLE);
            changeRenterTipText.setText("请确认新租客信息");
            oldRenterNameText.setText(data.getChange_to_user_name());
            oldRenterIdText.setText(data.getChange_to_user_idcard());
            oldRenterMobileText.setText(data.getChange_to_user_mobile());
        } else if ("0".equals(data.getNeed_check_change_user())
                && "1".equals(data.getHas_change_from_user())) {
            changeRenterInfoLayout.setVisibility(View.VISIBLE);
            changeRenterTipText.setText("该房屋存在定金租约，原租客信息如下");
            oldRenterNameText.setText(data.getChange_from_user_name());
            oldRenterIdText.setText(data.getChange_from_user_idcard());
            oldRenterMobileText.setText(data.getChange_from_user_mobile());
        }
        renterNameText.setText(data.getName());
        renterIdText.setText(data.getIdcard());
        renterMobileText.setText(data.getUser_mobile());
        houseRoomNumText.setText(data.getRoom_detail());
        houseAddressText.setText(data.getSubdistrict_address());
        rentMoneyText.setText(data.getMonth_rent());
        // The term is shown as the start date and the end date joined by a slash.
        dueDateText.setText(String.format("%s/%s", data.getStart_date(), data.getEnd_date()));
        leaseTermDateText.setText(data.getContract_term());
        confirmedFeeText.setText(data.getMonth_fixed_cost());
        oneTimeChargeText.setText(data.getOne_time_fixed_cost());
        rentalsTypeText.setText(data.getWay_rent());
        depositText.setText(data.getFront_money());
        lastDateText.setText(data.getLast_sign_date());
        billMoneyText.setText(data.getFront_bill_amount());
        // Once the pay-lease broadcast has arrived, the photo block is no longer rebuilt.
        if (!jumpedToPayLease) {
            // For e-contracts, the view-contract link replaces the voucher photos, and the sign
            // URL and signer flag are copied to fields. A user who has already signed sees the pay
            // wording on the sign button.
            if ("1".equals(isEContract)) {
                lookElectronicContractLayout.setVisibility(View.VISIBLE);
                lookProofLayout.setVisibility(View.GONE);
                electronicLabelText.setText("定金协议电子合同（点击查看）");
                serviceBookUrl = data.getSignSurebook_url();
                isSignUser = data.getIs_sign_user();
                if ("1".equals(isSignUser)) {
                    signContractButton.setText("支付");
                }
            } else {
                // Without an e-contract the button says pay and the voucher grid shows the server
                // photos. Ids are collected from the photos that have one, for later deletion
                // tracking.
                agreeInfoLayout.setVisibility(View.GONE);
                lookElectronicContractLayout.setVisibility(View.GONE);
                lookProofLayout.setVisibility(View.VISIBLE);
                signContractButton.setText("支付");
                signContractButton.setBackgroundColor(ContextCompat.getColor(leaseContext, R.color.colorAccent));
                contractPhotos.clear();
                contractPhotos.addAll(data.getContract_photo_list());
                photoCount = data.getContract_photo_list().size();
                for (int i = 0; i < contractPhotos.size(); i++) {
                    if (Util.isNotEmpty(contractPhotos.get(i).getContract_photo_id())) {
                        uploadedPhotoIds.add(contractPhotos.get(i).getContract_photo_id());
                    }
                }
            }
            // The grid width is one 85dp slot per item and the column count equals the item count,
            // so all photos sit in one row: 3 photos give 255dp and 3 columns.
            int gridWidth = contractPhotos.size() * Util.dp2px(this, 85);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    gridWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            voucherPhotoGrid.setLayoutParams(layoutParams);
            voucherPhotoGrid.setNumColumns(contractPhotos.size());
            // The voucher adapter is read-only (false), unlike the lease-photo grid in
            // bindRentalDetail, which uses photoEditable.
            photoAdapter = new LeaseDetailPhotoAdapter(
                    this,
                    contractPhotos,
                    this,
                    false,
                    isEContract,
                    this);
            voucherPhotoGrid.setAdapter(photoAdapter);
        }
    }

    /**
     * 月付-租金及权利信息 or 正常支付-租约信息
     */
    public final void bindRentalDetail(LifeDetailEntity data) {
        // Repeats the pay-choice setup from bindLeaseDetail for normal leases, except that the
        // month-pay help link is not hidden for "3".
        if ("1".equals(payChoiceType)) {
            monthPayLayout.setVisibility(View.VISIBLE);
            normalPayLayout.setVisibility(View.VISIBLE);
            monthPayCheckBox.setChecked(true);
            normalPayCheckBox.setChecked(false);
            normalPriceText.setText(String.format("%s元", data.getNextPay()));
            monthPriceText.setText(String.format("%s元", data.getFirstPay()));
        } else if ("2".equals(payChoiceType)) {
            monthPayLayout.setVisibility(View.VISIBLE);
            normalPayLayout.setVisibility(View.GONE);
            monthPayCheckBox.setChecked(true);
            normalPayCheckBox.setChecked(false);
            monthPriceText.setText(String.format("%s元", data.getFirstPay()));
        } else if ("3".equals(payChoiceType)) {
            normalPayLayout.setVisibility(View.VISIBLE);
            monthPayLayout.setVisibility(View.GONE);
            normalPayCheckBox.setChecked(true);
            monthPayCheckBox.setChecked(false);
            normalPriceText.setText(String.format("%s元", data.getNextPay()));
        }
        // These fields feed the pay, sign and photo handlers. isSignUser and serviceBookUrl are
        // set here for normal leases, and in bindChangeRenterInfo for deposit leases with an
        // e-contract.
        isSignUser = data.getIs_sign_user();
        serviceBookUrl = data.getSignSurebook_url();
        isContractChange = data.getIs_contract_change();
        // isDownload was set by bindLeaseDetail, which runs before this method.
        downloadEContractImage.setVisibility("1".equals(isDownload) ? View.VISIBLE : View.GONE);
        idcardStatus = data.getIdcard_status();
        String has_history_contract = data.getHas_history_contract();
        // Only menu 1 follows has_history_contract here; menu 0 was already shown by
        // loadLeaseDetail.
        toolbar.setMenuVisible(1, "0".equals(has_history_contract) ? View.GONE : View.VISIBLE);
        String subdistrict_name = data.getSubdistrict_name();
        subdistrictNameText.setText(subdistrict_name);
        String subdistrict_address = data.getSubdistrict_address();
        subdistrictAddressText.setText(subdistrict_address);
        String room_detail = data.getRoom_detail();
        roomDetailText.setText(room_detail);
        String month_rent = data.getMonth_rent();
        rentText.setText(month_rent);
        List<LifeDetailEntity.Deposit> deposit_info = data.getDeposit_info();
        // Each deposit item gets one inflated row, which is added to depositInfoLayout. The decor
        // view is passed as root with attachToRoot false, so it only supplies layout params. Old
        // rows are removed only when the new list is non-empty, so an empty list keeps the rows
        // from the previous load.
        if (Util.isNotEmptyList(deposit_info)) {
            depositInfoLayout.removeAllViews();
            for (LifeDetailEntity.Deposit deposit : deposit_info) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_deposit_content, (ViewGroup) this.getWindow().getDecorView(), false);
                TextView depositNameText = view.findViewById(R.id.tv_deposit_name);
                TextView depositAmountText = view.findViewById(R.id.tv_deposit_amount);
                depositNameText.setText(deposit.getFee_name());
                depositAmountText.setText(deposit.getAmount());
                depositInfoLayout.addView(view);
            }
        }
        String rent_term = data.getRent_term();
        leaseDateText.setText(rent_term);
        String way_rent = data.getWay_rent();
        leaseWayText.setText(way_rent);
        String month_fixed_cost = data.getMonth_fixed_cost();
        fixedFeeText.setText(month_fixed_cost);
        // An empty amount, "0" or "0.00" hides the row; "50" shows it.
        fixedFeeLayout.setVisibility(!Util.isNotEmpty(month_fixed_cost) || Double.parseDouble(month_fixed_cost) <= 0 ? View.GONE : View.VISIBLE);
        String front_money = data.getFront_money();
        earnestText.setText(front_money);
        startDate = data.getStart_date();
        // Same top-or-all bill choice as in bindLeaseDetail.
        if (!TextUtils.isEmpty(data.getBill_top_id())) {
            billId = data.getBill_top_id();
            billType = "top";
        } else {
            billId = data.getBill_all_id();
            billType = "all";
        }
        idcardHoldStatus = data.getIdcard_hold_status();
        final String agency_costs = data.getAgency_costs();
        // A non-empty agency-cost text shows the fee row, and tapping it opens showFeeDetailDialog
        // with that text. An empty text hides the row.
        if (!TextUtils.isEmpty(agency_costs)) {
            feeDetailText.setText(agency_costs);
            feeDetailLayout.setVisibility(View.VISIBLE);
            feeDetailLayout.setOnClickListener(v -> showFeeDetailDialog(agency_costs));
        } else {
            feeDetailLayout.setVisibility(View.GONE);
        }
        // Only "0" hides the smart-device row; any other value, null included, shows it.
        if ("0".equals(data.getHouse_device_meter())) {
            smartDeviceLayout.setVisibility(View.GONE);
        } else {
            smartDeviceLayout.setVisibility(View.VISIBLE);
        }
        // Statuses 5, 10 and 15 call setupPhotoSection from here. The list is cleared first, so
        // the placeholder tile added there is kept.
        contractPhotos.clear();
        // setupContractStatusView runs between the clear and the server photos. Any placeholder it
        // inserts therefore lands at index 0, and the photos from the response follow it.
        setupContractStatusView();

        if (!jumpedToPayLease) {
            // An e-contract shows a single tile with the e-contract image at index 0, since
            // setupPhotoSection adds no placeholder in that case. Otherwise the server photos are
            // appended and uploadedPhotoIds is rebuilt from them. For example, placeholder plus
            // photos with ids "a" and "b" gives ids ["a", "b"] and photoCount 2; the placeholder
            // is skipped because it has no id.
            if ("1".equals(isEContract)) {
                ContractPhotoNew contractPhoto = new ContractPhotoNew();
                contractPhoto.setContract_photo_url("res://com.peldeza.elvalio/" + R.mipmap.img_e_contract);
                contractPhotos.add(0, contractPhoto);
            } else {
                contractPhotos.addAll(data.getContract_photo_list());
                photoCount = data.getContract_photo_list().size();
                uploadedPhotoIds.clear();
                for (int i = 0; i < contractPhotos.size(); i++) {
                    if (!TextUtils.isEmpty(contractPhotos.get(i).getContract_photo_id())) {
                        uploadedPhotoIds.add(contractPhotos.get(i).getContract_photo_id());
                    }
                }
            }
            // One column per tile at 85dp each keeps the grid in a single row: placeholder plus
            // two photos gives 3 columns and 255dp.
            int gridWidth = contractPhotos.size() * Util.dp2px(this, 85);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    gridWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            leasePhotoGrid.setLayoutParams(layoutParams);
            leasePhotoGrid.setNumColumns(contractPhotos.size());
            photoAdapter = new LeaseDetailPhotoAdapter(
                    this,
                    contractPhotos,
                    this,
                    photoEditable,
                    isEContract,
                    this);
            leasePhotoGrid.setAdapter(photoAdapter);
            // The landlord offer list gets a header item (a SimpleMultiItemEntity with item type
            // 1) ahead of the discounts. The raw ArrayList lets both kinds of item share one list.
            ArrayList<LifeDetailEntity.DiscountList> discountList = data.getLandlordDiscountList();
            if (discountList != null && !discountList.isEmpty()) {
                landlordOfferList.setVisibility(View.VISIBLE);
                final LandlordOfferAdapter landlordOfferAdapter = new LandlordOfferAdapter();
                landlordOfferList.setLayoutManager(new LinearLayoutManager(this));
                landlordOfferAdapter.bindToRecyclerView(landlordOfferList);
                ArrayList list = new ArrayList<>();
                list.add(new SimpleMultiItemEntity("", 1));
                list.addAll(discountList);
                landlordOfferAdapter.setNewData(list);
            } else {
                landlordOfferList.setVisibility(View.GONE);
            }
        }
        // The check-house row shows when there is a check-house URL or room_equipment_checklist is
        // "1". onClick opens the native checklist for "1" and the web page otherwise.
        checkHouseUrl = data.getCheck_house_url();
        if (Util.isNotEmpty(checkHouseUrl) || "1".equals(data.getRoom_equipment_checklist())) {
            checkHouseListLayout.setVisibility(View.VISIBLE);
        } else {
            checkHouseListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 按租约状态设置底部按钮与租约照片区域
     */
    public final void setupContractStatusView() {
        // An empty status changes nothing.
        if (Util.isNotEmpty(contractStatus)) {
            switch (contractStatus) {
                // Status "5": the save button becomes a pay button. While the e-contract is
                // unsigned it starts the sign flow; otherwise it opens BillPayActivity. Photos
                // stay editable.
                case "5":
                    saveLeaseButton.setVisibility(View.VISIBLE);
                    saveLeaseButton.setText("去支付");
                    saveLeaseButton.setOnClickListener(v -> {
                        if ("1".equals(isEContract) && "0".equals(isSignUser)) {
                            startRenewContractSign();
                        } else {
                            Intent intent = new Intent(this, BillPayActivity.class);
                            intent.putExtra("bill_id", billId);
                            intent.putExtra("type", billType);
                            intent.putExtra("pay_detail_entrance", "4");
                            startActivity(intent);
                        }
                    });
                    savePhotoText.setVisibility(View.VISIBLE);
                    earnestLayout.setVisibility(View.GONE);
                    setupPhotoSection();
                    photoEditable = true;
                    break;
                // Status "6": photos are hidden and the earnest row and start date are shown. The
                // tip shows the start date in red through Html.fromHtml, and the button calls
                // applyContractSign.
                case "6":
                    photoLayout.setVisibility(View.GONE);
                    tipsLayout.setVisibility(View.VISIBLE);
                    saveLeaseButton.setVisibility(View.VISIBLE);
                    saveLeaseButton.setText("签约支付租金");
                    saveLeaseButton.setOnClickListener(v -> applyContractSign());
                    earnestLayout.setVisibility(View.VISIBLE);
                    contractStartDateText.setVisibility(View.VISIBLE);
                    contractStartDateText.setText(String.format("（起租日是%s）", startDate));
                    String tips = "温馨提示：您预订该房源起租日是<font color=\"#FF0000\">"
                            + startDate
                            + "</font>，请在此日期前交房租哦。如果超过起租日还未交租，则视为自动放弃该预订房源，并且不退还定金哦~";
                    tipsText.setText(Html.fromHtml(tips));
                    break;
                // Statuses "10" and "15" keep the photo section editable but have no bottom
                // button.
                case "10":
                case "15":
                    savePhotoText.setVisibility(View.VISIBLE);
                    earnestLayout.setVisibility(View.GONE);
                    saveLeaseButton.setVisibility(View.GONE);
                    setupPhotoSection();
                    photoEditable = true;
                    break;
                // Any other status hides the save link, the bottom button, the tips, the earnest
                // row and the start date. It also makes the photos read-only and labels them as
                // e-contract or lease photos.
                default:
                    savePhotoText.setVisibility(View.GONE);
                    saveLeaseButton.setVisibility(View.GONE);
                    tipsLayout.setVisibility(View.GONE);
                    earnestLayout.setVisibility(View.GONE);
                    contractStartDateText.setVisibility(View.GONE);
                    photoTypeText.setText("1".equals(isEContract) ? "电子合同" : "租约照片");
                    photoEditable = false;
                    break;
            }
        }
    }

    public final void setupPhotoSection() {
        // For e-contracts only the labels change; bindRentalDetail adds the e-contract tile
        // afterwards.
        if ("1".equals(isEContract)) {
            photoTypeText.setText("电子合同");
            tipsLayout.setVisibility(View.GONE);
            savePhotoText.setVisibility(View.GONE);
        } else {
            photoTypeText.setText("租约照片");
            savePhotoText.setVisibility(View.VISIBLE);
            // Set again on every call, replacing the previous listener; a long press turns on the
            // delete markers.
            leasePhotoGrid.setOnItemLongClickListener(new MyItemLongClick());
            // 首位为添加照片的占位图
            ContractPhotoNew contractPhoto = new ContractPhotoNew();
            // The placeholder must stay at index 0, because onHousePicRemoved offsets grid
            // positions by one when it removes tiles.
            contractPhoto.setContract_photo_url(defaultPhotoUri);
            contractPhotos.add(0, contractPhoto);
        }
    }

    public final void applyContractSign() {
        // Sends the confirm-front request. On success it tells the user the request was sent,
        // opens ExclusiveStewardActivity and finishes. Failures are left to HttpObserver.
        showProgressWithMessage("正在获取...");
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .sendConfirmFrontMessage()
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showToast("您的签约申请已发送成功，请及时联系您的管家哦~");
                        Intent intent = new Intent(leaseContext, ExclusiveStewardActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    public final void showSignPrompt(String eContractDetailUrl, String contractId, String serviceBookUrl) {
        // The parameters shadow the fields of the same names and carry the values from the
        // checkUserHasFddContract response. The dialog cannot be cancelled or closed by an outside
        // tap; only its button and its close icon dismiss it.
        View view = LayoutInflater.from(leaseContext).inflate(R.layout.idcard_verify_prompt_dialog, (ViewGroup) this.getWindow().getDecorView(), false);
        final PromptDialog signDialog = new PromptDialog(leaseContext).setCustomView(view).setCancelable2(false).setCanceledOnTouchOutside(false);
        TextView tipsContentText = view.findViewById(R.id.tv_tips_content);
        tipsContentText.setText("您有一份电子合同待签署，请您尽快完成签署哦~");
        Button toSignButton = view.findViewById(R.id.btn_to_verify);
        toSignButton.setText("去签署");
        // The sign flow starts with contract_id when one is given, and its completion callback
        // opens EContractActivity in re-sign mode. The dialog is dismissed right after the flow
        // starts, without waiting for it to finish.
        toSignButton.setOnClickListener(v -> {
            Map<String, Object> params = new ArrayMap<>();
            if (!TextUtils.isEmpty(contractId)) {
                params.put("contract_id", contractId);
            }
            ContractSignHelper.startContractSignWithDefaultCode(this, params, ContractSignType.DEPOSIT, () -> {
                Intent intent = new Intent(leaseContext, EContractActivity.class);
                intent.putExtra("contract_url", eContractDetailUrl);
                intent.putExtra("service_book_url", serviceBookUrl);
                intent.putExtra("contract_id", contractId);
                intent.putExtra("is_resign", true);
                startActivity(intent);
                return Unit.INSTANCE;
            });
            signDialog.dismiss2();
        });
        ImageView closeImage = view.findViewById(R.id.iv_close);
        closeImage.setOnClickListener(v -> signDialog.dismiss2());
        signDialog.show();
    }

    public final void showFddContractAlert() {
        // Asks the server about an outstanding contract. Only is_alert "1" opens showSignPrompt;
        // any other value does nothing.
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .checkUserHasFddContract()
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<FddContractEntity>(this) {
                    @Override
                    public void onSuccess(FddContractEntity data) {
                        String is_alert = data.getIs_alert();
                        String viewpdf_url = data.getViewpdf_url();
                        String contract_id = data.getContract_id();
                        String signSurebook_url = data.getSignSurebook_url();
                        if ("1".equals(is_alert)) {
                            showSignPrompt(viewpdf_url, contract_id, signSurebook_url);
                        }
                    }
                });
    }

    public final void openCaptureWithPermission() {
        // If the camera permission is already granted, the scanner opens directly with view_from
        // set to the lease detail. Otherwise an explanation dialog comes first, and its callback
        // requests the permission.
        RxPermissions permissions = new RxPermissions(this);
        if (permissions.isGranted(Manifest.permission.CAMERA)) {
            Bundle bundle = new Bundle();
            bundle.putString("view_from", "view_from_lease_detail");
            startActivity(CaptureActivity.class, bundle);
        } else {
            CoreDialogUtil.showCameraPermissionDialog(getSupportFragmentManager(), () -> requestCameraPermission(permissions));
        }
    }

    private Unit requestCameraPermission(RxPermissions permissions) {
        // A denial only shows a warning snackbar. A grant opens the same scanner page as the
        // granted path in openCaptureWithPermission.
        permissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                Bundle bundle = new Bundle();
                bundle.putString("view_from", "view_from_lease_detail");
                startActivity(CaptureActivity.class, bundle);
            } else {
                SnackbarUtil.showSnackbar(this, "请先在设置中运行相机权限再启用此功能", Prompt.WARNING);
            }
        });
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroy() {
        // Undoes the receiver and EventBus registrations made in onCreate.
        super.onDestroy();
        unregisterReceiver(payLeaseReceiver);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click by view id; ids with no branch do nothing.
        int id = v.getId();
        if (id == R.id.tv_cancel_contract) {
            // Util.isNotFastClick filters repeated taps. The cancel request is sent only from the
            // confirm dialog's positive button.
            if (Util.isNotFastClick()) {
                PromptDialog cancelDialog = new PromptDialog(this).build();
                cancelDialog.setMessageText("您确认取消租约？");
                cancelDialog.setOnPositiveClickListener(this::cancelContract);
                cancelDialog.show();
            }
        } else if (id == R.id.iv_scan_lease) {
            // Created on first use and then reused, so onActivityResult can pass scan results back
            // to the same helper.
            if (scanQrCodeHelper == null) {
                scanQrCodeHelper = new ScanQrCodeHelperImpl(null, this, ScanQrCodeHelper.VIEW_FROM_LEASE_DETAIL);
            }
            if (scanQrCodeHelper != null) scanQrCodeHelper.startScan();
        } else if (id == R.id.tv_save_contract_photo) { // 保存租约照片
            uploadContractPhotos();
        } else if (id == R.id.next_contract_tv) { // 去支付/续租
            if (Util.isNotFastClick()) onRenewOrNextContractClick();
        } else if (id == R.id.intelligent_device_rl) {
            Intent smartDeviceIntent = new Intent(this, AmmeterDetailActivity.class);
            smartDeviceIntent.putExtra("from", "my_lease");
            startActivity(smartDeviceIntent);
        } else if (id == R.id.iv_download_e_contract) { // 下载电子租约
            // Storage permissions are requested on every tap while no download runs. A grant
            // starts DownloadEContractService with the download URL, and progress comes back as
            // RefreshList events.
            if (!"downloading".equals(downloadStatus)) {
                RxPermissions permissions = new RxPermissions(LeaseActivity.this);
                permissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // 开启下载服务
                                Intent intent = new Intent(LeaseActivity.this, DownloadEContractService.class);
                                intent.putExtra("e_contract_url", eContractDownloadUrl);
                                startService(intent);
                            } else {
                                ToastUtil.showMessage("请授予存储权限");
                            }
                        });

            } else {
                SnackbarUtil.showSnackbar(this, "正在下载，请勿重复操作", Prompt.WARNING);
            }
        } else if (id == R.id.tvKnowMonthPay) { // 月付
            Intent intent = new Intent(this, KnowMonthActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_electronic_contract) { // 查看电子合同
            Bundle bundle = new Bundle();
            bundle.putString("is_download", isDownload);
            bundle.putString("e_contract_download_url", eContractDownloadUrl);
            bundle.putString("url", eContractDetailUrl);
            bundle.putString("title", "电子租赁合同");
            bundle.putString("from", "my_lease");
            BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
        } else if (id == R.id.btn_sign_contract) { // 签约
            // When the guarantee fee is waived, signing waits for the confirm checkbox.
            if (null != leaseDetail
                    && null != leaseDetail.getRenterGuaranteeInfo()
                    && "1".equals(leaseDetail.getRenterGuaranteeInfo().getIsDerateGuaranteeFee())) {
                if (!interestsConfirmCheckBox.isChecked()) {
                    ToastUtil.showMessage("请确认放弃享受权益保障，如需更改，可联系你的租房管家哦~");
                    return;
                }
            }
            // 确认定金协议弹窗
            if ("5".equals(contractStatus) && !audioConfirmed && !TextUtils.isEmpty(leaseDetail.getFront_confirm_voice())) {
                // In status "5" with a voice URL, a confirmation audio plays first. Confirming
                // runs onSignOrPayClick and sets audioConfirmed, so later taps in this activity
                // skip the dialog.
                LeaseAudioDialog leaseAudioDialog = new LeaseAudioDialog();
                Bundle args = new Bundle();
                args.putString("audioUrl", leaseDetail.getFront_confirm_voice());
                leaseAudioDialog.setArguments(args);
                leaseAudioDialog.setCancelable(false);
                leaseAudioDialog.setConfirmAction(() -> {
                    onSignOrPayClick();
                    audioConfirmed = true;
                    leaseAudioDialog.dismiss();
                    return Unit.INSTANCE;
                });
                leaseAudioDialog.show(this.getSupportFragmentManager(), "LeaseAudioDialog");
            } else {
                onSignOrPayClick();
            }
        } else if (id == R.id.btn_refresh) { // 刷新
            // Reloads with entrance "27"; the value is kept for later reloads.
            entranceFrom = "27";
            loadLeaseDetail();
        } else if (id == R.id.btn_agree_change_renter) {
            // Agreeing to the renter change requires its checkbox to be ticked.
            if (!changeRenterAgreeCheckBox.isChecked()) {
                SnackbarUtil.showMessage(this, "请勾选同意", Prompt.WARNING);
            } else {
                agreeChangeRenter();
            }
        } else if (id == R.id.iv_edit) {
            // The edit icon reopens the penalty-account input dialog.
            showPenaltyAccountDialog();
        } else if (id == R.id.rl_check_house_list_view) {
            // room_equipment_checklist "1" opens the native facilities list; anything else opens
            // the check-house URL in a web page.
            if ("1".equals(leaseDetail.getRoom_equipment_checklist())) {
                Intent intent = new Intent();
                intent.setClass(LeaseActivity.this, SureContractHouseFacilitiesListActivity.class);
                intent.putExtra("contract_id", contractId);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(LeaseActivity.this, CheckHouseWebActivity.class);
                intent.putExtra("title", "房屋验收清单");
                intent.putExtra("url", checkHouseUrl);
                startActivity(intent);
            }
        } else if (id == R.id.iv_edit_contract || id == R.id.tv_contract_change_tips || id == R.id.ftv_see_change) {
            Intent tipsIntent = new Intent(this, InitiativeChangeContractActivity.class);
            tipsIntent.putExtra("contract_id", contractId);
            tipsIntent.putExtra("entrance", "1");
            startActivity(tipsIntent);
        } else if (id == R.id.bltTvGoRenewOrCancelDetail) {
            // Handle status 1 opens the move-out details with the checkout id and 2 opens the
            // renewal schedule; other statuses do nothing.
            if (leaseDetail == null) return;
            int contractHandleStatus = leaseDetail.getContract_handle_status();
            if (contractHandleStatus == 1 && leaseDetail != null) { // 退租详情
                Bundle bundle = new Bundle();
                bundle.putString("entrance", "4");
                bundle.putString("checkout_id", leaseDetail.getCheckout_id());
                startActivity(NewStopContractActivity.class, bundle);
            } else if (contractHandleStatus == 2) { // 续租详情
                Bundle bundle = new Bundle();
                bundle.putString("entrance", "3");
                startActivity(RenewalScheduleActivity.class, bundle);
            }
        } else if (id == R.id.bltTvCancelContract) {
            // 取消租约走退租申请
            if (leaseDetail != null) {
                // Sends the checkout id with entrance "4", the same values openStopContract sends
                // to a different page.
                Bundle bundle = new Bundle();
                bundle.putString("entrance", "4");
                bundle.putString("checkout_id", leaseDetail.getCheckout_id());
                startActivity(StopContractRuleActivity.class, bundle);
            }
        } else if (id == R.id.bltTvRenew) {
            // Opens RenewApplyActivity with entrance "2", like openRenewApply.
            Bundle bundle = new Bundle();
            bundle.putString("entrance", "2");
            startActivity(RenewApplyActivity.class, bundle);
        } else if (id == R.id.bltTvShare) {
            shareOperator();
        } else if (id == R.id.llRenterInterests) {
            // Opens the plan page only when the plan is editable. Request code 1 makes a
            // successful return reload the lease in onActivityResult.
            if (null == leaseDetail || null == leaseDetail.getRenterGuaranteeInfo()) {
                return;
            }
            if (!"1".equals(leaseDetail.getRenterGuaranteeInfo().getAbleEdit())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("contract_id", leaseDetail.getContract_id());
            bundle.putString("entrance", "1");
            BltRouterManager.startActivityForResult(this, "/mine/renterGuaranteePage", bundle, 1);
        }
    }

    public final void shareOperator() {
        // Needs a loaded lease with a sign_user_id. It fetches that operator's contact info and
        // shows it in a CaptureDialog when the response is non-null; otherwise nothing happens.
        if (null != leaseDetail && Util.isNotEmpty(leaseDetail.getSign_user_id())) {
            showDefaultProgress();
            RetrofitUtil.getRetrofit().create(LifeApiService.class)
                    .workWeiXinInfo(leaseDetail.getSign_user_id())
                    .compose(lifecycleTransformer())
                    .subscribe(new HttpObserver<OperatorInfoBean>(this) {
                        @Override
                        public void onSuccess(OperatorInfoBean data) {
                            if (null != data) {
                                CaptureDialog dialog = new CaptureDialog();
                                dialog.setOperatorInfo(data);
                                dialog.show(getSupportFragmentManager(), "operate");
                            }
                        }
                    });
        }
    }

    // Set once the deposit confirmation audio has been accepted; it lasts only as long as this
    // activity instance.
    public boolean audioConfirmed = false;

    public final void startRenewContractSign() {
        // releaseStatus "0" signs as DEPOSIT and then opens EContractActivity with the bill. Any
        // other value, including null or empty, signs as RENEW and then opens
        // LeaseContractActivity. contract_id is added only when it is known.
        if (!TextUtils.isEmpty(releaseStatus) && "0".equals(releaseStatus)) {
            final Map<String, Object> params = new ArrayMap<>();
            if (!TextUtils.isEmpty(contractId)) {
                params.put("contract_id", contractId);
            }
            ContractSignHelper.startContractSignWithDefaultCode(this, params, ContractSignType.DEPOSIT, this::startEContractView);
        } else {
            final Map<String, Object> params = new ArrayMap<>();
            if (!TextUtils.isEmpty(contractId)) {
                params.put("contract_id", contractId);
            }
            ContractSignHelper.startContractSignWithDefaultCode(this, params, ContractSignType.RENEW, this::startLeaseContract);
        }
    }

    // Completion callback of the deposit sign; "type" carries the bill type string here.
    @NonNull
    private Unit startEContractView() {
        Intent intent = new Intent(leaseContext, EContractActivity.class);
        intent.putExtra("bill_id", billId);
        intent.putExtra("type", billType);
        intent.putExtra("contract_url", eContractDetailUrl);
        intent.putExtra("service_book_url", serviceBookUrl);
        startActivity(intent);
        return Unit.INSTANCE;
    }

    // Completion callback of the renewal sign; opens LeaseContractActivity with the contract id
    // and both URLs.
    @NonNull
    private Unit startLeaseContract() {
        Intent intent = new Intent(leaseContext, LeaseContractActivity.class);
        intent.putExtra("contract_id", contractId);
        intent.putExtra("contract_url", eContractDetailUrl);
        intent.putExtra("service_book_url", serviceBookUrl);
        startActivity(intent);
        return Unit.INSTANCE;
    }

    public final void uploadContractPhotos() {
        // Uploads when there are new files, or when some but not all server photos were removed.
        // Example: 3 server photos (photoCount 3), one removed and none added leaves 2 ids; 2 ≠ 3,
        // so the deletion is sent. Removing all 3 with nothing added leaves 0 ids and shows the
        // nothing-new warning instead. Success finishes the screen.
        if (photoFiles.size() > 0 || (uploadedPhotoIds.size() != photoCount && uploadedPhotoIds.size() > 0)) {
            showProgressWithMessage("正在上传...");
            RetrofitUtil.getRetrofit()
                    .create(LifeApiService.class)
                    .uploadContractPhotosV400(
                            contractId,
                            deletedPhotoIds.toString(),
                            RetrofitUtil.createFilePartList(photoFiles, "contract_photo_list"))
                    .compose(lifecycleTransformer())
                    .subscribe(new HttpObserver<String>(this) {
                        @Override
                        public void onSuccess(String data) {
                            ToastUtil.showToast("上传租约图片成功");
                            finish();
                        }
                    });
        } else {
            SnackbarUtil.showMessage(this, "你还没有添加新的租约照片哦", Prompt.WARNING);
        }
    }


    public final void onRenewOrNextContractClick() {
        // Handler for the next-contract button. A pending contract change goes to
        // InitiativeChangeContractActivity; otherwise a pay method must be checked before anything
        // else.
        if (leaseDetail != null) {
            if ("1".equals(leaseDetail.getHas_contract_change())) {
                Intent intent = new Intent(this, InitiativeChangeContractActivity.class);
                intent.putExtra("contract_id", leaseDetail.getContract_id());
                startActivity(intent);
            } else {
                if (!monthPayCheckBox.isChecked() && !normalPayCheckBox.isChecked()) {
                    SnackbarUtil.showMessage(this, "请选择支付方式", Prompt.WARNING);
                    return;
                }
                // Month pay has its own path only for pay choice "1". There, id status "2" or "3"
                // with hold status "1" goes straight to MakeSureLeaseActivity, and anything else
                // checks the id documents first. With choice "2" and month checked, the flow falls
                // through to the branch below.
                if ("1".equals(payChoiceType) && monthPayCheckBox.isChecked()) {
                    if (("2".equals(idcardStatus) || "3".equals(idcardStatus))
                            && "1".equals(idcardHoldStatus)) {
                        Intent makeSureLeaseIntent = new Intent(this, MakeSureLeaseActivity.class);
                        makeSureLeaseIntent.putExtra("entrance", "1");
                        startActivity(makeSureLeaseIntent);
                    } else {
                        checkIdcardAndNavigate();
                    }
                } else {
                    // An unsigned e-contract is signed first. Otherwise, if bills remain, payment
                    // needs release status "50" or "0" and a bill id. If the last bill is paid, a
                    // dialog offers renewing or moving out.
                    if ("1".equals(isEContract) && "0".equals(isSignUser)) {
                        if ("1".equals(isContractChange)) {
                            showFddContractAlert();
                        } else {
                            startRenewContractSign();
                        }
                    } else {
                        if ("0".equals(isEndBill)) {
                            if (!TextUtils.isEmpty(releaseStatus) && (TextUtils.equals(releaseStatus, "50") || TextUtils.equals(releaseStatus, "0"))) {
                                if (!TextUtils.isEmpty(billId)) {
                                    Intent intent = new Intent(this, BillPayActivity.class);
                                    intent.putExtra("bill_id", billId);
                                    intent.putExtra("type", billType);
                                    intent.putExtra("pay_detail_entrance", "4");
                                    startActivity(intent);
                                }
                            } else {
                                SnackbarUtil.showMessage(this, "您的续租租约还未完成，不能付款哦~", Prompt.WARNING);
                            }
                        } else {
                            PromptDialog out = new PromptDialog(leaseContext).build();
                            out.setMessageText("您已交完最后一期租金哦~\n还要不要继续住您的小窝呀？")
                                    .setSureText("继续住呀").setCancelText("不住了呀");
                            out.setOnPositiveClickListener(this::openRenewApply);
                            out.setOnNegativeClickListener(this::openStopContract);
                            out.show();
                        }
                    }
                }
            }
        }
    }

    private void openRenewApply() {
        // Positive button of the last-bill dialog: opens the renewal application with entrance
        // "2".
        final Bundle renewBundle = new Bundle();
        renewBundle.putString("entrance", "2");
        startActivity(RenewApplyActivity.class, renewBundle);
    }

    private void openStopContract() {
        // Negative button of the last-bill dialog: opens the move-out page with the checkout id,
        // but only once a lease has loaded.
        if (leaseDetail != null) {
            Bundle stopContractBundle = new Bundle();
            stopContractBundle.putString("entrance", "4");
            stopContractBundle.putString("checkout_id", leaseDetail.getCheckout_id());
            startActivity(NewStopContractActivity.class, stopContractBundle);
        }
    }

    public final void cancelContract() {
        // Deletes the contract once the confirm dialog is accepted. Success shows a toast and
        // finishes; failures are left to HttpObserver.
        showDefaultProgress();
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .deleteContract(contractId)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showToast("取消租约成功");
                        finish();
                    }
                });
    }

    public final void onSignOrPayClick() {
        // Handler for the sign button. For e-contracts, a signed status "5" lease pays at once,
        // status "6" requires the agreement checkbox, and the sign type is DEPOSIT for "5" and
        // NEW_CONTRACT otherwise. Leases without an e-contract go straight to BillPayActivity.
        if ("1".equals(isEContract)) {
            if ("5".equals(contractStatus)) {
                if ("1".equals(isSignUser)) {
                    Intent intent = new Intent(this, BillPayActivity.class);
                    intent.putExtra("bill_id", billId);
                    intent.putExtra("type", billType);
                    intent.putExtra("pay_detail_entrance", "4");
                    startActivity(intent);
                    return;
                }
            } else if ("6".equals(contractStatus)
                    && !agreeCheckBox.isChecked()) {
                SnackbarUtil.showMessage(this, "请勾选同意协议", Prompt.WARNING);
                return;
            }
            final ContractSignType finalSignType;
            if ("5".equals(contractStatus)) {
                finalSignType = ContractSignType.DEPOSIT;
            } else {
                finalSignType = ContractSignType.NEW_CONTRACT;
            }
            // Starts with an empty parameter map, unlike the other sign entry points, which add
            // contract_id.
            ContractSignHelper.startContractSignWithDefaultCode(this, new ArrayMap<>(), finalSignType, () -> startEContractResign(finalSignType));
        } else {
            Intent intent = new Intent(this, BillPayActivity.class);
            intent.putExtra("bill_id", billId);
            intent.putExtra("type", billType);
            intent.putExtra("pay_detail_entrance", "4");
            startActivity(intent);
        }
    }

    // Here "type" carries the ContractSignType enum, stored as a Serializable, whereas
    // startEContractView puts the bill type string under the same key.
    private Unit startEContractResign(ContractSignType finalSignType) {
        Intent intent = new Intent(leaseContext, EContractActivity.class);
        intent.putExtra("bill_id", billId);
        intent.putExtra("type", finalSignType);
        intent.putExtra("contract_url", eContractDetailUrl);
        intent.putExtra("service_book_url", serviceBookUrl);
        intent.putExtra("is_resign", true);
        startActivity(intent);
        return Unit.INSTANCE;
    }

    public final void checkIdcardAndNavigate() {
        // Loads the user's id document data and opens the page that matches it. If is_show is not
        // "1", nothing opens. If is_photo is "1", the route is picked by idcard_photo_type "0" to
        // "5", and unknown types open nothing. Any other is_photo opens the add-card page with
        // "shown" set. Every route gets the same bundle, tagged as coming from "lease".
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .getIdentityImage()
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<AuthBean>(this) {
                    @Override
                    public void onSuccess(AuthBean bean) {
                        Bundle bundle = new Bundle();
                        bundle.putString("idcard_hold_status", bean.getIdcard_hold_status());
                        bundle.putString("idcard_status", bean.getIdcard_status());
                        bundle.putString("idcard_front", bean.getIdcard_front());
                        bundle.putString("idcard_back", bean.getIdcard_back());
                        bundle.putString("idcard_hold", bean.getIdcard_hold());
                        bundle.putString("msg", bean.getMsg());
                        bundle.putString("hold_state", bean.getHold_state());
                        bundle.putString("from", "lease");
                        if ("1".equals(bean.getIs_show())) {
                            if ("1".equals(bean.getIs_photo())) {
                                switch (bean.getIdcard_photo_type()) {
                                    case "0":
                                        BltRouterManager.startActivity(LeaseActivity.this, "/mine/shen_fen", bundle);
                                        break;
                                    case "1":
                                        BltRouterManager.startActivity(LeaseActivity.this, "/mine/add_drive_license", bundle);
                                        break;
                                    case "2":
                                        BltRouterManager.startActivity(LeaseActivity.this, "/mine/add_travel_license", bundle);
                                        break;
                                    case "3":
                                        BltRouterManager.startActivity(LeaseActivity.this, "/mine/add_social_card", bundle);
                                        break;
                                    case "4":
                                        BltRouterManager.startActivity(LeaseActivity.this, "/mine/add_passport", bundle);
                                        break;
                                    case "5":
                                        BltRouterManager.startActivity(LeaseActivity.this, "/mine/add_hk_card", bundle);
                                        break;
                                }
                            } else {
                                bundle.putBoolean("shown", true);
                                BltRouterManager.startActivity(LeaseActivity.this, "/mine/add_card", bundle);
                            }
                        }
                    }
                });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the camera cache file path when AppConstant.cacheFile is set, plus the picked
        // photo paths, the header texts as displayed, and the contract id and status.
        super.onSaveInstanceState(outState);
        if (AppConstant.cacheFile != null) {
            outState.putString("currentPhotoFromCamera", AppConstant.cacheFile.getAbsolutePath());
        }
        outState.putStringArrayList("leasePhotos", leasePhotoPaths);
        outState.putString("subdistrict_name", subdistrictNameText.getText().toString());
        outState.putString("room_detail", roomDetailText.getText().toString());
        outState.putString("subdistrict_address", subdistrictAddressText.getText().toString());
        outState.putString("month_rent", rentText.getText().toString());
        outState.putString("rent_term", leaseDateText.getText().toString());
        outState.putString("way_rent", leaseWayText.getText().toString());
        outState.putString("contract_id", contractId);
        outState.putString("contract_status", contractStatus);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A grant for code 1 (camera) leads to pickPhotoFromMedia; a grant for code 2 (storage)
        // leads to pickPhotoFromGallery. After a denial, a false result from
        // shouldShowRequestPermissionRationale indicates the system will not ask again, so a
        // dialog points to system settings instead. super runs after the switch.
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    pickPhotoFromMedia();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    showSettingsDialog("您未允许安居租房获取手机相机权限，可前往系统设置中开启");
                }
                break;
            case 2:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    pickPhotoFromGallery();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showSettingsDialog("您未允许安居租房获取SD卡权限，可前往系统设置中开启");
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void pickPhotoFromGallery() {
        // The picker is limited to one photo; its result goes to onPhotoPathsSelected.
        new BltPhotoPicker(1)
                .start(this, this::onPhotoPathsSelected);
    }

    public final void pickPhotoFromMedia() {
        // The compressed file is delivered to onPhotoFileSelected.
        MediaUtils.pickCompressedFile(this, this::onPhotoFileSelected);
    }

    @Override
    public void onResume() {
        // Reloads on every return to the screen; this is also how the first load happens after
        // onCreate.
        super.onResume();
        loadLeaseDetail();
    }

    // Long-press handler for the lease-photo grid, installed by setupPhotoSection.
    public class MyItemLongClick implements AdapterView.OnItemLongClickListener {

        private MyItemLongClick() {
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent,
                                       View view, int position, long id) {
            // Turns on the delete marker for every tile except the last, then redraws. Returning
            // true consumes the long press.
            for (int i = 0; i < contractPhotos.size() - 1; i++) {
                contractPhotos.get(i).setDeleteShow(true);
            }
            photoAdapter.notifyDataSetChanged();
            return true;
        }

    }

    public final void addContractPhoto(File file) {
        // A null file adds nothing. Otherwise one tile is appended after the existing tiles, and
        // the path and file go into leasePhotoPaths and photoFiles, so new tiles and photoFiles
        // stay in the same order.
        ContractPhotoNew contractPhoto = new ContractPhotoNew();
        if (file != null) {
            contractPhoto.setContract_photo_url(file.getPath());
            contractPhotos.add(contractPhoto);
            leasePhotoPaths.add(file.getPath());
            photoFiles.add(file);
        }
    }

    public final void refreshPhotoGrid() {
        // Widens the grid by 85dp per tile so it stays one row, then redraws through the existing
        // adapter, or creates and sets one if none exists yet.
        int gridWidth = contractPhotos.size() * Util.dp2px(this, 85);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                gridWidth,
                LinearLayout.LayoutParams.MATCH_PARENT);
        leasePhotoGrid.setLayoutParams(layoutParams);
        leasePhotoGrid.setNumColumns(contractPhotos.size());
        if (photoAdapter == null) {
            photoAdapter = new LeaseDetailPhotoAdapter(
                    LeaseActivity.this,
                    contractPhotos,
                    (LeaseActivity.this),
                    photoEditable,
                    isEContract,
                    LeaseActivity.this);
            leasePhotoGrid.setAdapter(photoAdapter);
        } else {
            photoAdapter.notifyDataSetChanged();
        }
    }

    public final void agreeChangeRenter() {
        // Sends user_id, contract_id and entrance "1" taken from the loaded lease. Success shows a
        // dialog whose callback posts a refresh and finishes; failure shows the network error
        // snackbar.
        Map<String, String> params = new HashMap<>(2);
        params.put("user_id", leaseDetail.getUser_id());
        params.put("contract_id", leaseDetail.getContract_id());
        params.put("entrance", "1");
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .agreeContractChangeUser(params)
                .compose(lifecycleTransformer())
                .subscribe(this::onChangeRenterSuccess, this::onChangeRenterError);
    }

    private void onChangeRenterError(Throwable throwable) {
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    private void onChangeRenterSuccess(HttpResultBase data) {
        LifeModuleDialogUtil.showLeaseTipsDialog(
                leaseContext,
                "系统提示",
                "已同意变更",
                this::refreshLeaseAndFinish);
    }

    private void refreshLeaseAndFinish() {
        // Posts the plain String "refreshLeaseDetail" on EventBus for any subscriber before
        // closing this screen.
        EventBus.getDefault().post("refreshLeaseDetail");
        finish();
    }

    /**
     * 收费细则弹框
     */
    public final void showFeeDetailDialog(String feeDetail) {
        // The positive button opens the life-pay home page with entrance "3".
        PromptDialog dialog = new PromptDialog(this).build();
        dialog.setTitleText("收费细则")
                .setMessageText(feeDetail)
                .setSureText("去缴费");
        dialog.setOnPositiveClickListener(this::openLifePayHome);
        dialog.show();
    }

    private void openLifePayHome() {
        Intent intent = new Intent();
        intent.setClass(LeaseActivity.this, LifePayHomePageActivity.class);
        intent.putExtra("life_pay_home_page_entrance", "3");
        startActivity(intent);
    }

    /**
     * 输入支付宝账号弹框
     */
    public final void showPenaltyAccountDialog() {
        // Prefilled with the account and name from the loaded lease. Submitting goes through
        // submitPenaltyAccount together with the dialog, so the dialog can be closed afterwards.
        InputPenaltyAccountDialogFragment dialogFragment = new InputPenaltyAccountDialogFragment();
        dialogFragment.setOnSubmitListener((bankAccount, accountName) -> submitPenaltyAccount(dialogFragment, bankAccount, accountName));
        dialogFragment.setAlipayAccount(leaseDetail.getUser_account_breach());
        dialogFragment.setAccountName(leaseDetail.getUser_account_name());
        dialogFragment.show(getFragmentManager(), "dialog_input_penalty_account");
    }

    /**
     * 提交支付宝账号
     */
    private void submitPenaltyAccount(InputPenaltyAccountDialogFragment dialogFragment, String bankAccount, String accountName) {
        // An empty account or name shows a warning and keeps the dialog open. The request runs on
        // the io scheduler and reports on the main thread, and both outcomes close the dialog.
        if (TextUtils.isEmpty(bankAccount)) {
            SnackbarUtil.showSnackbar(this, "请输入支付宝账号", Prompt.WARNING);
            return;
        }
        if (TextUtils.isEmpty(accountName)) {
            SnackbarUtil.showSnackbar(this, "请输入收款人姓名", Prompt.WARNING);
            return;
        }
        final Map<String, String> params = new HashMap<>(2);
        params.put("user_id", leaseDetail.getUser_id());
        params.put("bank_account", bankAccount);
        params.put("account_name", accountName);
        params.put("contract_id", leaseDetail.getContract_id());
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .saveUserAccountBreach(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onPenaltyAccountSuccess(dialogFragment, result),
                        throwable -> penaltyAccountError(dialogFragment, throwable));
    }

    private void onPenaltyAccountSuccess(InputPenaltyAccountDialogFragment dialogFragment, HttpResultBase result) {
        // After saving, reloads with entrance "28" so the account row shows the new state.
        dialogFragment.dismiss();
        SnackbarUtil.showMessage(this, result.getMsg(), Prompt.SUCCESS);
        entranceFrom = "28";
        loadLeaseDetail();
    }

    private void penaltyAccountError(InputPenaltyAccountDialogFragment dialogFragment, Throwable throwable) {
        dialogFragment.dismiss();
        SnackbarUtil.showSnackbar(this, getString(R.string.net_error), Prompt.ERROR);
    }

    // Unsigned users ("0") go through showFddContractAlert or startRenewContractSign depending on
    // isContractChange, the same split as in onRenewOrNextContractClick. Everyone else opens the
    // e-contract web page with the same bundle as the iv_electronic_contract click.
    @Override
    public void onHousePicDeleted(int position) {
        if ("0".equals(isSignUser)) {
            if ("1".equals(isContractChange)) {
                showFddContractAlert();
            } else {
                startRenewContractSign();
            }
        } else {
            Bundle bundleSign = new Bundle();
            bundleSign.putString("is_download", isDownload);
            bundleSign.putString("e_contract_download_url", eContractDownloadUrl);
            bundleSign.putString("url", eContractDetailUrl);
            bundleSign.putString("title", "电子租赁合同");
            bundleSign.putString("from", "my_lease");
            BltRouterManager.startActivity(this, "/main/common_web_page", bundleSign);
        }
    }

    // position counts photos without the placeholder. With uploadedPhotoIds ["a", "b"] and two new
    // files, position 0 appends "a," to deletedPhotoIds and drops "a", while position 3 drops
    // photoFiles[1], the second new file. The removed tile is at position + 1.
    @Override
    public void onHousePicRemoved(int position, int total) {
        if (position < uploadedPhotoIds.size()) {
            deletedPhotoIds.append(uploadedPhotoIds.get(position)).append(",");
            uploadedPhotoIds.remove(position);
        } else {
            photoFiles.remove(position - uploadedPhotoIds.size());
        }
        // 首位是添加照片的占位图
        contractPhotos.remove(position + 1);
        refreshPhotoGrid();
    }

    @Override
    public void onCameraSelected() {
        pickPhotoFromGallery();
    }

    @Override
    public void onAlbumSelected() {
        pickPhotoFromMedia();
    }
}

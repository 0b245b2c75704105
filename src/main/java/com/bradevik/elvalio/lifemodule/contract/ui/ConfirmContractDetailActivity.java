/*
 * Shows a lease confirmation screen built from a CreateLeaseDetail, which is parsed from the
 * lease_detail extra or fetched again on refresh. The screen collects the renter's ID document
 * photos, lease photos, an optional monthly-pay choice and a location fix. It then either opens
 * EContractActivity for electronic signing or posts the data to confirmContract and moves on to
 * BillPayActivity. fillContractInfo is the one place that turns leaseDetail into view state and
 * rebuilds the photo grid, so it runs at start and after each refresh. Fields carry state between
 * callbacks: photoPaths backs the grid, the idcard files hold newly picked images, payMethod picks
 * between billList and pcChangeBillList, and the bombBox times measure how long the monthly-pay
 * offer was on screen.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elvalio.baseui.util.MediaUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import com.bradevik.elvalio.componentmodule.pickphoto.PickConfig;
import com.bradevik.elvalio.componentmodule.pickphoto.PickUtils;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.PicDelete;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.listener.OnDialogActionListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.pickphoto.adapter.SampleAdapter;
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.PhoneUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.BillInfo;
import com.bradevik.elvalio.lifemodule.bean.ConfirmPayEntity;
import com.bradevik.elvalio.lifemodule.bean.ContractPhoto;
import com.bradevik.elvalio.lifemodule.bean.CreateLeaseDetail;
import com.bradevik.elvalio.lifemodule.bean.Roommate;
import com.bradevik.elvalio.lifemodule.bill.adapter.BillInfoAdapter;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.contract.adapter.RoommateInfoAdapter;
import com.bradevik.elvalio.lifemodule.contract.interfaces.FlatOutMonthRentListener;
import com.bradevik.elvalio.lifemodule.util.LifeModuleDialogUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Acts as its own click, bill-item, location, monthly-pay-choice and dialog listener, so each
 * callback below reads and writes the same fields directly.
 */
public class ConfirmContractDetailActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AMapLocationListener, FlatOutMonthRentListener, OnDialogActionListener {
    @BindView(R2.id.toolbar)
    SimpleToolbar toolbar;//标题栏布局
    @BindView(R2.id.confirm_contract_scroller)
    ScrollView confirm_contract_scroller;
    @BindView(R2.id.upload_idcard_front)
    SimpleDraweeView upload_idcard_front;//身份证正面
    @BindView(R2.id.upload_idcard_back)
    SimpleDraweeView upload_idcard_back;//身份证反面
    @BindView(R2.id.tv_renter_name)
    TextView tv_renter_name;
    @BindView(R2.id.tv_renter_phone)
    TextView tv_renter_phone;
    @BindView(R2.id.tv_renter_room_num)
    TextView tv_renter_room_num;
    @BindView(R2.id.tv_renter_house_address)
    TextView tv_renter_house_address;
    @BindView(R2.id.tv_renter_pay_way)
    TextView tv_renter_pay_way;
    @BindView(R2.id.tv_renter_start_date)
    TextView tv_renter_start_date;
    @BindView(R2.id.tv_renter_end_date)
    TextView tv_renter_end_date;
    @BindView(R2.id.tv_renter_term)
    TextView tv_renter_term;
    @BindView(R2.id.tv_is_derate_guarantee_fee)
    TextView tv_is_derate_guarantee_fee;
    @BindView(R2.id.tv_derate_guarantee_fee_notice)
    TextView tv_derate_guarantee_fee_notice;
    @BindView(R2.id.photo_type)
    RadioGroup photo_type;
    @BindView(R2.id.photo_id_button)
    RadioButton photo_id_button;
    @BindView(R2.id.photo_pass_button)
    RadioButton photo_pass_button;
    @BindView(R2.id.photo_drive_button)
    RadioButton photo_drive_button;
    @BindView(R2.id.photo_hukou_button)
    RadioButton photo_hukou_button;
    @BindView(R2.id.lv_bill_info)
    NoScrollListView lv_bill_info;
    @BindView(R2.id.lv_roommate_info)
    NoScrollListView lv_roommate_info;
    @BindView(R2.id.contract_photos_ll)
    LinearLayout contract_photos_ll;
    @BindView(R2.id.cb_sure_book)
    CheckBox cb_sure_book;
    @BindView(R2.id.contract_photo)
    RecyclerView contract_photo;
    @BindView(R2.id.tv_confirm_pay)
    TextView tv_confirm_pay;
    @BindView(R2.id.contract_photo_divider)
    View contract_photo_divider;
    @BindView(R2.id.roommate_info_ll)
    LinearLayout roommate_info_ll;
    @BindView(R2.id.tv_bill_amount)
    TextView tv_bill_amount;
    //yuefu
    @BindView(R2.id.ll_old_pay_method)
    LinearLayout ll_old_pay_method;
    @BindView(R2.id.ll_renter_pay_method)
    LinearLayout ll_renter_pay_method;
    @BindView(R2.id.rl_new_pay_method)
    RelativeLayout rl_new_pay_method;
    @BindView(R2.id.tv_old_pay_way)
    TextView tv_old_pay_way;
    @BindView(R2.id.tv_old_pay_month)
    TextView tv_old_pay_month;
    @BindView(R2.id.tv_month_pay)
    TextView tv_month_pay;
    @BindView(R2.id.tv_month_text)
    TextView tv_month_text;
    @BindView(R2.id.new_month_pay_tip)
    ImageView new_month_pay_tip;
    @BindView(R2.id.tv_yuefu_discount)
    TextView tv_yuefu_discount;
    @BindView(R2.id.iv_yuefu_discount)
    ImageView iv_yuefu_discount;
    @BindView(R2.id.yuefu_discount_ll)
    LinearLayout yuefu_discount_ll;

    /**
     * Selectors passed to pickIdcardPhoto and kept in pendingPhotoType to say which ID side a
     * picked image belongs to.
     */
    public static final int ID_FRONT_TYPE = 1;
    public static final int ID_BACK_TYPE = 2;
    /**
     * Request code for the camera permission asked before picking an ID photo;
     * onRequestPermissionsResult matches it to resume the pick.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Backing list of the contract photo grid. Index 0 normally holds PickConfig.ADD_PHOTO_URI
     * (the add tile), and the other entries are either server URLs of saved photos or local paths
     * picked in this session. Each change is followed by setImages or notifyDataSetChanged so the
     * grid redraws.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();//图片路径
    /**
     * Bills shown when payMethod is 1; filled only when the lease takes part in the monthly-pay
     * offer.
     */
    public List<BillInfo> pcChangeBillList = new ArrayList<>(); //调价的账单数据
    /**
     * Bills for the original payment way, shown when payMethod is 0 and toggled by onItemClick in
     * that mode.
     */
    public List<BillInfo> billList = new ArrayList<>();
    /**
     * Saved contract photos from the server; removePhotoByUrl matches URLs against it to find the
     * id to delete.
     */
    public List<ContractPhoto> contractPhotos;
    /**
     * Freshly picked ID images from this session. While one is null, the checks in onClick and
     * submitContractInfo fall back to the URL already stored on leaseDetail.
     */
    public File idcardFrontFile, idcardBackFile;
    public SampleAdapter photoAdapter;
    public LifeApiService apiService;
    public CreateLeaseDetail leaseDetail;
    public BillInfoAdapter billInfoAdapter;
    /**
     * Created lazily by startLocation; a later confirm tap reuses it instead of building another.
     */
    public AMapLocationClient locationClient = null;
    // 签约时，租客定位的经纬度
    public String renterLon, renterLat;
    /**
     * Document type code "0" to "3" that follows the checked radio button, plus the contract id
     * copied from leaseDetail on each fill.
     */
    public String cardType, contractId;
    /**
     * "1" selects the electronic-signing path, which also hides the lease photo section.
     */
    public String isEContract, eContractUrl;
    /**
     * Remembers which ID side was tapped so the pick can resume after the camera permission reply.
     */
    public int pendingPhotoType;
    public Context context;

    /**
     * Set only by the first onRentConfirm or onRentCancel, and only for offer leases.
     */
    public String yuefuActivityId; // 入住者选择月付方式，3（拒绝参与活动），4（参与活动）（string类型）
    /**
     * Start of the offer's on-screen time, set on the first fill in offer mode. bombBoxEndTime is
     * set on the first pay-method choice, and the difference between the two, in seconds, is sent
     * as bombBoxStopTime.
     */
    public long bombBoxStartTime;
    public long bombBoxEndTime;
    /**
     * Chooses which bill list the adapter shows, which list onItemClick edits, and the paymethod
     * value that is sent.
     */
    public int payMethod = 0; // 0（原支付方式），1（转为月付）
    /**
     * Raised by each refresh tap, so fillContractInfo shows its tip dialog and restarts the offer
     * timer only on the first fill.
     */
    public int refreshCount = 1; // 刷新次数，仅首次展示签约提示弹框

    /**
     * 添加照片
     */
    public View.OnClickListener addPhotoClickListener = view -> {

        // Given to SampleAdapter as the add-tile handler, so a tap on that tile opens the
        // multi-picker.
        pickPhotos();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    };

    /**
     * Lets the user pick up to 10 minus the current number of entries and appends the returned
     * paths. If the list then holds 10 or more, it drops the first entry, which is the add tile
     * when present. With 3 saved photos plus the tile, up to 6 can be picked; picking all 6 makes
     * 10 entries, and removing index 0 leaves 9 photos and no tile. onResume puts the tile back
     * only while the list has 8 or fewer entries.
     */
    public final void pickPhotos() {
        new BltPhotoPicker(10 - photoPaths.size(), true).start(
                this, files -> {
                    photoPaths.addAll(files);
                    if (photoPaths.size() >= 10) {
                        photoPaths.remove(0);
                    }
                    photoAdapter.setImages(photoPaths);
                    // The picker callback is a Kotlin function, so it has to return Unit.
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * 浏览照片
     */
    public View.OnClickListener previewPhotoClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Reads the path carried by the tapped tile under the pick_image_path tag and opens
            // the preview with it, the whole list and a flag allowing deletion. onEventMainThread
            // applies PicDelete events with target pic_delete to this same list.
            String path = (String) view.getTag(R.id.pick_image_path);
            Intent intent = new Intent();
            intent.setClass(context, PickPhotoPreviewActivity.class);
            intent.putExtra("intent_img_path", path);
            intent.putExtra("intent_img_list", photoPaths);
            intent.putExtra("intent_show_delete", "yes");
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_contract_detail);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; PicDelete events arrive in
        // onEventMainThread.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarForToolbar(this, toolbar);
        context = this;
        // initView runs before initData, so the radio group and checkbox listeners already exist
        // when fillContractInfo checks a document button. That listener then writes the matching
        // code back into cardType.
        initView();
        initData();
        // Asks for location, and possibly contacts, at start; the replies start a fix or report a
        // contact count.
        requestPermissions();

        swipeBackComponent.setEnabled(false);
    }

    /**
     * Parses leaseDetail from the lease_detail JSON extra and fills the screen. Without that extra
     * nothing is filled and leaseDetail stays null. The API service and the bill item listener are
     * set up either way.
     */
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("lease_detail")) {
            String detailJsonString = intent.getStringExtra("lease_detail");
            leaseDetail = JSON.parseObject(detailJsonString, CreateLeaseDetail.class);
            fillContractInfo();
        }
        apiService = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        lv_bill_info.setOnItemClickListener(this);
    }

    /**
     * Copies the fields of leaseDetail onto the views, choosing between the monthly-pay offer
     * layout and the plain layout by is_monthly_bomb_box. It runs at start and again after each
     * refresh, so each step overwrites what the previous fill set. The photo grid is rebuilt by
     * appending to photoPaths, which the refresh path clears first.
     */
    public final void fillContractInfo() {
        contractId = leaseDetail.getContract_id();
        String is_monthly_bomb_box = leaseDetail.getIs_monthly_bomb_box();
        String activity_reduction_price = leaseDetail.getActivity_reduction_price();
        String activity_desc = leaseDetail.getActivity_desc();
        String way_rent = leaseDetail.getWay_rent();
        String flatout_month_rent = leaseDetail.getFlatout_month_rent();
        String paymonthly_month_rent_new = leaseDetail.getPaymonthly_month_rent_new();
        String first_month_rent = leaseDetail.getFirst_month_rent();

        // In offer mode the bill list is not built here. The adapter is only updated if an earlier
        // onRentConfirm or onRentCancel created it, using the list payMethod selects, so on the
        // first fill the bills appear once the user picks a pay method.
        if ("1".equals(is_monthly_bomb_box)) {
            // 月付炸壳
            ll_renter_pay_method.setVisibility(View.VISIBLE);
            yuefu_discount_ll.setVisibility(View.VISIBLE);
            // Only the first fill starts the offer timer and shows the tip dialog in mode 2,
            // passing the reduction, the one-off rent and the payment way.
            if (refreshCount == 1) {
                bombBoxStartTime = System.currentTimeMillis();
                LifeModuleDialogUtil.showCreateLeaseTipDialog(this, 2, activity_reduction_price, flatout_month_rent, way_rent);
            }
            if (Util.isNotEmpty(way_rent)) {
                // Shows only the part before the first dot, so "12.00" appears as "12".
                if (way_rent.contains(".")) {
                    String wayRentInteger = way_rent.split("\\.")[0];
                    tv_old_pay_way.setText(wayRentInteger);
                } else {
                    tv_old_pay_way.setText(way_rent);
                }
            } else {
                tv_old_pay_way.setText("");
            }
            tv_old_pay_month.setText(String.format("¥ %s/一次性", flatout_month_rent)); // 原支付月租金
            tv_month_pay.setText(String.format("好租屋 • 月付\n%s", first_month_rent)); // 新支付月租金
            tv_month_text.setText(paymonthly_month_rent_new); // 新支付月租金补充文案
            billList = leaseDetail.getBill_list(); // 默认账单数据（原支付方式）
            tv_yuefu_discount.setText(activity_desc); // 月付活动描述
            pcChangeBillList = leaseDetail.getPcChangeMonthlyPay_bill_list(); // 调价后的月付账单数据
            if (billInfoAdapter != null) {
                List<BillInfo> shownBills = payMethod == 1 ? pcChangeBillList : billList;
                // An empty list leaves the previous bills and total untouched; the total shown is
                // the amount of the first bill.
                if (Util.isNotEmptyList(shownBills)) {
                    billInfoAdapter.updateData(shownBills);
                    tv_bill_amount.setText(shownBills.get(0).getAmount());
                }
            }
        } else {
            // 不是月付炸壳
            ll_renter_pay_method.setVisibility(View.GONE);
            yuefu_discount_ll.setVisibility(View.GONE);
            // Plain mode builds a fresh adapter from billList, replacing any adapter left from a
            // previous fill; an empty list keeps the old adapter and total.
            if (refreshCount == 1) {
                LifeModuleDialogUtil.showCreateLeaseTipDialog(this, 1, "", "", "");
            }
            billList = leaseDetail.getBill_list();
            if (Util.isNotEmptyList(billList)) {
                billInfoAdapter = new BillInfoAdapter(this, billList);
                lv_bill_info.setAdapter(billInfoAdapter);
                tv_bill_amount.setText(billList.get(0).getAmount());
            }
        }

        String user_name = leaseDetail.getUser_name();
        // Empty or missing values are shown as blank text rather than keeping the text from a
        // previous fill.
        tv_renter_name.setText(!Util.isNotEmpty(user_name) ? "" : user_name);

        String user_mobile = leaseDetail.getUser_mobile();
        tv_renter_phone.setText(!Util.isNotEmpty(user_mobile) ? "" : user_mobile);

        String room_detail = leaseDetail.getRoom_detail();
        tv_renter_room_num.setText(!Util.isNotEmpty(room_detail) ? "" : room_detail);

        String subdistrict_address = leaseDetail.getSubdistrict_address();
        tv_renter_house_address.setText(!Util.isNotEmpty(subdistrict_address) ? "" : subdistrict_address);

        List<Roommate> user_roommate_list = leaseDetail.getUser_roommate_list();


        // The roommate section is shown only when the list has entries, with a new adapter on each
        // fill.
        if (Util.isNotEmptyList(user_roommate_list)) {
            RoommateInfoAdapter roommateInfoAdapter = new RoommateInfoAdapter(this, user_roommate_list);
            lv_roommate_info.setAdapter(roommateInfoAdapter);
            roommate_info_ll.setVisibility(View.VISIBLE);
        } else {
            roommate_info_ll.setVisibility(View.GONE);
        }

        tv_renter_pay_way.setText(!Util.isNotEmpty(way_rent) ? "" : way_rent);

        String start_date = leaseDetail.getStart_date();
        tv_renter_start_date.setText(!Util.isNotEmpty(start_date) ? "" : start_date);

        String end_date = leaseDetail.getEnd_date();
        tv_renter_end_date.setText(!Util.isNotEmpty(end_date) ? "" : end_date);

        String term = leaseDetail.getTerm();
        tv_renter_term.setText(!Util.isNotEmpty(term) ? "" : term);

        String isDerateGuaranteeFee = leaseDetail.getIsDerateGuaranteeFee();
        // Any value other than "1", null included, shows the not-reduced text.
        if ("1".equals(isDerateGuaranteeFee)) {
            tv_is_derate_guarantee_fee.setText("已减免权益费");
        } else {
            tv_is_derate_guarantee_fee.setText("未减免权益费");
        }

        String derateGuaranteeFeeNotice = leaseDetail.getDerateGuaranteeFeeNotice();
        tv_derate_guarantee_fee_notice.setText(Util.isNotEmpty(derateGuaranteeFeeNotice) ? derateGuaranteeFeeNotice : "");

        cardType = leaseDetail.getCard_type();
        // Checking a button fires the radio-group listener from initView. An unknown code
        // therefore checks the ID button and, if that changes the check, sets cardType to "0". An
        // empty code checks nothing and leaves cardType as received.
        if (Util.isNotEmpty(cardType)) {
            switch (cardType) {
                case "0": // 身份证
                    photo_id_button.setChecked(true);
                    break;
                case "1": // 护照
                    photo_pass_button.setChecked(true);
                    break;
                case "2": // 驾驶证
                    photo_drive_button.setChecked(true);
                    break;
                case "3": // 户口本
                    photo_hukou_button.setChecked(true);
                    break;
                default:
                    photo_id_button.setChecked(true);
                    break;
            }
        }

        String idcardStatus = leaseDetail.getIdcard_status();
        View[] viewEnabled = new View[]{photo_id_button, photo_pass_button,
                photo_drive_button, photo_hukou_button, upload_idcard_front, upload_idcard_back};

        // Status "2" or "3" locks the document type buttons and both ID image views. Any other
        // status unlocks them, which matters when a refresh changes the status.
        if ("2".equals(idcardStatus) || "3".equals(idcardStatus)) {
            setViewsEnabled(viewEnabled, false);
        } else {
            setViewsEnabled(viewEnabled, true);
        }

        String idcard_front = leaseDetail.getIdcard_front();
        // Saved ID images are shown as 70 by 70 thumbnails; a missing URL leaves whatever the view
        // showed before.
        if (Util.isNotEmpty(idcard_front)) {
            FrescoManager.loadUriImage(Uri.parse(idcard_front), upload_idcard_front, 70, 70, true);
        }

        String idcard_back = leaseDetail.getIdcard_back();
        if (Util.isNotEmpty(idcard_back)) {
            FrescoManager.loadUriImage(Uri.parse(idcard_back), upload_idcard_back, 70, 70, true);
        }

        // setupPhotoGrid appends to photoPaths, which is why the refresh path clears the list
        // before fetching again.
        contractPhotos = leaseDetail.getContract_photo_list();
        setupPhotoGrid();
        isEContract = leaseDetail.getIs_e_contract();
        // "1" turns the main button into the e-signing step and hides lease photos, which that
        // path does not send. The lease photo check in submitContractInfo applies only when the
        // value is "0".
        if ("1".equals(isEContract)) {
            eContractUrl = leaseDetail.getE_contract_detail_url();
            tv_confirm_pay.setText("去签署合同");
            contract_photos_ll.setVisibility(View.GONE);
        } else {
            tv_confirm_pay.setText("确认支付");
            contract_photos_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Installs the two listeners the submit paths depend on: one keeps the document type code, the
     * other decides whether the main button can be pressed.
     */
    public final void initView() {
        // Maps the checked button to a code from "0" to "3"; an unmatched id leaves cardType as it
        // was.
        photo_type.setOnCheckedChangeListener((group, checkedId) -> {
            int radioButtonId = group.getCheckedRadioButtonId();
            if (radioButtonId == R.id.photo_id_button) {
                cardType = "0";
            } else if (radioButtonId == R.id.photo_pass_button) {
                cardType = "1";
            } else if (radioButtonId == R.id.photo_drive_button) {
                cardType = "2";
            } else if (radioButtonId == R.id.photo_hukou_button) {
                cardType = "3";
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        // The main button is enabled only while the agreement box is ticked. Setting the same
        // checked state again inside the listener does not fire it again, because CompoundButton
        // ignores an unchanged value.
        cb_sure_book.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_sure_book.setChecked(true);
                tv_confirm_pay.setEnabled(true);
                tv_confirm_pay.setBackgroundResource(R.drawable.red_button_bg_selector);
            } else {
                cb_sure_book.setChecked(false);
                tv_confirm_pay.setEnabled(false);
                tv_confirm_pay.setBackgroundResource(R.color.commit_gray);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    @Override
    @OnClick({R2.id.upload_idcard_front, R2.id.upload_idcard_tip,
            R2.id.upload_lease_tip, R2.id.sure_book_rl, R2.id.tv_sure_book, R2.id.tv_confirm_pay,
            R2.id.upload_idcard_back, R2.id.tv_refresh, R2.id.ll_old_pay_method, R2.id.yuefu_discount_content_ll, R2.id.rl_new_pay_method, R2.id.new_month_pay_tip})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Branches that open dialogs or start work first pass Util.isValidClick. Their early
        // returns record the tap for analytics themselves, because the final tracking call would
        // be skipped.
        if (view.getId() == R.id.upload_idcard_front) {
            if (!Util.isValidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Remembered so that, if the camera permission has to be asked first,
            // onRequestPermissionsResult knows which side to pick.
            pendingPhotoType = ID_FRONT_TYPE;
            if (hasPermissions(Manifest.permission.CAMERA)) {
                pickIdcardPhoto(pendingPhotoType);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
            }
        } else if (view.getId() == R.id.upload_idcard_back) {
            if (!Util.isValidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            pendingPhotoType = ID_BACK_TYPE;
            if (hasPermissions(Manifest.permission.CAMERA)) {
                pickIdcardPhoto(pendingPhotoType);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
            }
        } else if (view.getId() == R.id.upload_idcard_tip) {
            if (!Util.isValidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            LifeModuleDialogUtil.showUploadIdcardTipsDialog(this);
        } else if (view.getId() == R.id.upload_lease_tip) {
            if (!Util.isValidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            LifeModuleDialogUtil.showLeasePicTipsDialog(this);
        } else if (view.getId() == R.id.sure_book_rl) {
            // The whole row toggles the checkbox, which in turn enables or disables the main
            // button through its listener.
            cb_sure_book.setChecked(!cb_sure_book.isChecked());
        } else if (view.getId() == R.id.tv_sure_book) {
            // Opens the service agreement page only when the lease provides its URL; otherwise the
            // tap does nothing.
            if (leaseDetail != null && Util.isNotEmpty(leaseDetail.getServiceSurebook_url())) {
                Bundle bundle = new Bundle();
                bundle.putString("url", leaseDetail.getServiceSurebook_url());
                bundle.putString("title", "服务确认书");
                BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
            }
        } else if (view.getId() == R.id.tv_confirm_pay) {
            if (!Util.isValidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Starts a fresh one-shot fix, reusing an existing client. The fix arrives later
            // through onLocationChanged, so the coordinates attached below are those stored by an
            // earlier fix and may still be null.
            if (hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (locationClient != null) {
                    locationClient.startLocation();
                } else {
                    startLocation();
                }
            } else {
                showLocationPermissionDialog();
            }

            // Electronic signing needs both ID sides, each as a new file or a saved URL, plus a
            // contract URL. Each missing item stops with a warning and records the tap.
            if ("1".equals(isEContract)) {
                // 电子签约
                if (idcardFrontFile == null && TextUtils.isEmpty(leaseDetail.getIdcard_front())) {
                    SnackbarUtil.showSnackbar(this, "请添加证件正面照片", Prompt.WARNING);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (idcardBackFile == null && TextUtils.isEmpty(leaseDetail.getIdcard_back())) {
                    SnackbarUtil.showSnackbar(this, "请添加证件反面照片", Prompt.WARNING);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (TextUtils.isEmpty(eContractUrl)) {
                    SnackbarUtil.showSnackbar(this, "服务器开小差了，请刷新试试哦~", Prompt.WARNING);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                Intent intent = new Intent(ConfirmContractDetailActivity.this, EContractActivity.class);
                intent.putExtra("contract_id", contractId);
                intent.putExtra("contract_url", eContractUrl);
                intent.putExtra("service_book_url", leaseDetail.getSignSurebook_url());
                // Only non-empty new files are passed on; saved ID images are not sent again.
                if (idcardFrontFile != null && idcardFrontFile.length() > 0) {
                    intent.putExtra("idcard_front", idcardFrontFile.getAbsolutePath());
                }
                if (idcardBackFile != null && idcardBackFile.length() > 0) {
                    intent.putExtra("idcard_back", idcardBackFile.getAbsolutePath());
                }
                intent.putExtra("renter_lon", renterLon);
                intent.putExtra("renter_lat", renterLat);

                // 月付炸壳
                intent.putExtra("is_monthly_bomb_box", leaseDetail.getIs_monthly_bomb_box()); // 是否参与月付炸壳活动 1(是)，0（否）
                intent.putExtra("paymethod", String.valueOf(payMethod)); // 支付方式 0(原支付),1(月付)
                intent.putExtra("is_join_yuefuactivity", yuefuActivityId); // (判断入住者是否拒绝参与/参与月付炸壳活动) 拒绝参与 3  参与 4
                // bombBoxEndTime stays 0 until a pay method is picked, which makes the difference
                // negative, so the extra is left out. For a start of 1,000,000 ms and an end of
                // 1,045,500 ms the value is 45 seconds.
                long bombBoxStopTime = (bombBoxEndTime - bombBoxStartTime) / 1000; // 停留时间
                if (bombBoxStopTime > 0) {
                    intent.putExtra("bombBoxStopTime", bombBoxStopTime);
                }
                startActivity(intent);
            } else {
                // 文本签约
                submitContractInfo();
            }
        } else if (view.getId() == R.id.tv_refresh) {
            if (!Util.isValidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Counting refreshes keeps later fills from showing the tip dialog again or restarting
            // the offer timer.
            refreshCount++;
            // 清空照片数据刷新图片列表
            photoPaths.clear();
            // Clearing first matters because fillContractInfo rebuilds the grid by appending the
            // add tile and the server's photos. Locally picked photos that were not yet uploaded
            // are dropped.
            refreshLeaseDetail();
        } else if (view.getId() == R.id.ll_old_pay_method) {
            // 取消炸壳
            onRentCancel();
        } else if (view.getId() == R.id.yuefu_discount_content_ll) {
            if (!Util.isValidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // 自动炸壳控制
            if ("checked".equals(tv_yuefu_discount.getTag())) {
                // 选中状态取消炸壳
                onRentCancel();
            } else {
                // The tag set by onRentConfirm and onRentCancel makes the discount row a toggle
                // between the two pay methods.
                onRentConfirm();
            }
        } else if (view.getId() == R.id.rl_new_pay_method) {
            // 确认炸壳
            onRentConfirm();
        } else if (view.getId() == R.id.new_month_pay_tip) {
            if (!Util.isValidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // 展示月付手续费说明
            LifeModuleDialogUtil.showLeaseMonthPayDialog(this, leaseDetail.getHand_fee());
        }
        // Every path that reaches the end records the tap once here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds and shows an informational prompt about completing bank card details; no listener is
     * attached to it here.
     */
    public final void showBankCardTip() {
        PromptDialog promptDialog = new PromptDialog(this).build();
        promptDialog.setTitleText("温馨提示").
                setMessageText("银行卡信息不完整将影响您的月付申请结果，请您后续及时在\"我的\"->"
                        + "\"信用认证\"->" + "\"银行卡认证\"补齐信息哦！！").
                setSingleButtonMode(false).
                show();
    }

    /**
     * 多图选择
     */
    public final void setupPhotoGrid() {
        // The add tile always goes first, followed by each saved photo with a non-empty URL, so a
        // lease without photos still shows a grid holding only the tile.
        photoPaths.add(PickConfig.ADD_PHOTO_URI);

        if (Util.isNotEmptyList(contractPhotos)) {
            for (ContractPhoto photo : contractPhotos) {
                String photoUrl = photo.getPhoto_url();
                if (Util.isNotEmpty(photoUrl)) {
                    photoPaths.add(photoUrl);
                }
            }
        }

        // Three columns, with a new adapter on each fill that is wired to the preview and add
        // handlers above.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        contract_photo.setLayoutManager(mLayoutManager);
        photoAdapter = new SampleAdapter(this, photoPaths, previewPhotoClickListener, addPhotoClickListener, "create_lease");
        contract_photo.setAdapter(photoAdapter);
    }

    /**
     * Checks the text-signing submission and builds the multipart parameter map. Both ID sides
     * need either a new file or a saved URL. When isEContract is "0", at least one lease photo
     * beyond the add tile is also needed; a size of 1 or less means only the tile is there.
     */
    public final void submitContractInfo() {
        if (idcardFrontFile == null && TextUtils.isEmpty(leaseDetail.getIdcard_front())) {
            SnackbarUtil.showSnackbar(this, "请添加证件正面照片哦~", Prompt.WARNING);
            return;
        } else if (idcardBackFile == null && TextUtils.isEmpty(leaseDetail.getIdcard_back())) {
            SnackbarUtil.showSnackbar(this, "请添加证件反面照片哦~", Prompt.WARNING);
            return;
        } else if ("0".equals(isEContract) && photoPaths.size() <= 1) {
            SnackbarUtil.showSnackbar(this, "请添加租约照片哦~", Prompt.WARNING);
            return;
        }

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("contract_id", contractId);
        paramMap.put("card_type", cardType);
        paramMap.put("user_id", CommonTool.getUserId(this));
        // Only new, non-empty ID files are uploaded; images already on the server are left out.
        if (idcardFrontFile != null && idcardFrontFile.length() > 0) {
            paramMap.put("idcard_front", idcardFrontFile);
        }
        if (idcardBackFile != null && idcardBackFile.length() > 0) {
            paramMap.put("idcard_back", idcardBackFile);
        }
        // Drops the add tile from a copy so it is not uploaded; from here every index refers to a real photo.
        List<String> uploadPaths = new ArrayList<>(photoPaths);
        if (PickUtils.isAppResUri(uploadPaths.get(0))) {
            uploadPaths.remove(0);
        }
        // Saved photos, whose paths contain "http", are skipped but still use up their index, so
        // keys need not be contiguous. For [saved URL, /local/a.jpg] only contract_photo_list[1]
        // is sent.
        for (int j = 0; j < uploadPaths.size(); j++) {
            if (!uploadPaths.get(j).contains("http")) {
                paramMap.put("contract_photo_list[" + j + "]", new File(uploadPaths.get(j)));
            }
        }
        // Coordinates are sent only if a fix succeeded before this tap.
        if (Util.isNotEmpty(renterLon)) {
            paramMap.put("renter_lon", renterLon);
        }
        if (Util.isNotEmpty(renterLat)) {
            paramMap.put("renter_lat", renterLat);
        }

        // The pay method and the activity choice are sent only for offer leases.
        if ("1".equals(leaseDetail.getIs_monthly_bomb_box())) {
            paramMap.put("paymethod", String.valueOf(payMethod));
            paramMap.put("is_join_yuefuactivity", yuefuActivityId);
        }
        // The dwell time is sent as a string and left out when it is zero or negative, for example
        // when no pay method was picked.
        long bombBoxStopTime = (bombBoxEndTime - bombBoxStartTime) / 1000; // 停留时间
        if (bombBoxStopTime > 0) {
            paramMap.put("bombBoxStopTime", String.valueOf(bombBoxStopTime));
        }
        paramMap.put("entrance", "1");

        postConfirmPay(paramMap);
    }

    /**
     * 提交签约信息，获取账单ID
     */
    public final void postConfirmPay(Map<String, Object> map) {
        // Converts the map to request bodies and posts it; only onSuccess is handled here. On
        // success it opens payment for the total bill id and records in the caches that the user
        // has a valid contract, with the time and contract id. It then posts a RefreshList for
        // "mine" and closes this screen.
        showDefaultProgress();
        apiService.confirmContract(RetrofitUtil.createRequestBodyMap(map))
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<ConfirmPayEntity>(this) {
                    @Override
                    public void onSuccess(ConfirmPayEntity data) {
                        // 获取总账单id，跳转到账单支付页面
                        String billId = data.getBill_all_id();
                        Intent intent = new Intent(ConfirmContractDetailActivity.this, BillPayActivity.class);
                        intent.putExtra("bill_id", billId);
                        intent.putExtra("from", "confirm_lease");
                        intent.putExtra("type", "all");
                        intent.putExtra("pay_detail_entrance", "3");
                        startActivity(intent);
                        // 标记用户已有有效合同
                        SharedPreUtil.putCacheInfo("has_valid_contract", "1");
                        SharedPreUtil.putCacheInfo("contract_update_time", System.currentTimeMillis() + "");
                        SharedPreUtil.putUserInfo("contract_id", contractId);
                        EventBus.getDefault().post(new RefreshList("mine", null, null));
                        finish();
                    }
                });
    }

    /**
     * 重新获取账单数据
     */
    public final void refreshLeaseDetail() {
        // Fetches the confirmation data again for the same contract and refills the screen with
        // it; the caller has already cleared photoPaths.
        Map<String, Object> map = new HashMap<>();
        ParamsPassTool.putParam(map, "contract_id", contractId);
        ParamsPassTool.putParam(map, "no_validate", "0");
        ParamsPassTool.putParam(map, "entrance", "5"); // 标记从确认页点击刷新
        map.put("ext_data", "");
        showDefaultProgress();
        apiService.getConfirmation(map).compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<CreateLeaseDetail>(this) {

                    @Override
                    public void onSuccess(CreateLeaseDetail data) {
                        // Replacing leaseDetail before filling means onClick and
                        // submitContractInfo read the latest ID URLs and flags.
                        leaseDetail = data;
                        fillContractInfo();

                    }
                });
    }

    /**
     * Asks the server to delete one saved photo by id; the caller has already updated the local
     * list, and only success shows a message.
     */
    public final void deleteContractPhoto(String photoId) {
        apiService.deleteContractPhotos(contractId, photoId)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        SnackbarUtil.showSnackbar(ConfirmContractDetailActivity.this, "删除租约照片成功", Prompt.SUCCESS);
                    }
                });
    }

    /**
     * Finds the first saved photo whose URL equals the deleted path and deletes it on the server.
     * Locally picked paths match nothing, so no request is sent for them, and a null
     * contractPhotos ends at once.
     */
    public final void removePhotoByUrl(String url) {
        if (contractPhotos == null) {
            return;
        }
        for (ContractPhoto photo : contractPhotos) {
            if (url.equals(photo.getPhoto_url())) {
                deleteContractPhoto(photo.getId());
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the registration in onCreate, and the location client is
        // released if one was created.
        super.onDestroy();
        EventBus.getDefault().unregister(this); //解除注册
        idcardFrontFile = null;
        idcardBackFile = null;
        if (locationClient != null)
            locationClient.onDestroy();
    }

    @Override
    public void onResume() {
        // Puts the add tile back at index 0 after returning from the picker or preview, either
        // when the list is empty or when it holds 8 or fewer entries and the first is not already
        // the tile. For example, 9 photos keep the tile off, while 8 photos left after a deletion
        // get it back.
        super.onResume();
        if (Util.isNotEmptyList(photoPaths)) {
            if (photoPaths.size() <= 8 && !PickUtils.isAppResUri(photoPaths.get(0))) {
                photoPaths.add(0, PickConfig.ADD_PHOTO_URI);
                photoAdapter.notifyDataSetChanged();
            }
        } else {
            photoPaths.add(0, PickConfig.ADD_PHOTO_URI);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * EventBus calls this on the main thread for each posted PicDelete. Target pic_delete removes
     * the entry at pos, or every entry for DELETE_ALL_POS, puts the tile back if the list is
     * empty, redraws, and deletes the matching saved photo on the server. Target
     * close_confirm_contract closes this screen.
     */
    public void onEventMainThread(PicDelete picDelete) {
        if (picDelete != null) {
            if ("pic_delete".equals(picDelete.getTarget())) {
                int pos = picDelete.getPos();
                if (pos == PickConfig.DELETE_ALL_POS) {
                    photoPaths.clear();
                } else {
                    // pos indexes photoPaths directly, so the add tile counts as a position.
                    photoPaths.remove(pos);
                }
                if (photoPaths.size() == 0) {
                    photoPaths.add(0, PickConfig.ADD_PHOTO_URI);
                }
                photoAdapter.notifyDataSetChanged();

                removePhotoByUrl(picDelete.getPic_url());
            } else if ("close_confirm_contract".equals(picDelete.getTarget())) {
                finish();
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Toggles the detail row of the tapped bill in the list that payMethod currently shows,
        // then hands that list back to the adapter to redraw.
        if (payMethod == 0) {
            if (Util.isNotEmptyList(billList)) {
                if (!billList.get(position).is_show_detail()) {
                    billList.get(position).setIs_show_detail(true);
                } else {
                    billList.get(position).setIs_show_detail(false);
                }
                billInfoAdapter.updateData(billList);
            }
        } else if (payMethod == 1) {
            if (Util.isNotEmptyList(pcChangeBillList)) {
                if (!pcChangeBillList.get(position).is_show_detail()) {
                    pcChangeBillList.get(position).setIs_show_detail(true);
                } else {
                    pcChangeBillList.get(position).setIs_show_detail(false);
                }
                billInfoAdapter.updateData(pcChangeBillList);
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Creates the location client and asks for a single high-accuracy fix, with no address lookup
     * and no mock locations; results go to onLocationChanged. A null client is skipped and nothing
     * starts.
     */
    public final void startLocation() {
        locationClient = MapUtil.createLocationClient(this);

        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

        // 高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 不需要返回地址信息
        mLocationOption.setNeedAddress(false);

        // 只定位一次
        mLocationOption.setOnceLocation(true);

        // 主动扫描WiFi
        mLocationOption.setWifiActiveScan(true);

        // 不允许模拟位置
        mLocationOption.setMockEnable(false);

        // 定位间隔2秒
        mLocationOption.setInterval(2000);

        if (locationClient != null) {
            locationClient.setLocationOption(mLocationOption);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        // An error code of zero means a valid fix, and both coordinates are kept as decimal
        // strings. Any other code shows a warning and keeps the previous values.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                renterLat = String.valueOf(amapLocation.getLatitude());
                renterLon = String.valueOf(amapLocation.getLongitude());
            } else {
                // 定位失败
                SnackbarUtil.showSnackbar(this, "请开启GPS定位权限", Prompt.WARNING);
            }
        }
    }

    /**
     * Reply to the start-up location request: a grant starts a fix, and a refusal shows the dialog
     * that leads to app settings.
     */
    private void handleLocationPermission(Boolean granted) {
        if (granted) {
            startLocation();
        } else {
            showLocationPermissionDialog();
        }
    }

    /**
     * 权限申请
     */
    public final void requestPermissions() {
        // Asks for both location permissions together; the reply arrives as one Boolean that is
        // true only if all are granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> handleLocationPermission(granted));
        // 获取通讯录
        if ("1".equals((String) SharedPreUtil.getCacheInfo("catch", ""))) {
            // Contacts are requested only when the cached catch flag is "1"; otherwise a count of
            // 0 is reported at once.
            rxPermissions.request(Manifest.permission.READ_CONTACTS)
                    .subscribe(this::handleContactsPermission);
        } else {
            uploadContactCount(0);
        }

    }

    /**
     * A refusal reports 0, the same as when contacts are not asked for.
     */
    private void handleContactsPermission(Boolean granted) {
        if (granted)
            uploadContactCount(PhoneUtil.getContactCount(ConfirmContractDetailActivity.this));
        else
            uploadContactCount(0);
    }

    // 上传通讯录联系人数量
    public final void uploadContactCount(int phoneBookContactNumber) {
        // A count of 0 leaves the number out, so the server receives only type "2"; the response
        // is not used.
        Map<String, Object> paramMap = new HashMap<>();
        if (phoneBookContactNumber > 0) {
            paramMap.put("phone_book_contact_number", String.valueOf(phoneBookContactNumber));
        }
        // 签约检测通讯录,type=2
        paramMap.put("type", "2");
        RetrofitUtil.getRetrofit().create(LifeApiService.class).getRsPermissionDenied(paramMap).compose(lifecycleTransformer())
                .subscribe();
    }

    /**
     * Its positive button opens this app's system settings page, where the location permission can
     * be granted.
     */
    public final void showLocationPermissionDialog() {
        PromptDialog promptDialog = new PromptDialog(ConfirmContractDetailActivity.this).build();
        promptDialog.setMessageText("为了更好地为您服务，请允许好租屋使用您的GPS定位权限").
                setSureText("去开启");
        promptDialog.setOnPositiveClickListener(() -> openAppSettings());

        promptDialog.show();
    }

    private void openAppSettings() {
        Intent appDetail = new Intent();
        appDetail.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // The package-scheme URI tells the settings screen which app to show.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        appDetail.setData(uri);
        startActivity(appDetail);
    }

    @Override
    public void onRentConfirm() {
        // Only the first choice, of either method, stops the offer timer and records
        // yuefuActivityId. Later toggles change payMethod and the bills but not the recorded "4"
        // or "3"; for example, confirm then cancel leaves yuefuActivityId at "4" and payMethod at
        // 0.
        if (bombBoxEndTime == 0) {
            if ("1".equals(leaseDetail.getIs_monthly_bomb_box())) {
                yuefuActivityId = "4"; // 月付炸壳，参与活动
            }
            bombBoxEndTime = System.currentTimeMillis();
        }
        // Selects the monthly bills for onItemClick and submission, then restyles both options so
        // the monthly one is highlighted.
        payMethod = 1;
        ll_old_pay_method.setBackgroundResource(R.drawable.wide_white_border);
        tv_old_pay_way.setTextColor(Color.parseColor("#C4C4C4"));
        tv_old_pay_month.setTextColor(Color.parseColor("#C4C4C4"));

        rl_new_pay_method.setBackgroundResource(R.drawable.wide_red_border);
        tv_month_pay.setTextColor(Color.parseColor("#ee3943"));
        tv_month_text.setTextColor(Color.parseColor("#ee3943"));
        new_month_pay_tip.setImageResource(R.mipmap.lease_tip);

        // 切换账单
        if (Util.isNotEmptyList(pcChangeBillList)) {
            // The adapter is created here on the first choice in offer mode, since
            // fillContractInfo does not build one in that mode. An empty monthly list leaves the
            // previous bills on screen.
            if (billInfoAdapter == null) {
                billInfoAdapter = new BillInfoAdapter(this, pcChangeBillList);
                lv_bill_info.setAdapter(billInfoAdapter);
            } else {
                billInfoAdapter.updateData(pcChangeBillList);
            }
            tv_bill_amount.setText(pcChangeBillList.get(0).getAmount());
        }
        // 月付活动
        tv_yuefu_discount.setTextColor(Color.parseColor("#ee3943"));
        // The tag drives the discount-row toggle in onClick.
        tv_yuefu_discount.setTag("checked");
        iv_yuefu_discount.setImageResource(R.mipmap.choice_checked_red);
    }

    @Override
    public void onRentCancel() {
        // Mirrors onRentConfirm: the first choice records "3" and stops the timer, and later calls
        // only switch back to the original bills and styling.
        if (bombBoxEndTime == 0) {
            if ("1".equals(leaseDetail.getIs_monthly_bomb_box())) {
                yuefuActivityId = "3"; // 月付炸壳，拒绝参与活动
            }
            bombBoxEndTime = System.currentTimeMillis();
        }
        payMethod = 0;
        ll_old_pay_method.setBackgroundResource(R.drawable.wide_red_border);
        tv_old_pay_way.setTextColor(Color.parseColor("#ee3943"));
        tv_old_pay_month.setTextColor(Color.parseColor("#ee3943"));
        rl_new_pay_method.setBackgroundResource(R.drawable.wide_white_border);
        tv_month_pay.setTextColor(Color.parseColor("#C4C4C4"));
        tv_month_text.setTextColor(Color.parseColor("#C4C4C4"));
        new_month_pay_tip.setImageResource(R.mipmap.lease_gray_tip);
        // 切换账单
        if (Util.isNotEmptyList(billList)) {
            // Same lazy adapter creation as in onRentConfirm, but with the original bills.
            if (billInfoAdapter == null) {
                billInfoAdapter = new BillInfoAdapter(this, billList);
                lv_bill_info.setAdapter(billInfoAdapter);
            } else {
                billInfoAdapter.updateData(billList);
            }
            tv_bill_amount.setText(billList.get(0).getAmount());
        }
        // 月付活动
        tv_yuefu_discount.setTextColor(Color.parseColor("#C4C4C4"));
        tv_yuefu_discount.setTag("unchecked");
        iv_yuefu_discount.setImageResource(R.mipmap.choice_unchecked);
    }

    /**
     * Applies one enabled state to each view; used to lock or unlock the document controls
     * together.
     */
    public final void setViewsEnabled(View[] views, boolean enabled) {
        for (View view : views) {
            view.setEnabled(enabled);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request uses this code, and it asks for a single permission, so the
        // first result is the one to check. A denial does nothing.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickIdcardPhoto(pendingPhotoType);
        }
    }

    /**
     * Opens the compressed image picker. A non-null file is stored in the field for the given side
     * and shown as a 70 by 70 thumbnail. A null file or an unknown type changes nothing.
     */
    public final void pickIdcardPhoto(int photoType) {
        MediaUtils.pickCompressedFile(this, (File file) -> {
            if (file != null) {
                switch (photoType) {
                    case ID_FRONT_TYPE:
                        idcardFrontFile = file;
                        FrescoManager.loadUriImage(Uri.fromFile(file), upload_idcard_front, 70, 70, true);
                        break;
                    case ID_BACK_TYPE:
                        idcardBackFile = file;
                        FrescoManager.loadUriImage(Uri.fromFile(file), upload_idcard_back, 70, 70, true);
                        break;
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly. It shows the leave-confirmation dialog with
        // this activity as the listener, so onConfirm finishes and onCancel keeps the screen open.
        CoreDialogUtil.showConfirmDialog(this, getString(R.string.lease_dialog),
                null, null, this);
    }

    /**
     * 对话框弹窗点击事件的回调
     */
    @Override
    public void onConfirm() {
        // Leaves the screen once the back-press dialog is confirmed.
        finish();
    }

    /**
     * Nothing to do here: cancelling the dialog keeps the user on this screen.
     */
    @Override
    public void onCancel() {

    }
}

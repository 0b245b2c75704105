package com.bradevik.elvalio.lifemodule.contract.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonChoosePicListener;
import com.bradevik.elvalio.coremodule.common.listener.OnDeleteHousePicListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.coremodule.util.ContractSignHelper;
import com.bradevik.elvalio.coremodule.util.ContractSignType;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.LeaseSignBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.contract.adapter.LeaseSignPhotoAdapter;
import com.bradevik.elvalio.lifemodule.contract.service.DownloadEContractService;
import com.bradevik.elvalio.lifemodule.housecheck.adapter.ContractListContentAdapter;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import okhttp3.MultipartBody;

@WakeAppFromOuter(source = "/BLTContractModule/renewContractSignPage", target = "/life/renewal_of_sign")
@Route(path = "/life/renewal_of_sign")
public class LeaseSignActivity extends BaseActivity implements OnDeleteHousePicListener, OnCommonChoosePicListener {

    public String contractId;
    public String isEContract;//1标识是电子合同
    /**
     * This keeps a reference to the activity, which the intents and dialogs below use as their
     * context.
     */
    public LeaseSignActivity activity;
    /**
     * This is the placeholder tile shown when photos can be added.
     */
    public static final String defaultPhotoUri = "res://com.peldeza.elvalio/" + R.mipmap.paizhao_default;
    public boolean canEditPhotos = true;
    public List<LeaseSignBean.ContractPhotoListBean> photoBeans = new ArrayList<>();
    public List<File> photoFiles = new ArrayList<>();
    public LeaseSignPhotoAdapter photoAdapter;
    public LeaseSignBean leaseSignBean;
    public String downloadStatus;
    public String entrance;//入口
    public final int requestCode = 1002;//启动电子合同
    public boolean hasSigned = false;//是否已经签署了电子合同
    @BindView(R2.id.rl_toolbar)
    View rlToolbar;

    @BindView(R2.id.tv_sign_sub_title)
    TextView mTvSignSubTitle;
    @BindView(R2.id.tv_sign_adress)
    TextView mTvSignAdress;
    @BindView(R2.id.tv_sign_adress_door)
    TextView mTvSignAdressDoor;
    @BindView(R2.id.tv_sign_renter_name)
    TextView mSignRenterName;
    @BindView(R2.id.tv_sign_renter_phone)
    TextView mSignRenterPhone;
    @BindView(R2.id.tv_sign_number_occupants)
    TextView mSignNumberOccupants;
    @BindView(R2.id.tv_sign_emergency_contact)
    TextView mSignEmergencyContact;
    @BindView(R2.id.tv_sign_emergency_contact_phone)
    TextView mSignEmergencyContactPhone;
    @BindView(R2.id.tv_sign_rent)
    TextView mSignRent;
    @BindView(R2.id.tv_lease_date)
    TextView mLeaseDate;
    @BindView(R2.id.tv_sign_pay_lease_way)
    TextView mSignPayLeaseWay;
    @BindView(R2.id.tv_sign_confirmed_fee)
    TextView mSignConfirmedFee;
    @BindView(R2.id.tv_sign_one_time_charge)
    TextView mSignOneTimeCharge;
    @BindView(R2.id.tv_sign_cover_charge)
    TextView mSignCoverCharge;
    @BindView(R2.id.tv_sign_advance_pay_rent)
    TextView mSignAdvancePayRent;
    @BindView(R2.id.tv_sign_commmit)
    TextView mTvSignCommmit;
    @BindView(R2.id.tv_confirm_sign)
    Button mTvConfirmSign;
    @BindView(R2.id.ll_upload_img)
    LinearLayout mLlUploadImg;
    @BindView(R2.id.gv_detail_photo)
    NoScrollGridView mGvDetailPhoto;
    @BindView(R2.id.ll_lease_bottom_but)
    LinearLayout mLlLeaseBottomBut;
    @BindView(R2.id.sv_sign)
    ScrollView mSvSign;
    @BindView(R2.id.rv_deposit)
    RecyclerView rvDeposit;
    @BindView(R2.id.tv_last_deposit)
    TextView mTvLastDeposit;
    @BindView(R2.id.tv_add_deposit)
    TextView mTvAddDeposit;
    @BindView(R2.id.tv_already_sign)
    TextView mTvAlreadySign;
    @BindView(R2.id.tv_fixed_costs_edit)
    TextView mTvFixedCostsEdit;
    @BindView(R2.id.tv_landlord_edit_rent)
    TextView mTvLandlordEditRent;
    @BindView(R2.id.tv_down_doc)
    TextView mTvDownDoc;
    @BindView(R2.id.tv_down_button)
    TextView mTvDownButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call has to stay
        // ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_sign);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        activity = this;
        StatusBarUtil.fitTitleBar(this, rlToolbar);
        // The loading view is set up on sv_sign before the request starts, so the request can
        // switch between the loading, error and content states.
        initView();
        // entrance is sent with the detail request, so it has to be read before initData runs.
        entrance = getIntent().getStringExtra("entrance");
        initData();
    }

    public final void initData() {
        contractId = getIntent().getStringExtra("contract_id");
        loadContractData();
    }

    public final void loadContractData() {

        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .getReleDetail(contractId, entrance)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<LeaseSignBean>(this) {
                    @Override
                    public void onSuccess(LeaseSignBean data) {
                        bindBean(data);
                    }

                    @Override
                    public void showToast(String message) {
                        mTvSignCommmit.setVisibility(View.GONE);
                        mLlLeaseBottomBut.setVisibility(View.GONE);
                        mSvSign.setVisibility(View.GONE);
                        showErrorView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mTvSignCommmit.setVisibility(View.GONE);
                        mLlLeaseBottomBut.setVisibility(View.GONE);
                        mSvSign.setVisibility(View.GONE);
                        showErrorView();
                    }
                });
    }


    @Override
    public void onRetry() {
        // Retrying reads contract_id again and reloads the contract.
        super.onRetry();
        initData();
    }

    public final void initView() {
        // This sets up the loading, error and content state views on sv_sign.
        initLoadingViewById(R.id.sv_sign);
    }

    private void bindBean(LeaseSignBean signBean) {
        showContentView();
        bindContract(signBean);
    }

    public final void bindContract(LeaseSignBean signBean) {
        mLlLeaseBottomBut.setVisibility(View.VISIBLE);
        leaseSignBean = signBean;
        mTvSignSubTitle.setText(signBean.getSubdistrictName());
        mTvSignAdress.setText(leaseSignBean.getSubdistrictAddress());
        mTvSignAdressDoor.setText(leaseSignBean.getRoomDetail());
        mSignRenterName.setText(leaseSignBean.getUserName());
        mSignRenterPhone.setText(leaseSignBean.getUserMobile());
        mSignNumberOccupants.setText(leaseSignBean.getPeopleNum());
        mSignEmergencyContact.setText(leaseSignBean.getEmergencyName());
        mSignEmergencyContactPhone.setText(leaseSignBean.getEmergencyMobile());
        mSignRent.setText(leaseSignBean.getMonthRent());
        mLeaseDate.setText(leaseSignBean.getRentTerm());
        mSignPayLeaseWay.setText(leaseSignBean.getWayRent());
        mSignConfirmedFee.setText(leaseSignBean.getMonthFixedCost());
        // An empty one-time cost is shown as "0.00" rather than left blank.
        mSignOneTimeCharge.setText(TextUtils.isEmpty(leaseSignBean.getOneTimeFixedCost()) ? "0.00" : leaseSignBean.getOneTimeFixedCost());
        mSignCoverCharge.setText(leaseSignBean.getHandFee());
        mSignAdvancePayRent.setText(leaseSignBean.getDayAhead());
        isEContract = leaseSignBean.getIsEContract();
        ContractListContentAdapter depositAdapter = new ContractListContentAdapter(this, leaseSignBean.getDeposit_info());
        rvDeposit.setAdapter(depositAdapter);
        //上期押金
        StringBuilder depositBuilder = new StringBuilder();
        // Each earlier deposit becomes one line. Lines are joined with newlines, with no newline
        // after the last one, and the view is hidden when the list is empty.
        if (Util.isNotEmpty(leaseSignBean.getBeforeDepositInfo())) {
            for (int i = 0; i < leaseSignBean.getBeforeDepositInfo().size(); i++) {
                depositBuilder.append("已收");
                depositBuilder.append(leaseSignBean.getBeforeDepositInfo().get(i).getFee_name());
                depositBuilder.append(leaseSignBean.getBeforeDepositInfo().get(i).getAmount());
                depositBuilder.append("元（上期押金）");
                if (i != leaseSignBean.getBeforeDepositInfo().size() - 1) {
                    depositBuilder.append("\n");
                }
            }
            mTvLastDeposit.setVisibility(View.VISIBLE);
            mTvLastDeposit.setText(depositBuilder.toString());
        } else {
            mTvLastDeposit.setVisibility(View.GONE);
        }
        //加收
        StringBuilder builder = new StringBuilder();
        // Each extra deposit becomes one line, built the same way as the earlier-deposit lines
        // above.
        if (Util.isNotEmpty(leaseSignBean.getAddDepositInfo())) {
            for (int i = 0; i < leaseSignBean.getAddDepositInfo().size(); i++) {
                builder.append("加收");
                builder.append(leaseSignBean.getAddDepositInfo().get(i).getFee_name());
                builder.append(leaseSignBean.getAddDepositInfo().get(i).getAmount());
                builder.append("元");
                if (i != leaseSignBean.getAddDepositInfo().size() - 1) {
                    builder.append("\n");
                }
            }
            mTvAddDeposit.setVisibility(View.VISIBLE);
            mTvAddDeposit.setText(builder.toString());
        } else {
            mTvAddDeposit.setVisibility(View.GONE);
        }
        //是否可修改固定消费项
        mTvFixedCostsEdit.setVisibility("1".equals(leaseSignBean.getIsLandFixedFeeEdit()) ? View.VISIBLE : View.GONE);
        //是否可修改出租期限
        mTvLandlordEditRent.setVisibility("1".equals(leaseSignBean.getIsLandTermEdit()) ? View.VISIBLE : View.GONE);

        List<LeaseSignBean.ContractPhotoListBean> photosUrls = leaseSignBean.getContractPhotoList();
        String releStatus = leaseSignBean.getReleStatus();
        if ("1".equals(isEContract)) {
            //电子合同
            canEditPhotos = false;
            if(!TextUtils.isEmpty(releStatus)){
                // "21" and "30" mean the contract is signed and "70" means the user should contact
                // service. Any other status leaves the bottom buttons visible.
                switch (releStatus){
                    case "21":
                    case "30":
                        //已签约
                        mLlLeaseBottomBut.setVisibility(View.GONE);
                        mTvAlreadySign.setVisibility(View.VISIBLE);
                        mTvAlreadySign.setText(getString(R.string.already_sign));
                        break;
                    case "70":
                        //提示联系客服
                        mLlLeaseBottomBut.setVisibility(View.GONE);
                        mTvAlreadySign.setVisibility(View.VISIBLE);
                        mTvAlreadySign.setText(getString(R.string.lease_contact_service));
                        break;
                }
            }
            //下载文字切换到租客电子合同
            mTvDownDoc.setText(getString(R.string.down_renter_doc));
            //下载按钮隐藏  是否能下载,0不能下载
            if("0".equals(leaseSignBean.getIsDownload())){
                mTvDownButton.setVisibility(View.GONE);
            }else{
                mTvDownButton.setVisibility(View.VISIBLE);
            }
            //确认签约文字描述修改
            mTvConfirmSign.setText("去签署");
           //添加电子合同图标
            LeaseSignBean.ContractPhotoListBean photoListBean = new LeaseSignBean.ContractPhotoListBean();
            photoListBean.setContractPhotoUrl("res://com.peldeza.elvalio/" + R.mipmap.img_e_contract);
            // In the e-contract case this icon is the only tile, which is what onPhotoClick relies
            // on when it checks for a count of 1.
            photoBeans.add(0,photoListBean);
        }else{
            //非电子合同
            if (!TextUtils.isEmpty(releStatus) && "20".equals(releStatus)) {
                //显示提交按钮
                mTvSignCommmit.setVisibility(View.VISIBLE);
                mLlLeaseBottomBut.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(releStatus) && "21".equals(releStatus)) {
                //已签署
                mLlLeaseBottomBut.setVisibility(View.GONE);
                mTvAlreadySign.setVisibility(View.VISIBLE);
                mTvAlreadySign.setText(getString(R.string.already_sign));
            } else if (!TextUtils.isEmpty(releStatus) && "70".equals(releStatus)) {
                //提示联系客服
                mLlLeaseBottomBut.setVisibility(View.GONE);
                mTvAlreadySign.setVisibility(View.VISIBLE);
                mTvAlreadySign.setText(getString(R.string.lease_contact_service));
            } else {
                mTvSignCommmit.setVisibility(View.GONE);
                mLlLeaseBottomBut.setVisibility(View.VISIBLE);
            }
            //下载文字切换回房客上传图片
            mTvDownDoc.setText(getString(R.string.upload_renter_img));
            //下载按钮默认隐藏
            mTvDownButton.setVisibility(View.GONE);
            //出租时间 大于6个月，需要展示上传照片
            if (!TextUtils.isEmpty(leaseSignBean.getTerm()) && Integer.parseInt(leaseSignBean.getTerm()) > 6) {
                mLlUploadImg.setVisibility(View.VISIBLE);
                // Photos already returned by the server are shown read-only. Otherwise a single
                // placeholder tile is shown that opens the picker.
                if (photosUrls != null && photosUrls.size() > 0) {
                    canEditPhotos = false;
                    photoBeans.addAll(photosUrls);
                } else {
                    LeaseSignBean.ContractPhotoListBean photoListBean = new LeaseSignBean.ContractPhotoListBean();
                    photoListBean.setContractPhotoUrl(defaultPhotoUri);
                    photoBeans.add(0, photoListBean);
                }
            } else {
                mLlUploadImg.setVisibility(View.GONE);
            }
        }
        // The grid lays its items out in one row, one column per item at 85dp each. For example, 3
        // items give a grid 255dp wide.
        int width = photoBeans.size() * Util.dp2px(this, 85.0F);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        mGvDetailPhoto.setLayoutParams(layoutParams);
        // The column count must match the item count, or the items wrap onto a second row inside
        // the fixed width.
        mGvDetailPhoto.setNumColumns(photoBeans.size());
        photoAdapter = new LeaseSignPhotoAdapter(this, photoBeans, this, canEditPhotos,isEContract,this);
        mGvDetailPhoto.setAdapter(photoAdapter);
    }

    /**
     * 提交签约或拒签结果
     */
    public final void submitSign(String jpushSign, int sign_status, String refusal_reason, String releType, List<File> photoFiles) {
        //上传图片
        List<MultipartBody.Part> parts = RetrofitUtil.createFilePartList(photoFiles, "contract_photo_list");
        // A multipart body must have at least one part, so an empty form field is sent when no
        // photos were picked.
        if (parts.isEmpty()) {
            parts.add(MultipartBody.Part.createFormData("", ""));
        }
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .confirmContractRele(jpushSign, sign_status, refusal_reason, releType, parts)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        EventBus.getDefault().post(new LeaseSignBean());
                        SnackbarUtil.showSnackbar(LeaseSignActivity.this, "提交成功", Prompt.SUCCESS);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * This sends only the locally picked files for contractId and closes with RESULT_OK on
     * success.
     */
    public final void uploadPhotos() {
        showProgressWithMessage("正在提交...");
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .uploadContractRelePhoto(contractId, RetrofitUtil.createFilePartList(photoFiles, "contract_photo_list"))
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String message) {
                        ToastUtil.showSuccess("图片上传成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public void onCameraSelected() {
        // The size checked here includes the leading placeholder tile as well as the picked
        // photos.
        if (photoBeans.size() >= 10) {
            SnackbarUtil.showSnackbar(this, "最多只能选择9张图片哦~", Prompt.WARNING);
            return;
        }
        // The placeholder tile counts in photoBeans.size(), so for example a placeholder plus 3
        // photos gives size 4, and the picker allows 6 more, for 9 photos in all.
        BltPhotoPicker picker = new BltPhotoPicker(10 - photoBeans.size(), true);
        picker.start(this, this::onPhotosPicked);
    }

    /**
     * A null file is ignored. Otherwise the photo is added to both lists, keeping their order in
     * step.
     */
    public final void addPhoto(File file) {

        LeaseSignBean.ContractPhotoListBean photo = new LeaseSignBean.ContractPhotoListBean();
        if (file != null){
            photo.setContractPhotoUrl(file.getPath());
            photoBeans.add(photo);
            photoFiles.add(file);
        }
    }

    @Override
    public void onAlbumSelected() {

    }

    /**
     * This resizes the grid to the current item count, then creates the adapter on first use or
     * refreshes it.
     */
    public final void refreshPhotoGrid() {
        int width = photoBeans.size() * Util.dp2px(this, 85.0F);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        mGvDetailPhoto.setLayoutParams(layoutParams);
        mGvDetailPhoto.setNumColumns(photoBeans.size());

        if (photoAdapter == null) {
            photoAdapter = new LeaseSignPhotoAdapter(this, photoBeans, this, canEditPhotos,isEContract,this);
            mGvDetailPhoto.setAdapter(photoAdapter);
        } else {
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHousePicRemoved(int maxNum, int mPosition) {
        //移除一张图片，先在photoBeans里删除，并告诉adapter更新
        photoBeans.remove(maxNum + 1);
        photoFiles.remove(maxNum);
        refreshPhotoGrid();
    }

    @Override
    public void onHousePicDeleted(int position) {
        //只有电子合同图标时打开合同详情
        if (!canEditPhotos) {
            // The contract detail page opens only when photos cannot be edited and the grid holds
            // exactly one tile.
            if (photoAdapter != null && photoAdapter.getCount() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("is_download", leaseSignBean.getIsDownload());
                bundle.putString("e_contract_download_url", leaseSignBean.geteContractDownloadUrl());
                bundle.putString("url", leaseSignBean.getEContractDetailUrl());
                bundle.putString("title", "电子租赁合同");
                bundle.putString("from", "my_lease");
                BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @SuppressWarnings("unused")
    public void onEventMainThread(RefreshList event) {
        if (event != null && "update_download_status".equals(event.getTargetType())) {
            // This event reuses the house_id field to carry the download status. "downloading"
            // blocks repeated taps on the download button in onClick.
            downloadStatus = (String) event.getHouse_id();
            if ("downloading".equals(downloadStatus)) {
                SnackbarUtil.showLongSnackbar(this, "正在为您下载电子租约，请稍候", Prompt.LOADING);
            } else if ("error".equals(downloadStatus)) {
                showNoPdfReaderDialog();
            }
        }
    }

    /**
     * pdf预览器缺失提示
     */
    public final void showNoPdfReaderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("抱歉，未能为您找到PDF阅读器，请前往文件管理->所有文件->baletu文件夹中查看");
        builder.setPositiveButton("好的", LeaseSignActivity::onPdfDialogOk);
        builder.create().show();
    }

    @OnClick({R2.id.tv_decline_sign, R2.id.tv_confirm_sign, R2.id.tv_down_button,
            R2.id.llBack, R2.id.tv_sign_commmit})
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_decline_sign) {
            //拒绝签署
            showRefuseDialog();
        } else if (id == R.id.tv_confirm_sign) {
            //确认
            if ("1".equals(isEContract)){
                Map<String, Object> map = new ArrayMap<>();
                // contract_id is added to the map only when it is non-empty.
                if (!TextUtils.isEmpty(contractId)) map.put("contract_id",contractId);
                // The e-contract path goes through the sign helper first. startLeaseContract runs
                // only when the helper calls it back.
                ContractSignHelper.startContractSignWithDefaultCode(this,map, ContractSignType.RENEW,this::startLeaseContract);
            }else{
                // 0 confirms the sign. The refuse dialog sends 1 with a reason.
                submitSign(contractId, 0, "", "2", photoFiles);
            }
        } else if (id == R.id.tv_sign_commmit) {
            //提交图片
            uploadPhotos();
        } else if (id == R.id.tv_down_button) {
            // A new download is not started while the last reported status is "downloading".
            if (!"downloading".equals(downloadStatus)) {
                RxPermissions rxPermission = new RxPermissions(LeaseSignActivity.this);
                // The callback gets true only when both storage permissions are granted.
                rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(this::downloadEContract);
            } else {
                SnackbarUtil.showLongSnackbar(this, "正在下载，请勿重复操作", Prompt.WARNING);
            }
        } else if (id == R.id.llBack) {
            // RESULT_OK is reported only after the e-contract page has returned a signature.
            if(hasSigned){
                setResult(RESULT_OK);
            }
            finish();
        }

    }

    /**
     * Unit is returned so this method can serve as the Kotlin callback for the sign helper.
     */
    private Unit startLeaseContract() {
        Intent intent = new Intent(activity, LeaseContractActivity.class);
        intent.putExtra("contract_id", contractId);
        intent.putExtra("contract_url", leaseSignBean.getEContractDetailUrl());
        intent.putExtra("service_book_url", leaseSignBean.getSignSurebookUrl());
        // The result comes back in onActivityResult, which marks the contract as signed.
        startActivityForResult(intent, requestCode);//有回调页面已签署
        return Unit.INSTANCE;
    }

    private void downloadEContract(Boolean granted) {
        if (granted) {
            ToastUtil.show("电子合同开始下载中");
            Intent intent = new Intent(LeaseSignActivity.this, DownloadEContractService.class);
            // The service downloads the tenant e-contract from this URL and posts its status back
            // through RefreshList events.
            intent.putExtra("e_contract_url", leaseSignBean.geteContractDownloadUrl());//租客电子合同下载地址
            startService(intent);
        } else {
            ToastUtil.show("请授予存储权限");
        }
    }

    public void showRefuseDialog() {
        // The layout is inflated against the decor view without being attached, so its layout
        // params resolve and the dialog can host it.
        View view = LayoutInflater.from(activity).inflate(R.layout.remark_dialog, (ViewGroup) (getWindow().getDecorView()), false);
        PromptDialog dialog = new PromptDialog(activity)
                .setCustomView(view).setCancelable2(true)
                .setCanceledOnTouchOutside(true);
        EditText editText = (EditText) view.findViewById(R.id.et_refusal_reason);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        tvConfirm.setOnClickListener(v -> onRefuseConfirmed(editText, dialog, v));
        tvCancel.setOnClickListener(v -> onRefuseCancel(dialog, v));

        dialog.show();
    }

    private Unit onPhotosPicked(List<String> photos) {
        for (String photo : photos) {
            addPhoto(new File(photo));
        }
        refreshPhotoGrid();
        return Unit.INSTANCE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //电子合同返回后合同已签署状态
        if (resultCode == RESULT_OK && requestCode == this.requestCode){
            // hasSigned makes the back button report RESULT_OK, so the caller still learns about a
            // signature made on the e-contract page.
            hasSigned = true;
            mLlLeaseBottomBut.setVisibility(View.GONE);
            mTvAlreadySign.setVisibility(View.VISIBLE);
            mTvAlreadySign.setText(getString(R.string.already_sign));
        }
    }


    private void onRefuseConfirmed(EditText editText, PromptDialog dialog, View v) {
        String reason = editText.getText().toString();
        // A blank reason is rejected, and the dialog stays open so the reason can be typed.
        if (!Util.hasText(reason)) {
            ToastUtil.showWarning("您还没有填写拒绝签署合同的原因哦");
            return;
        }
        submitSign(contractId, 1, reason, "2", photoFiles);
        // The dialog closes right after the request starts, not when it finishes.
        dialog.dismiss2();
    }

    public static void onPdfDialogOk(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onRefuseCancel(PromptDialog dialog, View v) {
        dialog.dismiss2();
    }


}

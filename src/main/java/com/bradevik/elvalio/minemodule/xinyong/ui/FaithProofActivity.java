/*
 * Shows the signed-in user's credit proof in four photo sections (business card, work contract,
 * network order, social security) plus an email row, and lets the user add or remove photos and
 * save the changes. onCreate binds the views, initView sets up the toolbar's save menu, and
 * initData fetches the record; the response flows through onBeanLoaded into fillData, which fills
 * the four bean lists, records the server photo ids and builds one adapter per grid. Adding a
 * photo runs onClick, then showPhotoSheet, the camera or gallery permission check, the picked-file
 * callbacks and finally addLocalPhoto, which appends a bean and a file to the section. Each
 * adapter reports removals through the listener method delete, which either queues a server id in
 * deletedPhotoIds or drops a pending local file. Tapping save runs submitFaithProof, which builds
 * one multipart map and hands it to uploadPhotos; the screen finishes after a successful upload.
 */
package com.bradevik.elvalio.minemodule.xinyong.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.baseui.util.MediaUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.XinYongBean;
import com.bradevik.elvalio.minemodule.bean.XinYongDetaiBean;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.xinyong.adapter.BusinessAdapter;
import com.bradevik.elvalio.minemodule.xinyong.adapter.NetworkAdapter;
import com.bradevik.elvalio.minemodule.xinyong.adapter.NewWorkAdapter;
import com.bradevik.elvalio.minemodule.xinyong.adapter.SocialAdapter;
import com.bradevik.elvalio.minemodule.xinyong.interfaces.WorkDeleListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * 信用认证
 */
public class FaithProofActivity extends BaseActivity implements View.OnClickListener
        , WorkDeleListener {

    @BindView(12959)
    SimpleToolbar toolbar;
    @BindView(11274)
    NoScrollGridView mMgvWork;
    @BindView(11166)
    LinearLayout mLlWork;
    @BindView(11272)
    NoScrollGridView mMgvNetwork;
    @BindView(11131)
    LinearLayout mLlNetwork;
    @BindView(11117)
    LinearLayout mLlEmailSuccess;
    @BindView(9705)
    ImageView mIvEmailNext;
    @BindView(11271)
    NoScrollGridView mMgvBusiness;
    @BindView(11103)
    LinearLayout mLlBusiness;
    @BindView(11273)
    NoScrollGridView mMgvSocial;
    @BindView(11148)
    LinearLayout mLlSocial;
    /**
     * Set to this in initView. The action sheet and submitFaithProof use it, so it must be set
     * before either runs.
     */
    public Context context;
    /**
     * Verify status of the email, copied from the server in fillData. "2" shows the success row
     * and hides the arrow, and the value is passed on to EmailEditActivity.
     */
    public String emailVerifyStatus;
    /**
     * Starts as the server's address and is replaced in onActivityResult when the editor returns a
     * non-empty "email" extra. The next edit opens with the newer value.
     */
    public String emailAddress;
    public NetworkAdapter networkAdapter;
    public SocialAdapter socialAdapter;
    /**
     * Each of the four section statuses works the same way: "0" makes that section's rows visible
     * and lets submitFaithProof send its local files. When all four are "1", the save menu is
     * removed.
     */
    public String businessCardVerifyStatus;
    public String networkOrderVerifyStatus;
    public String socialSecurityVerifyStatus;
    public BusinessAdapter businessAdapter;
    public NewWorkAdapter workAdapter;
    public String workContractVerifyStatus;

    /**
     * 拍照更新图片
     */
    public File pickedFile;
    /**
     * Ids of the work section's server photos, in grid order. delete indexes this list with a grid
     * position, so server photos must stay at the front of workContracts.
     */
    public List<String> workPhotoIds = new ArrayList<>();
    /**
     * A single flag shared by all four sections. fillData overwrites it only for a section whose
     * server list is non-empty, and each adapter copies the value it holds at construction. A
     * section with no server photos therefore gets the value left by the section before it, or
     * false for the first one.
     */
    public boolean canEdit;
    public String userId;
    public List<String> businessPhotoIds = new ArrayList<>();
    /**
     * Set by showPhotoSheet before the dialog opens, so onRequestPermissionsResult can resume the
     * gallery pick for the same section once access is granted.
     */
    public int photoType;
    public List<String> networkPhotoIds = new ArrayList<>();
    public List<String> socialPhotoIds = new ArrayList<>();
    /**
     * Backing lists for the four grids. fillData may replace a list with the server's own list
     * before the adapter is built, so the adapter and these fields share one list object. Later
     * adds and removes show up after notifyDataSetChanged.
     */
    public List<XinYongDetaiBean> businessCards = new ArrayList();
    public List<XinYongDetaiBean> workContracts = new ArrayList();
    public List<XinYongDetaiBean> networkOrders = new ArrayList();
    public List<XinYongDetaiBean> socialSecurities = new ArrayList();
    /**
     * Files picked on this device and waiting to be uploaded, one list per section. Their order
     * matches the local beans that follow the server beans in the matching grid list.
     */
    public List<File> workFiles = new ArrayList<>();
    public List<File> businessFiles = new ArrayList<>();
    public List<File> networkFiles = new ArrayList<>();
    public List<File> socialFiles = new ArrayList<>();
    /**
     * Server photo ids queued for removal, each followed by a comma; for example, deleting ids 12
     * and 15 gives "12,15,". It is sent as delete_photo_ids on save.
     */
    public StringBuilder deletedPhotoIds = new StringBuilder();

    /**
     * These are the photoType values that route picked images by section. addLocalPhoto takes its
     * own classify codes instead: business 1, social 2, network 3, work 4.
     */
    public static final int BUSINESS_PHOTO_TYPE = 3;//营业执照类型，用与区别工作证明类型
    public static final int WORK_PHOTO_TYPE = 4;//工作证明类型，用与区别营业执照类型
    public static final int NETWORK_PHOTO_TYPE = 5;//网络关联
    public static final int SOCIAL_PHOTO_TYPE = 6;//社保证明


    /**
     * Takes a photo right away if the camera is already allowed; otherwise it asks with request
     * code 1. onRequestPermissionsResult acts only on code 2 itself, so a grant for code 1 only
     * reaches the superclass.
     */
    private void openCameraWithPermission(int photoType,int position) {
        if (hasPermissions(Manifest.permission.CAMERA)) {
            takePhoto(photoType);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Opens the picker if storage read access is already allowed; otherwise it asks with request
     * code 2. onRequestPermissionsResult resumes the pick using the photoType field.
     */
    private void openGalleryWithPermission(int photoType,int position) {
        if (hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            pickFromGallery(photoType);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
    }

    /**
     * Refuses to submit when no section has a pending local file. This holds even if
     * deletedPhotoIds is non-empty, so removals alone are not saved.
     */
    private void onSaveMenuClick(View view, int position) {
        if (businessFiles.size() == 0 && workFiles.size() == 0
                && networkFiles.size() == 0 && socialFiles.size() == 0) {
            ToastUtil.showHint("您还没有添加图片哦");
            return;
        }
        submitFaithProof();
    }

    /**
     * Returns Unit because MediaUtils calls it as a Kotlin function. A null file returns without
     * any change. Each case keeps the file in pickedFile and passes the section's list, file list,
     * grid and classify code to addLocalPhoto.
     */
    private Unit onPhotoFileSelected(int photoType, File file) {
        if (file == null) {
            return Unit.INSTANCE;
        }
        switch (photoType) {
            case BUSINESS_PHOTO_TYPE:
                pickedFile = file;
                addLocalPhoto(businessCards, businessFiles, mMgvBusiness, 1,
                        pickedFile);
                return Unit.INSTANCE;

            case WORK_PHOTO_TYPE:
                pickedFile = file;
                addLocalPhoto(workContracts, workFiles, mMgvWork, 4, pickedFile);
                return Unit.INSTANCE;

            case NETWORK_PHOTO_TYPE:
                pickedFile = file;
                addLocalPhoto(networkOrders, networkFiles, mMgvNetwork, 3, pickedFile);
                return Unit.INSTANCE;

            case SOCIAL_PHOTO_TYPE:
                pickedFile = file;
                addLocalPhoto(socialSecurities, socialFiles, mMgvSocial, 2, pickedFile);
                return Unit.INSTANCE;

            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Gallery counterpart of onPhotoFileSelected. An empty result changes nothing, and only the
     * first path is used, wrapped in a File.
     */
    private Unit onPhotoPathsSelected(int photoType, List paths) {
        if (!Util.isListNotEmpty(paths)) {
            return Unit.INSTANCE;
        }
        switch (photoType) {
            case BUSINESS_PHOTO_TYPE:
                addLocalPhoto(businessCards, businessFiles, mMgvBusiness, 1,
                        new File((String) paths.get(0)));
                return Unit.INSTANCE;

            case WORK_PHOTO_TYPE:
                addLocalPhoto(workContracts, workFiles, mMgvWork, 4,
                        new File((String) paths.get(0)));
                return Unit.INSTANCE;

            case NETWORK_PHOTO_TYPE:
                addLocalPhoto(networkOrders, networkFiles, mMgvNetwork, 3,
                        new File((String) paths.get(0)));
                return Unit.INSTANCE;

            case SOCIAL_PHOTO_TYPE:
                addLocalPhoto(socialSecurities, socialFiles, mMgvSocial, 2,
                        new File((String) paths.get(0)));
                return Unit.INSTANCE;

            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * The request is tied to the activity lifecycle through lifecycleTransformer. On success it
     * shows the content and fills the screen; on failure it runs HttpObserver's own error handling
     * first and then shows the error view, from which onRetry asks again.
     */
    public final void loadCreditInfo(String userId) {
        RetrofitUtil.getRetrofit().create(MineApiService.class)
                .getCreditAuthImage(userId).compose(lifecycleTransformer()).subscribe(new HttpObserver<XinYongBean>(this) {
            @Override
            public void onSuccess(XinYongBean response) {
                showContentView();
                onBeanLoaded(FaithProofActivity.this, response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showErrorView();
            }
        });
    }

    /**
     * Static bridge that passes the response to fillData on the given activity.
     */
    public static void onBeanLoaded(FaithProofActivity activity, XinYongBean response) {
        activity.fillData(response);
    }

    /**
     * Shows a progress message, converts the map with RetrofitUtil.createRequestBodyMap and posts
     * it. Success shows a toast and finishes the screen. onError is not overridden here, so
     * failures get only HttpObserver's handling.
     */
    public final void uploadPhotos(Map<String, Object> map) {
        showProgressWithMessage("正在上传...");
        RetrofitUtil.getRetrofit().create(MineApiService.class)
                .uploadCreditAuthPhoto(RetrofitUtil.createRequestBodyMap(map)).compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        ToastUtil.showSuccess("上传成功");
                        finish();
                    }
                });
    }

    /**
     * Runs from onCreate after initView, which sets the userId this request needs.
     */
    public final void initData() {
        initLoadingViewById(R.id.xinyong_conent);
        //加载信用认证状态
        loadCreditInfo(userId);
    }

    /**
     * Reloads with the same userId after the base class's retry handling.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        loadCreditInfo(userId);
    }

    /**
     * Hands the compressed file from MediaUtils to onPhotoFileSelected with the section type
     * captured here.
     */
    public final void takePhoto(int photoType) {
        MediaUtils.pickCompressedFile(this, file -> onPhotoFileSelected(photoType, file));
    }

    /**
     * Builds an ACTION_PICK intent filtered to any image MIME type.
     */
    public final Intent createImagePickIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        return intent;
    }

    /**
     * Passes the picker's path list to onPhotoPathsSelected for the captured section.
     */
    public final void pickFromGallery(int photoType) {
        new BltPhotoPicker(1).start(this, list -> onPhotoPathsSelected(photoType, list));
    }

    /**
     * The field is set before the dialog opens because the permission callback reads the field,
     * not this parameter. The sheet cannot be dismissed with back or an outside touch, so one of
     * the two items must be chosen.
     */
    public final void showPhotoSheet(int photoType) {
        this.photoType = photoType;
        //打开图片对话框，选择拍照或从相册选取
        new ActionSheetDialog(context)
                .createDialog()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addItem("拍照", ActionSheetDialog.SheetItemColor.DarkGray,
                        (int position) -> openCameraWithPermission(photoType, position))
                .addItem("从相册选取", ActionSheetDialog.SheetItemColor.DarkGray,
                        (int position) -> openGalleryWithPermission(photoType, position))
                .show();
    }

    /**
     * requestWindowFeature must run before any content is added, so it comes before
     * setContentView. ButterKnife.bind must follow setContentView, because initView reads the
     * bound toolbar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinyong);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Adds a single text menu to the toolbar and routes its clicks to onSaveMenuClick. fillData
     * may clear this menu later.
     */
    public final void initView() {
        context = this;
        userId = CommonTool.getUserId(this);
        StatusBarUtil.adjustToolbar(this, toolbar);
        toolbar.addTextMenu("保存");
        toolbar.setMenuClickListener((view, position) -> onSaveMenuClick(view, position));
    }

    /**
     * A null response leaves every field and view unchanged. The four section blocks share one
     * pattern. When the server list is non-empty, it becomes the grid list and its ids are
     * recorded; status "0" shows the upload row and sets canEdit, and any other status hides the
     * row. The grid is then sized to the list. When the server list is empty, the upload row is
     * shown. An adapter is built in both cases.
     */
    public final void fillData(XinYongBean response) {
        if (response != null) {
            //保存初始邮箱地址
            emailAddress = response.getEmail_address();
            emailVerifyStatus = response.getEmail_verify_status();
            businessCardVerifyStatus = response.getBusiness_card_verify_status();
            workContractVerifyStatus = response.getWork_contract_verify_status();
            networkOrderVerifyStatus = response.getNetwork_order_verify_status();
            socialSecurityVerifyStatus = response.getSocial_security_verify_status();

            // With every section verified, the save menu is removed, so submitFaithProof can no
            // longer be reached from the toolbar.
            if ("1".equals(businessCardVerifyStatus) && "1".equals(workContractVerifyStatus)
                    && "1".equals(networkOrderVerifyStatus) && "1".equals(socialSecurityVerifyStatus)) {
                //清空toolbar上的所有按钮
                toolbar.clearMenus();
            }

            // Photo ids are appended, not reset. A second call to fillData on the same activity
            // would add the ids again after the earlier ones.
            if (Util.isListNotEmpty(response.getBusiness_card_image_list())) {
                businessCards = response.getBusiness_card_image_list();
                for (int i = 0; i < businessCards.size(); i++) {
                    businessPhotoIds.add(businessCards.get(i).getPhoto_id());
                }
                if ("0".equals(businessCardVerifyStatus)) {
                    canEdit = true;
                    mLlBusiness.setVisibility(View.VISIBLE);
                } else {
                    canEdit = false;
                    mLlBusiness.setVisibility(View.GONE);
                }
                //重置gridview宽度
                int gridviewWidth = businessCards.size() * (Util.dp2px(this, 90.0F));
                // For example, 3 server photos give a width of 3 × dp2px(90), which is 270dp in
                // pixels, with the height filling the parent.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                mMgvBusiness.setLayoutParams(params);
                // With more than 9 photos, the column count is left as it was and only the width
                // grows.
                if (businessCards.size() <= 9) {
                    mMgvBusiness.setNumColumns(businessCards.size());
                }
            } else {
                mLlBusiness.setVisibility(View.VISIBLE);
            }

            // Built even when the server list is empty, so addLocalPhoto and delete always have an
            // adapter to refresh.
            businessAdapter = new BusinessAdapter(this, businessCards, this,canEdit,
                    getResources().getString(R.string.look_business_photo),
                    getResources().getString(R.string.delete_business_photo));
            mMgvBusiness.setAdapter(businessAdapter);

            // Same pattern for the work section, gated by workContractVerifyStatus. canEdit is
            // overwritten here, so the business adapter keeps its earlier copy.
            if (Util.isListNotEmpty(response.getWork_contract_image_list())) {
                workContracts = response.getWork_contract_image_list();
                for (int i = 0; i < workContracts.size(); i++) {
                    workPhotoIds.add(workContracts.get(i).getPhoto_id());
                }
                if ("0".equals(workContractVerifyStatus)) {
                    mLlWork.setVisibility(View.VISIBLE);
                    canEdit = true;
                } else {
                    canEdit = false;
                    mLlWork.setVisibility(View.GONE);
                }
                //重置gridview宽度
                int gridviewWidth = workContracts.size() * (Util.dp2px(this, 90.0F));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                mMgvWork.setLayoutParams(params);
                if (workContracts.size() <= 9) {
                    mMgvWork.setNumColumns(workContracts.size());
                }
            } else {
                mLlWork.setVisibility(View.VISIBLE);
            }
            // Receives canEdit as set by the work block, or as the business block left it if the
            // work list was empty.
            workAdapter = new NewWorkAdapter(this, workContracts, this,canEdit,
                    getResources().getString(R.string.look_work_photo),
                    getResources().getString(R.string.delete_work_photo));
            mMgvWork.setAdapter(workAdapter);

            // Same pattern for the network section, gated by networkOrderVerifyStatus.
            if (Util.isListNotEmpty(response.getNetwork_order_image_list())) {
                networkOrders = response.getNetwork_order_image_list();
                for (int i = 0; i < networkOrders.size(); i++) {
                    networkPhotoIds.add(networkOrders.get(i).getPhoto_id());
                }
                if ("0".equals(networkOrderVerifyStatus)) {
                    mLlNetwork.setVisibility(View.VISIBLE);
                    canEdit = true;
                } else {
                    canEdit = false;
                    mLlNetwork.setVisibility(View.GONE);
                }
                //重置gridview宽度
                int gridviewWidth = networkOrders.size() * (Util.dp2px(this, 90.0F));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                mMgvNetwork.setLayoutParams(params);
                if (networkOrders.size() <= 9) {
                    mMgvNetwork.setNumColumns(networkOrders.size());
                }
            } else {
                mLlNetwork.setVisibility(View.VISIBLE);
            }
            networkAdapter = new NetworkAdapter(this, networkOrders, this,canEdit,
                    getResources().getString(R.string.look_network_photo),
                    getResources().getString(R.string.delete_network_photo));
            mMgvNetwork.setAdapter(networkAdapter);

            // Same pattern for the social security section, gated by socialSecurityVerifyStatus.
            if (Util.isListNotEmpty(response.getSocial_security_image_list())) {
                socialSecurities = response.getSocial_security_image_list();
                for (int i = 0; i < socialSecurities.size(); i++) {
                    socialPhotoIds.add(socialSecurities.get(i).getPhoto_id());
                }
                if ("0".equals(socialSecurityVerifyStatus)) {
                    mLlSocial.setVisibility(View.VISIBLE);
                    canEdit = true;
                } else {
                    canEdit = false;
                    mLlSocial.setVisibility(View.GONE);
                }
                //重置gridview宽度
                int gridviewWidth = socialSecurities.size() * (Util.dp2px(this, 90.0F));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                mMgvSocial.setLayoutParams(params);
                if (socialSecurities.size() <= 9) {
                    mMgvSocial.setNumColumns(socialSecurities.size());
                }
            } else {
                mLlSocial.setVisibility(View.VISIBLE);
            }

            socialAdapter = new SocialAdapter(this, socialSecurities, this,canEdit,
                    getResources().getString(R.string.look_social_photo),
                    getResources().getString(R.string.delete_social_photo));
            mMgvSocial.setAdapter(socialAdapter);

            // Only status "2" changes the email row; any other value leaves the layout's default
            // views.
            if ("2".equals(emailVerifyStatus)) {
                mIvEmailNext.setVisibility(View.GONE);
                mLlEmailSuccess.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens PhotoActivity with a "from" extra that names which sample to show: card, work,
     * contract, shop or gjj.
     */
    public final void openPhotoPreview(String from) {
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    /**
     * Only request code 0, which onClick uses for the email editor, with result code 0 is handled.
     * An empty or missing extra keeps the old address.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == 0) {
            if (data != null) {
                if (data.hasExtra("email")) {
                    String newEmail = data.getStringExtra("email");
                    if (Util.isTextNotEmpty(newEmail)) {
                        emailAddress = newEmail;
                    }
                }
            }

        }
    }

    /**
     * The annotation lists R2 ids because ButterKnife needs constant ids in a library module,
     * while the body compares against R ids at runtime. The five sample views open a preview, the
     * four upload views open the photo sheet, and the email row opens the editor.
     */
    @Override
    @OnClick({R2.id.ivCard, R2.id.ivShop, R2.id.ivContract, R2.id.ivWork
            , R2.id.ivGjj, R2.id.ll_email, R2.id.iv_business_photo
            , R2.id.iv_work_photo,R2.id.iv_network_photo,R2.id.iv_social_photo})
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivCard) {//查看营业执照
            openPhotoPreview("card");
        } else if (id == R.id.ivWork) {//查看工牌
            openPhotoPreview("work");
        } else if (id == R.id.ivContract) {//查看劳动合同
            openPhotoPreview("contract");
        } else if (id == R.id.ivShop) {//查看消费记录
            openPhotoPreview("shop");
        } else if (id == R.id.ivGjj) {//查看公积金记录
            openPhotoPreview("gjj");
        } else if (id == R.id.iv_business_photo) {//上传营业执照种类
            showPhotoSheet(BUSINESS_PHOTO_TYPE);
        } else if (id == R.id.iv_work_photo) {//上传工作证明种类
            showPhotoSheet(WORK_PHOTO_TYPE);
        } else if (id == R.id.ll_email) {//编辑邮箱
            Intent intent = new Intent(this, EmailEditActivity.class);
            intent.putExtra("email_text", emailAddress);
            intent.putExtra("email_verify_status", emailVerifyStatus);
            startActivityForResult(intent, 0);
        }else if(id == R.id.iv_network_photo){//上传网络关联
            showPhotoSheet(NETWORK_PHOTO_TYPE);
        }else if(id == R.id.iv_social_photo){//上传社保证明
            showPhotoSheet(SOCIAL_PHOTO_TYPE);
        }
        // Runs after every branch, including ids that match none, so each click is reported to the
        // tracking library.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * For code 2, a grant resumes the gallery pick for the stored photoType. A denial shows the
     * settings dialog only when the system will not show a rationale again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickFromGallery(photoType);
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showSettingsDialog("您未允许巴乐兔租房获取SD卡权限，可前往系统设置中开启");
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Called by the section adapters with the grid position and a section key: "work", "business",
     * "network" or "social". For example, with 2 server ids and 1 local file in the work section,
     * position 2 takes the file branch and removes workFiles index 2 − 2 = 0.
     */
    @Override
    public void delete(String photoId, int position, String from) {
        if ("work".equals(from)) {
            // The bounds check only guards the id branch. Otherwise local files follow the server
            // ids in the grid.
            if (!Util.isTextNotEmpty(photoId) && position < workPhotoIds.size()) {
                deletedPhotoIds.append(workPhotoIds.get(position)).append(",");
                workPhotoIds.remove(position);
            } else {
                workFiles.remove(position - workPhotoIds.size());
            }
            // Removed from the grid list before sizing, after the pending id or file has been dropped.
            workContracts.remove(position);
            //重设新gridviewWidth
            int gridviewWidth = workContracts.size() * (Util.dp2px(this, 90.0F));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            mMgvWork.setLayoutParams(params);
            if (workContracts.size() <= 9) {
                mMgvWork.setNumColumns(workContracts.size());
            }
            // The adapter holds the same list as workContracts, so this refresh shows the removal.
            workAdapter.notifyDataSetChanged();
        } else if ("business".equals(from)) {
            // Same id-or-file choice for the business section, with indexes offset by
            // businessPhotoIds.
            if (!Util.isTextNotEmpty(photoId) && position < businessPhotoIds.size()) {
                deletedPhotoIds.append(businessPhotoIds.get(position)).append(",");
                businessPhotoIds.remove(position);
            } else {
                businessFiles.remove(position - businessPhotoIds.size());
            }
            businessCards.remove(position);
            //重设新gridviewWidth
            int gridviewWidth = businessCards.size() * (Util.dp2px(this, 90.0F));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            mMgvBusiness.setLayoutParams(params);
            if (businessCards.size() <= 9) {
                mMgvBusiness.setNumColumns(businessCards.size());
            }
            businessAdapter.notifyDataSetChanged();
        }else if("network".equals(from)){
            // Same handling for the network section.
            if (!Util.isTextNotEmpty(photoId) && position < networkPhotoIds.size()){
                deletedPhotoIds.append(networkPhotoIds.get(position)).append(",");
                networkPhotoIds.remove(position);
            }else{
                networkFiles.remove(position - networkPhotoIds.size());
            }
            networkOrders.remove(position);
            //重设新gridviewWidth
            int gridviewWidth = networkOrders.size() * (Util.dp2px(this, 90.0F));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            mMgvNetwork.setLayoutParams(params);
            if (networkOrders.size() <= 9) {
                mMgvNetwork.setNumColumns(networkOrders.size());
            }
            networkAdapter.notifyDataSetChanged();
        }else if("social".equals(from)){
            // Same handling for the social security section.
            if (!Util.isTextNotEmpty(photoId) && position < socialPhotoIds.size()){
                deletedPhotoIds.append(socialPhotoIds.get(position)).append(",");
                socialPhotoIds.remove(position);
            }else{
                socialFiles.remove(position - socialPhotoIds.size());
            }
            socialSecurities.remove(position);
            //重设新gridviewWidth
            int gridviewWidth = socialSecurities.size() * (Util.dp2px(this, 90.0F));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            mMgvSocial.setLayoutParams(params);
            if (socialSecurities.size() <= 9) {
                mMgvSocial.setNumColumns(socialSecurities.size());
            }
            socialAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Empties the four grid lists after the base teardown. Adapters holding these same list
     * objects see them empty.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        businessCards.clear();
        workContracts.clear();
        networkOrders.clear();
        socialSecurities.clear();
    }

    /**
     * Adds a picked image to one section. The bean is appended to the grid list after the server
     * photos and the file to the upload list, so both run in the same order. The width is
     * one 90dp cell per item, e.g. 3 items give 270dp.
     */
    public final void addLocalPhoto(List<XinYongDetaiBean> type, List<File> typeFile,
                               NoScrollGridView gridView, int classify, File imageFile) {
        XinYongDetaiBean bean = new XinYongDetaiBean();
        // The local path stands in for a server URL, and the "local" tag sets this bean apart from
        // server photos.
        bean.setImage_url(imageFile.getPath());
        bean.setTag("local");
        // Appended so the server photos keep their grid positions.
        type.add(bean);
        typeFile.add(imageFile);
        //重设新gridviewWidth
        int gridviewWidth = type.size() * (Util.dp2px(this, 90.0F));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params);
        // Unlike fillData and delete, this sets the column count to the item count with no 9-item
        // limit.
        gridView.setNumColumns(type.size());
        // The classify code picks which adapter to refresh; a code outside 1 to 4 refreshes none.
        if (classify == 1) {
            businessAdapter.notifyDataSetChanged();
        } else if (classify == 2) {
            socialAdapter.notifyDataSetChanged();
        } else if (classify == 3) {
            networkAdapter.notifyDataSetChanged();
        } else if (classify == 4) {
            workAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a single upload map. user_id is read again from context, and delete_photo_ids is
     * added only when at least one server photo was removed. Files go under indexed keys per
     * section; for example, two work files become work_contract_image_list[0] and
     * work_contract_image_list[1]. Only sections whose status is "0" contribute files, so local
     * files picked in other sections are not sent.
     */
    public final void submitFaithProof() {
        Map<String, Object> faithProofMap = new HashMap();
        faithProofMap.put("user_id", CommonTool.getUserId(context));
        if (Util.isTextNotEmpty(deletedPhotoIds.toString())) {
            faithProofMap.put("delete_photo_ids", deletedPhotoIds.toString());
        }
        if ("0".equals(businessCardVerifyStatus)) {
            for (int i = 0; i < businessFiles.size(); i++) {
                File file = businessFiles.get(i);
                faithProofMap.put("business_card_image_list[" + i + "]", file);
            }
        }
        if ("0".equals(workContractVerifyStatus)) {
            for (int j = 0; j < workFiles.size(); j++) {
                File file = workFiles.get(j);
                faithProofMap.put("work_contract_image_list[" + j + "]", file);
            }
        }

        if ("0".equals(networkOrderVerifyStatus)){
            for (int j = 0; j < networkFiles.size(); j++) {
                File file = networkFiles.get(j);
                faithProofMap.put("network_order_image_list[" + j + "]", file);
            }
        }

        if ("0".equals(socialSecurityVerifyStatus)){
            for (int j = 0; j < socialFiles.size(); j++) {
                File file = socialFiles.get(j);
                faithProofMap.put("social_security_image_list[" + j + "]", file);
            }
        }

        // All sections go out in one request, and the screen closes only when it succeeds.
        uploadPhotos(faithProofMap);
    }

}

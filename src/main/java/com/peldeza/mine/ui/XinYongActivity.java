/*
 * Lets a signed-in user view and update credit-verification material in four photo sections
 * (business card, work contract, network order, social security) plus an email entry. On creation
 * it asks AuthService for the user's current record, and UIHandler uses the reply to fill the
 * status fields, build each section's grid and adapter, and show or hide the add rows and the
 * commit button. Photos come from the camera or the gallery through request codes paired per
 * section. They pass through static MyConst file slots and are inserted by addInitialBean at the
 * front of the section's grid list and its upload list. delete() keeps those lists and a
 * comma-separated queue of deleted server ids in step, and commit() sends that queue with the
 * pending files of each still-editable section.
 */
package com.peldeza.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.XIngYongDetaiBean;
import com.peldeza.elvalio.bean.XingYongBean;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.mine.adapter.BusinessAdapter;
import com.peldeza.mine.adapter.NetworkAdapter;
import com.peldeza.mine.adapter.NewWorkAdapter;
import com.peldeza.mine.adapter.SocialAdapter;
import com.peldeza.mine.interfaces.WorkDeleListener;
import com.peldeza.mine.service.AuthService;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.peldeza.view.base.MyGridView;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements WorkDeleListener so the four section adapters, which receive this activity in their
 * constructors, can call back into delete() when a tile is removed.
 */
public class XinYongActivity extends BaseActivity implements View.OnClickListener, WorkDeleListener {
    private LinearLayout ll_back, ll_email, ll_email_success;
    private RelativeLayout rl_commit;
    private Context context;
    private String user_id;
    private ImageView iv_email_next, iv_business_photo, iv_work_photo, iv_network_photo, iv_social_photo;
    /**
     * Status strings copied from the server record by message 20. A section status of "0" makes
     * that section editable, four statuses of "1" hide the commit button, and an email status of
     * "2" shows the success marker.
     */
    private String email_text, email_verify_status, business_card_verify_status, work_contract_verify_status, network_order_verify_status, social_security_verify_status;
    /**
     * Values passed to initPhotoDialog as picType; the camera branch there matches them by the
     * same literals 3 to 6.
     */
    private static final int BUSINESS_PIC = 3;
    private static final int WORK_PIC = 4;
    private static final int NETWORK_PIC = 5;
    private static final int SOCIAL_PIC = 6;
    private MyGridView mgv_work, mgv_business, mgv_network, mgv_social;
    private NewWorkAdapter workAdapter;
    private BusinessAdapter businessAdapter;
    private NetworkAdapter networkAdapter;
    private SocialAdapter socialAdapter;
    /**
     * Ids of photos already on the server, in server order; within each section they line up with
     * the grid entries that follow its local tiles.
     */
    private List<String> work_photo_ids = new ArrayList<>(), business_photo_ids = new ArrayList<>(), network_photo_ids = new ArrayList<>(), socal_photo_ids = new ArrayList<>();
    /**
     * Grid data per section, which the adapters display: local tiles first (newest first), then
     * server photos.
     */
    private List<XIngYongDetaiBean> business_datas = new ArrayList<>(), work_datas = new ArrayList<>(), network_datas = new ArrayList<>(), socal_datas = new ArrayList<>();
    /**
     * Local files waiting for upload, newest first; entry i is the same photo as entry i of the
     * matching grid list, for every i below the file count.
     */
    private List<File> workFiles = new ArrayList<>(), businessFiles = new ArrayList<>(), networkFiles = new ArrayList<>(), socialFiles = new ArrayList<>();
    private LinearLayout ll_business, ll_work, ll_network, ll_social;
    /**
     * Scratch flag set just before each section's adapter is built and passed to its constructor,
     * so each adapter gets its own section's editability.
     */
    boolean isShowDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature is requested before any content is set, as the platform requires for
        // requestWindowFeature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinyong);
        // initView must run first: initDatas uses context and user_id set there, and the handler
        // reply touches the views it looks up.
        initView();
        initDatas();
    }

    private void initView() {
        context = this;
        // The id is read once here for the initial fetch; commit() reads it again when it builds
        // the upload.
        user_id = CommonTool.getUserId(this);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_email = (LinearLayout) findViewById(R.id.ll_email);
        rl_commit = (RelativeLayout) findViewById(R.id.rl_commit);
        ll_email_success = (LinearLayout) findViewById(R.id.ll_email_success);
        iv_email_next = (ImageView) findViewById(R.id.iv_email_next);
        mgv_work = (MyGridView) findViewById(R.id.mgv_work);
        mgv_business = (MyGridView) findViewById(R.id.mgv_business);
        mgv_network = (MyGridView) findViewById(R.id.mgv_network);
        mgv_social = (MyGridView) findViewById(R.id.mgv_social);
        ll_business = (LinearLayout) findViewById(R.id.ll_business);
        ll_work = (LinearLayout) findViewById(R.id.ll_work);
        ll_network = (LinearLayout) findViewById(R.id.ll_network);
        ll_social = (LinearLayout) findViewById(R.id.ll_social);
        iv_business_photo = (ImageView) findViewById(R.id.iv_business_photo);
        iv_work_photo = (ImageView) findViewById(R.id.iv_work_photo);
        iv_network_photo = (ImageView) findViewById(R.id.iv_network_photo);
        iv_social_photo = (ImageView) findViewById(R.id.iv_social_photo);
        iv_business_photo.setOnClickListener(this);
        iv_work_photo.setOnClickListener(this);
        iv_network_photo.setOnClickListener(this);
        iv_social_photo.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        ll_email.setOnClickListener(this);
        rl_commit.setOnClickListener(this);
    }

    private void initDatas() {
        // The call is asynchronous; its reply reaches UIHandler, whose message 20 branch builds
        // the page.
        AuthService.getCreditAuthImage(context, UIHandler, user_id);
    }

    @Override
    public void onClick(View v) {
        // The four photo buttons each open the same source dialog with their section's picType;
        // back simply closes the screen without sending anything.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_commit:
                commit();
                break;
            case R.id.iv_business_photo:
                initPhotoDialog(BUSINESS_PIC);
                break;
            case R.id.iv_work_photo:
                initPhotoDialog(WORK_PIC);
                break;
            case R.id.iv_network_photo:
                initPhotoDialog(NETWORK_PIC);
                break;
            case R.id.iv_social_photo:
                initPhotoDialog(SOCIAL_PIC);
                break;
            case R.id.ll_email:
                // The editor gets the current address and status; request code 0 is what
                // onActivityResult matches to take an edited address back.
                Intent intent = new Intent(XinYongActivity.this, EmailEditActivity.class);
                intent.putExtra("email_text", email_text);
                intent.putExtra("email_verify_status", email_verify_status);
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * Builds one multipart request that holds the deleted-id queue and the local files of every
     * section still in status "0", then sends it through AuthService.
     */
    private void commit() {
        RequestParams params = new RequestParams();
        params.put("user_id", CommonTool.getUserId(context));
        // builder is initialised where it is declared, so it is never null here; the key is only
        // added once at least one server photo was deleted.
        if (Util.isNotEmpty(builder.toString()))
            params.put("delete_photo_ids", builder.toString());
        // Files of a section whose status is not "0" are left out even if the list holds some.
        // Keys are indexed in list order, so two business files give business_card_image_list[0]
        // (the newest) and business_card_image_list[1].
        if ("0".equals(business_card_verify_status))
            for (int i = 0; i < businessFiles.size(); i++) {
                try {
                    // If a file is missing, its key is not added, the error is only logged, and
                    // the loop goes on. With three files where the second is missing, the keys
                    // sent are [0] and [2].
                    params.put("business_card_image_list[" + i + "]", businessFiles.get(i));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        if ("0".equals(work_contract_verify_status))
            for (int i = 0; i < workFiles.size(); i++) {
                try {
                    params.put("work_contract_image_list[" + i + "]", workFiles.get(i));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        if ("0".equals(network_order_verify_status))
            for (int i = 0; i < networkFiles.size(); i++) {
                try {
                    params.put("network_order_image_list[" + i + "]", networkFiles.get(i));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        if ("0".equals(social_security_verify_status))
            for (int i = 0; i < socialFiles.size(); i++) {
                try {
                    params.put("social_security_image_list[" + i + "]", socialFiles.get(i));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        // The reply comes back through UIHandler: message 24 shows its text and closes the screen,
        // and 25 shows its text only.
        AuthService.uploadCreditAuthPhoto(context, UIHandler, params);
    }

    /**
     * Opens a sheet that the user can close only by choosing one of two items. The first item
     * starts the camera and the second opens the gallery picker, each with a request code unique
     * to the section.
     */
    private void initPhotoDialog(final int picType) {
        new com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog(context).createDialog().setCancelable(false).setCanceledOnTouchOutside(false)
                .addItem("拍照", ActionSheetDialog.SheetItemColor.DarkGray, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // With EXTRA_OUTPUT set, the camera writes to the given file, and the
                        // result intent is not used to find the photo. The static slot is
                        // therefore the only record of where the picture went.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // 指定调用相机拍照后照片的存储路径
                        switch (picType) {
                            // A new file, named by the current millisecond time, goes under
                            // Util.photoDir. Camera request codes are odd (2061 business, 2063
                            // work, 2065 network, 2067 social), and onActivityResult maps each
                            // back to its section.
                            case 3:
                                MyConst.businessPhotoFile = new File(Util.photoDir, System.currentTimeMillis()
                                        + ".jpg");
                                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        Uri.fromFile(MyConst.businessPhotoFile));
                                startActivityForResult(intent, 2061);
                                break;
                            case 4:
                                MyConst.workPhotoFile = new File(Util.photoDir, System.currentTimeMillis()
                                        + ".jpg");
                                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        Uri.fromFile(MyConst.workPhotoFile));
                                startActivityForResult(intent, 2063);
                                break;
                            case 5:
                                MyConst.networkPhotoFile = new File(Util.photoDir, System.currentTimeMillis()
                                        + ".jpg");
                                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        Uri.fromFile(MyConst.networkPhotoFile));
                                startActivityForResult(intent, 2065);
                                break;
                            case 6:
                                MyConst.socialPhotoFile = new File(Util.photoDir, System.currentTimeMillis()
                                        + ".jpg");
                                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        Uri.fromFile(MyConst.socialPhotoFile));
                                startActivityForResult(intent, 2067);
                                break;
                        }

                    }
                }).addItem("从相册选取", ActionSheetDialog.SheetItemColor.DarkGray, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                // Gallery picks use even request codes (2062, 2064, 2066, 2068); the chosen Uri
                // arrives in the result intent and is turned into a file by the matching
                // get*Gallery method.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                switch (picType) {
                    case BUSINESS_PIC:
                        startActivityForResult(intent, 2062);
                        break;
                    case WORK_PIC:
                        startActivityForResult(intent, 2064);
                        break;
                    case NETWORK_PIC:
                        startActivityForResult(intent, 2066);
                        break;
                    case SOCIAL_PIC:
                        startActivityForResult(intent, 2068);
                        break;
                }
            }
        }).show();
    }

    /**
     * Callback for replies from AuthService. Message 20 carries the credit record, 24 carries text
     * shown before the screen closes, and 25 carries text shown while the screen stays open.
     */
    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 24:
                    final String text = (String) msg.obj;
                    // The toast is posted to the UI thread, and finish() is called right after
                    // without waiting for it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                        }
                    });
                    finish();
                    break;
                case 20:
                    // All statuses are copied before the sections are built, because each
                    // section's branch and the later commit() read them.
                    final XingYongBean bean = (XingYongBean) msg.obj;
                    email_text = bean.getEmail_address();
                    email_verify_status = bean.getEmail_verify_status();
                    business_card_verify_status = bean.getBusiness_card_verify_status();
                    work_contract_verify_status = bean.getWork_contract_verify_status();
                    network_order_verify_status = bean.getNetwork_order_verify_status();
                    social_security_verify_status = bean.getSocial_security_verify_status();
                    // The commit button is hidden only when every one of the four sections reports
                    // "1".
                    if ("1".equals(business_card_verify_status) & "1".equals(work_contract_verify_status) & "1".equals(network_order_verify_status) & "1".equals(social_security_verify_status))
                        rl_commit.setVisibility(View.GONE);
                    // Each section runs the same steps: collect server photo ids, decide
                    // editability from the status, size the grid to one row, and attach a fresh
                    // adapter over the list.
                    if (!"".equals(bean.getBusiness_card_image_list())) {
                        business_datas = bean.getBusiness_card_image_list();
                        for (int i = 0; i < business_datas.size(); i++) {
                            // Ids are added in server order, so while there are no local tiles,
                            // grid position i and id index i name the same photo.
                            business_photo_ids.add(business_datas.get(i).getPhoto_id());
                        }
                        // Status "0" lets the adapter show delete controls and shows the row with
                        // the add button; any other value, including null, hides both.
                        if ("0".equals(business_card_verify_status)) {
                            isShowDelete = true;
                            ll_business.setVisibility(View.VISIBLE);
                        } else {
                            isShowDelete = false;
                            ll_business.setVisibility(View.GONE);
                        }
                        // The width is the photo count times Util.dip2px(this, 90), which keeps
                        // the grid one row wide. For example, if dip2px gives 180, three photos
                        // give 540.
                        int width = business_datas.size() * Util.dip2px(XinYongActivity.this, 90);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                width, LinearLayout.LayoutParams.MATCH_PARENT);
                        mgv_business.setLayoutParams(params);
                        // The column count is set only for nine photos or fewer; with ten or more,
                        // the grid keeps the column count it already had.
                        if (business_datas.size() <= 9) {
                            mgv_business.setNumColumns(business_datas.size());
                        }
                        // The adapter receives this activity as its delete listener, so removals
                        // come back through delete() with type "business".
                        businessAdapter = new BusinessAdapter(XinYongActivity.this, business_datas, XinYongActivity.this, isShowDelete);
                        mgv_business.setAdapter(businessAdapter);
                    }
                    // Same steps for the work-contract section, shown through NewWorkAdapter.
                    if (!"".equals(bean.getWork_contract_image_list())) {
                        work_datas = bean.getWork_contract_image_list();
                        for (int i = 0; i < work_datas.size(); i++) {
                            work_photo_ids.add(work_datas.get(i).getPhoto_id());
                        }
                        if ("0".equals(work_contract_verify_status)) {
                            isShowDelete = true;
                            ll_work.setVisibility(View.VISIBLE);
                        } else {
                            isShowDelete = false;
                            ll_work.setVisibility(View.GONE);
                        }
                        int width = work_datas.size() * Util.dip2px(XinYongActivity.this, 90);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                width, LinearLayout.LayoutParams.MATCH_PARENT);
                        mgv_work.setLayoutParams(params);
                        if (work_datas.size() <= 9) {
                            mgv_work.setNumColumns(work_datas.size());
                        }
                        workAdapter = new NewWorkAdapter(XinYongActivity.this, work_datas, XinYongActivity.this, isShowDelete);
                        mgv_work.setAdapter(workAdapter);
                    }
                    // Same steps for the network-order section.
                    if (!"".equals(bean.getNetwork_order_image_list())) {
                        network_datas = bean.getNetwork_order_image_list();
                        for (int i = 0; i < network_datas.size(); i++) {
                            network_photo_ids.add(network_datas.get(i).getPhoto_id());
                        }
                        if ("0".equals(network_order_verify_status)) {
                            isShowDelete = true;
                            ll_network.setVisibility(View.VISIBLE);
                        } else {
                            isShowDelete = false;
                            ll_network.setVisibility(View.GONE);
                        }
                        int width = network_datas.size() * Util.dip2px(XinYongActivity.this, 90);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                width, LinearLayout.LayoutParams.MATCH_PARENT);
                        mgv_network.setLayoutParams(params);
                        if (network_datas.size() <= 9) {
                            mgv_network.setNumColumns(network_datas.size());
                        }
                        networkAdapter = new NetworkAdapter(XinYongActivity.this, network_datas, XinYongActivity.this, isShowDelete);
                        mgv_network.setAdapter(networkAdapter);
                    }
                    // Same steps for the social-security section.
                    if (!"".equals(bean.getSocial_security_image_list())) {
                        socal_datas = bean.getSocial_security_image_list();
                        for (int i = 0; i < socal_datas.size(); i++) {
                            socal_photo_ids.add(socal_datas.get(i).getPhoto_id());
                        }
                        if ("0".equals(social_security_verify_status)) {
                            isShowDelete = true;
                            ll_social.setVisibility(View.VISIBLE);
                        } else {
                            isShowDelete = false;
                            ll_social.setVisibility(View.GONE);
                        }
                        int width = socal_datas.size() * Util.dip2px(XinYongActivity.this, 90);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                width, LinearLayout.LayoutParams.MATCH_PARENT);
                        mgv_social.setLayoutParams(params);
                        if (socal_datas.size() <= 9) {
                            mgv_social.setNumColumns(socal_datas.size());
                        }
                        socialAdapter = new SocialAdapter(XinYongActivity.this, socal_datas, XinYongActivity.this, isShowDelete);
                        mgv_social.setAdapter(socialAdapter);
                    }
                    // Only email status "2" swaps the arrow for the success marker; other values
                    // leave the layout as inflated.
                    if ("2".equals(email_verify_status)) {
                        iv_email_next.setVisibility(View.GONE);
                        ll_email_success.setVisibility(View.VISIBLE);
                    }
                    break;
                case 25:
                    final String text1 = (String) msg.obj;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, text1, Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
            }
            // Returning false reports that this callback did not fully consume the message.
            return false;
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor's result is read only with result code 0 and a non-null intent; only a
        // non-empty address replaces email_text, and the status fields are not changed.
        if (requestCode == 0 && resultCode == 0 && data != null){
            String email = data.getStringExtra("email");
            if (Util.isNotEmpty(email)){
            email_text = email;
            }
        }
        // -1 is Activity.RESULT_OK, so cancelled captures and picks are ignored. A camera slot
        // created for a cancelled capture stays set until the next capture or onDestroy.
        if (resultCode == -1) {
            switch (requestCode) {
                case 2061:
                    getBusinessCamera();
                    break;
                case 2062:
                    getBusinessGallery(data);
                    break;
                case 2063:
                    getWorkCamera();
                    break;
                case 2064:
                    getWorkGallery(data);
                    break;
                case 2065:
                    getNetworkCamera();
                    break;
                case 2066:
                    getNetWorkGallery(data);
                    break;
                case 2067:
                    getSocailCamera();
                    break;
                case 2068:
                    getSocailGallery(data);
                    break;
            }
        }
    }

    //获取图库照片
    private void getSocailGallery(Intent data) {
        if (data != null) {
            MyConst.socialPhotoFile = ImageUtil.getFileFromUri(XinYongActivity.this,
                    data.getData(), MyConst.socialPhotoFile);
            addInitialBean(socal_datas, socialFiles, mgv_social, 2, MyConst.socialPhotoFile);
            // Clearing the slot means a later pick or capture for this section never sees this
            // file.
            MyConst.socialPhotoFile = null;
        }
    }

    /**
     * Same flow for the network section, type code 3.
     */
    private void getNetWorkGallery(Intent data) {
        if (data != null) {
            MyConst.networkPhotoFile = ImageUtil.getFileFromUri(XinYongActivity.this,
                    data.getData(), MyConst.networkPhotoFile);
            addInitialBean(network_datas, networkFiles, mgv_network, 3, MyConst.networkPhotoFile);
            MyConst.networkPhotoFile = null;
        }
    }

    /**
     * Same flow for the work section, type code 4.
     */
    private void getWorkGallery(Intent data) {
        if (data != null) {
            MyConst.workPhotoFile = ImageUtil.getFileFromUri(XinYongActivity.this,
                    data.getData(), MyConst.workPhotoFile);
            addInitialBean(work_datas, workFiles, mgv_work, 4, MyConst.workPhotoFile);
            MyConst.workPhotoFile = null;
        }
    }

    /**
     * Same flow for the business section, type code 1.
     */
    private void getBusinessGallery(Intent data) {
        if (data != null) {
            MyConst.businessPhotoFile = ImageUtil.getFileFromUri(XinYongActivity.this,
                    data.getData(), MyConst.businessPhotoFile);
            addInitialBean(business_datas, businessFiles, mgv_business, 1, MyConst.businessPhotoFile);
            MyConst.businessPhotoFile = null;
        }
    }

    //获取相机照片
    private void getSocailCamera() {
        // The captured file is passed through ImageUtil.rotateImageFile before it is shown and
        // queued; the slot was filled in initPhotoDialog when the camera was started.
        ImageUtil.rotateImageFile(MyConst.socialPhotoFile);
        addInitialBean(socal_datas, socialFiles, mgv_social, 2, MyConst.socialPhotoFile);
        MyConst.socialPhotoFile = null;
    }

    /**
     * Camera result for the network section: same steps, type code 3.
     */
    private void getNetworkCamera() {
        ImageUtil.rotateImageFile(MyConst.networkPhotoFile);
        addInitialBean(network_datas, networkFiles, mgv_network, 3, MyConst.networkPhotoFile);
        MyConst.networkPhotoFile = null;
    }

    /**
     * Camera result for the work section: same steps, type code 4.
     */
    private void getWorkCamera() {
        ImageUtil.rotateImageFile(MyConst.workPhotoFile);
        addInitialBean(work_datas, workFiles, mgv_work, 4, MyConst.workPhotoFile);
        MyConst.workPhotoFile = null;
    }

    /**
     * Camera result for the business section: same steps, type code 1.
     */
    private void getBusinessCamera() {
        ImageUtil.rotateImageFile(MyConst.businessPhotoFile);
        addInitialBean(business_datas, businessFiles, mgv_business, 1, MyConst.businessPhotoFile);
        MyConst.businessPhotoFile = null;
    }

    /**
     * Adds a local photo. The tile goes first in the grid, and the file goes first in the upload
     * list that commit() sends. The "type" codes here differ from the picType constants: 1
     * business, 2 social, 3 network, 4 work.
     */
    private void addInitialBean(List<XIngYongDetaiBean> list, List<File> files, MyGridView gridView, int type, File file) {
        // The "local" tag and the file path as image_url mark this entry as a device photo rather
        // than a server photo.
        XIngYongDetaiBean sharePic = new XIngYongDetaiBean();
        if (file.getPath() != null) {
            sharePic.setImage_url(file.getPath());
        }
        sharePic.setTag("local");
        // Inserting both at index 0 keeps the lists aligned. With server photos [A, B] and local
        // [L1], adding L2 gives a grid of [L2, L1, A, B] and files of [L2, L1].
        list.add(0, sharePic);
        files.add(0, file);
        int size = list.size();// 数据长度
        int width = size * Util.dip2px(XinYongActivity.this, 90);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                width, LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params);
        // Unlike the handler and delete(), this sets the column count to the full size with no cap
        // of nine.
        gridView.setNumColumns(list.size());
        // This relies on the section's adapter already existing; the adapters are created only in
        // the handler's message 20 branch.
        if (type == 1){
            businessAdapter.notifyDataSetChanged();
        }else if (type == 2){
            socialAdapter.notifyDataSetChanged();
        }else if (type == 3){
            networkAdapter.notifyDataSetChanged();
        }else if (type == 4){
            workAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears every static photo slot, including the four auth slots that this screen never
        // sets, so no path survives into a later screen that reads MyConst.
        super.onDestroy();
        MyConst.firstAuthPhotoFile = null;
        MyConst.secondAuthPhotoFile = null;
        MyConst.thirdAuthPhotoFile = null;
        MyConst.fourthAuthPhotoFile = null;
        MyConst.businessPhotoFile = null;
        MyConst.workPhotoFile = null;
        MyConst.networkPhotoFile = null;
        MyConst.socialPhotoFile = null;
        // Grid data lists are emptied as the screen goes away.
        business_datas.clear();
        work_datas.clear();
        network_datas.clear();
        network_datas.clear();
    }

    /**
     * Queue of deleted server photo ids, each followed by a comma (for example "12,15,"). It is
     * only appended to here and is sent whole by commit().
     */
    private StringBuilder builder = new StringBuilder();

    /**
     * Called by the section adapters. An empty path marks a server photo: its id is queued for
     * deletion and dropped from the id list. A non-empty path marks a local file, which is dropped
     * from the upload list. position indexes the grid data; local tiles come first, so it indexes
     * the file list directly and the id list after the local tiles.
     */
    @Override
    public void delete(String path, int position, String type) {
        if ("work".equals(type)) {
            // An empty path means a server photo. Its id index is the position minus the local
            // file count. With two local files and a grid of [L2, L1, S0, S1], deleting position 3
            // reads id index 1, which is S1.
            if (!Util.isNotEmpty(path)){
                builder.append(work_photo_ids.get(position - workFiles.size()) + ",");
                work_photo_ids.remove(position - workFiles.size());
            } else {
                // A local file's grid position is also its index in the file list, because local
                // tiles always come first.
                workFiles.remove(position);
            }
            // The grid entry is removed in both cases, after the id lookup, so that lookup used
            // the counts as they were before the removal.
            work_datas.remove(position);
            // The grid is resized to the new count, with the same cap of nine on columns as when
            // it was built, and then redrawn.
            int width = work_datas.size() * Util.dip2px(XinYongActivity.this, 90);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width, LinearLayout.LayoutParams.MATCH_PARENT);
            mgv_work.setLayoutParams(params);
            if (work_datas.size() <= 9) {
                mgv_work.setNumColumns(work_datas.size());
            }
            workAdapter.notifyDataSetChanged();
        } else if ("business".equals(type)) {
            if (!Util.isNotEmpty(path)) {
                builder.append(business_photo_ids.get(position - businessFiles.size()) + ",");
                business_photo_ids.remove(position - businessFiles.size());
            } else {
                businessFiles.remove(position);
            }
            business_datas.remove(position);
            int width = business_datas.size() * Util.dip2px(XinYongActivity.this, 90);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width, LinearLayout.LayoutParams.MATCH_PARENT);
            mgv_business.setLayoutParams(params);
            if (business_datas.size() <= 9) {
                mgv_business.setNumColumns(business_datas.size());
            }
            businessAdapter.notifyDataSetChanged();
        } else if ("network".equals(type)) {
            if (!Util.isNotEmpty(path)){
                builder.append(network_photo_ids.get(position - networkFiles.size()) + ",");
                network_photo_ids.remove(position - networkFiles.size());
            } else {
                networkFiles.remove(position);
            }
            network_datas.remove(position);
            int width = network_datas.size() * Util.dip2px(XinYongActivity.this, 90);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width, LinearLayout.LayoutParams.MATCH_PARENT);
            mgv_network.setLayoutParams(params);
            if (network_datas.size() <= 9) {
                mgv_network.setNumColumns(network_datas.size());
            }
            networkAdapter.notifyDataSetChanged();
        } else if ("social".equals(type)) {
            if (!Util.isNotEmpty(path)) {
                builder.append(socal_photo_ids.get(position - socialFiles.size()) + ",");
                socal_photo_ids.remove(position - socialFiles.size());
            } else {
                socialFiles.remove(position);
            }
            socal_datas.remove(position);
            int width = socal_datas.size() * Util.dip2px(XinYongActivity.this, 90);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width, LinearLayout.LayoutParams.MATCH_PARENT);
            mgv_social.setLayoutParams(params);
            if (socal_datas.size() <= 9) {
                mgv_social.setNumColumns(socal_datas.size());
            }
            socialAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking for the analytics agent starts here and is ended in onPause under the same
        // page name.
        MobclickAgent.onPageStart("XinYongActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page span started in onResume, so each visible period is counted once.
        MobclickAgent.onPageEnd("XinYongActivity");
        MobclickAgent.onPause(this);
    }
}

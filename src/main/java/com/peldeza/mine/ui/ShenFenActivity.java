/*
 * Lets the user view, replace, delete and submit three identity-card photos: front, back and a
 * hand-held shot. On start it asks AuthService for the user's saved images, and UIHandler fills
 * each slot with the returned URL. Tapping a slot either opens the full-size viewer or starts a
 * camera capture, and onActivityResult records the new local file path for that slot. Commit sends
 * the non-empty paths, the accumulated delete list and the user id back through AuthService.
 * Status "2" makes the screen view-only: no picker, no commit bar, and Commit sends nothing.
 */
package com.peldeza.mine.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.bradevik.elvalio.coremodule.common.bean.AuthBean;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.elvalio.config.MyConst;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.ui.ImageActivity;
import com.peldeza.mine.service.AuthService;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.componentmodule.view.base.ActionSheetDialog;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class ShenFenActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_dele1, iv_dele2, iv_dele3;
    private SimpleDraweeView iv_idcard_front, iv_idcard_back, iv_idcard_hold;
    private ImageView iv_img1,iv_img2,iv_img3;
    private RelativeLayout rl_commit;
    /**
     * True while a slot shows an image loaded from the server. Tapping it then opens the viewer
     * instead of the photo picker. It is reset to false when the slot is cleared or refilled
     * locally.
     */
    private boolean isShowMax1 = false, isShowMax2 = false, isShowMax3 = false;
    private Context mContext;
    private Dialog dialog;
    /**
     * Placeholder image URI that a slot shows again after its delete icon is tapped.
     */
    private static final String default_img = "res://com.peldeza.elvalio/2130838198";
    /**
     * Status string from the server. "2" blocks editing and submission throughout this class.
     */
    private String user_id, idcard_status;
    /**
     * Only passed into processData, which resolves its own file from the returned Uri.
     */
    private File idcard_front_file, idcard_back_file, idcard_hold_file;
    /**
     * Server URLs of the saved images. A non-empty URL marks a slot whose deletion must be
     * reported on commit.
     */
    private String idcard_front_url, idcard_back_url, idcard_hold_url;
    /**
     * Local files picked in this session. An empty string means there is nothing new to upload for
     * that slot.
     */
    private String idcard_front_path = "", idcard_back_path = "", idcard_hold_path = "";
    private static final int IDCARD_FRONT = 1, IDCARD_BACK = 2, IDCARD_HOLD = 3;
    /**
     * Comma-terminated list of server images the user removed. For example, deleting the front and
     * then the hold image gives "idcard_front,idcard_hold,". Because the URL is not cleared on
     * delete, deleting the same slot twice appends its name twice.
     */
    private StringBuilder builder = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenfen);
        // initView must run first, because initData relies on the user_id and mContext it sets.
        initView();
        initData();
        // The dialog is shown and hidden only by UIHandler messages 34 and 35.
        initLoadingDialog();
    }

    private void initData() {
        // Asynchronous; the result arrives in UIHandler as message 16, or as 19 on failure.
        AuthService.getIdentityImage(mContext, UIHandler, user_id);
    }

    private void initView() {
        mContext = this;
        user_id = CommonTool.getUserId(this);
        iv_idcard_front = (SimpleDraweeView) this.findViewById(R.id.iv_idcard_front);
        iv_idcard_back = (SimpleDraweeView) this.findViewById(R.id.iv_idcard_back);
        iv_idcard_hold = (SimpleDraweeView) this.findViewById(R.id.iv_idcard_hold);
        iv_dele1 = (ImageView) this.findViewById(R.id.iv_dele1);
        iv_dele2 = (ImageView) this.findViewById(R.id.iv_dele2);
        iv_dele3 = (ImageView) this.findViewById(R.id.iv_dele3);
        iv_img1 = (ImageView) this.findViewById(R.id.iv_img1);
        iv_img2 = (ImageView) this.findViewById(R.id.iv_img2);
        iv_img3 = (ImageView) this.findViewById(R.id.iv_img3);
        LinearLayout ll_back = (LinearLayout) this.findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        rl_commit = (RelativeLayout) this.findViewById(R.id.rl_commit);
        rl_commit.setOnClickListener(this);
        iv_idcard_front.setOnClickListener(this);
        iv_idcard_back.setOnClickListener(this);
        iv_idcard_hold.setOnClickListener(this);
        iv_dele1.setOnClickListener(this);
        iv_dele2.setOnClickListener(this);
        iv_dele3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_commit:
                // Commit can throw when a chosen path no longer points to a file, so the user is
                // told to pick the image again.
                try {
                    Commit();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    TipsResult("图片文件不存在，请重新选择");
                }
                break;
            case R.id.iv_idcard_front://点击后上传图片
                // While editable, a slot holding a server image opens the viewer and an empty or
                // locally filled slot opens the camera sheet. When locked, only viewing is
                // possible.
                if (!"2".equals(idcard_status)) {
                    if (isShowMax1) {//如果是大图
                        if (Util.isNotEmpty(idcard_front_url))
                            initMaxImage(idcard_front_url);
                    } else {
                        initPhotoDialog(IDCARD_FRONT);
                    }
                } else {
                    if (Util.isNotEmpty(idcard_front_url))
                        initMaxImage(idcard_front_url);
                }
                // Logged on every tap of the slot, whichever branch ran.
                UMengAppStatistic.onEvent(this, "viewBigImage", "viewBigImage", "身份信息看大图");
                break;
            case R.id.iv_dele1://点击后删除图片
                // Clears only the local state; the server copy is removed on commit through
                // delete_types.
                iv_idcard_front.setImageURI(Uri.parse(default_img));
                idcard_front_path = "";
                iv_dele1.setVisibility(View.GONE);
                isShowMax1 = false;
                // Only images that came from the server are listed for deletion; a photo taken in
                // this session just drops its path.
                if (Util.isNotEmpty(idcard_front_url))
                builder.append("idcard_front,");
                break;
            case R.id.iv_idcard_back:
                if (!"2".equals(idcard_status)) {
                    if (isShowMax2) {//如果是大图
                        if (Util.isNotEmpty(idcard_back_url))
                            initMaxImage(idcard_back_url);
                    } else {
                        initPhotoDialog(IDCARD_BACK);
                    }
                } else {
                    if (Util.isNotEmpty(idcard_back_url))
                        initMaxImage(idcard_back_url);
                }
                UMengAppStatistic.onEvent(this, "viewBigImage", "viewBigImage", "身份信息看大图");
                break;
            case R.id.iv_dele2:
                iv_idcard_back.setImageURI(Uri.parse(default_img));
                idcard_back_path = "";
                iv_dele2.setVisibility(View.GONE);
                isShowMax2 = false;
                if (Util.isNotEmpty(idcard_back_url))
                    builder.append("idcard_back,");
                break;
            case R.id.iv_idcard_hold:
                if (!"2".equals(idcard_status)) {
                    if (isShowMax3) {//如果是大图
                        if (Util.isNotEmpty(idcard_hold_url))
                            initMaxImage(idcard_hold_url);
                    } else {
                        initPhotoDialog(IDCARD_HOLD);
                    }
                } else {
                    if (Util.isNotEmpty(idcard_hold_url))
                        initMaxImage(idcard_hold_url);
                }
                UMengAppStatistic.onEvent(this, "viewBigImage", "viewBigImage", "身份信息看大图");
                break;
            case R.id.iv_dele3:
                iv_idcard_hold.setImageURI(Uri.parse(default_img));
                idcard_hold_path = "";
                iv_dele3.setVisibility(View.GONE);
                isShowMax3 = false;
                if (Util.isNotEmpty(idcard_hold_url))
                    builder.append("idcard_hold,");
                break;
        }
    }

    private void initLoadingDialog() {
        dialog = new Dialog(this, R.style.CustomProgressDialog);
        dialog.setContentView(R.layout.loading_process_dialog_with_msg);
        // Not cancelable, so the back key cannot hide it while a request is running.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        lp.dimAmount = 0;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        TextView tv = (TextView) dialog.findViewById(R.id.loading_process_dialog_progressBar_msg);
        tv.setText("正在验证中...");
    }

    private void initMaxImage(String url) {
        // The viewer receives a one-element list and starts at index 0.
        Intent intent = new Intent(this, ImageActivity.class);
        ArrayList<String> strings = new ArrayList<>();
        strings.add(url);
        intent.putExtra("imgs", strings);
        intent.putExtra("position", 0);
        startActivity(intent);
    }

    private void Commit() throws FileNotFoundException {
        // With status "2" a tap on commit does nothing, with no message.
        if (!"2".equals(idcard_status)) {//状态非2，才能提交
            RequestParams params = new RequestParams();
            // Empty slots are skipped, so only new photos are uploaded and unchanged server images
            // stay as they are.
            if(Util.isNotEmpty(idcard_front_path))
            params.put("idcard_front", new File(idcard_front_path));
            if(Util.isNotEmpty(idcard_back_path))
            params.put("idcard_back", new File(idcard_back_path));
            if(Util.isNotEmpty(idcard_hold_path))
            params.put("idcard_hold", new File(idcard_hold_path));
            if (Util.isNotEmpty(builder.toString())) {
                params.put("delete_types", builder.toString());
            }
            params.put("user_id", user_id);
            // The reply comes back to UIHandler as message 18 (success, closes the screen) or 19
            // (failure toast).
            AuthService.uploadIdentityImage(mContext, UIHandler, params);
        }
    }

    /**
     * 拍照上传图片
     *
     * @param type 证件照类型
     */
    private void initPhotoDialog(final int type) {
        // The sheet offers only the camera. `type` selects which slot's output file and request
        // code are used.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(mContext);
        actionSheetDialog.createDialog().setCancelable(true).setCanceledOnTouchOutside(true).
                addItem("拍照", ActionSheetDialog.SheetItemColor.DarkGray, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        switch (type) {
                            case IDCARD_FRONT:
                                // The timestamped target file is kept in a static MyConst field so
                                // onActivityResult can find it after the camera returns. The
                                // request code 2055, 2057 or 2059 identifies the slot.
                                MyConst.voucherFile = new File(Util.imageDir, System.currentTimeMillis() + ".jpg");
                                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(MyConst.voucherFile));
                                startActivityForResult(photoIntent, 2055);
                                break;
                            case IDCARD_BACK:
                                MyConst.avatarFile = new File(Util.imageDir, System.currentTimeMillis() + ".jpg");
                                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(MyConst.avatarFile));
                                startActivityForResult(photoIntent, 2057);
                                break;
                            case IDCARD_HOLD:
                                MyConst.backupFile = new File(Util.imageDir, System.currentTimeMillis() + ".jpg");
                                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(MyConst.backupFile));
                                startActivityForResult(photoIntent, 2059);
                                break;
                        }

                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK, so cancelled or failed captures leave the slots unchanged.
        if (resultCode == -1) {
            switch (requestCode) {
                // Codes 2056, 2058 and 2060 carry a content Uri in `data`; the camera codes below
                // instead read the file chosen before launch.
                case 2056:
                    processData(data, idcard_front_file, iv_idcard_front, "front");
                    iv_dele1.setVisibility(View.VISIBLE);
                    isShowMax1 = false;
                    break;
                case 2058:
                    processData(data, idcard_back_file, iv_idcard_back, "back");
                    iv_dele2.setVisibility(View.VISIBLE);
                    isShowMax2 = false;
                    break;
                case 2060:
                    processData(data, idcard_hold_file, iv_idcard_hold, "hand");
                    iv_dele3.setVisibility(View.VISIBLE);
                    isShowMax3 = false;
                    break;
                case 2055:
                    processCameraData(MyConst.voucherFile, iv_idcard_front);
                    // The delete icon is shown and the max flag cleared, so the next tap reopens
                    // the picker rather than the old server image.
                    iv_dele1.setVisibility(View.VISIBLE);
                    isShowMax1 = false;
                    break;
                case 2057:
                    processCameraData(MyConst.avatarFile, iv_idcard_back);
                    iv_dele2.setVisibility(View.VISIBLE);
                    isShowMax2 = false;
                    break;
                case 2059:
                    processCameraData(MyConst.backupFile, iv_idcard_hold);
                    iv_dele3.setVisibility(View.VISIBLE);
                    isShowMax3 = false;
                    break;

            }
        }
    }

    /**
     * Turns a returned content Uri into a file, stores its absolute path in the slot named by
     * `type` ("front", "back" or "hand"), and previews the Uri. Nothing happens when `data` is
     * null.
     */
    private void processData(Intent data, File file, SimpleDraweeView mImgView, String type) {
        if (data != null) {
            Uri mImageCaptureUri = data.getData();
            // The reassignment only changes the local parameter; the path fields set below are
            // what Commit reads.
            file = ImageUtil.getFileFromUri(this, mImageCaptureUri, file);
            if (type != null)
                switch (type) {
                    case "front":
                        idcard_front_path = file.getAbsolutePath();
                        break;
                    case "back":
                        idcard_back_path = file.getAbsolutePath();
                        break;
                    case "hand":
                        idcard_hold_path = file.getAbsolutePath();
                        break;
                }
            if (mImgView != null) {
                mImgView.setImageURI(Uri.parse(mImageCaptureUri.toString()));
            }
        }
    }

    private void processCameraData(File file, SimpleDraweeView mImgView) {
        ImageUtil.rotateImageFile(file);
        if (mImgView != null) {
            mImgView.setImageURI(Uri.parse("file://" + file.getAbsolutePath()));
            // The slot is found by comparing the file with the three MyConst fields, because the
            // method does not receive a slot id.
            if (file.equals(MyConst.voucherFile)) {
                idcard_front_path = file.getAbsolutePath();
            } else if (file.equals(MyConst.avatarFile)) {
                idcard_back_path = file.getAbsolutePath();
            } else if (file.equals(MyConst.backupFile)) {
                idcard_hold_path = file.getAbsolutePath();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        public boolean handleMessage(Message paramMessage) {
            switch (paramMessage.what) {
                case 19://失败
                    String reason = (String) paramMessage.obj;
                    TipsResult(reason);
                    break;
                case 18://成功
                    String message = (String) paramMessage.obj;
                    TipsResult(message);
                    finish();
                    break;
                case 16://获取信息成功
                    AuthBean bean = (AuthBean) paramMessage.obj;
                    // Must be stored before setImage below, which checks it to decide whether to
                    // show the delete icons.
                    idcard_status = bean.getIdcard_status();
                    // Only non-empty URLs fill a slot and switch it to viewer mode; an empty
                    // string leaves the placeholder.
                    if (!"".equals(bean.getIdcard_front())) {//获取正面照
                        idcard_front_url = bean.getIdcard_front();
                        setImage(idcard_front_url,iv_idcard_front,iv_dele1);
                        isShowMax1 = true;
                    }
                    if (!"".equals(bean.getIdcard_back())) {//获取反面照
                        idcard_back_url = bean.getIdcard_back();
                        setImage(idcard_back_url,iv_idcard_back,iv_dele2);
                        isShowMax2 = true;
                    }
                    if (!"".equals(bean.getIdcard_hold())) {//获取手持照
                        idcard_hold_url = bean.getIdcard_hold();
                        setImage(idcard_hold_url,iv_idcard_hold,iv_dele3);
                        isShowMax3 = true;
                    }
                    // The commit bar and the three iv_img views appear only when editing is
                    // allowed.
                    if(!"2".equals(idcard_status)){
                        rl_commit.setVisibility(View.VISIBLE);
                        iv_img1.setVisibility(View.VISIBLE);
                        iv_img2.setVisibility(View.VISIBLE);
                        iv_img3.setVisibility(View.VISIBLE);
                    }
                    break;
                case 34://显示加载框
                    // Skips dialog calls once the activity is finishing, since a response can
                    // arrive after the user has left.
                    if (!isFinishing()) {
                        dialog.show();
                    }
                    break;
                case 35://关闭加载框
                    if (!isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Posts the toast to the UI thread, so it can be called from any thread.
     */
    private void TipsResult(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the server image into the slot at 70x70, and shows its delete icon only when editing
     * is allowed.
     */
    private void setImage(String url, SimpleDraweeView draweeView, ImageView imageView) {
        ImageUtil.loadImage(this, Uri.parse(url), draweeView, 70, 70, true);
        if(!"2".equals(idcard_status))
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start and resume here are paired with the page end and pause in onPause.
        MobclickAgent.onPageStart("ShenFenActivity"); //统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ShenFenActivity");
        MobclickAgent.onPause(this);
    }
}

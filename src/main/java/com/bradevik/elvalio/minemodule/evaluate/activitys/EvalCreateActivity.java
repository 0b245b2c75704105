/*
 * Screen for rating a house's facilities and the agent's service, choosing tag chips, writing a
 * comment and attaching photos, then saving a new or edited evaluation through
 * EvalCreatePresenter. onCreate binds views, registers on EventBus and reads intent extras in
 * initData. initView then wires the rating listeners and photo grid and calls presenter.submit();
 * the presenter answers through showTags, and when editing, showDetail fills the form from a saved
 * evaluation. photoPaths is one list shared with the grid adapter and the preview screen, may hold
 * an add-photo placeholder at index 0, and is edited by PicDelete events from the preview. Submit
 * is enabled once both ratings are set; submitEval validates the form and hands params, photos and
 * deleted photo ids to the presenter, and showMessage then opens a web page and closes the screen.
 */
package com.bradevik.elvalio.minemodule.evaluate.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.componentmodule.pickphoto.PickConfig;
import com.bradevik.elvalio.componentmodule.pickphoto.PickUtils;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.coremodule.common.bean.EvalDetailBean;
import com.bradevik.elvalio.coremodule.common.bean.PicDelete;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.pickphoto.adapter.SampleAdapter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.BltPhotoPicker;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.EvalTagBean;
import com.bradevik.elvalio.minemodule.evaluate.contract.EvalCreateContract;
import com.bradevik.elvalio.minemodule.evaluate.presenter.EvalCreatePresenter;
import com.bradevik.elvalio.minemodule.rewardcenter.ui.ActiveWebActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * 创建评价
 **/
@WakeAppFromOuter(source = "/jumptoUserEvalHouse", target = "/mine/eval_create")
@Route(path = "/mine/eval_create")
public class EvalCreateActivity extends ABaseToolbarActivity<EvalCreatePresenter> implements EvalCreateContract.V {

    @BindView(R2.id.tvTip)
    TextView tvTip;
    @BindView(R2.id.rb_household_facility)
    RatingBar rbHouseholdFacility;
    @BindView(R2.id.tvHouseEvalInfo)
    TextView tvHouseEvalInfo;
    @BindView(R2.id.rb_landlord_service)
    RatingBar rbLandlordService;
    @BindView(R2.id.tvLandlordEvalInfo)
    TextView tvLandlordEvalInfo;
    @BindView(R2.id.tv_comments)
    EditText etComments;
    @BindView(R2.id.eval_photo)
    RecyclerView evalPhoto;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;
    @BindView(R2.id.fblHouseTag)
    FlexboxLayout fblHouseTag;
    @BindView(R2.id.fblLandlordTag)
    FlexboxLayout fblLandlordTag;

    @BindView(R2.id.cl_eval)
    View clEval;
    @BindView(R2.id.iv_eval)
    ImageView ivEval;
    @BindView(R2.id.iv_upload)
    ImageView ivUpload;

    public Context context;
    /**
     * "0" means not yet rated; submitEval checks for this exact string, and the rating listeners
     * replace it with the whole-star value.
     */
    public String facilitiesScore = "0";//房屋设施评分
    public String agencyAttitudeScore = "0";//经纪人服务评分
    /**
     * Shared by reference with photoAdapter and sent to the preview screen, so changes here
     * followed by notifyDataSetChanged or setImages are what the grid shows; index 0 may hold
     * PickConfig.ADD_PHOTO_URI as the add-photo tile.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Filled only from photoIdMap, so only photos loaded by showDetail can end up here; submitEval
     * sends these ids only in edit mode.
     */
    public ArrayList<String> deletedPhotoIds = new ArrayList<>();//需要删除的图片id
    /**
     * Maps a saved photo's image URL to its picture id; locally picked paths have no entry.
     */
    public HashMap<String,String> photoIdMap =new HashMap<>();
    public SampleAdapter photoAdapter;
    public String billAllId;
    public String billTopId;
    public String evalHouseId;
    public String fromSource;//标识来源
    /**
     * Sent as is_fromsms; stays "0" unless the intent carries that extra.
     */
    public String isFromSms = "0"; //是否从短信进入
    public String contractId;
    public boolean isFirstPay;
    /**
     * 编辑模式
     */
    public boolean isEdit = false;

    /**
     * Both flags must be true before the submit button is enabled, whether they are set by a user
     * rating or by showDetail.
     */
    public boolean houseRated = false;
    public boolean landlordRated = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eval_create;
    }

    @Override
    public void onBackPressed() {
        // Opens the first-payment visit screen with the contract id before the normal back
        // handling finishes this screen.
        if (isFirstPay) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("contract_id", contractId);
            map.put("entrance", 3);
            map.put("is_first_in", true);
            BltRouterManager.startActivity(this, "/mine/visit_for_first_pay", map);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initData and initView run because both touch bound views;
        // photoAdapter is created in initView, and onEventMainThread relies on it.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = this;

        setToolbarVisible(true);
        setToolbarTitle("评价");
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register in onCreate, so a destroyed screen no longer receives PicDelete
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread when the preview deletes a picture; pos indexes
     * photoPaths, the same list that was handed to the preview.
     */
    public void onEventMainThread(PicDelete event) {
        if (event != null && TextUtils.equals("pic_delete", event.getTarget())) {
            int pos = event.getPos();//删除所有图片
            if (pos == PickConfig.DELETE_ALL_POSITION) {
                // The copy of photoIdMap's values is added to deletedPhotoIds; clearing the copy
                // afterwards leaves photoIdMap itself untouched.
                List<String> list = new ArrayList<>(photoIdMap.values());
                deletedPhotoIds.addAll(list);
                photoPaths.clear();
                list.clear();
            } else {
                // Only saved photos have an id; a locally picked path yields null and is simply
                // removed from the list.
                String deletedId = photoIdMap.get(photoPaths.get(pos));
                if (deletedId != null) {
                    deletedPhotoIds.add(deletedId);
                }
                photoPaths.remove(pos);
            }

            // An emptied list gets the add-photo placeholder back, so the grid still offers a way
            // to pick photos.
            if (photoPaths.size() == 0) {
                photoPaths.add(0, PickConfig.ADD_PHOTO_URI);
            }

            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handed to SampleAdapter in initView; as field initializers they are already set when
     * initView runs.
     */
    public View.OnClickListener previewPhotoListener = this::previewPhoto;
    public View.OnClickListener addPhotoListener = this::onAddPhotoClick;

    private void onAddPhotoClick(View view) {
        openPhotoPicker();

    }

    /**
     * 预览图片
     */
    private void previewPhoto(View view) {
        // The adapter stores the tapped image's path under R.id.pick_image_path; the preview opens
        // on that image within the whole photoPaths list and offers deletion.
        String photoPath = (String) view.getTag(R.id.pick_image_path);

        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_img_list", photoPaths);
        bundle.putString("intent_show_delete", "yes");

        bundle.putString("intent_img_path", photoPath);
        BltRouterManager.startActivity(this, "/core/photo_preview", bundle);
    }

    /**
     * Picker callback; it returns Unit because the picker takes a Kotlin function.
     */
    private Unit onPhotosPicked(List<String> paths) {
        photoPaths.addAll(paths);
        // Seven entries means six photos plus the placeholder at index 0, so the placeholder is
        // dropped at that point; for example, the placeholder plus 6 picks gives 7, and removing
        // index 0 leaves the 6 photos.
        if (photoPaths.size() >= 7) {
            photoPaths.remove(0);//移除最前面的默认图片
        }

        photoAdapter.setImages(photoPaths);
        return Unit.INSTANCE;
    }


    /**
     * The float rating is cut to an int for the score, so 4.5 becomes "4", while the status text
     * and tag chips come from the presenter for the raw rating.
     */
    public RatingBar.OnRatingChangeListener landlordRatingListener = rating -> {
        landlordRated = true;

        agencyAttitudeScore = String.valueOf((int) rating);
        String statusText = presenter.getStatusText(rating);

        tvLandlordEvalInfo.setText(statusText);
        presenter.bindScoreTags(rating, fblLandlordTag, null);

        if (houseRated && landlordRated) {
            btnSubmit.setEnabled(true);
            btnSubmit.setClickable(true);
        }
    };

    /**
     * Works like the agent listener, but fills the house tag row through bindScoreTagsEdit.
     */
    public RatingBar.OnRatingChangeListener houseRatingListener = rating -> {
        houseRated = true;

        facilitiesScore = String.valueOf((int) rating);
        String statusText = presenter.getStatusText(rating);

        tvHouseEvalInfo.setText(statusText);
        presenter.bindScoreTagsEdit(rating, fblHouseTag, null);

        if (houseRated && landlordRated) {
            btnSubmit.setEnabled(true);
            btnSubmit.setClickable(true);
        }
    };

    @Override
    public void loadData() {

    }

    @Override
    public void showDetail(EvalDetailBean bean) {
        // A null detail leaves the form as initView set it up.
        if (bean == null) {
            return;
        }
        //房屋设施
        String facilities = bean.facilities;
        if (Util.isNotEmpty(facilities)) {
            // Saved scores are parsed as floats and rounded, so "3.5" becomes 4, and that value
            // drives the stars, tags and status text.
            int round = Math.round(Float.parseFloat(facilities));
            houseRated=true;
            rbHouseholdFacility.setStar(round);
            // Restores the previously checked house tags for this rating.
            presenter.bindScoreTagsEdit(round, fblHouseTag, bean.house_labels_check);//标签处理
            tvHouseEvalInfo.setText(presenter.formatText(round+""));
        }
        //经纪人服务
        String agency_attitude = bean.agency_attitude;
        if (Util.isNotEmpty(agency_attitude)) {
            landlordRated = true;
            int round = Math.round(Float.parseFloat(agency_attitude));
            rbLandlordService.setStar(round);
            presenter.bindScoreTags(round, fblLandlordTag, bean.lanlord_labels_check);//标签处理
            tvLandlordEvalInfo.setText(presenter.formatText(round+""));
        }
        // Submit is enabled only when both saved scores were present; otherwise the user must
        // still rate the missing one.
        if (houseRated && landlordRated) {
            btnSubmit.setEnabled(true);
            btnSubmit.setClickable(true);
        }
        etComments.setText(bean.content);
        List<EvalDetailBean.PhotoListBean> photo_list = bean.photo_list;
        if (Util.isListNotEmpty(photo_list)) {
            // Saved photos are appended after whatever photoPaths already holds, usually the
            // placeholder from initView, and each URL is recorded with its picture id so a later
            // deletion can be reported.
            for (EvalDetailBean.PhotoListBean item : photo_list) {
                photoPaths.add(item.imgurl);
                photoIdMap.put(item.imgurl, item.picture_id);
            }
        }

        photoAdapter.setImages(photoPaths);
    }

    /**
     * In edit mode with an evaluation house id, the id goes to the presenter instead of showing
     * content right away. In every other case content is shown at once and the loading dialog
     * that the tags' request opened (presenter.submit) is closed.
     */
    @Override
    public void showTags(List<EvalTagBean> list) {
        if (isEdit) {
            if (Util.isNotEmpty(evalHouseId)) {
                presenter.setHouseId(evalHouseId);
            } else {
                hideLoading();
                dismissLoading();
            }
        } else {
            hideLoading();
            dismissLoading();
        }
    }

    @Override
    public void showMessage(String msg) {
        // Runs after a successful save: it shows a toast, opens the web page with the bill ids,
        // contract id and first-pay flag, closes this screen and stores the isCheckToMarket flag.
        ToastUtil.show("评价成功哟，赶快抽奖吧");
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://m.rental-app.example/UserPoints/exchangeShopDetail");
        // Falls back to "evaluate" when no "from" extra was passed.
        bundle.putString("from", Util.isNotEmpty(fromSource) ? fromSource : "evaluate");
        bundle.putString("bill_all_id", billAllId);
        bundle.putString("bill_top_id", billTopId);
        bundle.putBoolean("isFirstPay", isFirstPay);
        bundle.putString("contractId",contractId);
        BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
        finish();

        SharedPreUtil.putCacheInfo("isCheckToMarket", true);
    }

    @Override
    public void showError(String msg) {
        // Any error closes the screen.
        finish();
    }

    public final void openPhotoPicker() {
        // Requests as many photos as remain of seven slots, counting the placeholder; with only
        // the placeholder present that is 6.
        new BltPhotoPicker((7 - photoPaths.size()), true).start(this, paths -> onPhotosPicked(paths));
    }

    public final void submitEval() {
        String userId = CommonTool.getUserId(context);
        // Checks run in order: login, anything filled in, both ratings present, then a comment for
        // a low facilities score; the first failure shows a warning and stops.
        if (TextUtils.isEmpty(userId)) {
            SnackbarUtil.showSnackbar((Activity) context, "您还没有登录哦~请先登录", Prompt.WARNING);
            return;
        }

        String comments = etComments.getText().toString().trim();

        // This warning is only for a fully empty form; a comment with no ratings falls through to
        // the next check.
        if (TextUtils.isEmpty(comments) && "0".equals(facilitiesScore) && "0".equals(agencyAttitudeScore)) {
            SnackbarUtil.showSnackbar((Activity) context, "您还没有填写评价信息哦", Prompt.WARNING);
            return;
        }
        if ("0".equals(facilitiesScore) || "0".equals(agencyAttitudeScore)) {
            SnackbarUtil.showSnackbar((Activity) context, "您填写的评价信息还不完整哦", Prompt.WARNING);
            return;
        }

        // Only the facilities score is tested, so a low agent score alone needs no comment;
        // facilities "2" with an empty comment is rejected.
        if (hasLowScore(facilitiesScore) && TextUtils.isEmpty(comments)) {
            SnackbarUtil.showSnackbar((Activity) context, "请填写不满意的地方帮助兔君努力改进哦", Prompt.WARNING);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        ParamsPassTool.addParam(params, "type", "3");
        ParamsPassTool.addParam(params, "from_user_id", userId);
        ParamsPassTool.addParam(params, "from_status", "2");
        // The tag text is taken from the chips currently in each flex row.
        ParamsPassTool.addParam(params, "house_labels_check", presenter.collectTagText(fblHouseTag));
        ParamsPassTool.addParam(params, "lanlord_labels_check", presenter.collectTagText(fblLandlordTag));
        ParamsPassTool.addParam(params, "content", comments);
        ParamsPassTool.addParam(params, "facilities", facilitiesScore);
        ParamsPassTool.addParam(params, "agency_attitude", agencyAttitudeScore);
        ParamsPassTool.addParam(params, "bill_all_id", billAllId);
        ParamsPassTool.addParam(params, "bill_top_id", billTopId);
        ParamsPassTool.addParam(params, "eval_house_id", evalHouseId);
        ParamsPassTool.addParam(params, "is_fromsms", isFromSms);
        ParamsPassTool.addParam(params, "add_eval_entrance", "3");
        // Deleted saved photos are reported only when editing, as one comma-joined string.
        if (isEdit) {
            //编辑时传需要删除的图片id
            StringBuilder builder = new StringBuilder();
            if (deletedPhotoIds.size() > 0) {
                for (String s : deletedPhotoIds) {
                    builder.append(s).append(",");
                }
                if (Util.isNotEmpty(builder)) {
                    // Drops the trailing comma: ids "11" and "12" build "11,12," and send "11,12".
                    params.put("photo_delete", builder.substring(0, builder.length() - 1));
                }
            }
        }

        // photoPaths is passed as it stands, which can include the add-photo placeholder at index
        // 0.
        presenter.saveEvaluation(params, photoPaths, isEdit);
    }

    /**
     * True if any given score is "1" or "2"; with no arguments it returns false.
     */
    public final boolean hasLowScore(String... scores) {
        for (String s : scores) {
            if ("1".equals(s) || "2".equals(s)) {
                return true;
            }
        }

        return false;
    }

    //注入点击事件
    @OnClick({R2.id.btn_submit, R2.id.tv_eva, R2.id.tv_upload_pic})
    public void onViewClicked(View view) {
        // The annotation uses R2 ids, but the comparison uses R ids; both name the same views.
        if (view.getId() == R.id.btn_submit) {
            submitEval();
        } else if (view.getId() == R.id.tv_eva) {
            openAppMarket();
        } else if (view.getId() == R.id.tv_upload_pic) {
            //打开活动
            Intent intent = new Intent(this, ActiveWebActivity.class);
            ShareInfo eventsBean = new ShareInfo();
            eventsBean.setWeb_url("https://www.wenjuan.com/s/uMzqq28/");
            eventsBean.setCan_share("0");
            eventsBean.setTitle("上传截图");
            intent.putExtra("eventsBeen", eventsBean);
            startActivity(intent);
        }
    }

    /**
     * 应用市场
     */
    public final void openAppMarket() {
        //-----跳转华为市场
        try {
            // Targets one specific market app's package; if no activity handles the intent,
            // startActivity throws and the catch shows a warning instead.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.huawei.appmarket");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            SnackbarUtil.showSnackbar(this, "您的手机没有安装Android应用市场", Prompt.WARNING);
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch-down hides the soft keyboard of the focused view; the event is still
        // dispatched afterwards, so taps keep working.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //隐藏键盘
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService("input_method");
                if (manager != null) {
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public final void initData() {
        // Each extra is read only when present, so fields keep their defaults otherwise.
        if (getIntent().hasExtra("bill_all_id")) {
            billAllId = getIntent().getStringExtra("bill_all_id");
        }
        if (getIntent().hasExtra("isEdit")) {
            isEdit = getIntent().getBooleanExtra("isEdit", false);

            // Edit mode gives the button a different string resource.
            btnSubmit.setText(isEdit?R.string.edit_eval:R.string.submit_evaluate);
        }

        if (getIntent().hasExtra("bill_top_id")) {
            billTopId = getIntent().getStringExtra("bill_top_id");
        }
        if (getIntent().hasExtra("house_intro")) {
            String houseIntro = getIntent().getStringExtra("house_intro");
            tvTip.setText(Util.isNotEmpty(houseIntro) ? houseIntro : "住的怎么样，说说吧~");
        }
        if (getIntent().hasExtra("eval_house_id")) {
            evalHouseId = getIntent().getStringExtra("eval_house_id");
        }

        if (getIntent().hasExtra("from")) {
            fromSource = getIntent().getStringExtra("from");
        }

        if (getIntent().hasExtra("is_fromsms")) {
            isFromSms = getIntent().getStringExtra("is_fromsms");
        }
        if (getIntent().hasExtra("subdistrict_Info")) {
            String subdistrict_info = getIntent().getStringExtra("subdistrict_Info");
            // If both house_intro and subdistrict_Info are present, this later text replaces the
            // earlier one.
            tvTip.setText(Util.isNotEmpty(subdistrict_info)?subdistrict_info:"住的怎么样，说说吧~");
        }
        if (getIntent().hasExtra("isFirstPay")) {
            isFirstPay = getIntent().getBooleanExtra("isFirstPay",false);
        }

        if (getIntent().hasExtra("contractId")) {
            contractId = getIntent().getStringExtra("contractId");
        }

        //判断是否打开评论弹框
        if (getIntent().getBooleanExtra("showEval", false) && "huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            //判断是否是华为手机
            clEval.setVisibility(View.VISIBLE);
            // The panel shows only when the showEval extra is set and the manufacturer matches the
            // string checked above; the two GIFs are scaled to 100 and 60 dp.
            GlideUtil.loadGifResourceScaled(this, R.mipmap.icon_eval_gif, ivEval, ScreenUtil.dp2px(100.0F));
            GlideUtil.loadGifResourceScaled(this, R.mipmap.icon_coupon_gif, ivUpload, ScreenUtil.dp2px(60.0F));
        }
    }

    public final void initView() {
        rbHouseholdFacility.setOnRatingChangeListener(houseRatingListener);
        rbLandlordService.setOnRatingChangeListener(landlordRatingListener);
        // The placeholder goes in before the adapter is built, so the grid starts with just the
        // add tile and showDetail appends after it.
        photoPaths.add(PickConfig.ADD_PHOTO_URI);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        evalPhoto.setLayoutManager(layoutManager);
        // The adapter keeps this same list, so later changes to photoPaths only need a notify or
        // setImages.
        photoAdapter = new SampleAdapter(this, photoPaths, previewPhotoListener, addPhotoListener, "evaluate");
        evalPhoto.setAdapter(photoAdapter);
        // Starts the tag request; the presenter answers through showTags, which either closes the
        // loading dialog or, when editing, passes on the evaluation house id.
        presenter.submit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the placeholder back at index 0 when it is missing and there is room; for example,
        // 6 photos with one deleted in the preview leaves 5 entries, so the add tile returns.
        if (photoPaths.size() <= 5 && !PickUtils.isAppResUri(photoPaths.get(0))) {
            photoPaths.add(0, PickConfig.ADD_PHOTO_URI);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public EvalCreatePresenter createPresenter() {
        return new EvalCreatePresenter(this);
    }
}

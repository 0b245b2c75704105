/*
 * Builds and shows bottom-sheet share panels and sends WeChat web-link, mini-program and image
 * shares through ShareUtil. Callers use showShare, showPostShare or showShareWithUrl. These record
 * sourceType and pass control to dispatchShare. dispatchShare either fetches share text from the
 * API, shares a mini-program straight away, or fills the shared title, description, image and link
 * fields and opens a panel. Taps on a panel come back to onClick, which reads sourceType and those
 * fields to pick the share call. ShareUtil reports the result to onSuccess or onFailure, which
 * show a toast and notify shareCallback.
 */
package com.bradevik.elvalio.coremodule.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SlideTextView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.listener.OnUMShareListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.MainApiService;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.umshare.UMShareContent;
import com.bradevik.elvalio.coremodule.umshare.UMShareData;

import java.util.List;
import java.util.Random;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * desc:唤起分享面板
 */
public class UMShareUtil implements View.OnClickListener, ShareUtil.ShareListener {
    /**
     * Called from onSuccess after each share that ShareUtil reports as successful; set it through
     * setShareCallback.
     */
    public interface onShareListener {
        void onShareFinished();
    }

    /**
     * A single panel that show calls reuse while shareDialogLayout matches their layout. onClick
     * calls dismiss2 on it, so the click handlers expect a panel to have been shown first.
     */
    public PromptDialog shareDialog;
    public Context context;
    /**
     * This field and the next three are filled by the prepareAndShow methods and read later by
     * onClick when the user taps a target, so they must be set before the panel is shown.
     */
    public String shareTitle;
    public String shareDesc;
    public String shareImageUrl;
    public String shareLinkUrl;
    /**
     * Used by shareHouseDataFromApi and shareHouse; showShareWithUrl writes its url argument here.
     */
    public String houseId;
    /**
     * When non-empty, shareLink and the copy action replace the link's query string with from_id;
     * it is also the mini-program path in shareInviteLink and the from_id in shareRentReport.
     */
    public String fromId;
    public String topicId;
    /**
     * Compared in onClick and onSuccess to choose the action, so it must hold the same case string
     * that was passed to dispatchShare.
     */
    public String sourceType;
    /**
     * Image for the moments image share; onClick refreshes it from umShareListener when a listener
     * is set.
     */
    public Bitmap shareBitmap;
    public OnUMShareListener umShareListener;
    public onShareListener shareCallback;
    /**
     * Layout id of the view inside shareDialog. It is zero until the first build, so the first
     * show call always creates a dialog.
     */
    private int shareDialogLayout;

    /**
     * getWechatAppId chooses between these two ids using the environment flag.
     */
    public static final String MINI_PROGRAM_ID_ENV0 = "gh_your_app_id0";
    public static final String MINI_PROGRAM_ID_ENV1 = "gh_your_app_id1";

    /**
     * onSuccess shows one of these at random after a free_live share; nextInt(length) gives an
     * index from 0 to 3.
     */
    public static final String[] SHARE_SUCCESS_TIPS = {
            "首次分享成功！",
            "继续分享，中奖概率翻倍！",
            "分享到群聊，组团更快哦！",
            "关键一步！"
    };

    public UMShareUtil(Context context) {
        this.context = context;
    }

    /**
     * The listener is read only in onClick, to fetch the bitmap for image shares.
     */
    public UMShareUtil(Context context, OnUMShareListener umShareListener) {
        this(context);
        this.umShareListener = umShareListener;
    }

    /**
     * sourceType is stored before dispatch because later click handling reads it.
     */
    public void showShare(String sourcetype, UMShareData shareData) {
        this.sourceType = sourcetype;
        dispatchShare(sourcetype, shareData);
    }

    /**
     * 帖子分享
     */
    public void showPostShare(String sourcetype, UMShareData shareData, String topicId) {
        // topicId is kept so sharePostDetail can build its path when the postedDetail panel item
        // is tapped.
        this.sourceType = sourcetype;
        this.topicId = topicId;
        dispatchShare(sourcetype, shareData);
    }

    /**
     * desc:获取数据请求接口,分享房源
     */
    public final void shareHouseDataFromApi() {
        // Without a house id no request is made and no panel appears.
        if (TextUtils.isEmpty(houseId)) {
            return;
        }

        // The request is bound to the activity's DESTROY event, so it can only start when the
        // context unwraps to a BaseActivity; the cast below treats that activity as an
        // RxAppCompatActivity.
        BaseActivity activity = getBaseActivity();
        if (activity == null) {
            return;
        }

        // The request runs on the io scheduler and delivers on the main thread, where prepareShare
        // opens the dialog; title, content, image_url and jump_url become the panel fields.
        RetrofitUtil
                .getRetrofit()
                .create(MainApiService.class)
                .getWebShareText(houseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((RxAppCompatActivity) activity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpObserver<UMShareData>(activity) {
                    @Override
                    public void onSuccess(UMShareData data) {
                        // A null body opens no panel.
                        if (data != null) {
                            prepareShare(UMShareUtil.this, data.getTitle(), data.getContent(), data.getImage_url(), data.getJump_url());
                        }
                    }
                });
    }

    /**
     * 获取分享内容后弹出分享面板
     */
    public final void shareContentFromApi() {
        BaseActivity activity = getBaseActivity();
        if (activity == null) {
            return;
        }

        // Same flow as the house request, but using the coupon endpoint's title, desc, img and
        // linkUrl.
        RetrofitUtil
                .getRetrofit()
                .create(MainApiService.class)
                .getCouponInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((RxAppCompatActivity) activity).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpObserver<UMShareContent>(activity) {
                    @Override
                    public void onSuccess(UMShareContent content) {
                        if (content != null) {
                            prepareShare(UMShareUtil.this, content.getTitle(), content.getDesc(), content.getImg(), content.getLinkUrl());
                        }
                    }
                });
    }

    /**
     * 分享web链接
     */
    public final void shareLink(boolean isCircle) {

        if (Util.isNotEmpty(fromId)) {
            int queryIndex = shareLinkUrl.indexOf("?");
            shareLinkUrl = String.format("%s?from_id=%s", queryIndex >= 0 ? shareLinkUrl.substring(0, queryIndex) : shareLinkUrl, fromId);
        }
        // The int passed to shareWeb is 1 for moments and 0 for a friend chat, the same encoding
        // shareImage uses.
        if (isCircle) {
            ShareUtil.shareWeb(context, shareLinkUrl, shareTitle, shareDesc, shareImageUrl, 1, this);

        } else {
            ShareUtil.shareWeb(context, shareLinkUrl, shareTitle, shareDesc, shareImageUrl, 0, this);
        }

    }

    /**
     * 分享小程序
     */
    public final void shareInviteLink() {
        // fromId is passed directly as the mini-program page path.
        ShareUtil.shareMin(context, fromId, shareImageUrl, shareTitle, shareDesc, getWechatAppId(), this);

    }

    /**
     * 分享帖子详情
     */
    public final void sharePostDetail() {
        // For example, topicId "7" gives "pages/postDetail/postDetail?topic_id=7". This share uses
        // a fixed app id, so the environment flag in getWechatAppId does not affect it.
        String dest = "pages/postDetail/postDetail?topic_id=%s";
        ShareUtil.shareMin(context, String.format(dest, topicId), shareImageUrl, shareTitle, shareDesc, "gh_your_post_app_id", this);
    }

    /**
     * 分享租房报告
     */
    public final void shareRentReport() {
        String dest = "pages/activity/rentreport/rentreport?from_id=%s";
        ShareUtil.shareMin(context, String.format(dest, fromId), shareImageUrl, shareTitle, shareDesc, getWechatAppId(), this);
    }

    /**
     * 微信好友/朋友圈分享面板
     */
    @SuppressLint("InflateParams")
    public final void showWeixinShareDialog() {
        // The view is inflated on every call but installed only when a new dialog is built; a
        // reused dialog keeps the view and listeners from its first build.
        View view = LayoutInflater.from(context).inflate(R.layout.share_weixin_dialog, null);
        LinearLayout llWeixinCircleLL = view.findViewById(R.id.ll_only_circle);
        LinearLayout llCopyLL = view.findViewById(R.id.ll_only_weixin);
        llWeixinCircleLL.setOnClickListener(this);

        llCopyLL.setOnClickListener(this);

        // A new dialog is built when none exists or when the last one used a different layout, for
        // example after showShareDialog or the free_live panel.
        if (shareDialog == null || shareDialogLayout != R.layout.share_weixin_dialog) {
            shareDialogLayout = R.layout.share_weixin_dialog;
            shareDialog = new PromptDialog(context, R.style.BottomSheetDialogFx)
                    .setWidthPercent(1)
                    .setCustomView(view)
                    .setGravity(Gravity.START | Gravity.BOTTOM)
                    .setCanceledOnTouchOutside(true);
            shareDialog.show();
        } else {
            shareDialog.show();
        }

        // attachDismissHandler runs after every show, whether the dialog was built or reused.
        if (shareDialog != null) {
            shareDialog.attachDismissHandler();
        }
    }

    /**
     * 分享面板
     */
    @SuppressLint("InflateParams")
    public final void showShareDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.share_dialog, null);
        LinearLayout llWeixinCircleLL = view.findViewById(R.id.ll_circle);
        LinearLayout llWeixinLL = view.findViewById(R.id.ll_weixin);
        LinearLayout llCopyLL = view.findViewById(R.id.ll_copy);
        llWeixinCircleLL.setOnClickListener(this);
        llWeixinLL.setOnClickListener(this);
        llCopyLL.setOnClickListener(this);
        // Cancel dismisses whatever dialog the field holds at tap time.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> shareDialog.dismiss2());

        if (shareDialog == null || shareDialogLayout != R.layout.share_dialog) {
            shareDialogLayout = R.layout.share_dialog;
            shareDialog = new PromptDialog(context, R.style.BottomSheetDialogFx)
                    .setWidthPercent(1)
                    .setCustomView(view)
                    .setGravity(Gravity.START | Gravity.BOTTOM)
                    .setCanceledOnTouchOutside(true);
            shareDialog.show();
        } else {
            shareDialog.show();
        }

        if (shareDialog != null) {
            shareDialog.attachDismissHandler();
        }
    }

    /**
     * link is sent as a mini-program page path, not as a web URL.
     */
    public final void shareWebLink(String title, String desc, String img, String link) {
        ShareUtil.shareMin(context, link, img, title, desc, getWechatAppId(), this);
    }

    public final void shareAssistance(String title, String desc, String img, String activityId) {
        // Fills the current user id and the activity id into the assistance page path.
        String url = String.format("pages/activity/assistance/assistance?user_id=%s&activity_id=%s",
                CommonTool.getUserId(context), activityId);
        ShareUtil.shareMin(context, url, img, title, desc, getWechatAppId(), this);
    }

    /**
     * Follows getBaseContext through ContextWrapper layers until it reaches a BaseActivity. It
     * returns null at the first context that is neither, such as a plain non-wrapper context. Each
     * pass either returns or moves one wrapper inward.
     */
    @Nullable
    public final BaseActivity getBaseActivity() {
        Context ctx = context;
        while (!(ctx instanceof BaseActivity)) {
            if (ctx instanceof ContextWrapper) {
                ctx = ((ContextWrapper) ctx).getBaseContext();
            } else {
                return null;
            }
        }

        return ((BaseActivity)ctx);
    }

    public final void shareHouse() {
        // The path carries houseId and the current city id from CityUtil.
        String url = String.format("pages/house/house?id=%s&city=%s", houseId, CityUtil.getCurrentCityId());
        ShareUtil.shareMin(context, url, shareImageUrl, shareTitle, shareDesc, getWechatAppId(), this);
    }

    /**
     * The caller supplies both the page path and the mini-program id.
     */
    public void shareMiniProgram(@NonNull String path, String title, String desc, String img, @NonNull String miniAppId) {
        ShareUtil.shareMin(context, path, img, title, desc, miniAppId, this);
    }

    /**
     * The title is sent as both the title and the description.
     */
    public void shareAssemble(String title, String img, String activityId) {
        String path = String.format("pages/activity/assemble/assemble?assemble_user_id=%s&activity_id=%s", CommonTool.getUserId(context), activityId);
        ShareUtil.shareMin(context, path, img, title, title, getWechatAppId(), this);
    }

    /**
     * Reads the flag on each call: 0 selects MINI_PROGRAM_ID_ENV0, and any other value selects
     * MINI_PROGRAM_ID_ENV1.
     */
    public final String getWechatAppId() {
        //微信小程序原始ID 以gh_为前缀
        if (new EnvironmentData(context).getWxxcxeFlag() == 0) {
            return MINI_PROGRAM_ID_ENV0;
        } else {
            return MINI_PROGRAM_ID_ENV1;
        }
    }

    /**
     * 微信分享图片
     *
     * @param isCircle true-朋友圈，false-朋友
     */
    public final void shareImage(@NonNull Bitmap bitmap, boolean isCircle) {
        // Shares only when the context resolves to a BaseActivity that is not finishing; otherwise
        // nothing happens and no toast is shown.
        Activity activity = getBaseActivity();
        if (activity != null && !activity.isFinishing()) {
            if (isCircle) {
                ShareUtil.shareBitmap(activity, bitmap, 1, this);
            } else {
                ShareUtil.shareBitmap(activity, bitmap, 0, this);
            }
        }
    }

    /**
     * houseDetail and CommonWebViewPage ignore shareData and fetch from the API. Every other case
     * needs non-null shareData, or nothing happens. sourcetype must not be null, because a switch
     * on a null String throws NullPointerException.
     */
    public final void dispatchShare(String sourcetype, UMShareData shareData) {
        switch (sourcetype) {
            case "houseDetail":
                shareHouseDataFromApi();
                break;
            case "CommonWebViewPage":
                shareContentFromApi();
                break;
            case "bargain":
                if (shareData != null) {
                    String path;
                    // Type "bargain" selects the bargain page; any other type, including null,
                    // selects the welfare page. Both pages get the same activity id and user id.
                    if ("bargain".equals(shareData.getType())) {
                        path = String.format("pages/activity/bargain/bargain?bargain_red_id=%s&bargain_user_id=%s",
                                shareData.getActivity_id(), CommonTool.getUserId(context));
                    } else {
                        path = String.format("pages/activity/welfare/welfare?bargain_red_id=%s&bargain_user_id=%s",
                                shareData.getActivity_id(), CommonTool.getUserId(context));
                    }
                    shareWebLink(shareData.getTitle(), shareData.getContent(), shareData.getImage_url(), path);
                }
                break;
            case "web":
                //分享H5
                if (shareData != null) {
                    prepareAndShowShareDialog(shareData.getTitle(), shareData.getContent(), shareData.getImage_url(), shareData.getJump_url());
                }
                break;
            case "paySuccess":
                if (shareData != null) {
                    prepareAndShowShareDialog(shareData.getTitle(), shareData.getContent(), shareData.getImage_url(), shareData.getTarget_url());
                }
                break;
            case "image":
                if (shareData != null) {
                    prepareAndShowShareDialog(shareData.getTitle(), shareData.getContent(), shareData.getImage_url(), shareData.getJump_url());
                }
                break;
            case "activeWeb":
                if (shareData != null) {
                    prepareAndShowShareDialog(shareData.getTitle(), shareData.getContent(), shareData.getImage_url(), shareData.getJump_url());
                }
                break;
            case "postedDetail":
                if (shareData != null) {
                    prepareAndShowShareDialog(shareData.getTitle(), shareData.getContent(), shareData.getImage_url(), shareData.getJump_url());
                }
                break;
            // house_id becomes shareLinkUrl, which the moments target shares as a web link; the
            // friend target uses fromId instead.
            case "new_person":
                //仅支持朋友圈和微信好友
                if (shareData != null) {
                    prepareAndShowWeixinDialog(shareData.getTitle(), shareData.getContent(), shareData.getImage_url(), shareData.getHouse_id());
                }
                break;
            // free_live builds its own panel; the tip, progress and winner list go to @NonNull
            // parameters.
            case "free_live":
                if (shareData != null) {
                    showFreeLiveShareDialog(shareData.getTitle(), shareData.getContent(), shareData.getImage_url(), shareData.getActivity_id(), shareData.getShareTip(), shareData.getShareProgress(), shareData.getWinUsers());
                }
                break;
            case "sign_in":
                if (shareData != null) {
                    shareWebLink(shareData.getTitle(), shareData.getContent(), shareData.getImage_url(), shareData.getJump_url());
                }
                break;
            case "lan_shop":
                if (shareData != null) {
                    shareWebLink(shareData.getTitle(), shareData.getContent(), shareData.getImage_url(), shareData.getJump_url());
                }
                break;
            case "assist_coupons":
                if (shareData != null) {
                    shareAssistance(shareData.getTitle(), shareData.getContent(), shareData.getImage_url(), shareData.getActivity_id());
                }
                break;
            // Like paySuccess, the default case links to target_url rather than jump_url.
            default:
                if (shareData != null) {
                    prepareAndShowShareDialog(shareData.getTitle(), shareData.getContent(), shareData.getImage_url(), shareData.getTarget_url());
                }
                break;

        }
    }

    /**
     * The fields are set even when no panel is shown, so later share calls still read these
     * values.
     */
    public final void prepareAndShowShareDialog(String title, String desc, String iconUlr, String linkUrl) {
        shareTitle = title;
        shareDesc = desc;
        shareImageUrl = iconUlr;
        shareLinkUrl = linkUrl;
        // The panel is shown only for a live BaseActivity.
        Activity activity = getBaseActivity();
        if (activity != null && !activity.isFinishing()) {
            showShareDialog();
        }

    }

    /**
     * Always builds a new dialog and records its layout, so the next showShareDialog or
     * showWeixinShareDialog call rebuilds rather than reusing this one. onSuccess looks up
     * tv_share_success_tip inside this dialog.
     */
    @SuppressLint("InflateParams")
    public final void showFreeLiveShareDialog(String title, String content, String imageUrl, String activityId, @NonNull String shareTip, @NonNull String shareProgress, @NonNull List<String> winUsers) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_free_live_share, null);
        TextView tipTextView = view.findViewById(R.id.tv_share_tip);
        SlideTextView slideTextView = view.findViewById(R.id.stv_win_user);
        TextView progressTextView = view.findViewById(R.id.tv_share_progress);
        LinearLayout progressLL = view.findViewById(R.id.ll_share_progress);

        tipTextView.setText(shareTip);
        slideTextView.setTipList(winUsers, true);
        slideTextView.setDefaultTextColor(ContextCompat.getColor(context, R.color.main_text_black));
        slideTextView.setDefaultTextSize(14);
        // For example, progress "2/3" shows "邀请微信好友进度 2/3".
        progressTextView.setText(String.format("邀请微信好友进度 %s", shareProgress));

        // The progress row is the only share action here. Its click leaves the dialog open, and
        // onSuccess later writes a tip into it.
        progressLL.setOnClickListener(v -> {
            shareAssemble(title, imageUrl, activityId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        shareDialogLayout = R.layout.dialog_free_live_share;


        shareDialog = new PromptDialog(context, R.style.BottomSheetDialogFx)
                .setWidthPercent(1)
                .setCustomView(view)
                .setGravity(Gravity.START | Gravity.BOTTOM)
                .setCanceledOnTouchOutside(true);
        shareDialog.show();

    }

    public final void prepareAndShowWeixinDialog(String title, String desc, String iconUlr, String linkUrl) {
        shareTitle = title;
        shareDesc = desc;
        shareImageUrl = iconUlr;
        shareLinkUrl = linkUrl;
        Activity activity = getBaseActivity();
        if (activity != null && !activity.isFinishing()) {
            showWeixinShareDialog();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // For the friend target: houseDetail shares the house mini-program, activeWeb or image
        // shares the rent report, postedDetail shares the post detail, and any other type sends
        // the web link to a friend.
        if (v.getId() == R.id.ll_weixin) {
            if ("houseDetail".equals(sourceType)) {
                //房源详情
                shareHouse();
            } else if ("activeWeb".equals(sourceType) || "image".equals(sourceType)) {
                //租房报告
                shareRentReport();
            } else if ("postedDetail".equals(sourceType)) {
                //帖子详情
                sharePostDetail();
            } else {
                shareLink(false);
            }
            shareDialog.dismiss2();
        } else if (v.getId() == R.id.ll_circle) {
            // For image, moments gets the bitmap, fetched fresh from the listener when one is set;
            // every other type shares the web link to moments.
            if ("image".equals(sourceType)) {
                //直接分享图片到朋友圈
                if (umShareListener != null) {
                    shareBitmap = umShareListener.getShareBitmap();
                }

                shareImage(shareBitmap, true);
            } else {
                shareLink(true);
            }
            shareDialog.dismiss2();
        } else if (v.getId() == R.id.ll_copy) {

            // Same from_id rewrite as in shareLink, saved back to shareLinkUrl before the copy.
            if (Util.isNotEmpty(fromId)) {
                int queryIndex = shareLinkUrl.indexOf("?");
                shareLinkUrl = String.format("%s?from_id=%s", queryIndex >= 0 ? shareLinkUrl.substring(0, queryIndex) : shareLinkUrl, fromId);
            }

            // The copy and its toast happen only when the clipboard service is available; the
            // dialog is dismissed either way.
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                ClipData mClipData = ClipData.newPlainText(null, shareLinkUrl);
                cm.setPrimaryClip(mClipData);
                ToastUtil.showMessage("内容已复制到剪贴板");
            }
            shareDialog.dismiss2();

        } else if (v.getId() == R.id.ll_only_weixin) {
            //新人有礼
            if ("new_person".equals(sourceType)) {
                // new_person sends the invite mini-program and isDoShare sends the web link to a
                // friend; other types only dismiss.
                shareInviteLink();
            } else if ("isDoShare".equals(sourceType)) {
                shareLink(false);
            }
            shareDialog.dismiss2();
        } else if (v.getId() == R.id.ll_only_circle) {
            //新人有礼
            if ("new_person".equals(sourceType)) {
                //朋友圈
                ShareUtil.shareWeb(context, shareLinkUrl, shareTitle, shareDesc, shareImageUrl, 1, this);
                shareDialog.dismiss2();
            } else if ("isDoShare".equals(sourceType)) {
                shareLink(true);
            }
        }
        // Each click is tracked after handling, including ids that matched no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * ShareUtil calls this after a share succeeds.
     */
    @Override
    public void onSuccess() {
        ToastUtil.showToast("分享成功");
        // Runs only for free_live when the dialog is still attached; the tip view is looked up in
        // the current dialog.
        if (shareDialog != null && "free_live".equals(sourceType) && shareDialog.getDialog() != null) {
            TextView tipTextView = shareDialog.getDialog().findViewById(R.id.tv_share_success_tip);
            // A new Random on each call picks one of the four tips with equal chance.
            tipTextView.setText(SHARE_SUCCESS_TIPS[new Random().nextInt(SHARE_SUCCESS_TIPS.length)]);
        }
        if (shareCallback != null) {
            shareCallback.onShareFinished();
        }
    }

    /**
     * On failure only a toast is shown; shareCallback is not notified.
     */
    @Override
    public void onFailure() {
        ToastUtil.showToast("哦豁，分享失败了,请检查网络或权限哦");
    }

    public void setShareCallback(onShareListener shareCallback) {
        this.shareCallback = shareCallback;
    }

    /**
     * Static entry point that the API callbacks use to reach the outer instance.
     */
    public static void prepareShare(UMShareUtil share, String title, String desc, String iconUlr, String linkUrl) {
        share.prepareAndShowShareDialog(title, desc, iconUlr, linkUrl);
    }

    public void showShareWithUrl(String sourcetype, String url) {
        this.sourceType = sourcetype;
        // The url is stored as houseId, so with "houseDetail" it becomes the id sent to
        // getWebShareText. Because shareData is null, every case except houseDetail and
        // CommonWebViewPage does nothing.
        this.houseId = url;
        dispatchShare(sourcetype, null);

    }


}

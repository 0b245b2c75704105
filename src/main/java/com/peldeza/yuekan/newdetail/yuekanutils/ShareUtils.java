/*
 * Runs a WeChat share of one house: it fetches the share text, fills in the session and Moments
 * content, shows a bottom dialog, and shares to the platform the user picks. Calls must come in
 * order. First construct the object with a Context, then call initShare to create mController and
 * register both WeChat handlers, then call getWebShareData. The response comes back to
 * shareHandler as message 118, and setShareContent then builds both share contents and opens the
 * dialog. A click on a dialog option calls directShare, and a completed share with code 200 is
 * passed to ShareService.reportWeixinShare.
 */
package com.peldeza.yuekan.newdetail.yuekanutils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.ShareData;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.peldeza.view.base.BottomDialog;
import com.peldeza.yuekan.h5.ShareService;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.io.Serializable;

public class ShareUtils implements View.OnClickListener, Serializable {
    private BottomDialog mPopDialog;
    private View weixinView;
    private LinearLayout ll_weixin;
    private LinearLayout ll_circle;
    private RelativeLayout btn_cancel;
    /**
     * Reacts only to eCode 200. Other completion codes and onStart do nothing.
     */
    SocializeListeners.SnsPostListener mShareListener = new SocializeListeners.SnsPostListener() {
        public void onStart() {
        }

        public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
            if (eCode == 200) {
                ShareService.reportWeixinShare(ShareUtils.this.context);
            }

        }
    };
    private String share = "0";
    private UMSocialService mController;
    private Context context;
    private ShareData shareData;
    /**
     * Created with the no-argument Handler constructor, so the handler is bound to the Looper of
     * the thread that constructs ShareUtils, which must therefore be a Looper thread. Only what
     * 118 with a non-null ShareData triggers setShareContent. Every other message is ignored.
     */
    public Handler shareHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch(msg.what) {
            case 118:
                ShareData shareData = (ShareData)msg.obj;
                if (shareData != null) {
                    ShareUtils.this.setShareContent(shareData);
                }
            default:
            }
        }
    };

    public ShareUtils(Context context) {
        this.context = context;
    }

    public void getWebShareData(String house_id) {
        if (Util.isNotEmpty(house_id)) {
            NaShareService.loadWebShareData(house_id, this.context, this.shareHandler);
        }

    }

    /**
     * Uses mController, so initShare must have run before the first share data arrives. Both
     * contents get the same text, title, image and target link. The link joins the built page URL
     * with house_id and the current user id as query parameters, without further encoding.
     */
    private void setShareContent(ShareData shareData) {
        WeiXinShareContent weixinContent = new WeiXinShareContent();
        weixinContent.setShareContent(shareData.getContent());
        weixinContent.setTitle(shareData.getTitle());
        weixinContent.setTargetUrl(HttpUtil.buildUrl("WebShare/houseDetail") + "?house_id=" + shareData.getHouse_id() + "&user_id=" + CommonTool.getUserId(this.context));
        weixinContent.setShareMedia(new UMImage(this.context, shareData.getImage_url()));
        this.mController.setShareMedia(weixinContent);
        CircleShareContent circleMedia = new CircleShareContent();
        circleMedia.setShareContent(shareData.getContent());
        circleMedia.setTitle(shareData.getTitle());
        circleMedia.setShareMedia(new UMImage(this.context, shareData.getImage_url()));
        circleMedia.setTargetUrl(HttpUtil.buildUrl("WebShare/houseDetail") + "?house_id=" + shareData.getHouse_id() + "&user_id=" + CommonTool.getUserId(this.context));
        this.mController.setShareMedia(circleMedia);
        this.openDialog();
    }

    public void initShare() {
        // Replaces any earlier controller. Handlers added after this register the session target
        // and, with setToCircle(true), the Moments target.
        this.mController = UMServiceFactory.getUMSocialService("com.umeng.share");
        UMWXHandler wxHandler = new UMWXHandler(this.context, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        wxHandler.addToSocialSDK();
        UMWXHandler wxCircleHandler = new UMWXHandler(this.context, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();
    }

    /**
     * Each call inflates a new view and builds a new dialog. This object listens for clicks on all
     * three areas, so onClick handles them.
     */
    private void openDialog() {
        this.weixinView = LayoutInflater.from(this.context).inflate(R.layout.share_dialog, (ViewGroup)null);
        this.mPopDialog = (new BottomDialog(this.context)).contentView(this.weixinView).cancelable(false);
        this.ll_weixin = (LinearLayout)this.weixinView.findViewById(R.id.ll_weixin);
        this.ll_circle = (LinearLayout)this.weixinView.findViewById(R.id.ll_circle);
        this.btn_cancel = (RelativeLayout)this.weixinView.findViewById(R.id.btn_cancel);
        this.ll_weixin.setOnClickListener(this);
        this.ll_circle.setOnClickListener(this);
        this.btn_cancel.setOnClickListener(this);
        this.mPopDialog.showDialog();
    }

    /**
     * Each option dismisses the dialog. The two share options start directShare first, with
     * mShareListener receiving the result. Clicks on other ids do nothing.
     */
    public void onClick(View v) {
        switch(v.getId()) {
        case R.id.btn_cancel:
            this.mPopDialog.dismissDialog();
            break;
        case R.id.ll_weixin:
            this.mController.directShare(this.context, SHARE_MEDIA.WEIXIN, this.mShareListener);
            this.mPopDialog.dismissDialog();
            break;
        case R.id.ll_circle:
            this.mController.directShare(this.context, SHARE_MEDIA.WEIXIN_CIRCLE, this.mShareListener);
            this.mPopDialog.dismissDialog();
        }

    }
}

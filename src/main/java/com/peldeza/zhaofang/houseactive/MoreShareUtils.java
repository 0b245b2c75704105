/*
 * Builds WeChat chat and Moments share content from a ShareData and shows a bottom dialog with one
 * button per target plus a cancel button. The share itself is sent through the Umeng social
 * controller. initSdk must run before shareToPlatforms, because it creates mController and
 * registers the two WeChat handlers. Each tap in the dialog closes it, and a share that completes
 * with code 200 is reported through ShareService.
 */
package com.peldeza.zhaofang.houseactive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.ShareData;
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

/**
 * 分享活动、优惠券等链接到微信好友或朋友圈。
 */
public class MoreShareUtils {

    /**
     * Shares a link whose address travels in ShareData's house_id, with its title, text and image.
     */
    public static class ActiveShareUtils implements View.OnClickListener {
        private final Context context;
        private UMSocialService mController;
        private BottomDialog dialog;

        public ActiveShareUtils(Context context) {
            this.context = context;
        }

        public void initSdk() {
            mController = UMServiceFactory.getUMSocialService("com.umeng.share");
            // Two handlers are registered: this one for chats, and the next one, with
            // setToCircle(true), for Moments.
            new UMWXHandler(context, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET").addToSocialSDK();
            UMWXHandler circle = new UMWXHandler(context, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            circle.setToCircle(true);
            circle.addToSocialSDK();
        }

        public void shareToPlatforms(ShareData shareData) {
            WeiXinShareContent weixin = new WeiXinShareContent();
            weixin.setShareContent(shareData.getContent());
            weixin.setTitle(shareData.getTitle());
            // Both contents take the same title, text, target address and image.
            weixin.setTargetUrl(shareData.getHouse_id());
            weixin.setShareMedia(new UMImage(context, shareData.getImage_url()));
            mController.setShareMedia(weixin);
            CircleShareContent circle = new CircleShareContent();
            circle.setShareContent(shareData.getContent());
            circle.setTitle(shareData.getTitle());
            circle.setTargetUrl(shareData.getHouse_id());
            circle.setShareMedia(new UMImage(context, shareData.getImage_url()));
            mController.setShareMedia(circle);
            View view = LayoutInflater.from(context).inflate(R.layout.share_dialog, null);
            view.findViewById(R.id.ll_weixin).setOnClickListener(this);
            view.findViewById(R.id.ll_circle).setOnClickListener(this);
            view.findViewById(R.id.btn_cancel).setOnClickListener(this);
            // A new dialog is built on each call and kept in the field that onClick dismisses.
            dialog = new BottomDialog(context).contentView(view).cancelable(false);
            dialog.showDialog();
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_weixin || id == R.id.ll_circle) {
                // The tapped view picks the platform: ll_weixin shares to a chat and ll_circle
                // shares to Moments.
                mController.directShare(context, id == R.id.ll_weixin ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE,
                        new SocializeListeners.SnsPostListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
                                // Only a result code of 200 is reported. Other codes do nothing,
                                // and so does onStart.
                                if (eCode == 200) {
                                    ShareService.reportWeixinShare(context);
                                }
                            }
                        });
            }
            // Runs for every click, cancel included, after any share has been started.
            dialog.dismissDialog();
        }
    }
}

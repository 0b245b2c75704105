package com.peldeza.im;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.alibaba.mobileim.utility.IMPrefsTools;
import com.alibaba.mobileim.utility.YWTrackUtil;
import com.alibaba.wxlib.thread.WXThreadPoolMgr;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.HousePic;
import com.peldeza.elvalio.bean.House_Detail;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.ImageUtil;
import com.peldeza.util.Util;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IM工具类
 */
public class IMUtil {
    /**
     * 登录并同步数据
     * @param userid
     * @param password
     * @param appkey
     */
    public static void loginAndSync(final String userid, final String password, final String appkey, final Context context, boolean isFromDevice){
        IMLoginHelper.getInstance().initImKit(userid, appkey);//初始化IMKit
        IMNotificationInitHelper.init();//初始化
        IMLoginHelper.getInstance().logout();//退出登录
        final boolean saveToDevice = isFromDevice;
        IMLoginHelper.getInstance().login(userid, password, appkey, new IWxCallback() {
            //登录成功后调用
            @Override
            public void onSuccess(Object... arg0) {
                if(saveToDevice){
                    IMDevice.saveCredentials(context,userid,password);//保存登录信息
                }else{
                    saveLoginInfo(context, userid, password, appkey);
                }
                //更新未读消息数
                EventBus.getDefault().post(new RefreshList("update_unread_im_msg_count", "", ""));
                YWTrackUtil.init(userid, appkey, null);//初始化埋点
                UserProfileHelper.registerProfileCallback();
            }

            @Override
            public void onProgress(int arg0) {}

            @Override
            public void onError(int arg0, String description) {}
        });
    }
    /**
     * 退出登录
     */
    public static void logout(){
        YWIMKit imKit = IMLoginHelper.getInstance().getImKit();
        if(imKit!=null){
            YWIMCore core = imKit.getIMCore();
            if(core!=null){
                IYWLoginService loginservcie = core.getLoginService();
                if(loginservcie!=null){
                    loginservcie.logout(new IWxCallback() {//退出
                        @Override
                        public void onProgress(int progress) {}

                        @Override
                        public void onError(int errCode, String description) {}
                        //成功后调用
                        @Override
                        public void onSuccess(Object... arg0) {
                        }
                    });
                }
            }
        }
    }

    /**
     * 保存登录信息
     * @param context
     * @param userID
     * @param password
     * @param appkey
     */
    private static void saveLoginInfo(Context context, String userID, String password, String appkey) {
        IMPrefsTools.setStringPrefs(context, "userId", userID);
        IMPrefsTools.setStringPrefs(context, "password", password);
        IMPrefsTools.setStringPrefs(context, "appkey", appkey);
    }

    /**
     * 清除登录信息
     * @param context
     */
    public static void clearLoginInfo(Context context) {
        IMPrefsTools.setStringPrefs(context, "userId", "");
        IMPrefsTools.setStringPrefs(context, "password", "");
    }

    /**
     * 注册用户
     */
    public static void registerUser(final Context context,final boolean saveToDevice) {

        RequestParams params = new RequestParams();
        //是否登录了
        if(Util.isNotEmpty(CommonTool.getUserId(context))){//如果用户登录了
            params.put("user_id", CommonTool.getUserId(context));
        }else {
            params.put("device_id", Util.getDeviceId(context));
        }
        HttpUtil.post("Aliim/registerUser", params, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    if("0".equals(response.getString("code"))){
                        String result = response.getString("result");
                        if(Util.isNotEmpty(result)){
                            JSONObject obj = new JSONObject(result);
                            if(obj!=null&&obj.has("im_uid") && obj.has("im_password")){
                                loginAndSync(obj.getString("im_uid"), obj.getString("im_password"), IMPrefsTools.getStringPrefs(context, "appkey", ""), context, saveToDevice);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });
    }

    /**
     * 埋点
     * @param trackName
     * @param trackValue
     */
    public static void trackEvent(final String trackName, final String trackValue) {
        WXThreadPoolMgr.getInstance().doAsyncRun(new Runnable() {
            @Override
            public void run() {
                YWTrackUtil.addTrack(trackName, trackValue, (IWxCallback)null);
            }
        });
    }

    /**
     * 打开客服
     * @param context
     */
    public static void openCustomerService(Context context, String city){
        String groupId = IMDevice.getGroupIdByType(context, city);
        // 隐藏房源信息
        hideCustomView();

        IMLoginHelper sLoginHelper = IMLoginHelper.getInstance();
        YWIMKit mIMKit = sLoginHelper.getImKit();
        if(mIMKit != null){

            Intent intent = mIMKit.getChattingActivityIntent(new EServiceContact("蓝鲸主管", Integer.parseInt(groupId)));
            context.startActivity(intent);

        }

    }
    /**
     * 显示房源信息
     * @param context
     * @param detail
     */
    public static void showHouseCustomView(Context context, House_Detail detail){
        View view = LayoutInflater.from(context).inflate(R.layout.im_head_custom_view, null);
        if(view != null && detail != null){
            SimpleDraweeView mHeadImage = (SimpleDraweeView)view.findViewById(R.id.head_img);
            LinearLayout mTextAreaLayout = (LinearLayout)view.findViewById(R.id.textAreaLayouts);
            TextView mHouseTitle = (TextView)view.findViewById(R.id.house_title);
            TextView mHouseDetail = (TextView)view.findViewById(R.id.house_detail);
            TextView mHouseArea = (TextView)view.findViewById(R.id.house_area);
            TextView mHouseRent = (TextView)view.findViewById(R.id.house_rent);

            int mHead_w = Util.getScreenWidth(context)/3;
            int mHead_h = (int)(mHead_w/1.8);
            mHeadImage.setLayoutParams(new RelativeLayout.LayoutParams(mHead_w, mHead_h));
            RelativeLayout.LayoutParams lp =
                    (RelativeLayout.LayoutParams)mTextAreaLayout.getLayoutParams();
            lp.height = mHead_h;
            mTextAreaLayout.setLayoutParams(lp);


            String firstPicUrl = getFirstHousePhotoUrl(detail);
            if(Util.isNotEmpty(firstPicUrl)){
                mHeadImage.setImageURI(Uri.parse(firstPicUrl));
            }else {
                Uri errorUri = Uri.parse("res://com.peldeza.elvalio/2130838256");
                if(errorUri != null){
                    ImageUtil.loadImage(context, errorUri, mHeadImage, 120, 66, true);
                }
            }
            mHouseTitle.setText(detail.getSubdistrict_name());
            mHouseDetail.setText(detail.getRoom_detail_one() + " " + detail.getRoom_detail_two() +
                    " " + detail.getRoom_detail_three());
            mHouseArea.setText(detail.getArea_name());
            mHouseRent.setText("￥" + detail.getMonth_rent());

            // 加载房源信息
            YWIMKit mIMKit = IMLoginHelper.getInstance().getImKit();
            if(mIMKit != null){
                mIMKit.showCustomView(view);
            }
        }
    }

    /**
     * 发送关注消息
     * @param context
     * @param city
     */
    public static void sendGoodsFocusMessage(Context context, String city, String messageId){
        String groupId = IMDevice.getGroupIdByType(context, city);
        YWMessage ywMessage = YWMessageChannel.createGoodsFocusMessage(messageId);

        IMLoginHelper sLoginHelper = IMLoginHelper.getInstance();
        YWIMKit mIMKit = sLoginHelper.getImKit();
        if(mIMKit != null){

            IYWConversationService conversationService = mIMKit.getConversationService();

            EServiceContact contact = new EServiceContact("蓝鲸主管",Integer.parseInt(groupId));

            Intent intent = mIMKit.getChattingActivityIntent(contact);
            context.startActivity(intent);
            if(conversationService != null){
                YWConversation conversation  =   conversationService.getConversation(contact);
                if(conversation != null){
                    conversation.getMessageSender().sendMessage(ywMessage, 30000, new IWxCallback() {
                        @Override
                        public void onProgress(int progress) {}
                        @Override
                        public void onError(int errCode, String description) {}
                        @Override
                        public void onSuccess(Object... arg0) {}
                    });
                }
            }


        }

    }

    private static String getFirstHousePhotoUrl(House_Detail detail){
        String firstPicUrl ="";
        if(detail != null){
            List<HousePic> housePicList = detail.getHouse_photo_list();
            if(housePicList != null && housePicList.size() > 0){
                firstPicUrl = housePicList.get(0).getM_photo_url();
            }
        }
        return firstPicUrl;
    }

    /**
     * 隐藏房源
     */
    public static void hideCustomView(){
        YWIMKit mIMKit = IMLoginHelper.getInstance().getImKit();
        if(mIMKit!=null){
            mIMKit.hideCustomView();
        }
    }

    /**
     * 获取未读消息数
     */
    public static int getUnreadCount(){
        YWIMKit mIMKit = IMLoginHelper.getInstance().getImKit();
        if(mIMKit != null){
            return mIMKit.getUnreadCount();
        }
        return 0;
    }
}

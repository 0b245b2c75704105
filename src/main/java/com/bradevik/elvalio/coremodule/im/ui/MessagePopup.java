/*
 * Shows a banner for one received IM message, with the sender's name and avatar, a one-line
 * summary of the content, and a click that opens the chat with that sender. newInstance stores the
 * message. onViewCreated fills the views from the SharedPreUtil cache, or, when both name and
 * portrait are empty, fetches them from the server and caches them. A CountDownTimer started at
 * the end of onViewCreated dismisses after three seconds, and onDismiss cancels it. Touch handling
 * lets an upward drag move the banner and dismisses on any release that moved 10 pixels or more.
 * sensorsParams gathers the analytics properties shared by trackDialogShow and the click handler.
 */
package com.bradevik.elvalio.coremodule.im.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.Person;
import com.bradevik.elvalio.coremodule.common.bean.TokerInfoBean;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.im.custom.AddWxMessageContent;
import com.bradevik.elvalio.coremodule.im.custom.HouseCardMessage;
import com.bradevik.elvalio.coremodule.im.custom.OperatorNeedCheckMessage;
import com.bradevik.elvalio.coremodule.popup.SobotBasePopup;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Des:消息弹框
 */
public class MessagePopup extends SobotBasePopup<MessagePopup> {

    public Message message;

    public ImageView avatarView;
    public TextView nameView;
    public TextView timeView;
    public TextView contentView;

    /**
     * Raw coordinates and translation recorded on ACTION_DOWN, so MOVE and UP can measure movement
     * from the start of the gesture.
     */
    public float touchStartY = 0;
    public float startTranslationY = 0;

    public float touchStartX = 0;

    public String nickname;
    public String portrait;

    /**
     * Set to null in onDismiss once cancelled.
     */
    public CountDownTimer dismissTimer;

    /**
     * Shared by show and click tracking; the click handler adds or removes house_card_channel
     * before each use.
     */
    public HashMap<String, Object> sensorsParams = new HashMap<>();

    /**
     * Result of the last ACTION_UP. handleTouch returns it for every event, not just UP, so it
     * also decides whether later DOWN and MOVE events are consumed.
     */
    public boolean swipeDismissed;

    public MessagePopup() {
        super();
        // A 3000 ms total with 1000 ms ticks; the ticks do nothing, so only the finish matters.
        dismissTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
    }

    public static MessagePopup newInstance(Message message) {
        MessagePopup messagePopup = new MessagePopup();
        messagePopup.message = message;
        return messagePopup;
    }

    @Override
    public void initAttributes() {

        setContentView(R.layout.im_house_rec_dialog, -1, -2);

        setOutsideTouchable(true).setDimEnabled(false);

    }

    public final void initViews(View view) {
        avatarView = view.findViewById(R.id.iv_header_portrait);
        nameView = view.findViewById(R.id.tv_name);
        timeView = view.findViewById(R.id.tv_time);
        contentView = view.findViewById(R.id.tv_content);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, MessagePopup popup) {

        initViews(view);

        view.setOnTouchListener((v, e) -> handleTouch(v, e));

        if (message != null) {
            String targetId = message.getSenderUserId();

            // Senders whose id starts with "t_" use the "toker_name_" cache key and the operator
            // endpoint; all others use "nickname_" and the user-detail endpoint. Both use the
            // "portrait_" prefix with the full id.
            if (targetId.startsWith("t_")) {
                String tokerId = targetId;

                nickname = (String) SharedPreUtil.getCacheInfo("toker_name_" + tokerId, null);
                portrait = (String) SharedPreUtil.getCacheInfo("portrait_" + tokerId, null);

                // The server is asked only when both cached values are empty. If only a portrait
                // is cached, the name falls back to the raw id, e.g. sender "u1" shows "u1".
                if (TextUtils.isEmpty(nickname) && TextUtils.isEmpty(portrait)) {
                    fetchTokerInfo(targetId);
                } else {

                    nameView.setText(TextUtils.isEmpty(nickname) ? targetId : nickname);
                    GlideUtil.loadTrimmedImageWithRes(view.getContext(), portrait, avatarView, R.mipmap.icon_header_default);

                }
            } else {
                nickname = (String) SharedPreUtil.getCacheInfo("nickname_" + targetId, null);

                portrait = (String) SharedPreUtil.getCacheInfo("portrait_" + targetId, null);

                if (TextUtils.isEmpty(nickname) && TextUtils.isEmpty(portrait)) {
                    fetchUserInfo(targetId);
                } else {

                    nameView.setText(TextUtils.isEmpty(nickname) ? targetId : nickname);
                    GlideUtil.loadTrimmedImageWithRes(view.getContext(), portrait, avatarView, R.mipmap.icon_header_default);

                }
            }

            // Text-bearing types show their own text, house cards, images and voice get fixed
            // placeholders, and any other type gets a generic prompt.
            MessageContent messageContent = message.getContent();
            if (messageContent instanceof TextMessage) {
                String text = ((TextMessage) messageContent).getContent();
                contentView.setText(text);
            } else if (messageContent instanceof AddWxMessageContent) {
                contentView.setText(((AddWxMessageContent) messageContent).getContent());
            } else if (messageContent instanceof OperatorNeedCheckMessage) {
                OperatorNeedCheckMessage operatorMsg = (OperatorNeedCheckMessage) messageContent;
                contentView.setText(operatorMsg.getContent());
            } else if (message.getContent() instanceof HouseCardMessage) {
                contentView.setText("[房源卡片]");
            } else if (messageContent instanceof ImageMessage) {
                contentView.setText("[图片]");
            } else if (messageContent instanceof VoiceMessage) {
                contentView.setText("[语音]");
            } else {
                contentView.setText("点看查看消息内容");
            }

        }
        // Built after the lookup, so when a fetch was started, message_nick_name holds the empty
        // cached value; the fetch callbacks update the nickname field but not this map.
        if (message != null) {

            sensorsParams.put("message_content", message.getContent().toString());
            sensorsParams.put("message_nick_name", nickname);
            sensorsParams.put("message_target_id", message.getSenderUserId());
            sensorsParams.put("message_receive_time", message.getReceivedTime());
            sensorsParams.put("message_isToker", message.getSenderUserId().startsWith("t_") ? "1" : "0");
        }


        view.setOnClickListener(v -> onPopupClicked(v));

        // The three seconds count from view binding, and a tap or swipe may dismiss earlier.
        dismissTimer.start();
    }

    public final void fetchTokerInfo(String tokerId) {
        // replace strips every "t_" in the id, not only the leading one. The cache keys below
        // still use the full prefixed id, so they match the lookups in onViewCreated.
        String actualId = tokerId.replace("t_", "");

        RetrofitUtil.getRetrofit()
                .create(CoreApiService.class)
                .getOperatorInfo(actualId, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<TokerInfoBean>((Activity) context) {
                    @Override
                    public void onSuccess(TokerInfoBean tokerInfoBean) {

                        String nickName = "toker_name_" + tokerId;
                        // These local names shadow the fields, so of the two fields only nickname
                        // is updated by this callback.
                        String portrait = "portrait_" + tokerId;

                        SharedPreUtil.putCacheInfo(nickName, tokerInfoBean.getNickname());
                        SharedPreUtil.putCacheInfo(portrait, tokerInfoBean.getHead_portrait());

                        nickname = tokerInfoBean.getNickname();
                        // An empty server nickname shows an empty name here, whereas the cached
                        // path falls back to the id.
                        nameView.setText(TextUtils.isEmpty(tokerInfoBean.getNickname()) ? "" : tokerInfoBean.getNickname());

                        GlideUtil.loadTrimmedImageWithRes(MessagePopup.this.context, tokerInfoBean.getHead_portrait(), avatarView, R.mipmap.icon_header_default);

                    }
                });
    }

    public final void fetchUserInfo(String targetId) {
        RetrofitUtil.getRetrofit().create(CoreApiService.class).getOtherDetail(targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onUserInfoLoaded(targetId, result), error -> error.printStackTrace());
    }

    // 用户信息拉取成功回调
    private void onUserInfoLoaded(String userId, HttpResultBase<Person> response) {

        // A non-zero code leaves the views and cache untouched. A null person falls back to the id
        // with no portrait, and a null nickname also becomes the id, so the cached name is never
        // null.
        if (response.getCode() == 0) {

            Person person = response.getResult();
            nickname = person != null ? person.getNickname() : userId;
            portrait = person != null ? person.getHead_portrait() : null;
            String nicknameKey = "nickname_" + userId;
            String portraitKey = "portrait_" + userId;
            nickname = nickname == null ? userId : nickname;
            SharedPreUtil.putCacheInfo(nicknameKey, nickname);
            SharedPreUtil.putCacheInfo(portraitKey, portrait);
            Uri portraitUri = portrait == null ? null : Uri.parse(portrait);

            // Pushes the resolved name and avatar into RongIM's user cache, so other IM screens
            // can show them without their own fetch.
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, nickname, portraitUri));


            nameView.setText(TextUtils.isEmpty(nickname) ? userId : nickname);

            GlideUtil.loadTrimmedImageWithRes(context, portrait, avatarView, R.mipmap.icon_header_default);
        }
    }

    // 上滑时跟随手指移动，抬起时若不是点击则关闭弹框
    private boolean handleTouch(View v, MotionEvent event) {

        // Once dismissed, touches are ignored and not consumed.
        if (!isShowing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getRawY();
                touchStartX = event.getRawX();
                startTranslationY = v.getTranslationY();
                break;
            case MotionEvent.ACTION_MOVE:
                float diffY = event.getRawY() - touchStartY;
                float newTranslationY = startTranslationY + diffY;

                // Only upward drags that keep the banner at or above its start move it, e.g. a
                // start of 0 and a finger 30 px up gives a translation of -30, while downward
                // motion is ignored.
                if (diffY < 0 && newTranslationY <= 0) {
                    v.setTranslationY(newTranslationY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release within 10 px on both axes counts as a tap: returning false lets the
                // click listener run. Any larger move dismisses and consumes the event, e.g. 4 px
                // across and 6 px down is a tap, while 15 px up is a swipe.
                if (Math.abs(event.getRawX() - touchStartX) < 10 && Math.abs(event.getRawY() - touchStartY) < 10) {
                    swipeDismissed = false;
                } else {
                    swipeDismissed = true;
                    dismiss();
                }
                break;
        }

        return swipeDismissed;
    }

    /**
     * Records that the sender reached the current user through a house card. It sends the fixed
     * is_map_im value "5", with the sender as im_uid and the current user as to_im_uid; the
     * response is ignored.
     */
    public final void submitHouseIm(View v, Object houseId) {
        Map<String, String> params = new HashMap<>();
        params.put("is_map_im", "5");
        params.put("house_id", houseId.toString());
        params.put("im_uid", message.getSenderUserId());
        params.put("to_im_uid", CommonTool.getUserId(v.getContext()));
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .saveHouseImRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }


    private void onPopupClicked(View v) {
        if (message == null) {

            return;
        }

        // The entrance value 20 is stored globally in AppConstant.imEntrance and also sent with
        // the page-view event.
        AppConstant.imEntrance = String.valueOf(20);
        HashMap<String, Object> params = new HashMap<>();
        params.put("IM_entrance", String.valueOf(20));
        params.put("target_id", message.getSenderUserId());
        Object channelObj = null;
        Object houseIdObj = null;
        if (message.getContent() instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) message.getContent();
            // 获取扩展字段
            if (textMessage != null && textMessage.getExtra() != null) {
                try {
                    // channel and houseId come from the TextMessage extra JSON. Malformed JSON is
                    // printed and leaves both null, so no house record is saved.
                    JSONObject jsonObject = new JSONObject(textMessage.getExtra());
                    channelObj = jsonObject.opt("channel");
                    houseIdObj = jsonObject.opt("houseId");
                    if (channelObj != null && "2".equals(channelObj.toString())) {
                        params.put("house_card_channel", channelObj.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Only channel "2" with a non-empty houseId saves the house IM record and tags the click
        // event. Otherwise the key is removed, so a value from an earlier click does not linger in
        // the shared map.
        if (channelObj != null && houseIdObj != null && !TextUtils.isEmpty(channelObj.toString())
                && "2".equals(channelObj.toString()) && !TextUtils.isEmpty(houseIdObj.toString())) {
            sensorsParams.put("house_card_channel", channelObj.toString());
            submitHouseIm(v, houseIdObj);
        } else {
            sensorsParams.remove("house_card_channel");
        }

        SensorsAnalysisUtil.trackWithPresetProperties(sensorsParams, "renterapp_RealTimeIMDialogClick");

        SensorsAnalysisUtil.trackWithPresetProperties(params, "IM_pageView");

        // The chat opens before the popup dismisses itself, passing null for the last two
        // arguments.
        RongIMManager.getInstance().startChatWithUser(context, message.getSenderUserId(), null, null);

        dismiss();

    }

    @Override
    public void onDismiss() {
        // Cancelling and nulling keeps a pending onFinish from calling dismiss again after the
        // popup is gone.
        if (dismissTimer != null) {
            dismissTimer.cancel();
            dismissTimer = null;
        }
    }

    /**
     * Sends the map built in onViewCreated, so it carries the message fields only if called after
     * the view is created.
     */
    public void trackDialogShow() {
        SensorsAnalysisUtil.trackWithPresetProperties(sensorsParams, "renterapp_RealTimeIMDialogShow");
    }
}

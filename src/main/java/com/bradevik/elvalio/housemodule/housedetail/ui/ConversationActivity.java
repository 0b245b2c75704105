/*
 * Runs one instant-messaging chat screen. It first normalises the launch intent, then reads the
 * peer id, house id, listing filters and conversation type from it. Next it inserts a
 * MyConversationFragment that carries those filters into the container view. Connection changes
 * from RongIMManager, user-info updates from ChatUserInfoManager and typing events from
 * RongIMClient drive the toolbar title or the status banner, and onDestroy removes each listener
 * that onCreate registers. A message interceptor reports the chat entrance to the server and sends
 * any pending house card on each outgoing send.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.dialog.BltBottomChoiceDialog;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.elvalio.baseui.dialog.base.BltBaseDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.baseui.util.MediaUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.TokerInfoBean;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.databinding.DialogBreakRuleAccountBinding;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.im.ChatUserInfo;
import com.bradevik.elvalio.coremodule.im.ChatUserInfoManager;
import com.bradevik.elvalio.coremodule.im.ChatUserUpdateListener;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.im.constant.HouseCardHolder;
import com.bradevik.elvalio.coremodule.im.custom.HouseCardMessage;
import com.bradevik.elvalio.coremodule.im.listener.OnIMConnectedStatusChangeListener;
import com.bradevik.elvalio.coremodule.im.ui.MyConversationFragment;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.DownloadClient;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.PhoneBean;
import com.bradevik.elvalio.housemodule.bean.WorkWxQrCode;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.databinding.ActivityConversationBinding;
import com.bradevik.elvalio.housemodule.viewing.MyOnSiteHouseViewingActivity;

import io.rong.imkit.MessageInterceptor;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.push.RongPushClient;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Opened through the router path below. Private and group chats get different toolbars: private
 * chats get the more button with call and complaint, and other types get an on-site viewing menu
 * and a work QR code row.
 */
@WakeAppFromOuter(login = true, source = "/BLTMessageModule/conversationPage", target = "/house/conversationPage")
@Route(path = "/house/conversationPage")
public class ConversationActivity extends BaseActivity implements OnIMConnectedStatusChangeListener, ChatUserUpdateListener {
    /**
     * Tag under which addConversationFragment commits the fragment and under which
     * onActivityResult finds it again, so both must use this same string.
     */
    public static final String CONVERSATION_TAG = "conversation";
    public ActivityConversationBinding binding;
    /**
     * Set by initData from the ConversationType extra and defaults to PRIVATE. The title logic,
     * the contact menu and most branches in onCreate depend on whether it is PRIVATE.
     */
    public Conversation.ConversationType conversationType;
    /**
     * Peer user id in private chats or group id in group chats, always without the g_ prefix that
     * ChatUserInfoManager keys use for groups.
     */
    public String targetId;
    // 房源id
    public String houseId;
    public String entrance;

    /**
     * Listing filter values copied from the intent in initData and passed on as fragment arguments
     * when non-empty.
     */
    public String subdistrictId;
    public String areaIds;
    public String subwayIds;
    public String startPrice;
    public String endPrice;
    public String listingType;

    /**
     * Non-null only when an entrance report is required for this peer. onCreate fills it from the
     * cached JSON or from intent extras, and reportEntrance reads it.
     */
    public TokerInfoBean tokerInfo;

    /**
     * Image URL of the work QR code. It stays null until loadWorkWxQrCode receives a non-empty
     * code, and saveQrCodeImage returns early while it is empty.
     */
    public String qrCode;

    /**
     * Registered in onCreate and removed in onDestroy. Every hook returns false, so no message is
     * blocked, and only the send hook has side effects.
     */
    public final MessageInterceptor messageInterceptor = new MessageInterceptor() {
        @Override
        public boolean interceptOnSendMessage(Message message) {
            // Runs before each outgoing message, and reportEntrance decides on its own whether a
            // report is due. The holder flag is cleared before the card is sent, so the card goes
            // out once even if more messages follow.
            reportEntrance();
            if (HouseCardHolder.getInstance().isShown()) {
                HouseCardHolder.getInstance().setShown(false);
                sendHouseCard(HouseCardHolder.getInstance().getHouseCardMessage());
            }
            return false;
        }

        @Override
        public boolean interceptOnSentMessage(Message message) {
            return false;
        }

        @Override
        public boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline) {
            return false;
        }

        @Override
        public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus status, MessageContent content, long sentTime) {
            return false;
        }

        @Override
        public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType type, String targetId, String sourceId, Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime) {
            return false;
        }
    };

    /**
     * Receives typing events for all conversations, but only those for the current type and
     * targetId change the title. Only the first status in the set is examined. An empty set means
     * typing ended, and only private chats then restore the name through refreshTitle.
     */
    private void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection typingStatusSet) {
        if (targetId.equals(this.targetId) && type == conversationType) {
            int count = typingStatusSet.size();
            // 当输入状态的会话类型和targetID与当前会话一致时，才需要显示

            if (count > 0) {
                Iterator iterator = typingStatusSet.iterator();
                TypingStatus status = (TypingStatus) iterator.next();
                String objectName = status.getTypingContentType();

                // The content type string is compared with the MessageTag values declared on the
                // text and voice message classes. A type that matches neither leaves the title
                // unchanged.
                MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);

                // 匹配对方正在输入的是文本消息还是语音消息
                Objects.requireNonNull(textTag);
                if (objectName.equals(textTag.value())) {
                    //显示“对方正在输入”
                    showTitleOnUiThread("对方正在输入");
                } else {
                    Objects.requireNonNull(voiceTag);
                    if (objectName.equals(voiceTag.value())) {
                        //显示"对方正在讲话"
                        showTitleOnUiThread("对方正在讲话");
                    }
                }
            } else if (type == Conversation.ConversationType.PRIVATE) {
                refreshTitle();
            }
        }
    }

    @Override
    public void onConnectedStatusChanged(int oldStatus, int newStatus) {
        // handleConnectionStatus changes views, so the call is posted to the UI thread.
        runOnUiThread(() -> handleConnectionStatus(newStatus));
    }

    @Override
    public void onUserInfoUpdated(@NotNull ChatUserInfo chatUserInfo) {
        // Group keys carry a g_ prefix that substring(2) strips before the comparison. An update
        // for g_123 therefore renames the toolbar only in group chat 123. Updates for other chats,
        // or group keys arriving in a private chat, are ignored.
        if (chatUserInfo.getUserId() != null && chatUserInfo.getUserId().startsWith("g_")) {
            if (conversationType == Conversation.ConversationType.GROUP) {
                if (TextUtils.equals(chatUserInfo.getUserId().substring(2), targetId)) {
                    // 设置标题并限制最大字数
                    binding.toolbar.setTitle(chatUserInfo.getUserName());
                    binding.toolbar.setTitleMaxEms(8);
                }
            }
        } else {
            if (conversationType == Conversation.ConversationType.PRIVATE) {
                if (TextUtils.equals(chatUserInfo.getUserId(), targetId)) {
                    // 设置标题并限制最大字数
                    binding.toolbar.setTitle(chatUserInfo.getUserName());
                    binding.toolbar.setTitleMaxEms(8);
                }
            }
        }
    }

    /**
     * Reconnects only when the status equals the value checked here, and any other status leaves
     * the connection alone. Tapping the status banner calls this through onReconnectClick.
     */
    public final void reconnectIm() {
        // 1365: 已断开连接
        if (RongIMManager.getInstance().getConnectionStatus() == 1365) {
            RongIMManager.getInstance().connect(getApplicationContext(), null, null);
        }
    }

    /**
     * Builds the same key format as onUserInfoUpdated and shows the cached name. If nothing is
     * cached it shows the raw key, so an unknown group 77 is titled g_77.
     */
    public final void refreshTitle() {
        String imId = targetId;
        if (conversationType == Conversation.ConversationType.GROUP) {
            imId = "g_" + imId;
        }
        ChatUserInfo chatUserInfo = ChatUserInfoManager.getUserInfo(imId);
        if (chatUserInfo != null) {
            binding.toolbar.setTitle(chatUserInfo.getUserName());
        } else {
            binding.toolbar.setTitle(imId);
        }
    }

    /**
     * 加载工作微信的二维码.
     **/
    public final void loadWorkWxQrCode() {
        // qr_type 1 is the only request parameter. This is the only place that makes the tips row
        // with the save button visible, and only when the returned code is non-empty.
        Map<String, String> params = new HashMap<>();
        params.put("qr_type", "1");
        HouseApis.getService().showWorkWxQrCode(params)
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<WorkWxQrCode>() {
                    @Override
                    public void onSuccess(WorkWxQrCode result) {
                        if (!TextUtils.isEmpty(result.getQrCode())) {
                            qrCode = result.getQrCode();
                            binding.llAddWechatTips.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @SuppressLint("InflateParams")
    public final void showAccountAbnormalDialog() {
        // Opened by handleConnectionStatus. The dialog cannot be cancelled by back or by touching
        // outside, so its confirm text is the only way out, and that also finishes the activity.
        DialogBreakRuleAccountBinding viewBinding = DialogBreakRuleAccountBinding.inflate(LayoutInflater.from(this));
        LinearLayout parentView = viewBinding.getRoot();
        viewBinding.divider.setVisibility(View.VISIBLE);
        viewBinding.tvKnow.setVisibility(View.VISIBLE);
        viewBinding.tvContent.setText("您的账号近期存在异常行为\n暂时无法使用私信功能");
        PromptDialog dialog = new PromptDialog(this, R.style.transcutestyle)
                .setWidthPercent(.66f)
                .setCustomView(parentView);
        dialog.setCancelable2(false).setCanceledOnTouchOutside(false).show();
        viewBinding.tvKnow.setOnClickListener(v -> onBreakRuleConfirmed(dialog, v));
    }

    @SensorsDataInstrumented
    private void onBreakRuleConfirmed(PromptDialog promptDialog, View v) {
        // Closes the dialog, leaves the chat, then records the click for analytics.
        promptDialog.dismiss2();
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void showStatusText(String text) {
        binding.tvImStatus.setVisibility(View.VISIBLE);
        binding.tvImStatus.setText(text);
    }

    public final void hideStatusText() {
        binding.tvImStatus.setVisibility(View.GONE);
    }

    /**
     * Without storage permission an explanation dialog comes first. Only the button at position 0
     * requests the permission, and the download starts only if it is granted. When the permission
     * is already held the download starts at once.
     */
    public final void saveQrCodeImage() {
        if (TextUtils.isEmpty(qrCode)) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            BltMessageDialog dialog = new BltMessageDialog();
            dialog.setTitle("权限提醒");
            dialog.setMessage("“安居小站”需要获取您的“存储”权限用于“选择图片上传”和“保存图片到相册”功能");
            dialog.setButtonMode(2);
            dialog.setConfirmText("同意");
            dialog.setOnButtonClickListener((checkId, pos) -> onStoragePermissionDialogClick(rxPermissions, dialog, checkId, pos));
            dialog.showWithDefaultTag(getSupportFragmentManager());
        } else {
            downloadQrCode(qrCode);
        }
    }

    private void onStoragePermissionDialogClick(RxPermissions rxPermissions, BltMessageDialog dialog, BltBaseDialog checkId, int pos) {
        if (pos == 0) {
            rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(this::onStoragePermissionResult);
        }
        // The dialog is dismissed after the click whichever button was chosen.
        dialog.dismissSafely();
    }

    private void onStoragePermissionResult(Boolean granted) {
        if (granted) {
            // Uses the current qrCode field at the time the permission result arrives.
            downloadQrCode(qrCode);
        }
    }

    /**
     * On success the file is saved to the gallery, a toast confirms it, and then WeChat is opened.
     * Failure only shows a toast.
     */
    public final void downloadQrCode(String url) {
        new DownloadClient(getApplication()).download(url, new DownloadClient.DownloadCallback() {
            @Override
            public void onFailure(@NonNull String url, @NonNull IOException e) {
                dismissProgressDialog();
                ToastUtil.showMessage("下载企微二维码失败");
            }

            @Override
            public void onSuccess(@NonNull String url, @NonNull File result) {
                dismissProgressDialog();
                // 保存到相册
                MediaUtils.saveImageToGallery(getApplication(), result);
                // 弹窗提示
                ToastUtil.showMessage("企微二维码已保存至相册");
                Util.openWeChat(ConversationActivity.this);
            }
        }, null);
    }

    /**
     * Reports only in private chats where tokerInfo has a non-empty entrance. Unless rate_type is
     * 1, a cache key made of targetId, entrance and the date formatted with yMd is stored. Peer u9
     * with entrance 3 gives record_u9_3_ followed by the unpadded year, month and day, and any
     * later send with the same key skips the request. A rate_type of 1 reports on every send.
     */
    public final void reportEntrance() {
        if (tokerInfo != null && !TextUtils.isEmpty(tokerInfo.getIm_entrance()) && conversationType == Conversation.ConversationType.PRIVATE) {
            if (!TextUtils.equals("1", tokerInfo.getRate_type())) {
                DateFormat dateFormat = new SimpleDateFormat("yMd", Locale.CHINA);
                String cacheKey = "record_" + targetId + "_" + tokerInfo.getIm_entrance() + "_" + dateFormat.format(new Date());
                String cache = SharedPreUtil.getCacheInfo(cacheKey, "");
                if (!TextUtils.isEmpty(cache)) {
                    // 已经记录过
                    return;
                }
                // 记录缓存
                SharedPreUtil.putCacheInfo(cacheKey, "1");
            }
            HouseApis.getService().imNeedSendCallback(targetId, tokerInfo.getIm_entrance())
                    .compose(lifecycleTransformer())
                    .subscribe(new SimpleHttpObserver<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // nothing.
                        }
                    });
        }
    }

    private void openOnSiteViewing(View v, int which) {
        startActivity(MyOnSiteHouseViewingActivity.class);
    }

    /**
     * Needs binding to exist because it touches the toolbar. It must run before
     * addConversationFragment, which reads the fields set here.
     */
    public final void initData() {
        Intent intent = getIntent();

        if (intent != null) {
            // 获取兔聊页面必须传递的参数 targetId
            targetId = intent.getStringExtra("targetId");
            houseId = intent.getStringExtra("houseId");
            entrance = intent.getStringExtra("entrance");

            subdistrictId = intent.getStringExtra("subdistrict_id");
            areaIds = intent.getStringExtra("area_ids");
            subwayIds = intent.getStringExtra("subway_ids");
            startPrice = intent.getStringExtra("start_price");
            endPrice = intent.getStringExtra("end_price");
            listingType = intent.getStringExtra("type");

            if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(houseId)) {
                // The call menu item at index 0 is hidden unless both targetId and houseId are
                // present.
                binding.toolbar.setMenuVisible(0, View.GONE);
            }
            // 获取兔聊页面必须传递的参数 会话类型
            String conversationType = intent.getStringExtra("ConversationType");

            if (conversationType != null) {
                // The extra is upper-cased to match the enum constant names, so private becomes
                // PRIVATE. A name with no matching constant makes valueOf throw
                // IllegalArgumentException.
                this.conversationType = Conversation.ConversationType.valueOf(conversationType.toUpperCase(Locale.US));
            } else {
                this.conversationType = Conversation.ConversationType.PRIVATE;
            }

            refreshTitle();
        }
    }

    private void setToolbarTitle(String title) {
        if (binding.toolbar != null) {
            binding.toolbar.setCustomTitle(title);
        }
    }

    /**
     * Maps connection codes to the banner. One code hides it, one opens the blocking account
     * dialog, and three show fixed messages. Any other code shows the tap-to-reconnect text that
     * onReconnectClick handles.
     */
    public final void handleConnectionStatus(int status) {
        switch (status) {
            case 273:
                showStatusText("连接中...");
                break;
            case 546:
                showStatusText("身份信息认证失败，退出登录后重试");
                break;
            case 819:
                hideStatusText();
                break;
            case 1092:
                showStatusText("当前网络不可用，请检查您的网络设置");
                break;
            case 1638:
                showAccountAbnormalDialog();
                break;
            default:
                showStatusText("聊天服务器已断开，请点击此处重连");
                break;
        }
    }

    /**
     * Runs before super.onCreate so that initData sees normalised extras. It edits the intent in
     * place: house_id and service_id overwrite houseId and targetId when present, and a missing
     * type becomes lower-case private.
     */
    public final void prepareIntentExtras() {
        Intent intent = getIntent();
        String houseId = intent.getStringExtra("house_id");
        String serviceId = intent.getStringExtra("service_id");
        if (!TextUtils.isEmpty(serviceId)) {
            intent.putExtra("targetId", serviceId);
        }
        if (!TextUtils.isEmpty(houseId)) {
            intent.putExtra("houseId", houseId);
        }
        if (TextUtils.isEmpty(intent.getStringExtra("ConversationType"))) {
            // 默认私聊
            intent.putExtra("ConversationType", RongPushClient.ConversationType.PRIVATE.getName().toLowerCase());
        }
    }

    /**
     * 初始化Listener
     */
    public final void setupListeners() {
        binding.tvImStatus.setOnClickListener(this::onReconnectClick);
        binding.toolbar.setPadding(0, 0, 0, 0);
        binding.ivMore.setOnClickListener(this::showContactOptions);
        // The typing listener is set on the RongIMClient class rather than on an instance, which
        // is why onDestroy resets it to null.
        RongIMClient.setTypingStatusListener(this::onTypingStatusChanged);
    }

    /**
     * 手动添加ConversationFragment
     */
    public final void addConversationFragment() {
        // replace under CONVERSATION_TAG means a second call swaps the fragment instead of adding
        // another. Only non-empty values go into the bundle, so the fragment sees absent keys
        // rather than empty strings.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        Fragment conversationFragment = new MyConversationFragment();
        Bundle bundle = new Bundle();
        if (Util.isNotEmpty(subdistrictId)) {
            bundle.putString("subdistrict_id", subdistrictId);
        }
        if (Util.isNotEmpty(areaIds)) {
            bundle.putString("area_ids", areaIds);
        }
        if (Util.isNotEmpty(subwayIds)) {
            bundle.putString("subway_ids", subwayIds);
        }
        if (Util.isNotEmpty(startPrice)) {
            bundle.putString("start_price", startPrice);
        }
        if (Util.isNotEmpty(endPrice)) {
            bundle.putString("end_price", endPrice);
        }
        if (Util.isNotEmpty(listingType)) {
            bundle.putString("type", listingType);
        }
        if (Util.isNotEmpty(houseId)) {
            bundle.putString("houseId", houseId);
        }
        if (Util.isNotEmpty(entrance)) {
            bundle.putString("entrance", entrance);
        }
        conversationFragment.setArguments(bundle);
        transaction.replace(R.id.container_view, conversationFragment, CONVERSATION_TAG);
        transaction.commit();
    }

    @SensorsDataInstrumented
    private void onReconnectClick(View v) {
        // 点击重连
        reconnectIm();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void sendHouseCard(HouseCardMessage houseCardMessage) {
        // Sends to targetId through RongIMManager whatever the conversation type.
        RongIMManager.getInstance().sendHouseCardMessage(targetId, houseCardMessage);
    }

    @SensorsDataInstrumented
    private void showContactOptions(View v) {
        // The list is rebuilt on each tap, and the complaint entry sits at position 0 or 1
        // depending on whether the call entry was added. The click handler therefore switches on
        // the item text, not on the position.
        BltBottomChoiceDialog bottomChoiceDialog = new BltBottomChoiceDialog();
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(houseId) && conversationType == Conversation.ConversationType.PRIVATE) {
            list.add("电话联系");
        }
        list.add("投诉");
        bottomChoiceDialog.setChoices(list);
        bottomChoiceDialog.setItemClickListener((checkId, pos) -> onContactOptionSelected(list, checkId, pos));
        bottomChoiceDialog.showWithDefaultTag(getSupportFragmentManager());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onContactOptionSelected(List<String> list, BltBottomChoiceDialog checkId, int pos) {
        checkId.dismiss();
        String item = list.get(pos);
        switch (item) {
            case "电话联系":
                callAgent();
                break;
            case "投诉":
                // Opens the common web page with the feedback URL, passing the current user id and
                // targetId as query parameters.
                BltRouterManager.startActivity(this, "/main/common_web_page", "url", String.format("%s/webview/imFeedback?userId=%s&targetId=%s&appName=renterApp", "https://m.rental.example", CommonTool.getUserId(this), targetId));
                break;
        }
    }

    /**
     * Does nothing unless both ids are present. The server returns the number to dial. The
     * progress dialog is closed on success and again on completion, and no call is placed when the
     * number is empty.
     */
    public final void callAgent() {
        if (!TextUtils.isEmpty(targetId) && !TextUtils.isEmpty(houseId)) {
            showDefaultProgress();
            Map<String, String> params = new HashMap<>();
            params.put("agency_user_id", targetId);
            params.put("house_id", houseId);
            params.put("entrance", "1");
            RetrofitUtil.getRetrofit().create(HouseApiService.class)
                    .callServerUser(params)
                    .compose(lifecycleTransformer())
                    .subscribe(new HttpObserver<PhoneBean>(this) {
                        @Override
                        public void onSuccess(PhoneBean result) {
                            dismissProgressDialog();
                            if (result != null && Util.isNotEmpty(result.getCall_mobile())) {
                                Util.callPhone(result.getCall_mobile(), ConversationActivity.this);
                            }
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            dismissProgressDialog();
                        }
                    });
        }
    }

    @SensorsDataInstrumented
    private void onSaveQrClick(View v) {
        saveQrCodeImage();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        prepareIntentExtras();

        super.onCreate(savedInstanceState);

        // Inflates the layout and sets the content before setupListeners and initData, because
        // both use binding.
        binding = ActivityConversationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(Color.WHITE);
        setupListeners();
        initData();
        addConversationFragment();
        // Private chats hide the work QR row. Other types fetch the QR code and attach the save
        // action to its button.
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            // 隐藏工作微信入口
            binding.llAddWechatTips.setVisibility(View.GONE);
        } else {
            // 加载工作微信二维码
            loadWorkWxQrCode();
            binding.btnAddWechat.setOnClickListener(this::onSaveQrClick);
        }
        // Non-private chats hide the more button, so the call and complaint sheet cannot be
        // reached there. They get a text menu that opens the on-site viewing list instead.
        if (conversationType != Conversation.ConversationType.PRIVATE) {
            TextView v = binding.toolbar.addTextMenu("我的实地看房");
            v.setTextSize(12);
            v.setTextColor(Color.parseColor("#FF3E33"));
            binding.ivMore.setVisibility(View.GONE);
            binding.toolbar.setMenuClickListener(this::openOnSiteViewing);
            binding.toolbar.setTitleMaxEms(8);
        }
        showNotificationPermissionTip();
        RongIMManager.getInstance().addConnectionListener(this);
        // The current status is applied once right after registering, so the banner is correct
        // before the first change event arrives.
        handleConnectionStatus(RongIMManager.getInstance().getConnectionStatus());
        ChatUserInfoManager.addUpdateListener(this);

        // The cached record is kept only if it names this peer and has need_send 1. An exception
        // anywhere in this block leaves tokerInfo null.
        String cacheInfo = SharedPreUtil.getCacheInfo("tokerInfo", "{}");
        try {
            tokerInfo = GsonUtil.getGson().fromJson(cacheInfo, TokerInfoBean.class);
            if (!TextUtils.equals(tokerInfo.getAgency_user_id(), targetId)) {
                tokerInfo = null;
            } else {
                if (!TextUtils.equals(tokerInfo.getNeed_send(),"1")) {
                    tokerInfo = null;
                }
            }
        } catch (Exception e) {
        }
        Intent intent = getIntent();
        String need_send = intent.getStringExtra("need_send");
        // An intent with need_send 1 overrides the cache and builds a record for the current
        // targetId.
        if ("1".equals(need_send)) {
            String im_entrance = intent.getStringExtra("im_entrance");
            String rateType = intent.getStringExtra("rate_type");
            tokerInfo = new TokerInfoBean();
            tokerInfo.setIm_entrance(im_entrance);
            tokerInfo.setAgency_user_id(targetId);
            tokerInfo.setRate_type(rateType);
            tokerInfo.setNeed_send(need_send);
        }

        RongIMManager.getInstance().addInterceptor(messageInterceptor);

        // Entrance 45 also notifies the server through houseListTopIm with the peer id, and the
        // response is ignored.
        if ("45".equals(entrance)) {
            Map<String, String> params = new HashMap<>();
            params.put("id", targetId);
            HouseApis.getService().houseListTopIm(params)
                    .compose(lifecycleTransformer())
                    .subscribe(new SimpleHttpObserver<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // nothing.
                        }
                    });
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the stored intent is replaced. The fields and fragment that onCreate set up are not
        // reloaded here.
        setIntent(intent);
    }

    @Override
    public void onDestroy() {
        // Unregisters everything onCreate registered and resets the cached tokerInfo to {}, so a
        // later chat screen does not reuse this peer's record.
        RongIMClient.setTypingStatusListener(null);
        RongIMManager.getInstance().removeConnectionListener(this);
        ChatUserInfoManager.removeUpdateListener(this);
        SharedPreUtil.putCacheInfo("tokerInfo", "{}");
        RongIMManager.getInstance().removeInterceptor(messageInterceptor);
        super.onDestroy();
    }

    @Keep
    public String getTargetId() {
        return targetId;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1024 with RESULT_OK is forwarded to the chat fragment, and only when
        // that fragment exists is the activity's own handling skipped.
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(CONVERSATION_TAG);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void showTitleOnUiThread(String title) {
        runOnUiThread(() -> setToolbarTitle(title));
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the two ids saved below. This runs after onCreate, so these values replace the
        // intent values, but the fragment keeps the arguments it was created with.
        targetId = savedInstanceState.getString("targetId");
        houseId = savedInstanceState.getString("houseId");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("targetId", targetId);
        outState.putString("houseId", houseId);
    }

    /**
     * 提示打开“通知”权限
     */
    public final void showNotificationPermissionTip() {
        // Shown at most once while the cached flag stays false. The flag defaults to true and is
        // written false as soon as the dialog appears, whatever the user then picks.
        final Boolean isNotify = NotificationManagerCompat.from(this).areNotificationsEnabled();
        //获取缓存.是否显示:true,否则为false
        Boolean isShow = SharedPreUtil.getCacheInfo("is_show_notific_permiss", true);
        if (!isNotify && isShow) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", (dialog1, which) -> onNotificationDialogCancelStatic(dialog1, which))
                    .setPositiveButton("去设置", (dialog1, which) -> openNotificationSettings(dialog1, which))
                    .create();
            dialog.show();
            // AlertDialog creates its buttons only when shown, so the colours are set after show.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(Color.BLACK);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(Color.BLACK);
            //默认不显示提示
            SharedPreUtil.putCacheInfo("is_show_notific_permiss", false);
        }
    }

    @SensorsDataInstrumented
    public static void onNotificationDialogCancelStatic(DialogInterface dialog1, int which) {
        dialog1.cancel();
        SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
    }

    @SensorsDataInstrumented
    private void openNotificationSettings(DialogInterface dialog1, int which) {
        dialog1.cancel();
        //前往开启通知的界面
        Intent intent = new Intent();
        // Both branches use the same settings action. API 26 and later pass the package under the
        // platform's package extra key, while older versions receive app_package and app_uid.
        if (Build.VERSION.SDK_INT >= 26) {
            //android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else {
            //android 8.0以下
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
    }
}

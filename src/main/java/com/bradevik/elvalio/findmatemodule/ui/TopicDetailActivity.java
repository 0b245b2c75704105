/*
 * Shows one topic post above its comment thread: the post's detail layout is a header of
 * topic_comment_list, and comments fill the rows below it. onCreate binds views, builds that
 * header, reads intent extras and requests the detail. Each detail response fills the header
 * through handleDetailResult and, while no comments are held, fetches the first comment page.
 * Further pages come from load-more and accumulate in comments, which the adapter shares. Clicks
 * route through onClick by view id, and video frames are extracted on a new thread and handed back
 * through handler.
 */
package com.bradevik.elvalio.findmatemodule.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.baseui.util.RoundedRectHelperKt;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.ismaeltoe.FlowLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.InputTool;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.coremodule.common.bean.RedDotCount;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.TopicRes;
import com.bradevik.elvalio.coremodule.common.listener.OnGenerateListener;
import com.bradevik.elvalio.coremodule.common.listener.OnStickTopicListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.umshare.UMShareData;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.UMShareUtil;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.adapter.TopicCommentAdapter;
import com.bradevik.elvalio.findmatemodule.adapter.TopicHotRecommendAdapter;
import com.bradevik.elvalio.findmatemodule.adapter.TopicPagerAdapter;
import com.bradevik.elvalio.findmatemodule.adapter.TopicRoomAdapter;
import com.bradevik.elvalio.findmatemodule.adapter.TopicRoommateAdapter;
import com.bradevik.elvalio.findmatemodule.bean.TopicComment;
import com.bradevik.elvalio.findmatemodule.bean.TopicHotRecommend;
import com.bradevik.elvalio.findmatemodule.bean.TopicRoomInfo;
import com.bradevik.elvalio.findmatemodule.bean.TopicRoommate;
import com.bradevik.elvalio.findmatemodule.bean.Upvote;
import com.bradevik.elvalio.findmatemodule.config.FindMateApiService;
import com.bradevik.elvalio.findmatemodule.interfaces.OnFreeRecommendListener;
import com.bradevik.elvalio.findmatemodule.interfaces.OnReplyListener;
import com.bradevik.elvalio.findmatemodule.interfaces.OnTopicGuideListener;
import com.bradevik.elvalio.findmatemodule.util.FindMateModuleDialogUtil;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/findmate/topic_detail")
public class TopicDetailActivity extends BaseActivity implements OnReplyListener, OnGenerateListener, View.OnClickListener
        , OnTopicGuideListener, OnStickTopicListener, OnFreeRecommendListener, AdapterView.OnItemClickListener {
    @BindView(7042)
    public BltRefreshLayout mRefreshLayout;
    @BindView(7041)
    public RelativeLayout topic_detail_container;
    @BindView(7029)
    public SimpleToolbar toolbar;
    @BindView(7039)
    public ListView topic_comment_list;
    @BindView(5167)
    public ImageView action_call;
    @BindView(5537)
    public EditText et_reply;
    /**
     * Bottom bar shown when the current user created the topic. Every branch that shows it hides
     * ll_other_layout, and the reverse, so exactly one of the two bars is visible; onReplyClick
     * and onItemClick switch to ll_other_layout before focusing et_reply.
     */
    @BindView(5907)
    public LinearLayout ll_my_layout;
    @BindView(5911)
    public LinearLayout ll_other_layout;
    /**
     * The fields from imagePager down to contactView belong to the header inflated in initView.
     * They stay null until bindHeaderViews runs, so handleDetailResult must not run before it.
     */
    private ViewPager imagePager;
    private TextView pageCurrentText, pageTotalText;
    private FrameLayout pagerContainer;
    private LinearLayout addressLayout;
    private SimpleDraweeView headerImage;
    private TextView nameText;
    private TextView ageProfessionText;
    private TextView houseTypeTitleText;
    private TextView areaNameText;
    private ImageView genderIcon;
    private LinearLayout personTagsLayout;
    private TextView addressText;
    private TextView houseOperateText;
    private ImageView nearbyIcon;
    private TextView houseRentText;
    private TextView subwayDescText;
    private LinearLayout nearSubwayLayout;
    private TextView houseDateText;
    private LinearLayout houseTypeLayout;
    private TextView houseTypeText;
    private View houseDetailSpace;
    private FlowLayout requestTagsLayout;
    private LinearLayout roommateInfoLayout;
    private FrameLayout roomInfoFrame;
    private NoScrollListView roommateListView;
    private NoScrollListView roomListView;
    private LinearLayout hotRecommendLayout;
    private NoScrollListView hotRecommendListView;
    private TextView descText;
    private TextView publishTimeText;
    private LinearLayout upvoterLayout;
    private ImageView upvoteIcon;
    private TextView upvoteCountText;
    private TextView viewCountText;
    private ImageView contactView;
    /**
     * The one list object given to TopicCommentAdapter in initView and passed again through
     * setComments. Pages are appended here and never cleared, so it holds every comment loaded so
     * far.
     */
    private List<TopicComment> comments = new ArrayList<>();
    private TopicCommentAdapter commentAdapter;
    /**
     * Sent as "origin" with each detail request; the "origin" extra replaces it, and hot-recommend
     * clicks launch the next detail with "5".
     */
    private String origin = "2";
    /**
     * Sent as "position" with each detail request; the "position" extra replaces it.
     */
    private String position = "0";
    /**
     * Taken from the "topic_id" extra, then from "topic_id" inside the JSON "post_date" extra;
     * that second read comes later in initData, so it wins when both are present.
     */
    private String topicId;
    private String headPortrait;
    /**
     * Filled by handleDetailResult from "create_user_id" and compared with the signed-in user id
     * to choose the bottom bar, to skip self-chat and to decide whether unread counts are
     * refreshed.
     */
    private String creatorUserId;
    private String cityCode;
    private Activity hostActivity;
    /**
     * "0" means no linked house: the operate label then reads the location text and an address
     * click opens the map instead of the house detail page.
     */
    private String houseId;
    private String longitude;
    private String latitude;
    /**
     * True only when the "is_show_cover" extra is true; besides adding the publish-success cover,
     * it stops handleDetailResult from adding the share cover on top of it.
     */
    private boolean showCover = false;
    private View successCoverView;
    private ImmersionBar immersionBar;
    private View shareCoverView;
    /**
     * Stays null until a comment is chosen through onReplyClick or onItemClick. sendReply sends it
     * as to_user_id, and it is not cleared after a send, so it keeps pointing at the last chosen
     * user.
     */
    private String replyToUserId;
    /**
     * One-based page number sent as "P". onLoadMore increments it before loading, and the reload
     * after a new comment reuses the current value.
     */
    private int pageNumber = 1;
    /**
     * Read from the "tpoic_list_record_view_id" extra, sent as "view_id" when non-empty, and
     * forwarded to hot-recommend detail pages under the same key.
     */
    private String recordViewId;
    private UMShareUtil shareUtil;
    /**
     * The what code that links onQrCodeGenerated, which posts the message, to the callback below,
     * which consumes it.
     */
    private static final int MSG_LOAD_BITMAP = 0x35e;
    /**
     * rentAmount, genderCode, checkStatus, roomType and topicType are filled by handleDetailResult
     * and later read by onFreeRecommendClick and openEditTopic.
     */
    private String rentAmount;
    private String genderCode;
    private String checkStatus;
    private String roomType;
    private String topicType;

    // Swallows touches so the views below a cover stay untouchable
    private View.OnTouchListener touchListener = (v, event) -> true;

    /**
     * Receives the frames extracted in onQrCodeGenerated; onDestroy removes any messages that are
     * still pending.
     */
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // obj is the two-element array built in onQrCodeGenerated: the target view, then the
            // frame. A null frame leaves the view's current image in place.
            if (msg.what == MSG_LOAD_BITMAP) {
                Object[] pair = (Object[]) msg.obj;
                ImageView targetView = (ImageView) pair[0];
                Bitmap frame = (Bitmap) pair[1];
                if (frame != null) {
                    targetView.setImageBitmap(frame);
                }

            }
            // Returning false tells Handler the callback did not fully consume the message.
            return false;
        }
    });

    /**
     * Pull-to-refresh is off and only load-more works, feeding onLoadMore. The findViewById
     * fallback covers a null field after ButterKnife.bind; onDestroy nulls the field again, which
     * is why every later use checks for null.
     */
    private void initRefreshLayout() {
        if (mRefreshLayout == null) {
            mRefreshLayout = findViewById(R.id.topic_detail_refresh_layout);
        }
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setLoadMoreEnable(true);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Splits the comma-separated tags into one styled TextView each. Empty pieces are skipped, so
     * "a,,b" yields two views. An empty result returns early and leaves any earlier tags in place,
     * while a non-empty one replaces them. Padding values are raw pixels.
     */
    private void showTags(String result) {
        if (Util.isNotEmpty(result)) {
            requestTagsLayout.removeAllViews();
            String tags[] = result.split(",");
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (String tag : tags) {
                if (Util.isNotEmpty(tag)) {
                    TextView textView = new TextView(TopicDetailActivity.this);
                    textView.setText(tag);
                    textView.setTextColor(Color.parseColor("#87BCDA"));
                    textView.setTextSize(10);
                    textView.setBackgroundResource(R.drawable.mine_tag_bg);
                    textView.setPadding(15, 10, 15, 10);
                    requestTagsLayout.addView(textView, params);
                }
            }
        }
    }

    /**
     * Builds one single-line person tag. Its 8dp right margin is the same 8dp that
     * handleDetailResult adds to each measured width when it decides how many tags fit.
     */
    private TextView createPersonTag(String content) {
        TextView textView = new TextView(hostActivity);
        textView.setText(content);
        textView.setSingleLine();
        textView.setTextSize(10);
        textView.setBackgroundResource(R.drawable.person_tag_bg);
        textView.setTextColor(Color.parseColor("#87BCDA"));
        textView.setPadding(10, 5, 10, 5);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = Util.dip2px(hostActivity, 8);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Looks up every header view once, right after inflation, so the detail response can fill
     * them. The cast below assumes the pager sits in a FrameLayout; any other parent would throw
     * ClassCastException.
     */
    private void bindHeaderViews(View headerView) {
        imagePager = headerView.findViewById(R.id.topicPager);
        pagerContainer = headerView.findViewById(R.id.pager_container);
        RelativeLayout user_area = headerView.findViewById(R.id.userinfo_layout);
        SensorsAnalysisUtil.setViewProperty(this, user_area, "$element_content", "个人信息");
        pageCurrentText = headerView.findViewById(R.id.tvCurrent);
        pageTotalText = headerView.findViewById(R.id.tvTotal);
        contactView = headerView.findViewById(R.id.contact);
        // The whole user area opens the creator's profile, using creatorUserId from the latest
        // detail response.
        user_area.setOnClickListener(this::onUserInfoClick);
        ViewGroup.LayoutParams params = imagePager.getLayoutParams();
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) params;
        // Pager height is 9/16 of ScreenUtil.getScreenWidth(this). For example, 1080 gives 607 after integer
        // division.
        params1.height = (ScreenUtil.getScreenWidth(this) * 9) / 16;
        imagePager.setLayoutParams(params1);

        houseTypeTitleText = headerView.findViewById(R.id.tv_topic_house_type);
        areaNameText = headerView.findViewById(R.id.tv_topic_house_type_label);

        headerImage = headerView.findViewById(R.id.publish_info_header);
        nameText = headerView.findViewById(R.id.tv_publish_name);
        ageProfessionText = headerView.findViewById(R.id.tv_age_and_profession);
        genderIcon = headerView.findViewById(R.id.iv_sex);
        personTagsLayout = headerView.findViewById(R.id.person_tags_ll);
        addressLayout = headerView.findViewById(R.id.house_address_ll);
        addressText = headerView.findViewById(R.id.tv_publish_house_address);
        houseOperateText = headerView.findViewById(R.id.tv_publish_house_operate);
        nearbyIcon = headerView.findViewById(R.id.iv_to_nearby);
        houseRentText = headerView.findViewById(R.id.tv_publish_house_rent);
        subwayDescText = headerView.findViewById(R.id.tv_subway_desc);
        nearSubwayLayout = headerView.findViewById(R.id.near_subway_desc_ll);
        houseDateText = headerView.findViewById(R.id.tv_publish_house_date);
        houseTypeLayout = headerView.findViewById(R.id.house_type_ll);
        houseTypeText = headerView.findViewById(R.id.tv_house_type);
        houseDetailSpace = headerView.findViewById(R.id.house_detail_space);

        requestTagsLayout = headerView.findViewById(R.id.request_list);
        roommateInfoLayout = headerView.findViewById(R.id.roommate_info_ll);
        roomInfoFrame = headerView.findViewById(R.id.room_info_fl);
        roommateListView = headerView.findViewById(R.id.lv_roommate_list);
        hotRecommendLayout = headerView.findViewById(R.id.ll_hot_recommend);
        roomListView = headerView.findViewById(R.id.lv_room_list);

        descText = headerView.findViewById(R.id.tv_desc);

        publishTimeText = headerView.findViewById(R.id.tv_topic_publish_time);
        upvoterLayout = headerView.findViewById(R.id.dianzan_list_ll);
        upvoteIcon = headerView.findViewById(R.id.iv_dianzan);
        upvoteIcon.setOnClickListener(this);
        upvoteCountText = headerView.findViewById(R.id.tv_dianzan_num);
        viewCountText = headerView.findViewById(R.id.tv_view_num);
        hotRecommendListView = headerView.findViewById(R.id.lv_hot_recommend_list);
    }

    /**
     * Draws one 30dp avatar per upvoter. Right-to-left layout puts the first upvoter at the right
     * end, and the -7dp left margin makes neighbouring avatars overlap. Old avatars are removed
     * first, so calling it again after a refreshed detail does not duplicate them.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showUpvoters(List<Upvote> upvoters) {
        int roundIconSize = Util.dip2px(TopicDetailActivity.this, 30);
        upvoterLayout.removeAllViews();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) upvoterLayout.getLayoutParams();
        upvoterLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        upvoterLayout.setLayoutParams(params);
        for (int i = 0; i < upvoters.size(); i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(TopicDetailActivity.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    roundIconSize, roundIconSize);
            layoutParams.leftMargin = -Util.dip2px(TopicDetailActivity.this, 7);
            imageView.setLayoutParams(layoutParams);
            float roundingOverlayWidth = 1.0f;
            RoundedRectHelperKt.setRoundedRectOutline(imageView, 0f, true, roundingOverlayWidth);

            String headPortrait = upvoters.get(i).getHead_portrait();
            FrescoManager.loadUriImage(Uri.parse(headPortrait), imageView, 30, 30, true);
            upvoterLayout.addView(imageView);
        }
    }

    /**
     * Runs initData again, which re-reads the extras and requests the detail; handleDetailResult
     * then refills the header.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        initData();
    }

    /**
     * An empty body is ignored apart from closing the progress dialog, and JSONException from a
     * missing "code" or "result" is caught and printed. Code "0" clears the input, hides the
     * keyboard, restores the bottom bar by ownership and reloads comments. Code "1001" opens the
     * band dialog. Any other code toasts the non-empty "result" text.
     */
    private void handleCommentResult(String result) {
        dismissProgressDialog();
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jo = new JSONObject(result);
                String code = jo.getString("code");
                String res = jo.getString("result");
                if ("0".equals(code)) {
                    SnackbarUtil.showSnackbar(TopicDetailActivity.this, "评论发表成功哦", Prompt.SUCCESS);
                    et_reply.setText("");
                    et_reply.setHint("");
                    InputTool.hideSoftInput(et_reply);
                    if (creatorUserId.equals(CommonTool.getUserId(TopicDetailActivity.this))) {
                        ll_other_layout.setVisibility(View.GONE);
                        ll_my_layout.setVisibility(View.VISIBLE);
                    } else {
                        ll_other_layout.setVisibility(View.VISIBLE);
                        ll_my_layout.setVisibility(View.GONE);
                    }
                    // Reloads the page at the current pageNumber rather than page one; ids already
                    // in comments are dropped by handleComments, so only new entries are appended.
                    loadComments();
                } else if ("1001".equals(code)) {
                    FindMateModuleDialogUtil.showBandDialog(TopicDetailActivity.this, "comment", this);
                } else {
                    if (Util.isNotEmpty(res)) {
                        ToastUtil.showToast(res);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A network failure shows the network error snackbar and closes the progress dialog opened by
     * sendReply.
     */
    private void handleCommentError(Throwable throwable) {
        SnackbarUtil.showNetworkError(TopicDetailActivity.this);
        dismissProgressDialog();
    }

    /**
     * Closes the progress dialog opened by requestCall; no message is shown for this failure.
     */
    private void handleCallError(Throwable throwable) {
        dismissProgressDialog();
    }

    /**
     * "result" is itself a JSON string, so it is parsed a second time on code "0" and "mobile" is
     * dialled when non-empty. Code "1001" opens the band dialog for "call", and any other code
     * toasts the non-empty result text.
     */
    private void handleCallResult(String result) {
        dismissProgressDialog();
        try {
            JSONObject jo = new JSONObject(result);
            String detail = jo.getString("result");
            if ("0".equals(jo.getString("code"))) {
                JSONObject data = new JSONObject(detail);
                if (data.has("mobile")) {
                    String phone = data.getString("mobile");
                    if (Util.isNotEmpty(phone)) {
                        Util.callPhone(phone, TopicDetailActivity.this);
                    }
                }
            } else if ("1001".equals(jo.getString("code"))) {
                FindMateModuleDialogUtil.showBandDialog(TopicDetailActivity.this, "call", this);
            } else {
                if (Util.isNotEmpty(detail)) {
                    ToastUtil.showToast(detail);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Advances to the next page before loading it. With 10 comments per page, the third load-more
     * requests P=4.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNumber++;
        loadComments();
    }

    @SensorsDataInstrumented
    private void onUserInfoClick(View view) {
        // When Util.isNotFastClick() returns false, the click is only tracked and the profile is
        // not opened.
        if (!Util.isNotFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        BltRouterManager.startActivity(this, "/mine/others_info", "others_id", creatorUserId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The menu key is ignored, so every toolbar menu item starts a share.
     */
    private void onMenuClick(View view, int key) {
        requestShareData();
    }

    /**
     * Attached only when both lon and lat differ from "0". A linked house opens its detail page
     * with view_from "49"; houseId "0" opens the map with the topic's coordinates.
     */
    @SensorsDataInstrumented
    private void onAddressClick(View view) {
        if (!"0".equals(houseId)) {
            Bundle bundle = new Bundle();
            bundle.putString("house_id", houseId);
            bundle.putString("view_from", "49");
            BltRouterManager.startActivity(hostActivity, "/house/new_house_detail", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("latNew", latitude);
            bundle.putString("lonNew", longitude);
            BltRouterManager.startActivity(this, "/house/house_map", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * roomInfos is the list captured when the detail was parsed, so position indexes that list
     * directly.
     */
    @SensorsDataInstrumented
    private void onRoomItemClick(List<TopicRoomInfo> roomInfos, AdapterView<?> parent, View view, int position, long id) {
        if (Util.isNotFastClick()) {
            FindMateModuleDialogUtil.showRoomInfoDialog(hostActivity, roomInfos.get(position));
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Opens another instance of this activity for the chosen topic with origin "5". The position
     * is one-based, so the first item sends "1".
     */
    @SensorsDataInstrumented
    private void onHotRecommendItemClick(List<TopicHotRecommend> recommendList, AdapterView<?> parent, View view, int position, long id) {
        if (Util.isNotFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putString("topic_id", recommendList.get(position).getTopic_id());
            bundle.putString("origin", "5");
            bundle.putString("position", String.valueOf(position + 1));
            bundle.putString("tpoic_list_record_view_id", recordViewId);
            startActivity(TopicDetailActivity.class, bundle);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Each server count falls back to 0 when its key is missing or its value is not digits only,
     * so "-1" counts as 0. Example: unread_tcmsg_number "3", unread_msg_number "2" and 4 IM
     * messages post a total of "9" in the update_mate_msg_count event.
     */
    private void handleUnreadCount(String result) {
        try {
            if (Util.isNotEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                int unreadCountNumber = 0;
                {
                    if (jsonObject.has("unread_tcmsg_number")) {
                        String topicMsgCountStr = jsonObject.getString("unread_tcmsg_number");
                        if (Util.isNotEmpty(topicMsgCountStr) && TextUtils.isDigitsOnly(topicMsgCountStr)) {
                            unreadCountNumber = Integer.parseInt(topicMsgCountStr);
                        }
                    }
                }
                int sysCountNumber = 0;
                {
                    if (jsonObject.has("unread_msg_number")) {
                        String sysMsgCountStr = jsonObject.getString("unread_msg_number");
                        if (Util.isNotEmpty(sysMsgCountStr) && TextUtils.isDigitsOnly(sysMsgCountStr)) {
                            sysCountNumber = Integer.parseInt(sysMsgCountStr);
                        }
                    }
                }
                int unreadImCount = RongIMManager.getInstance().getUnreadCount();
                RedDotCount count = new RedDotCount();
                count.setTopicMsgCount("" + unreadCountNumber);
                count.setImMsgCount("" + unreadImCount);
                count.setSystemMsgCount("" + sysCountNumber);
                count.setTotalUnreadCount("" + (unreadCountNumber + sysCountNumber + unreadImCount));
                EventBus.getDefault().post(new RefreshList("update_mate_msg_count", count, ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the page, then removes later entries whose comment id matches an earlier one. The
     * inner loop walks backwards from the end down to i+1, so removals never skip an entry and the
     * first occurrence is kept. Example: held [a, b] plus page [b, c] gives [a, b, b, c], then [a,
     * b, c].
     */
    private void handleComments(List<TopicComment> results) {
        if (results != null && results.size() > 0) {
            comments.addAll(results);
            // drop comments whose id is already in the list
            for (int i = 0; i < comments.size(); i++) {
                for (int j = comments.size() - 1; j > i; j--) {
                    if (comments.get(j).getComment_id().equals(comments.get(i).getComment_id())) {
                        comments.remove(j);
                    }
                }
            }
            commentAdapter.setHideComments(false);
            commentAdapter.setComments(comments);
            if (mRefreshLayout != null) {
                // A full page of 10 leaves load-more on; a shorter page marks the end. That
                // threshold matches the "S" page size in loadComments.
                mRefreshLayout.setLoadMoreEnable(results.size() >= 10);
                mRefreshLayout.finishLoadMore(results.size() >= 10);
            }
        } else {
            // With nothing loaded on the first page, the adapter is told to hide the comment
            // section.
            if (pageNumber == 1) {
                commentAdapter.setHideComments(true);
                commentAdapter.setComments(comments);
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.setLoadMoreEnable(false);
                mRefreshLayout.finishLoadMore(false);
            }
        }
        // The rest decides whether to refresh unread counts and does nothing for a signed-out
        // user. The creator refreshes when this page has a comment from someone else; anyone else
        // refreshes when a comment in it is addressed to them.
        String userId = CommonTool.getUserId(hostActivity);
        if (!Util.isNotEmpty(userId)) {
            return;
        }
        boolean isMyTopic = false;
        if (results != null && results.size() > 0) {
            if (userId.equals(creatorUserId)) {
                boolean flag = false;
                for (int i = 0; i < results.size(); i++) {
                    if (!results.get(i).getUser_id().equals(userId)) {
                        flag = true;
                        break;
                    }
                }
                isMyTopic = flag;
            } else {
                boolean flag = false;
                for (int i = 0; i < results.size(); i++) {
                    if (results.get(i).getTo_user_id().equals(userId)) {
                        flag = true;
                        break;
                    }
                }
                isMyTopic = flag;
            }
        }
        if (isMyTopic) {
            loadUnreadMessages();
        }
    }

    /**
     * Fills the header from the detail JSON. getString throws when a key is missing, and the catch
     * at the end then leaves every later field unset; that includes the call button's listener,
     * which is attached last.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void handleDetailResult(String result) {
        try {
            showContentView();
            JSONObject jo = new JSONObject(result);
            String is_events_start = jo.getString("is_events_start");
            // The share cover appears only while the cached flag is true, the event flag is "1"
            // and no publish-success cover is showing. The flag is then stored as false, so it
            // appears once per install.
            if ((boolean) SharedPreUtil.getCacheInfo("is_show_share_cover", true)
                    && "1".equals(is_events_start) && !showCover) {
                shareCoverView = LayoutInflater.from(this).inflate(R.layout.topic_share_cover, (ViewGroup)
                        getWindow().getDecorView(), false);
                // Top padding equal to the status bar height keeps the cover's content below the
                // status bar.
                shareCoverView.setPadding(0, Util.getStatusBarHeight(this), 0, 0);
                shareCoverView.findViewById(R.id.iv_topic_share_know).setOnClickListener(this);
                // The cover consumes every touch, so only its own button, whose click removes it
                // in onClick, can be used.
                shareCoverView.setOnTouchListener(touchListener);
                topic_detail_container.addView(shareCoverView);
                SharedPreUtil.putCacheInfo("is_show_share_cover", false);
            }
            topicType = jo.getString("type");
            cityCode = jo.getString("city_code");
            creatorUserId = jo.getString("create_user_id");
            if (creatorUserId.equals(CommonTool.getUserId(TopicDetailActivity.this))) {
                ll_other_layout.setVisibility(View.GONE);
                ll_my_layout.setVisibility(View.VISIBLE);
                action_call.setVisibility(View.GONE);
            } else {
                ll_other_layout.setVisibility(View.VISIBLE);
                ll_my_layout.setVisibility(View.GONE);
                action_call.setVisibility(View.VISIBLE);
            }
            String im_uid = jo.getString("im_uid");
            // The contact button gets a listener only when the creator has an IM id; otherwise
            // taps on it do nothing.
            if (Util.isNotEmpty(im_uid)) {
                contactView.setOnClickListener(this);
            }
            headPortrait = jo.getString("head_portrait");
            if (Util.isNotEmpty(headPortrait)) {
                FrescoManager.loadUriImage(Uri.parse(headPortrait), headerImage, 40, 40, true);
            } else {
                FrescoManager.loadUriImage(Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.ic_launcher), headerImage, 40, 40, true);
            }
            // Removes every whitespace character, so "A B" shows as "AB".
            String name = jo.getString("name").replaceAll("\\s*", "");
            nameText.setText(Util.isNotEmpty(name) ? name : "");
            String createTime = jo.getString("create_time");
            publishTimeText.setText(Util.isNotEmpty(createTime) ? createTime : "");

            checkStatus = jo.getString("check_status");
            roomType = jo.getString("room_type");
            genderCode = jo.getString("gender");
            // "0" hides the gender icon, while "1" and "2" choose an icon. Any other value leaves
            // the icon as it was.
            switch (genderCode) {
                case "0":
                    genderIcon.setVisibility(View.GONE);
                    break;
                case "1":
                    genderIcon.setVisibility(View.VISIBLE);
                    genderIcon.setImageResource(R.drawable.ic_woman);
                    break;
                case "2":
                    genderIcon.setVisibility(View.VISIBLE);
                    genderIcon.setImageResource(R.drawable.ic_man);
                    break;
            }
            String ageProfession = jo.getString("age_and_profession");
            ageProfessionText.setText(Util.isNotEmpty(ageProfession) ? ageProfession : "");
            String personTags = jo.getString("person_tags");
            // Tags are added while their running width, counting 8dp margin each, stays within
            // screen width minus 100dp. Example: 1080px wide at density 3 allows 780px; tags
            // measuring 200, 300 and 250 give 224, 548 and 822, so two are shown. The first tag
            // that overflows stops the loop, even if a later one would fit.
            int itemMaxWidth = ScreenUtil.getScreenWidth(hostActivity) - Util.dip2px(hostActivity, 100);
            if (Util.isNotEmpty(personTags)) {
                String[] tags = personTags.split(",");
                float usedArea = 0;
                // A string made only of commas splits into an empty array; this check then keeps
                // the old tags instead of clearing them.
                if (tags.length > 0) {
                    personTagsLayout.removeAllViews();
                    for (String tag : tags) {
                        TextView tagView = createPersonTag(tag);
                        usedArea += measureTextWidth(tagView) + Util.dip2px(hostActivity, 8);
                        if (usedArea > itemMaxWidth) {
                            break;
                        } else {
                            personTagsLayout.addView(tagView);
                        }
                    }
                }
            }
            String address = jo.getString("address");
            addressText.setText(Util.isNotEmpty(address) ? address : "");
            if (jo.has("area_name")) {
                String areaName = jo.getString("area_name");
                areaNameText.setText(Util.isNotEmpty(areaName) ? areaName : "");
            } else {
                // Without area_name, the label is the address up to and including the first "区".
                // When the address lacks that character, indexOf returns -1 and the label becomes
                // empty.
                String areaName = address.substring(0, address.indexOf("区") + 1);
                areaNameText.setText(areaName);
            }
            houseId = jo.getString("house_id");
            if (!"0".equals(houseId)) {
                houseOperateText.setText("查看详情");
            } else {
                houseOperateText.setText("位置");
            }
            longitude = jo.getString("lon");
            latitude = jo.getString("lat");
            final List<TopicRoomInfo> roomInfos = JSON.parseArray(jo.getString("roomInfoList"),
                    TopicRoomInfo.class);
            // Room data decides the layout: with rooms, the request tags hide and the room frame
            // shows, and the roommate section shows unless topicType is "3". Without rooms, only
            // the request tags show.
            if (Util.isNotEmptyList(roomInfos)) {
                houseDetailSpace.setBackgroundResource(R.drawable.bg_bottom_round_white);
                requestTagsLayout.setVisibility(View.GONE);
                roommateInfoLayout.setVisibility("3".equals(topicType) ? View.GONE : View.VISIBLE);
                roomInfoFrame.setVisibility(View.VISIBLE);
            } else {
                houseDetailSpace.setBackgroundResource(android.R.color.white);
                requestTagsLayout.setVisibility(View.VISIBLE);
                roommateInfoLayout.setVisibility(View.GONE);
                roomInfoFrame.setVisibility(View.GONE);
            }
            rentAmount = jo.getString("rent_amount");
            String checkInDate = jo.getString("checkin_date");
            String nearSubwayDesc = jo.getString("near_subway_desc");
            areaNameText.setVisibility(View.VISIBLE);
            String prefix = "";
            // Types "1" and "3" label the amount as rent and type "2" as budget. Any other type
            // keeps the toolbar title and an empty prefix, so the rent line shows just the amount.
            if ("1".equals(topicType)) {
                houseTypeTitleText.setText("房屋详情");
                toolbar.setTitle("找室友");
                prefix = "租金: ¥ ";
            } else if ("2".equals(topicType)) {
                houseTypeTitleText.setText("拼租详情");
                toolbar.setTitle("找拼租");
                prefix = "预算: ¥ ";
            } else if ("3".equals(topicType)) {
                houseTypeTitleText.setText("转租详情");
                toolbar.setTitle("转租");
                prefix = "租金: ¥ ";
            }
            houseDateText.setText(Util.isNotEmpty(checkInDate) ? checkInDate + "入住" : "");
            houseRentText.setText(Util.isNotEmpty(rentAmount) ? prefix + rentAmount : "");

            if (Util.isNotEmpty(nearSubwayDesc)) {
                nearSubwayLayout.setVisibility(View.VISIBLE);
                subwayDescText.setText(nearSubwayDesc);
            } else {
                nearSubwayLayout.setVisibility(View.GONE);
            }
            String room = jo.getString("livingroom");
            String main = jo.getString("bedroom");
            String toilet = jo.getString("bathroom");
            // Hidden only when all three counts are empty. The format takes bedroom, living room
            // and bathroom in that order, so "2", "1", "1" reads as 2 rooms, 1 hall, 1 bath, and a
            // single empty value leaves a gap before its unit.
            if (TextUtils.isEmpty(room) && TextUtils.isEmpty(main)
                    && TextUtils.isEmpty(toilet)) {
                houseTypeLayout.setVisibility(View.GONE);
            } else {
                houseTypeLayout.setVisibility(View.VISIBLE);
                houseTypeText.setText(String.format("整套户型：%s室%s厅%s卫", main, room, toilet));
            }
            final String tags = jo.getString("tags");
            showTags(tags);
            // A coordinate of "0" hides the nearby icon and attaches no address listener, so
            // onAddressClick is never reached.
            if ("0".equals(longitude) || "0".equals(latitude)) {
                nearbyIcon.setVisibility(View.GONE);
            } else {
                nearbyIcon.setVisibility(View.VISIBLE);
                addressLayout.setOnClickListener(this::onAddressClick);
            }

            List<TopicRoommate> roommateList = JSON.parseArray(jo.getString("roommateList"), TopicRoommate.class);
            TopicRoommateAdapter roommateAdapter = new TopicRoommateAdapter(hostActivity, roommateList, "topic_detail");
            roommateListView.setAdapter(roommateAdapter);

            if (Util.isNotEmptyList(roomInfos)) {
                TopicRoomAdapter topicRoomAdapter = new TopicRoomAdapter(hostActivity, roomInfos, "topic_detail");
                roomListView.setAdapter(topicRoomAdapter);
            }
            // The item listener is attached even when no room adapter was set; with an empty list
            // there are no rows to click.
            roomListView.setOnItemClickListener((parent, view, position, id)
                    -> onRoomItemClick(roomInfos, parent, view, position, id));
            // When recommended_listings is absent, the hot-recommend section keeps whatever
            // visibility it already had.
            if (jo.has("recommended_listings")) {
                String recommendedJson = jo.getString("recommended_listings");
                if (Util.isNotEmpty(recommendedJson)) {
                    List<TopicHotRecommend> recommendList = JSON.parseArray(recommendedJson, TopicHotRecommend.class);
                    if (recommendList != null && recommendList.size() > 0) {
                        hotRecommendLayout.setVisibility(View.VISIBLE);
                        TopicHotRecommendAdapter recommendAdapter = new TopicHotRecommendAdapter(hostActivity, recommendList);
                        hotRecommendListView.setAdapter(recommendAdapter);
                        hotRecommendListView.setOnItemClickListener((parent, view, position, id) -> onHotRecommendItemClick(recommendList, parent, view, position, id));
                    } else {
                        hotRecommendLayout.setVisibility(View.GONE);
                    }
                } else {
                    hotRecommendLayout.setVisibility(View.GONE);
                }
            }

            String describe = jo.getString("describe");
            descText.setText(Util.isNotEmpty(describe) ? describe : "");
            viewCountText.setText(jo.getString("view_count"));
            String isUpVoteStatus = jo.getString("is_upvoted");
            // An upvoted topic shows the red icon and disables it, so onClick is not reached for
            // it again.
            if ("1".equals(isUpVoteStatus)) {
                upvoteIcon.setImageResource(R.drawable.ic_dianzan_red);
                upvoteIcon.setEnabled(false);
                upvoteCountText.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                upvoteIcon.setImageResource(R.drawable.ic_dianzan_gray);
                upvoteIcon.setEnabled(true);
                upvoteCountText.setTextColor(getResources().getColor(R.color.house_list_text_gray));
            }
            String upVoteCount = jo.getString("upvote_count");
            upvoteCountText.setText(Util.isNotEmpty(upVoteCount) ? upVoteCount : "0");

            List<Upvote> upVotes = JSON.parseArray(jo.getString("upvoter_list"), Upvote.class);
            if (upVotes != null && upVotes.size() > 0) {
                upvoterLayout.setOnClickListener(this);
                showUpvoters(upVotes);
            } else {
                upvoterLayout.setOnClickListener(null);
            }
            // Pager order: videos first, each flagged with setVideo(true), then the first room's
            // photos, then the topic photos. With 2 videos and 3 photos the total reads "/5".
            final List<TopicRes> roomPics = JSON.parseArray(jo.getString("photos")
                    , TopicRes.class);
            List<TopicRes> videos = new ArrayList<>();
            if (jo.has("videos")) {
                List<TopicRes> videoList = JSON.parseArray(jo.getString("videos")
                        , TopicRes.class);
                if (videoList != null) {
                    for (int i = 0; i < videoList.size(); i++) {
                        videoList.get(i).setVideo(true);
                    }
                    videos.addAll(videoList);
                }
            }
            if (Util.isNotEmptyList(roomInfos) && roomInfos.get(0).getRoom_photo_list() != null) {
                videos.addAll(roomInfos.get(0).getRoom_photo_list());
            }
            if (Util.isNotEmptyList(roomPics)) {
                videos.addAll(roomPics);
            }
            if (Util.isNotEmptyList(videos)) {
                pageTotalText.setText(String.format(Locale.getDefault(), "/%d", videos.size()));
                TopicPagerAdapter adapter = new TopicPagerAdapter(TopicDetailActivity.this, videos, TopicDetailActivity.this);
                imagePager.setAdapter(adapter);
                imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Shown one-based, so the first page reads "1"; the text changes only when
                        // a page is selected.
                        pageCurrentText.setText(String.format(Locale.getDefault(), "%d", position + 1));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            } else {
                pagerContainer.setVisibility(View.GONE);
            }
            action_call.setOnClickListener(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A successful upvote requests the whole detail again through recordTopicView, which redraws
     * the count, the icon and the upvoters. Comments are not reloaded, because that request loads
     * them only while the list is empty.
     */
    private void requestUpvote() {

        RetrofitUtil.getRetrofit().create(FindMateApiService.class)
                .upvoteTopic(topicId)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(TopicDetailActivity.this) {
                    @Override
                    public void onSuccess(String data) {
                        recordTopicView();
                    }
                });

    }

    /**
     * Reads the topic id, origin, position, view id and cover flags from the intent, adds the
     * publish-success cover when asked, may open the free recommend dialog, and ends by requesting
     * the detail.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("topic_id")) {
            topicId = intent.getStringExtra("topic_id");
        }
        if (intent != null && intent.hasExtra("post_date")) {
            String post_date = intent.getStringExtra("post_date");
            try {
                // post_date is parsed as JSON. A malformed value is only printed, and the id from
                // "topic_id" stays in use.
                JSONObject jsonObject = new JSONObject(post_date);
                if (jsonObject.has("topic_id")) {
                    topicId = jsonObject.getString("topic_id");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        if (intent != null && intent.hasExtra("origin")) {
            origin = intent.getStringExtra("origin");
        }

        if (intent != null && intent.hasExtra("position")) {
            position = intent.getStringExtra("position");
        }

        if (intent != null && intent.hasExtra("tpoic_list_record_view_id")) {
            recordViewId = intent.getStringExtra("tpoic_list_record_view_id");
        }

        if (intent != null && intent.hasExtra("is_show_cover")) {
            showCover = intent.getBooleanExtra("is_show_cover", false);
            if (showCover) {
                successCoverView = LayoutInflater.from(this).inflate(R.layout.topic_publish_success_cover, (ViewGroup)
                        getWindow().getDecorView(), false);
                successCoverView.setOnTouchListener(touchListener);
                successCoverView.findViewById(R.id.iv_close_cover).setOnClickListener(this);
                topic_detail_container.addView(successCoverView);
            }
        }
        if (intent != null && intent.hasExtra("show_recommend_tips")) {
            if (intent.getBooleanExtra("show_recommend_tips", false)) {
                FindMateModuleDialogUtil.showFreeRecommendDialog(TopicDetailActivity.this, TopicDetailActivity.this);
            }
        }
        // Comments load once the detail has arrived, because handleComments compares against
        // creatorUserId, which the detail sets.
        recordTopicView();
    }

    /**
     * Inflates the detail layout with the decor view as parent only to get layout params (attach
     * is false), then adds it as the list header. The header goes in before setAdapter, an order
     * ListView requires on older Android releases; from then on list position 0 is the header.
     */
    private void initView() {
        View rootView = getWindow().getDecorView();
        View detailView = LayoutInflater.from(this).inflate(R.layout.topic_detail_layout, (ViewGroup)
                rootView, false);
        detailView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        topic_comment_list.addHeaderView(detailView);
        commentAdapter = new TopicCommentAdapter(this, comments, this);
        topic_comment_list.setAdapter(commentAdapter);
        shareUtil = new UMShareUtil(this);
        bindHeaderViews(detailView);
        initLoadingViewById(R.id.flContent);
        toolbar.setMenuClickListener(this::onMenuClick);
        topic_comment_list.setOnItemClickListener(this);
    }

    @Override
    @OnClick({5296, 5875, 5510, 7282, 7185})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Replying requires a login (request code 96), a nickname and a head URL, and the text is
        // trimmed before the empty check. A user missing either profile value is sent to
        // EditNicknameOrHeaderActivity with type "reply_topic".
        if (v.getId() == R.id.btn_reply) {
            if (CoreModuleUtil.checkLoginForResult(this, 96)) {
                if (Util.isNotEmpty(CommonTool.getNickname(this))
                        && Util.isNotEmpty(CommonTool.getHeadUrl(this))) {
                    String content = et_reply.getText().toString().trim();
                    if (Util.isNotEmpty(content)) {
                        if (Util.isNotFastClick()) {
                            sendReply(replyToUserId, content);
                        }
                    } else {
                        ToastUtil.showToast("您还没有编辑回复哦");
                    }
                } else {
                    Intent intent = new Intent(hostActivity, EditNicknameOrHeaderActivity.class);
                    intent.putExtra("type", "reply_topic");
                    startActivity(intent);
                }
            }
        } else if (v.getId() == R.id.iv_dianzan) {
            if (CoreModuleUtil.checkLogin(this)) {
                if (Util.isNotEmpty(CommonTool.getHeadUrl(this))
                        && Util.isNotEmpty(CommonTool.getNickname(this))) {
                    requestUpvote();
                } else {
                    Intent intent = new Intent(hostActivity, EditNicknameOrHeaderActivity.class);
                    intent.putExtra("type", "dianzan_topic");
                    startActivity(intent);
                }
            }
        } else if (v.getId() == R.id.dianzan_list_ll) {
            Intent intent = new Intent(this, UpvoterListActivity.class);
            intent.putExtra("topic_id", topicId);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_close_cover) {
            if (topic_detail_container != null && successCoverView != null) {
                topic_detail_container.removeView(successCoverView);
            }
        } else if (v.getId() == R.id.iv_topic_share_know) {
            if (topic_detail_container != null && shareCoverView != null) {
                topic_detail_container.removeView(shareCoverView);
            }
        } else if (v.getId() == R.id.contact) {
            // Chat is skipped for the topic's own creator, and a blacklisted user gets the band
            // dialog instead. Each early return records the click itself, so every path is tracked
            // once.
            if (CoreModuleUtil.checkLogin(this)) {
                if (Util.isNotEmpty(creatorUserId) && creatorUserId.equals(CommonTool.getUserId(hostActivity))) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (CommonTool.isBlacklist(hostActivity)) {
                    FindMateModuleDialogUtil.showBandDialog(hostActivity, "im", this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The same entrance value is written to AppConstant.imEntrance and sent as IM_entrance.
                AppConstant.imEntrance = String.valueOf(19);
                RongIMManager.getInstance().startChatWithUser(this, creatorUserId, nameText.getText().toString(), headPortrait);
                Map<String, Object> properties = new HashMap<>();
                properties.put("IM_entrance", String.valueOf(19));
                properties.put("target_id", creatorUserId);
                SensorsAnalysisUtil.trackWithPresetProperties(properties, "IM_pageView");
            }
        } else if (v.getId() == R.id.action_call) {
            // The fast-click check comes before the login check here, so a quick second tap does
            // nothing at all.
            if (!Util.isNotFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (CoreModuleUtil.checkLogin(this)) {
                if (CommonTool.isBlacklist(hostActivity)) {
                    FindMateModuleDialogUtil.showBandDialog(hostActivity, "call", this);
                } else {
                    requestCall();
                }
            }
        } else if (v.getId() == R.id.liuyan_rl) {
            // Switches the creator's bar over to the input bar without picking a reply target.
            ll_my_layout.setVisibility(View.GONE);
            ll_other_layout.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.edit_rl) {
            openEditTopic();
        } else if (v.getId() == R.id.tv_set_top) {
            // -1 is passed as the position; onStickTopic does not use it.
            CoreDialogUtil.showStickTopicDialog(this, -1, this);
        } else if (v.getId() == R.id.tv_free_recommend) {
            Intent intent = new Intent(hostActivity, FreeADActivity.class);
            intent.putExtra("topic_id", topicId);
            startActivity(intent);
        }

        // Every branch that does not return early reaches this line, so each click is tracked
        // exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * to_user_id is null for a plain reply to the topic, and the value set by the last chosen
     * comment otherwise. The progress dialog opened here is closed by handleCommentResult or
     * handleCommentError.
     */
    private void sendReply(String to_user_id, String content) {
        Map<String, Object> map = new HashMap<>();
        ParamsPassTool.putParam(map, "topic_id", topicId);
        ParamsPassTool.putParam(map, "to_user_id", to_user_id);
        ParamsPassTool.putParam(map, "content", content);

        showDefaultProgress();
        RetrofitUtil.getRetrofit()
                .create(FindMateApiService.class)
                .createComment(map)
                .compose(lifecycleTransformer())
                .subscribe(this::handleCommentResult, this::handleCommentError);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_detail);
        // hostActivity must be set before initView and initData, since tag building and several
        // click paths use it as their context.
        hostActivity = this;
        ButterKnife.bind(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(toolbar).statusBarDarkFont(true);
        int color = getWindow().getNavigationBarColor();
        immersionBar.navigationBarColorInt(color);
        immersionBar.init();
        // initView comes before initData: initData adds covers to topic_detail_container, and the
        // detail response fills header views that initView binds. The refresh layout is set up
        // after the detail request, which returns asynchronously.
        initView();
        initData();
        initRefreshLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        // Nulling the field makes every later comment callback skip its refresh-layout update.
        mRefreshLayout = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Frame extraction from a remote video is blocking I/O, so it runs on a new thread for each
     * call. The view travels with the frame in the message so the handler knows where to put it.
     */
    @Override
    public void onQrCodeGenerated(String url, ImageView topicImage) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                Bitmap frame = extractVideoFrame(url);
                // The view and the frame, which may be null, travel in obj under MSG_LOAD_BITMAP
                // so handleMessage above recognises it.
                Message message = new Message();
                message.what = MSG_LOAD_BITMAP;
                message.obj = new Object[]{topicImage, frame};
                handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * getFrameAtTime() with no time argument lets the retriever pick the frame. A RuntimeException
     * from an unreadable source is printed and null is returned. release runs in finally and may
     * itself declare IOException, so both exception types are caught there.
     */
    private Bitmap extractVideoFrame(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(url, new HashMap<>());
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | IOException ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Types "1" and "3" open PublishTopicActivity; any other value, including null before the
     * detail arrives, opens PublishQiuzuTopicActivity.
     */
    private void openEditTopic() {
        Intent intent;
        if ("1".equals(topicType) || "3".equals(topicType)) {
            intent = new Intent(this, PublishTopicActivity.class);
        } else {
            intent = new Intent(this, PublishQiuzuTopicActivity.class);
        }
        intent.putExtra("topic_type", topicType);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("city_id", cityCode);
        startActivity(intent);
    }

    /**
     * Requests page pageNumber with 10 comments per page. An empty page, a failure or an error all
     * turn load-more off, so paging stops until something reloads comments.
     */
    private void loadComments() {

        final Map<String, Object> map = new HashMap<>();
        map.put("topic_id", topicId);
        map.put("P", String.valueOf(pageNumber));
        map.put("S", "10");


        RetrofitUtil.getRetrofit()
                .create(FindMateApiService.class)
                .getCommentList(map)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<List<TopicComment>>(TopicDetailActivity.this) {
                    @Override
                    public void onSuccess(List<TopicComment> results) {
                        if (Util.isNotEmptyList(results)) {
                            handleComments(results);
                        } else {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.setLoadMoreEnable(false);
                                mRefreshLayout.finishLoadMore(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(List<TopicComment> data, int code, String msg) {
                        super.onFailure(data, code, msg);
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setLoadMoreEnable(false);
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setLoadMoreEnable(false);
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Measures with UNSPECIFIED in both directions, giving the natural width of the single-line
     * tag before it is added to any layout.
     */
    private int measureTextWidth(TextView textView) {
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(w, h);
        return textView.getMeasuredWidth();
    }

    /**
     * Nothing happens when a caller asks this activity to dismiss.
     */
    @Override
    public void dismiss() {
    }

    /**
     * Sends only the topic id; handleCallResult reads the phone number from the response.
     */
    private void requestCall() {
        Map<String, Object> params = new HashMap<>();
        params.put("topic_id", topicId);

        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(FindMateApiService.class)
                .getMobile(params)
                .compose(lifecycleTransformer())
                .subscribe(this::handleCallResult, this::handleCallError);

    }

    /**
     * Requests the detail, sending topic id, origin, position and, when present, view_id. Success
     * fills the header and loads comments only while none are held. An error shows the error view,
     * whose retry runs initData again.
     */
    private void recordTopicView() {

        Map<String, Object> map = new HashMap<>();
        map.put("topic_id", topicId);
        map.put("origin", origin);
        map.put("position", position);
        if (!TextUtils.isEmpty(recordViewId)) {
            map.put("view_id", recordViewId);
        }

        RetrofitUtil.getRetrofit().create(FindMateApiService.class)
                .getTopicDetailText(map)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(TopicDetailActivity.this) {
                    @Override
                    public void onSuccess(String result) {
                        handleDetailResult(result);
                        if (comments.isEmpty()) {
                            loadComments();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        TopicDetailActivity.this.showErrorView();
                    }
                });

    }

    /**
     * The share panel opens only when shareUtil exists and the response body is non-null.
     */
    private void requestShareData() {
        RetrofitUtil.getRetrofit().create(FindMateApiService.class)
                .getTopicShareText(topicId)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<UMShareData>(TopicDetailActivity.this) {
                    @Override
                    public void onSuccess(UMShareData data) {
                        if (shareUtil != null && data != null) {
                            shareUtil.showPostShare("postedDetail", data, topicId);
                        }
                    }
                });
    }

    /**
     * A signed-out user returns before any request; handleComments already checks the same
     * condition before calling this.
     */
    private void loadUnreadMessages() {
        if (!Util.isNotEmpty(CommonTool.getUserId(hostActivity))) {
            return;
        }

        RetrofitUtil.getRetrofit()
                .create(FindMateApiService.class)
                .getUnreadMessageCount()
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(TopicDetailActivity.this) {
                    @Override
                    public void onSuccess(String data) {
                        handleUnreadCount(data);
                    }
                });

    }

    @Override
    public void onReplyClick(TopicComment comment) {
        // Unlike the reply button, this path requires only a nickname, not a head URL, before
        // setting the reply target and hint.
        if (CoreModuleUtil.checkLoginForResult(this, 96)) {
            ll_other_layout.setVisibility(View.VISIBLE);
            ll_my_layout.setVisibility(View.GONE);
            if (Util.isNotEmpty(CommonTool.getNickname(this))) {
                replyToUserId = comment.getUser_id();
                String reply = "回复" + comment.getName();
                et_reply.requestFocus();
                et_reply.setHint(reply);
                InputTool.showSoftInput(et_reply);
            } else {
                Intent intent = new Intent(hostActivity, EditNicknameOrHeaderActivity.class);
                intent.putExtra("type", "reply_topic");
                startActivity(intent);
            }
        }
    }

    /**
     * The position argument is ignored; only the current user id and topicId are sent.
     */
    @Override
    public void onStickTopic(int position) {

        Map<String, Object> map = new HashMap<>();
        map.put("user_id", CommonTool.getUserId(this));
        map.put("topic_id", topicId);

        RetrofitUtil.getRetrofit().create(FindMateApiService.class)
                .stickTopic(map)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(TopicDetailActivity.this) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showSuccess("帖子置顶成功");
                    }
                });

    }

    @Override
    public void onFreeRecommendClick() {
        Intent intent = new Intent(this, FreeADActivity.class);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("topic_entrance", "帖子推广-帖子发布完跳转弹窗");
        // topic_type carries the toolbar title, which handleDetailResult set from topicType. Codes
        // with no matching label below leave their extra out.
        intent.putExtra("topic_type", toolbar.getTitle());
        intent.putExtra("price", rentAmount);
        intent.putExtra("topic_user_id", creatorUserId);
        intent.putExtra("house_id", houseId);
        if ("0".equals(genderCode)) {
            intent.putExtra("roommate_req", "男女不限");
        } else if ("1".equals(genderCode)) {
            intent.putExtra("roommate_req", "只限女生");
        } else if ("2".equals(genderCode)) {
            intent.putExtra("roommate_req", "只限男生");
        }
        if ("0".equals(checkStatus)) {
            intent.putExtra("topic_checkStatus", "未审核");
        } else if ("1".equals(checkStatus)) {
            intent.putExtra("topic_checkStatus", "审核通过");
        } else if ("2".equals(checkStatus)) {
            intent.putExtra("topic_checkStatus", "审核未通过");
        }
        if ("1".equals(roomType)) {
            intent.putExtra("room_type", "单间");
        } else if ("2".equals(roomType)) {
            intent.putExtra("room_type", "床位");
        }
        startActivity(intent);
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the topic header, comments start at 1
        if (position < 1 || position > comments.size()) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        // List positions are one-based because of the header, so position 1 maps to
        // comments.get(0).
        if (CoreModuleUtil.checkLoginForResult(this, 96)) {
            ll_other_layout.setVisibility(View.VISIBLE);
            ll_my_layout.setVisibility(View.GONE);
            if (Util.isNotEmpty(CommonTool.getNickname(this))) {
                replyToUserId = comments.get(position - 1).getUser_id();
                String reply = "回复" + comments.get(position - 1).getName();
                et_reply.requestFocus();
                et_reply.setHint(reply);
                InputTool.showSoftInput(et_reply);
            } else {
                Intent intent = new Intent(hostActivity, EditNicknameOrHeaderActivity.class);
                intent.putExtra("type", "reply_topic");
                startActivity(intent);
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Opens the publish-house route with no extras.
     */
    @Override
    public void onTopicGuideClick() {
        BltRouterManager.startActivity(hostActivity, "/house/publish_house");
    }
}

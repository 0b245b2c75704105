/*
 * Shows another user's profile, fetched by the id passed in the "others_id" extra, and lets the
 * viewer open that user's posts, avatar, Weibo page or an IM chat. onCreate binds the views and
 * then runs initView and initData; initData reads the id and calls loadPerson, whose success
 * handler stores the result in person and calls bindPersonInfo to fill the widgets, while onRetry
 * simply reloads. Click handling goes through onClick, and its branches, like openWeiboProfile,
 * read the shared person field, so they depend on a successful load. onActivityResult removes a
 * row from publishHouses and sends a takedown request through shelveTopic. onBindWeibo fetches the
 * signed-in user's own profile and opens the edit-info screen with it.
 */
package com.bradevik.elvalio.minemodule.topic.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ismaeltoe.FlowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.Person;
import com.bradevik.elvalio.coremodule.common.bean.PublishHouse;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.common.listener.OnBindWeiboListener;
import com.bradevik.elvalio.coremodule.common.listener.OnDialogActionListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.config.MineApiService;
import com.bradevik.elvalio.minemodule.config.MineApis;
import com.bradevik.elvalio.minemodule.rewardcenter.ui.ActiveWebActivity;
import com.bradevik.elvalio.minemodule.topic.adapter.OtherInfoListAdapter;
import com.bradevik.elvalio.minemodule.util.CacheUserInfoUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 他人信息
 */
@Route(path = "/mine/others_info")
public class OthersInfoActivity extends BaseActivity implements OnDialogActionListener, OnBindWeiboListener, View.OnClickListener {
    /**
     * Widget references filled by bindViews; they stay null until onCreate has called it.
     */
    public RelativeLayout titleLayout;
    public SimpleDraweeView headerImage;
    public TextView nameText;
    public TextView professionText;
    public TextView signatureText;
    public ImageView genderImage;
    public TextView ageText;
    public TextView hometownText;
    public NoScrollListView listView;
    public TextView moreText;
    public FlowLayout tagsLayout;
    public ImageView doubanImage;
    public ImageView weiboImage;

    /**
     * Created by bindPersonInfo only when the person has a created-topic list; onActivityResult
     * calls notifyDataSetChanged on it after removing a row.
     */
    public OtherInfoListAdapter adapter;

    public LinearLayout ageHomeLayout;
    public LinearLayout noListLayout;
    public LinearLayout chatLayout;
    /**
     * Set only by onPersonLoaded on a code-0 response and null before that; openWeiboProfile and
     * the more-posts click read it without checking.
     */
    public Person person;

    /**
     * Target user id; it stays null when the extra is missing or empty, and that value is still
     * passed to getPerson.
     */
    public String othersId;

    public MineApiService apiService;

    /**
     * Rows behind the list, indexed by onTopicItemClick and onActivityResult; bindPersonInfo
     * either appends to this list or replaces it with the person's own list object.
     */
    public List<PublishHouse> publishHouses = new ArrayList<>();

    @Override
    public void onRetry() {
        super.onRetry();
        loadPerson();
    }

    /**
     * Searches the whole decor view, then registers this activity as click listener for back,
     * more, Douban, Weibo, avatar and chat, so every such tap lands in onClick.
     */
    public final void bindViews(View view) {
        titleLayout = view.findViewById(R.id.rlTitle);
        headerImage = view.findViewById(R.id.ivHeader);
        nameText = view.findViewById(R.id.tvName);
        professionText = view.findViewById(R.id.tvProfession);
        signatureText = view.findViewById(R.id.tvSignature);
        genderImage = view.findViewById(R.id.ivGender);
        ageText = view.findViewById(R.id.tvAge);
        hometownText = view.findViewById(R.id.tvHomeTown);
        listView = view.findViewById(R.id.mListView);
        moreText = view.findViewById(R.id.tvMore);
        tagsLayout = view.findViewById(R.id.flTags);
        doubanImage = view.findViewById(R.id.ivDouban);
        weiboImage = view.findViewById(R.id.ivWeibo);
        ageHomeLayout = view.findViewById(R.id.llAgeHome);
        noListLayout = view.findViewById(R.id.llNoList);
        chatLayout = view.findViewById(R.id.ll_chat);

        view.findViewById(R.id.llBack).setOnClickListener(this);
        moreText.setOnClickListener(this);
        doubanImage.setOnClickListener(this);
        weiboImage.setOnClickListener(this);
        headerImage.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
    }

    public final void initData() {
        // The id is overwritten only for a present, non-empty extra; the service must exist before
        // loadPerson because loadPerson calls it.
        if (getIntent().hasExtra("others_id")
                && Util.isNotEmpty(getIntent().getStringExtra("others_id"))) {
            othersId = getIntent().getStringExtra("others_id");
        }

        apiService = MineApis.getService();
        loadPerson();
    }

    public final void loadPerson() {
        // Composed with the base activity's lifecycleTransformer; success goes to onPersonLoaded
        // and failure to onPersonLoadError.
        apiService.getPerson(othersId)
                .compose(lifecycleTransformer())
                .subscribe(this::onPersonLoaded, this::onPersonLoadError);
    }

    public final void initView() {
        listView.setOnItemClickListener((parent, view, position, id) -> {
            onTopicItemClick(parent, view, position, id);
        });
    }

    @SensorsDataInstrumented
    private void onTopicItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap past the end of publishHouses returns early but still reports the tap, so
        // analytics sees every click.
        if (publishHouses == null || publishHouses.size() <= position) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        // The row object comes from the adapter through parent; only a non-empty topic_id opens
        // the topic detail route.
        PublishHouse publishHouse = (PublishHouse) parent.getItemAtPosition(position);
        if (publishHouse != null) {
            String topicId = publishHouse.getTopic_id();
            if (Util.isNotEmpty(topicId)) {
                BltRouterManager.startActivity(this, "/findmate/topic_detail", "topic_id", topicId);
            }
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    private void onPersonLoaded(HttpResultBase httpResultBase) {
        // Code 0 means success: the content view is shown and the profile bound; any other code
        // only shows the server message, leaving the content view hidden.
        if (httpResultBase.getCode() == 0) {
            showContentView();
            person = (Person) httpResultBase.getResult();
            bindPersonInfo();
        } else {
            SnackbarUtil.showSnackbar(this, httpResultBase.getMsg(), Prompt.WARNING);
        }
    }

    private void onPersonLoadError(Throwable throwable) {
        SnackbarUtil.showNetworkError(this);
    }

    public final void bindPersonInfo() {
        // Each field below is set only when its value is non-empty, so empty values keep whatever
        // the layout or an earlier bind showed.
        if (person == null) {
            return;
        }

        if (Util.isNotEmpty(person.getHead_portrait())) {
            headerImage.setImageURI(Uri.parse(person.getHead_portrait()));
        }

        String nickName = person.getNickname();
        if (Util.isNotEmpty(nickName)) {
            // The pattern removes every whitespace character, e.g. "Ann Lee " becomes "AnnLee".
            nickName = nickName.replaceAll("\\s*", "");
            nameText.setText(nickName);
        }

        if (Util.isNotEmpty(person.getProfession())) {
            professionText.setText(person.getProfession());
        }

        if (Util.isNotEmpty(person.getSignature())) {
            signatureText.setText(person.getSignature());
        }

        if (Util.isNotEmpty(person.getGender())) {
            // Gender "1" selects the woman icon and "2" the man icon; any other value leaves the
            // icon unchanged.
            if ("1".equals(person.getGender())) {
                genderImage.setImageResource(R.drawable.ic_woman_white);
            } else if ("2".equals(person.getGender())) {
                genderImage.setImageResource(R.drawable.ic_man_white);
            }
        }

        // Colored icon when the account id is present, gray otherwise; unlike the fields above,
        // both cases set an image.
        if (Util.isNotEmpty(person.getDouban_id())) {
            doubanImage.setImageResource(R.drawable.ic_douban_bule);
        } else {
            doubanImage.setImageResource(R.drawable.ic_douban_gray);
        }

        if (Util.isNotEmpty(person.getSina_id())) {
            weiboImage.setImageResource(R.drawable.ic_weibo_red);
        } else {
            weiboImage.setImageResource(R.drawable.ic_weibo_gray);
        }

        if (Util.isNotEmpty(person.getAge())) {
            ageText.setText(person.getAge());
        }

        if (Util.isNotEmpty(person.getHometown())) {
            hometownText.setText(person.getHometown());
        }

        // Hidden only when age and hometown are both empty and gender is exactly "0"; e.g. empty
        // age and hometown with a null gender keeps the row visible.
        if (!Util.isNotEmpty(person.getAge())
                && !Util.isNotEmpty(person.getHometown())
                && "0".equals(person.getGender())) {
            ageHomeLayout.setVisibility(View.GONE);
        } else {
            ageHomeLayout.setVisibility(View.VISIBLE);
        }

        //设置标签
        List<String> tags = new ArrayList<String>();
        // Custom tags come first, then regular tags, each split on commas; "a,b" plus "c" yields
        // three chips a, b, c in that order.
        if (person.getCustom_tags() != null && person.getCustom_tags().length() > 0) {
            tags.addAll(Arrays.asList(person.getCustom_tags().split(",")));
        }
        if (Util.isNotEmpty(person.getTags()) && person.getTags().length() > 0) {
            tags.addAll(Arrays.asList(person.getTags().split(",")));
        }

        // With no tags the layout's visibility is left as it was.
        if (tags.size() > 0) {
            tagsLayout.setVisibility(View.VISIBLE);
            // Old chips are removed first so binding again does not duplicate them; setPadding
            // takes pixels and setTextSize(12) is in sp.
            tagsLayout.removeAllViews();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < tags.size(); i++) {
                TextView textView = new TextView(this);
                textView.setText(tags.get(i));
                textView.setTextSize(12);
                textView.setTextColor(ContextCompat.getColor(this, R.color.other_info_tag));
                textView.setBackgroundResource(R.drawable.person_tag_bg);
                textView.setPadding(10, 5, 10, 5);
                textView.setGravity(Gravity.CENTER);
                tagsLayout.addView(textView, params);
            }
        }

        //找房帖
        if (CoreModuleUtil.isListNotEmpty(person.getCreated_topic_list())) {
            List<PublishHouse> createdTopic = person.getCreated_topic_list();
            // Three or more topics are appended and the "more" link hidden; fewer replace the
            // field with the person's own list object, so later removals in onActivityResult
            // change that list too.
            if (createdTopic.size() >= 3) {
                publishHouses.addAll(createdTopic);
                moreText.setVisibility(View.GONE);
            } else if (createdTopic.size() == 0) {
                // 显示无信息
                noListLayout.setVisibility(View.VISIBLE);
            } else {
                publishHouses = createdTopic;
            }

            // A new adapter is built on every bind over whichever list publishHouses now refers
            // to.
            adapter = new OtherInfoListAdapter(publishHouses, this);
            listView.setAdapter(adapter);
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatches on the view id; the tracking call at the end runs for every branch except the
        // Weibo early return, which tracks before returning.
        int id = v.getId();
        if (id == R.id.llBack) {
            finish();
        } else if (id == R.id.tvMore) {
            startActivity(new Intent(this, PublishAllActivity.class).putExtra("user_id", othersId).putExtra("nickname", person.getNickname()));
        } else if (id == R.id.ivWeibo) {
            // Every Weibo action needs a signed-in user; checkLogin gates the whole branch.
            if (CoreModuleUtil.checkLogin(OthersInfoActivity.this)){
                if (person == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // With a bound Weibo, one's own page opens directly; on another user's page the
                // viewer also needs a stored Sina id, otherwise a dialog is shown with this
                // activity as its listener.
                if (Util.isNotEmpty(person.getSina_id())) {
                    //如果是自己的页面，直接打开
                    if (othersId != null && othersId.equals(CommonTool.getUserId(this))) {
                        openWeiboProfile();
                    } else {

                        if (Util.isNotEmpty(CommonTool.getSinaId(this))) {
                            openWeiboProfile();
                        } else {
                            CoreDialogUtil.showUnbindWeiboDialog(OthersInfoActivity.this, this);
                        }

                    }
                } else {
                    //微博未绑定
                    //如果是自己的页面，跳转到个人信息页
                    if (othersId != null && othersId.equals(CommonTool.getUserId(this))) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("person", person);
                        startActivity(com.bradevik.elvalio.minemodule.user.ui.MyInfoActivity.class, bundle);
                    }
                }
            }
        } else if (id == R.id.ivHeader) {
            // Opens the image viewer on a one-image bundle starting at index 0.
            if (person != null && CoreModuleUtil.isNotEmpty(person.getHead_portrait())) {
                BltRouterManager.startActivity(this, "/house/show_big_image",
                        CoreModuleUtil.buildPhotoViewerBundleFromArray(0, person.getHead_portrait()));
            }
        } else if (id == R.id.ll_chat) {
            // The page flag is set to "18" just before starting the chat; the IM_pageView event is
            // logged whenever login and person pass, even if the IM uid is empty.
            if (CoreModuleUtil.checkLogin(OthersInfoActivity.this) && person != null) {
                String mImUid = person.getIm_uid();
                if(Util.isNotEmpty(mImUid)){
                  AppConstant.pageStateFlag = String.valueOf(18);
                  RongIMManager.getInstance().startChatWithUser(OthersInfoActivity.this,mImUid,person.getNickname(),person.getHead_portrait());
                }

                HashMap<String,Object> hashMap = new HashMap<>();
                hashMap.put("IM_entrance", String.valueOf(18));
                hashMap.put("target_id", mImUid);
                SensorsAnalysisUtil.trackWithPresetProperties(hashMap,"IM_pageView");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds a ShareInfo for the mobile Weibo page from the Sina id, with sharing off and the
     * title nickname + "的微博", and passes it as the "eventsBeen" extra.
     */
    public final void openWeiboProfile() {
        //打开该用户的微博主页
        Intent intent = new Intent(OthersInfoActivity.this, ActiveWebActivity.class);
        com.bradevik.elvalio.coremodule.common.bean.ShareInfo info = new ShareInfo();
        info.setWeb_url("https://m.weibo.cn/u/" + person.getSina_id());
        info.setCan_share("0");
        info.setTitle(person.getNickname() + "的微博");
        intent.putExtra("eventsBeen", info);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, and the loading view created before initData so
        // the load result can switch to content.
        setContentView(R.layout.activity_others_info);
        bindViews(getWindow().getDecorView());
        StatusBarUtil.adjustTitleBar(this, titleLayout);
        initLoadingViewById(R.id.llContent);
        initView();
        initData();
    }

    /**
     * Both dialog callbacks are deliberately empty.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {

    }

    private void onBindWeiboError(Throwable throwable) {
        SnackbarUtil.showNetworkError(this);
    }

    /**
     * Opens MyInfoActivity with the freshly fetched profile and then caches it; a non-zero code
     * only shows the server message.
     */
    private void onMyInfoLoaded(HttpResultBase httpResultBase) {
        if (httpResultBase.getCode() == 0) {
            Person person = (Person) httpResultBase.getResult();
            Bundle bundle = new Bundle();
            bundle.putSerializable("person", person);
            startActivity(com.bradevik.elvalio.minemodule.user.ui.MyInfoActivity.class, bundle);
            CacheUserInfoUtil.saveUserInfo(person);
        } else {
            SnackbarUtil.showSnackbar(this, httpResultBase.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * Feedback for shelveTopic; the row was already removed locally, so nothing is restored on
     * failure.
     */
    private void onShelfResult(HttpResultBase httpResultBase) {
        if (httpResultBase.getCode() == 0) {
            SnackbarUtil.showSnackbar(this, "帖子下架成功", Prompt.SUCCESS);
        } else {
            SnackbarUtil.showSnackbar(this, httpResultBase.getMsg(), Prompt.WARNING);
        }
    }

    private void onShelfError(Throwable throwable) {
        SnackbarUtil.showNetworkError(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to RESULT_OK for request 6003; position defaults to -1 when absent, and an
        // out-of-range position is ignored.
        if (resultCode == RESULT_OK && requestCode == 6003 && publishHouses != null) {
            int mPosition = data.getIntExtra("position", -1);
            String reason = data.getStringExtra("shelf_reason");
            String content = data.getStringExtra("shelf_content");
            if (mPosition != -1) {
                if (publishHouses.size() <= mPosition) {
                    return;
                }
                PublishHouse publishHouse = publishHouses.get(mPosition);
                if (publishHouse != null && Util.isNotEmpty(publishHouse.getTopic_id())) {
                    // The request is sent and the row removed at once, without waiting for the
                    // server's reply.
                    shelveTopic(publishHouse.getTopic_id(), reason, content);
                    publishHouses.remove(mPosition);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public final void shelveTopic(String topicId, String shelfReason, String shelfContent) {
        // Reason and content are sent as given, possibly null when the result lacked those extras.
        HashMap<String, Object> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("shelf_reason", shelfReason);
        params.put("shelf_content", shelfContent);
        apiService.delTopic(params)
                .compose(lifecycleTransformer())
                .subscribe(this::onShelfResult, this::onShelfError);
    }

    /**
     * Called back from the Weibo dialog; loads the signed-in user's own profile and hands it to
     * onMyInfoLoaded.
     */
    @Override
    public void onBindWeibo() {
        // 绑定微博账户
        apiService.getPerson(CommonTool.getUserId(this))
                .compose(lifecycleTransformer())
                .subscribe(this::onMyInfoLoaded, this::onBindWeiboError);
    }
}

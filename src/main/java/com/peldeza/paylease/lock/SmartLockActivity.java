/*
 * Shows the user's smart locks. On start it asks SmartLockService for the key list and, from the
 * reply, shows either a no-lock panel or the lock panel titled with the default lock. A switch
 * control drops a list of all locks into rlContent; picking one retitles the page and stores its
 * house_device_id, lp_id and tips. The record, password and friend buttons pass those values on to
 * the activities they open. The down flag tracks whether the list is closed, and the arrow image
 * turns half a turn on each opening or closing.
 */
package com.peldeza.paylease.lock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.KeyListBean;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.mine.adapter.KeyListAdapter;
import com.peldeza.mine.service.SmartLockService;
import com.peldeza.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能锁
 */
public class SmartLockActivity extends BaseActivity {
    @Bind(R.id.llRecord)
    LinearLayout mLlRecord;
    @Bind(R.id.llPassword)
    LinearLayout mLlPassword;
    @Bind(R.id.llFriend)
    LinearLayout mLlFriend;
    @Bind(R.id.llBack)
    LinearLayout mLlBack;
    @Bind(R.id.llSwitch)
    LinearLayout mLlSwitch;
    @Bind(R.id.ivSwitch)
    ImageView mIvSwitch;
    @Bind(R.id.rlContent)
    RelativeLayout rlContent;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.rlHaveLock)
    RelativeLayout mRlHaveLock;
    @Bind(R.id.rlNoLock)
    RelativeLayout mRlNoLock;
    /**
     * Holds a keytype string: SwitchLayout shows it as the title, and initListView ticks the entry
     * whose keytype equals it.
     */
    private String is_default;
    /**
     * These start as the default lock's values from a key list reply with code 0 and are replaced
     * when the user picks another lock; until then they are null.
     */
    private String house_device_id, lp_id, tips;
    /**
     * true while the dropdown is closed; doSwitch reads it to choose between opening and closing.
     */
    private boolean down = true;
    private Context mContext;
    /**
     * The inflated dropdown content, kept so dismiss can remove exactly that view from rlContent.
     */
    private View view;
    /**
     * Starts as an empty list, so the size check after a failed or non-zero reply still works and
     * gives the no-lock layout.
     */
    private List<KeyListBean> Datas = new ArrayList<KeyListBean>();
    /**
     * 0 selects the no-lock panel and 1 the lock panel; UIHandler sets it just before calling
     * SwitchLayout.
     */
    private int show_type;
    /**
     * Becomes 1 after the first opening, so the default entry is ticked only once and later
     * openings keep the user's last pick.
     */
    private int is_first = 0;

    /**
     * 切换布局
     */
    private void SwitchLayout() {
        if (show_type == 0) {// 没开通
            mRlNoLock.setVisibility(View.VISIBLE);
            mTvTitle.setText("我的门锁");
        } else if (show_type == 1) {// 已开通
            mRlHaveLock.setVisibility(View.VISIBLE);
            // When is_default is empty, the title keeps whatever text it already has.
            if (Util.isNotEmpty(is_default)) {
                mTvTitle.setText(is_default);
            }
            mIvSwitch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 顶部门锁列表显示
     */
    private void initListView() {
        rlContent.setVisibility(View.VISIBLE);
        // A new list is inflated on every opening and attached by addView below; dismiss removes
        // it again through the view field.
        view = LayoutInflater.from(mContext).inflate(R.layout.lock_key_list, rlContent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        ListView listView = (ListView) view.findViewById(R.id.mListView);
        if (is_first == 0) {
            for (KeyListBean keyListBean : Datas) {
                if (keyListBean.getKeytype().equals(is_default)) {
                    keyListBean.setChecked(true);
                }
            }
            is_first = 1;
        }
        final KeyListAdapter adapter = new KeyListAdapter(Datas, mContext, is_default);
        listView.setAdapter(adapter);
        rlContent.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pull_down_in_from_top));//只有加入这句动画才会出现
        rlContent.addView(view);
        // A half turn from 0 to 180 degrees marks the list as open; closing turns it from 180 to
        // 360, which looks the same as 0.
        rotate(00, 180);
        down = false;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The picked lock becomes current: its keytype becomes the title, and its three
                // ids go to the screens opened from onClick.
                mTvTitle.setText(Datas.get(position).getKeytype());
                house_device_id = Datas.get(position).getHouse_device_id();
                lp_id = Datas.get(position).getLp_id();
                tips = Datas.get(position).getTips();
                rotate(180, 360);
                // Only the picked entry stays checked, and all the others are cleared.
                for (int i = 0; i < Datas.size(); i++) {
                    if (i == position) {
                        Datas.get(position).setChecked(true);
                        adapter.notifyDataSetChanged();
                    } else {
                        Datas.get(i).setChecked(false);
                        adapter.notifyDataSetChanged();
                    }
                }
                // dismiss sets down back to true, so the next tap on the switch opens the list
                // again.
                dismiss();
                rlContent.setVisibility(View.GONE);
            }
        });

    }

    //当前屏幕页面打开状态 标记
    protected void onResume(){
        super.onResume();
        MobclickAgent.onPageStart("SmartLockActivity");
        MobclickAgent.onResume(this);
    }
    protected void onPause(){
        super.onPause();
        MobclickAgent.onPageEnd("SmartLockActivity");
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smart_lock);
        mContext = this;
        ButterKnife.bind(this);
        initDatas();
    }

    @OnClick({R.id.llBack, R.id.llSwitch, R.id.llRecord, R.id.llPassword, R.id.llFriend, R.id.rlContent})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.llSwitch:
                doSwitch();
                break;
            case R.id.llRecord:
                // The record, password and friend screens get the currently selected lock's ids,
                // which are still null if no key list reply with code 0 has set them.
                intent = new Intent(SmartLockActivity.this, LockRecordActivity.class);
                intent.putExtra("house_device_id", house_device_id);
                startActivity(intent);
                break;
            case R.id.llPassword:
                intent = new Intent(SmartLockActivity.this, LockPasswordActivity.class);
                intent.putExtra("house_device_id", house_device_id);
                intent.putExtra("lp_id", lp_id);
                intent.putExtra("tips", tips);
                startActivity(intent);
                break;
            case R.id.llFriend:
                intent = new Intent(SmartLockActivity.this, LockFriendActivity.class);
                intent.putExtra("house_device_id", house_device_id);
                startActivity(intent);
                break;
            case R.id.rlContent:
                // A tap on the open list's container closes it and leaves the selection unchanged.
                dismiss();//移除顶部列表
                rotate(180, 360);
                break;
        }
    }

    /**
     * 移除顶部列表
     */
    private void dismiss() {
        // Resetting down here lets doSwitch reopen the list whichever path closed it.
        rlContent.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.pull_up_out_from_top));
        rlContent.removeView(view);
        down = true;
        rlContent.setVisibility(View.GONE);
    }

    /**
     * 顶部列表是否显示
     */
    private void doSwitch() {
        // down true means the list is closed, so a tap opens it; otherwise the tap closes it with
        // the reverse half turn.
        if (down) {
            initListView();
        } else {
            rlContent.setVisibility(View.GONE);
            rotate(180, 360);
            dismiss();
            down = true;
        }
    }

    // 拉取门锁列表
    private void initDatas() {
        SmartLockService.fetchKeyList(mContext, UIHandler, CommonTool.getUserId(SmartLockActivity.this));
    }

    /**
     * Handles replies from SmartLockService: what 22 and 23 only show the String they carry, 24
     * carries a JSONObject with the key list, and 25 shows its String and switches to the no-lock
     * layout.
     */
    private WeakHandler UIHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String result;
            JSONObject obj;
            switch (msg.what) {
                case 22:
                    result = (String) msg.obj;
                    Util.showToast(mContext, result);
                    break;
                case 23:
                    result = (String) msg.obj;
                    Util.showToast(mContext, result);
                    break;
                case 24:
                    // 拉取门锁列表
                    obj = (JSONObject) msg.obj;
                    try {
                        // A missing key throws JSONException and skips the remaining assignments;
                        // for example, a code 0 reply without tips still sets Datas and the other
                        // ids but leaves tips unchanged.
                        result = obj.getString("result");
                        String code = obj.getString("code");
                        if (code.equals("0")) {// 有门锁列表
                            Datas = JSON.parseArray(result, KeyListBean.class);
                            is_default = obj.getString("is_default");
                            house_device_id = obj.getString("house_device_id");
                            lp_id = obj.getString("lp_id");
                            tips = obj.getString("tips");
                        } else {// 没有门锁列表
                            Util.showToast(mContext, result);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This runs even after an exception or a non-zero code, so the layout follows
                    // whatever Datas holds: the initial empty list gives the no-lock panel.
                    show_type = Datas.size() > 0 ? 1 : 0;
                    SwitchLayout();
                    break;
                case 25:
                    result = (String) msg.obj;
                    Util.showToast(mContext, result);
                    // Forces the no-lock panel whatever Datas holds.
                    show_type = 0;
                    SwitchLayout();
                    break;

            }
            return false;
        }
    });

    /***
     * rotate 旋转
     *
     * @param fromDegrees 开始角度
     * @param toDegrees   结束角度
     */
    private void rotate(float fromDegrees, float toDegrees) {
        // Pivoting at half of the image's own width and height turns the arrow about its centre.
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(600);
        // setFillAfter keeps the image at the final angle after the 600 ms animation instead of
        // snapping back.
        rotateAnimation.setFillAfter(true);
        mIvSwitch.startAnimation(rotateAnimation);
    }

}

/*
 * Hosts the main tabbed screen, where four radio buttons swap fragments inside one content
 * container. The fragments are tracked in mFragmentModels, with the visible one held in
 * NowFragmentModel. onCreate first rebuilds NowFragmentModel from a saved tag, registers for
 * EventBus events and builds the views, picking the first fragment from the launch extras. It then
 * shows an update overlay from stored flags and starts the IM login. The "yk" and "mine" tabs send
 * signed-out users to LoginActivity with request code 2069, and onActivityResult then selects the
 * requested tab. Login events refresh the cached user id.
 */
package com.peldeza.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.mobileim.utility.IMPrefsTools;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.elvalio.config.FragmentModel;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.im.IMUtil;
import com.peldeza.main.fragment.HouseFragment;
import com.peldeza.main.fragment.MineFragment;
import com.peldeza.main.fragment.PayLeaseFragment;
import com.peldeza.util.RefreshModule;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.peldeza.view.view.UpdateVersionPop;
import com.peldeza.yuekan.h5.YueKanH5Fragment;
import com.peldeza.yuekan.newdetail.ui.DetailListFragment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 主页
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener{
    /**
     * Every fragment added so far, in order of addition. SwitchFragment looks entries up here by
     * tag, so each tab's fragment is added to the container once and after that only hidden and
     * shown.
     */
    private ArrayList<FragmentModel> mFragmentModels = new ArrayList<>();
    private LinearLayout container;
    private RadioButton rb_zfang;
    private RadioButton rb_zhuyue;
    private RadioButton rb_wode;
    private RadioButton rb_kanfang;

    private FragmentManager mFragmentManager;
    /**
     * The entry whose fragment is visible. SwitchFragment hides it before showing another, and
     * onActivityResult forwards results to it.
     */
    private FragmentModel NowFragmentModel;
    private FragmentTransaction transaction;
    /**
     * Share service whose SSO handler for a request code receives activity results in
     * onActivityResult.
     */
    private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
    /**
     * Cached id of the signed-in user. It is refreshed from preferences when a login-success or
     * close-login event arrives.
     */
    private String user_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        restoreFragment(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives RefreshList
        // events only while the activity exists.
        EventBus.getDefault().register(this);
        mFragmentManager = getSupportFragmentManager();

        user_id = CommonTool.getUserId(this);
        if(Util.isNotEmpty(user_id)) {
            MobclickAgent.onProfileSignIn(CommonTool.getUserId(this));
        }

        setupViews();
        // Sets the push alias to the current user id, which is empty or null for a signed-out
        // user.
        JPushInterface.setAlias(getApplicationContext(), user_id, null);
        checkUpdate();
        IMLogin();
        /**
         * 处理跳转相关
         */
        if(getIntent() != null && getIntent().hasExtra("house_detail")){
            // When opened with a "house_detail" extra, the "yk" tab is clicked through post, which
            // defers the click until after onCreate has finished. checkUpdate skips the update
            // overlay in this case.
            rb_kanfang.post(new Runnable() {
                @Override
                public void run() {
                    rb_kanfang.performClick();
                }
            });
        }
    }

    private void restoreFragment(Bundle savedInstanceState) {

        // Only the "yk", "payLease" and "mine" tags rebuild NowFragmentModel with a new fragment;
        // "zf" or any other tag leaves it null.
        if(savedInstanceState != null && savedInstanceState.containsKey("now_fragment_model")){
            String now_fragment_model = savedInstanceState.getString("now_fragment_model");
            if(Util.isNotEmpty(now_fragment_model)){
                switch (now_fragment_model){
                    case "zf":
                        break;
                    case "yk":
                        // LogoActivity sets this value from the server's "use_H5" field; "1" picks
                        // the H5 fragment.
                        if(Constant.SELECTED_AREA_NAME.equals("1")) {
                            NowFragmentModel = new FragmentModel("yk", "约看", new YueKanH5Fragment());

                        }else {
                            NowFragmentModel = new FragmentModel("yk", "约看", new DetailListFragment());

                        }
                        break;
                    case "payLease":
                        NowFragmentModel = new FragmentModel("payLease","租约",new PayLeaseFragment());
                        break;
                    case "mine":
                        NowFragmentModel = new FragmentModel("mine", "我的", new MineFragment());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * A signed-in user with a saved IM userId logs in with it, the saved password and the app key;
     * a saved userId with an empty password does nothing. A signed-in user without an IM userId is
     * registered with false, and a signed-out user with true.
     */
    private void IMLogin(){
        if(Util.isNotEmpty(CommonTool.getUserId(this))) {  // 已登录
            String userId = IMPrefsTools.getStringPrefs(this, "userId", "");
            if (!TextUtils.isEmpty(userId)) {
                String password = IMPrefsTools.getStringPrefs(this, "password", "");
                if(!TextUtils.isEmpty(password)) {
                    IMUtil.loginAndSync(userId, password, IMPrefsTools.getStringPrefs(this, "appkey", ""), this, false);
                }

            } else {
                IMUtil.registerUser(this, false);
            }
        }else{  // 未登录
            IMUtil.registerUser(this, true);
        }
    }

    private void setupViews() {
        initRadioGroup();

        container = (LinearLayout) findViewById(R.id.layout_main);
        // The container takes full-size RelativeLayout parameters. checkUpdate later adds the
        // update overlay to this same container.
        LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);
        container.setGravity(Gravity.CENTER);

        // No extras, or an empty "from", opens the house tab. "yk", "myLease" or "mine" add that
        // tab's fragment and check its button. Extras without "from", or an unknown value, add no
        // fragment here.
        if(getIntent().getExtras() == null){
            AddFragment(new FragmentModel("zf", "找房专家", new HouseFragment()));
        }else if(getIntent().getExtras().containsKey("from")){
            String from = getIntent().getExtras().getString("from");
            if(!Util.isNotEmpty(from)){
                AddFragment(new FragmentModel("zf", "找房专家", new HouseFragment()));
            }else {
                switch (from) {
                    case "yk":
                        if(Constant.SELECTED_AREA_NAME.equals("1")) {
                            AddFragment(new FragmentModel("yk", "约看", new YueKanH5Fragment()));

                        }else {
                            AddFragment(new FragmentModel("yk", "约看", new DetailListFragment()));

                        }
                        ((RadioButton)rb_kanfang.findViewById(R.id.rb_kanfang)).setChecked(true);
                        break;
                    case "myLease":
                        // The tag "scanLease" matches the one the rent tab passes to
                        // SwitchFragment, so later switches find and reuse this fragment.
                        AddFragment(new FragmentModel("scanLease","租约",new PayLeaseFragment()));
                        ((RadioButton)rb_zhuyue.findViewById(R.id.rb_zhuyue)).setChecked(true);
                        break;
                    case "mine":
                        AddFragment(new FragmentModel("mine", "我的", new MineFragment()));
                        ((RadioButton)rb_wode.findViewById(R.id.rb_wode)).setChecked(true);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 描述：初始化RadioGroup
     */
    private void initRadioGroup() {
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.common_rg);
        rb_zfang = (RadioButton) findViewById(R.id.rb_zhaofang);
        rb_zhuyue = (RadioButton) findViewById(R.id.rb_zhuyue);
        rb_wode = (RadioButton) findViewById(R.id.rb_wode);
        rb_kanfang = (RadioButton) findViewById(R.id.rb_kanfang);

        // The house tab is checked before the listener is attached, so this first check does not
        // trigger a fragment switch.
        radioGroup.check(rb_zfang.getId());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch builds a new FragmentModel, but SwitchFragment uses its fragment
                // only when that tag has not been added before.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_zhaofang:// 找房
                        SwitchFragment(new FragmentModel("zf",
                                "找房专家", new HouseFragment()), null);
                        if (getActionBar() != null)
                            getActionBar().hide();

                        UMengAppStatistic.recordEvent(MainActivity.this,"tabBar_action","tabBar_action", "找房");
                        break;
                    case R.id.rb_kanfang:// 清单
                        /**
                         * 跳转到登录页面
                         */
                        if(!Util.isNotEmpty(CommonTool.getUserId(MainActivity.this))){
                            ((RadioButton)rb_zfang.findViewById(R.id.rb_zhaofang)).setChecked(true);
                            // The user is signed out here, and re-checking the house tab has
                            // already re-run this listener for "zf". Request code 2069 and the
                            // "current_tag" extra let onActivityResult open "yk" after login.
                            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                            intent.putExtra("current_tag","yk");
                            MainActivity.this.startActivityForResult(intent, 2069);
                        }else {
                            SwitchFragment(new FragmentModel("yk", "约看", new DetailListFragment()), null);
                            if (getActionBar() != null)
                                getActionBar().hide();

                            UMengAppStatistic.recordEvent(MainActivity.this,"tabBar_action","tabBar_action", "清单");
                        }

                        break;
                    case R.id.rb_zhuyue:  // 付费续约
                        SwitchFragment(new FragmentModel("scanLease","租约",new PayLeaseFragment()),null);
                        if(getActionBar() != null)
                            getActionBar().hide();

                        UMengAppStatistic.recordEvent(MainActivity.this,"tabBar_action","tabBar_action", "付租");

                        break;
                    case R.id.rb_wode:// 我的
                        /**
                         * 跳转到登录页面
                         */
                        if(!Util.isNotEmpty(CommonTool.getUserId(MainActivity.this))){
                            ((RadioButton) rb_zfang.findViewById(R.id.rb_zhaofang)).setChecked(true);
                            // Same login detour as the "yk" tab, with "mine" as the tag to reopen.
                            Intent mineIntent = new Intent(MainActivity.this, LoginActivity.class);
                            mineIntent.putExtra("current_tag","mine");
                            MainActivity.this.startActivityForResult(mineIntent, 2069);
                        }else {
                            SwitchFragment(new FragmentModel("mine", "我的", new MineFragment()), null);
                            if (getActionBar() != null)
                                getActionBar().hide();

                            UMengAppStatistic.recordEvent(MainActivity.this,"tabBar_action","tabBar_action", "我的");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 检测APP是否需要更新
     */
    private void checkUpdate() {
        //如果详情页打开主页，忽略更新，
        if(getIntent() == null || !getIntent().hasExtra("house_detail")) {

            // Reads the flags LogoActivity stored from the version check. The defaults mean no
            // update, an empty url and a non-forced update.
            boolean isUpdate=(Boolean)SharedPreUtil.getUserSharedPreInfo(MainActivity.this, "isUpdate", false);
            String tips=(String)SharedPreUtil.getUserSharedPreInfo(MainActivity.this,"tips","小窝有新版本更新啦~");
            String update_url=(String)SharedPreUtil.getUserSharedPreInfo(MainActivity.this,"update_url","");
            String forceUpdate=(String)SharedPreUtil.getUserSharedPreInfo(MainActivity.this,"forceUpdate","0");
            if(isUpdate){
                UpdateVersionPop popWindowView = new UpdateVersionPop(this, tips, update_url, forceUpdate, container);
                LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                popWindowView.setLayoutParams(layoutParams);
                // Returning true consumes every touch, so the overlay blocks the screen beneath it
                // while it is shown.
                popWindowView.setOnTouchListener(new View.OnTouchListener(){
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                container.addView(popWindowView);
            }
        }

    }




    /**
     * performClick checks the house button, which runs the tab listener and switches to the house
     * fragment, unless the button is already checked.
     */
    public void switchToFindhousePage(){
        rb_zfang.performClick();
    }
    /**
     * 描述：添加Fragment
     */
    @SuppressLint("CommitTransaction")
    public void AddFragment(FragmentModel fragmentModel) {
        // replace swaps out whatever is in content_fl, and the entry is recorded as both known and
        // current. setupViews uses this for the first tab shown at startup.
        transaction = mFragmentManager.beginTransaction();
        transaction.replace(R.id.content_fl, fragmentModel.fragment)
                .commit();
        mFragmentModels.add(fragmentModel);
        NowFragmentModel = fragmentModel;
    }

    /**
     * 描述：切换fragmnet
     */
    @SuppressLint("CommitTransaction")
    public void SwitchFragment(FragmentModel fragmentModel, Bundle bundle) {

        transaction = mFragmentManager.beginTransaction();
        // For example, switching zf, then mine, then zf again: the third call finds "zf" at index
        // 0, hides the mine fragment and shows the original house fragment. A new tag instead gets
        // the bundle as arguments and is added on top. commitAllowingStateLoss lets a switch go
        // through even after state has been saved.
        int i = isContainByTag(fragmentModel);
        if (i != -1) {
            transaction.hide(NowFragmentModel.fragment)
                    .show(mFragmentModels.get(i).fragment)
                    .commitAllowingStateLoss();
            NowFragmentModel = mFragmentModels.get(i);
        } else {
            fragmentModel.fragment.setArguments(bundle);
            if (NowFragmentModel != null && NowFragmentModel.fragment != null)
                transaction.hide(NowFragmentModel.fragment);
            transaction.add(R.id.content_fl, fragmentModel.fragment)
                    .commitAllowingStateLoss();
            mFragmentModels.add(fragmentModel);
            NowFragmentModel = fragmentModel;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back_img:
                // The title back image goes back using the visible fragment's context.
                Util.goBack(NowFragmentModel.fragment.getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Util.goBack handles the back key, and returning true stops the default finish of the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Util.goBack(MainActivity.this);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * 判断fragmentList是否已经包含该fragmetn
     */
    private int isContainByTag(FragmentModel fragmentModel) {
        // Linear search returning the first index with an equal tag, or -1. For example, list [zf,
        // mine] with tag "mine" gives 1.
        int i = 0;
        for (; i < mFragmentModels.size(); i++) {
            if (mFragmentModels.get(i).tag.equals(fragmentModel.tag))
                return i;
        }
        return -1;
    }


    /**
     * 描述：结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 (canceled) stops here, so neither the fragment nor the share handler sees
        // it.
        if (resultCode == 0) {
            return;
        }

        if(resultCode == RESULT_OK && requestCode == 2069 && data != null) {
            String current_tag = data.getStringExtra("current_tag");
            int type = -1;
            // Maps current_tag to a tab: "yk" gives 1, "mine" gives 0, and anything else stays -1
            // and selects no tab.
            switch (current_tag) {
                case "yk":
                    type = 1;
                    break;
                case "mine":
                    type = 0;
                    break;
            }
            // Checking the button first fires the tab listener. If the user id is now set, that
            // listener already switches to the tab, and the SwitchFragment that follows finds the
            // tag and only re-shows it.
            switch (type) {
                case 0:
                    ((RadioButton)rb_wode.findViewById(R.id.rb_wode)).setChecked(true);
                    SwitchFragment(new FragmentModel("mine", "我的", new MineFragment()), null);
                    break;
                case 1:
                    ((RadioButton) rb_kanfang.findViewById(R.id.rb_kanfang)).setChecked(true);
                    SwitchFragment(new FragmentModel("yk", "约看", new DetailListFragment()), null);
                    break;
            }
        }
        // Every non-canceled result goes to the current fragment, as changed by any switch above,
        // and then to the share SSO handler for this request code, if one exists.
        NowFragmentModel.fragment.onActivityResult(requestCode, resultCode, data);
        UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null){
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Login success only refreshes user_id. Close-login also returns to the house tab. An
     * "im_login" event registers the IM user again with false.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(RefreshList event) {
		/*
		 * 刷新数据
		 */
        if (event != null) {
            if(event.getTargetType().equals(RefreshModule.loginSuccessEvent)){
                user_id = (String) SharedPreUtil.getUserSharedPreInfo(this, "user_id",null);
            } else if (event.getTargetType().equals(RefreshModule.closeLoginEvent)) {
                user_id = (String) SharedPreUtil.getUserSharedPreInfo(this, "user_id",null);
                switchToFindhousePage();
            } else if("im_login".equals(event.getTargetType())){
                IMUtil.registerUser(this, false);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if(outState != null && NowFragmentModel != null){
            // Saves the current tab tag under "now_fragment_model", the key restoreFragment reads
            // when the activity is recreated.
            outState.putString("now_fragment_model", NowFragmentModel.tag);
        }else {
            super.onSaveInstanceState(outState);
        }
    }
}

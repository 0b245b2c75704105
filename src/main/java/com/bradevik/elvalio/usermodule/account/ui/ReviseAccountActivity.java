/*
 * Opened by the "/user/revise_account" route, this activity reads action_type and
 * register_entrance from its intent. It sets the toolbar and window titles and puts one fragment,
 * chosen by action_type, into fl_container. Results delivered to the activity are passed on to
 * that fragment.
 */
package com.bradevik.elvalio.usermodule.account.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.usermodule.R;

@Route(path = "/user/revise_account")
public class ReviseAccountActivity extends BaseActivity {
    public SimpleToolbar toolbar;
    /**
     * Set by showPage; onActivityResult forwards every result to it.
     */
    public Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_revise_account);
        toolbar = findViewById(R.id.tool_bar);
        StatusBarUtil.fitToolbar(this, toolbar);

        String actionType = IntentTool.getStringExtra(getIntent(), "action_type");
        // register_entrance falls back to "0", while action_type is passed to showPage exactly as
        // read.
        String registerEntrance = IntentTool.getStringExtraOrDefault(getIntent(), "register_entrance", "0");
        showPage(actionType, registerEntrance);
    }

    /**
     * @param actionType 1 修改密码 2 更换手机号 3 忘记密码 4 手机号注册 5设置密码
     * @param registerEntrance 注册入口
     */
    public final void showPage(String actionType, String registerEntrance) {
        // "1" shows RevisePwdFragment, which takes only the entrance. "2" uses
        // ReviseMobileFragment.newInstance. "3", "5" and every other value show RegisterFragment
        // with the action type passed through, so "4" and any unknown value both show phone
        // registration.
        switch (actionType) {
            case "1":
                toolbar.setCustomTitle("修改密码");
                setTitle("修改密码");
                currentFragment = RevisePwdFragment.newInstance(registerEntrance);
                break;
            default:
                switch (actionType) {
                    case "2": //更换手机号
                        toolbar.setCustomTitle("更换手机号");
                        setTitle("更换手机号");
                        currentFragment = ReviseMobileFragment.newInstance(registerEntrance, actionType);
                        break;
                    case "3": //忘记密码
                        toolbar.setCustomTitle("忘记密码");
                        setTitle("忘记密码");
                        currentFragment = RegisterFragment.newInstance(registerEntrance, actionType);
                        break;
                    case "5": //设置密码
                        toolbar.setCustomTitle("设置密码");
                        setTitle("设置密码");
                        currentFragment = RegisterFragment.newInstance(registerEntrance, actionType);
                        break;
                    default: //手机号注册
                        toolbar.setCustomTitle("手机号注册");
                        setTitle("手机号注册");
                        currentFragment = RegisterFragment.newInstance(registerEntrance, actionType);
                        break;
                }
                break;
        }

        // replace removes whatever fragment was in fl_container. commitAllowingStateLoss lets the
        // commit go through even after state has been saved. executePendingTransactions runs the
        // change at once, so the fragment is attached before onCreate returns.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_container, currentFragment);
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called after super so the activity's own handling runs first. currentFragment was
        // already set by showPage in onCreate.
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }
}

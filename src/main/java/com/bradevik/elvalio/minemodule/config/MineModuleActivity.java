/*
 * Screen registered with ARouter under /mine/mine_activity that shows MineFragmentNew in the
 * fragment_content container.
 */
package com.bradevik.elvalio.minemodule.config;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.minemodule.MineFragmentNew;
import com.bradevik.elvalio.minemodule.R;

@Route(path = "/mine/mine_activity")
public class MineModuleActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_content_layout);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Runs on every onCreate, including recreation, so a fresh fragment replaces any restored
        // one.
        transaction.replace(R.id.fragment_content, new MineFragmentNew());
        // Does not throw once state is saved, but the replace may then be lost.
        transaction.commitAllowingStateLoss();
    }
}

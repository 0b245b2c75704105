/*
 * Activity on the router path /house/main_house whose only job is to host a HouseFragment in its
 * fragment_content container.
 */
package com.bradevik.elvalio.housemodule.config;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.housemodule.HouseFragment;
import com.bradevik.elvalio.housemodule.R;

@Route(path = "/house/main_house")
public class HouseModuleActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_content_layout);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_content, new HouseFragment());
        // Commits even after state has been saved instead of throwing, at the cost that this
        // transaction may be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}

/*
 * Second step of publishing a house: hosts a whole-rent and a joint-rent fragment in a ViewPager
 * with tabs. Both fragments get the same argument Bundle, built from the extras sent by
 * PublishHouseActivity. Activity results are forwarded to whichever fragment is on the current
 * page. Back presses go through a confirmation dialog rather than closing directly.
 */
package com.bradevik.elvalio.housemodule.publishhouse.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.TemplateBean;
import com.bradevik.elvalio.housemodule.publishhouse.adapter.PublishHouseTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PublishHouseNextActivity extends BaseActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String name, mobile, subdistrictId, templateId, roomDetail;

    public WholeRentFragment wholeRentFragment;
    public JointRentFragment jointRentFragment;


    public List<Fragment> fragments = new ArrayList<>();
    public PromptDialog promptDialog;
    public List<TemplateBean.ResultBean> templates;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Page 0 is the whole-rent fragment because fragments is filled in that order; every other
        // page goes to the joint-rent fragment.
        if (viewPager.getCurrentItem() == 0) {
            wholeRentFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            jointRentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        promptDialog.show();
        // The listeners are set again on every back press. The negative button finishes the
        // activity, and the positive one only closes the dialog.
        promptDialog.setOnNegativeClickListener(this::onConfirmBack)
                .setOnPositiveClickListener(this::dismissDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_house_next);
        initView();
    }

    public final void initView() {
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
            mobile = getIntent().getStringExtra("mobile");
            subdistrictId = getIntent().getStringExtra("subdistrict_id");
            templates = getIntent().getParcelableArrayListExtra("templateBeanList");
            roomDetail = getIntent().getStringExtra("roomDetail");
        }

        // The labels are set so the cancel-side button carries the confirm text, matching the
        // negative listener that finishes the activity.
        promptDialog = new PromptDialog(this).build().setMessageText("确定要返回么？返回后所填消息将清空")
                .setCancelText("确定").setSureText("取消");
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp_publish_house);

        // Posted so the tab adjustment runs after the TabLayout has been laid out.
        tabLayout.post(this::adjustTabIndent);
        swipeBackComponent.setEnabled(false);
        wholeRentFragment = new WholeRentFragment();
        jointRentFragment = new JointRentFragment();
        // One Bundle instance is used as the arguments for both fragments, so they start from
        // identical values.
        Bundle bundle = new Bundle();
        bundle.putString("name",name);
        bundle.putString("mobile",mobile);
        bundle.putString("subdistrict_id",subdistrictId);
        bundle.putString("templateId",templateId);
        bundle.putString("roomDetail",roomDetail);
        // The templates already hold the room numbers written in by
        // PublishHouseActivity.submitHouse.
        bundle.putParcelableArrayList("templateBeanList", (ArrayList<? extends Parcelable>) templates);
        wholeRentFragment.setArguments(bundle);
        jointRentFragment.setArguments(bundle);

        fragments.add(wholeRentFragment);
        fragments.add(jointRentFragment);
        // The order of the fragments list sets the tab order and the page indices that
        // onActivityResult relies on.
        final PublishHouseTabPagerAdapter pagerAdapter = new PublishHouseTabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // empty

            }

            @Override
            public void onPageSelected(int position) {
                // empty
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // empty
            }
        });
    }

    private void adjustTabIndent() {
        Util.adjustTabLayout(tabLayout, 30);
    }


    private void onConfirmBack() {
        // The dialog is dismissed before finish() is called.
        promptDialog.dismiss2();
        finish();
    }

    private void dismissDialog() {
        promptDialog.dismiss2();
    }
}

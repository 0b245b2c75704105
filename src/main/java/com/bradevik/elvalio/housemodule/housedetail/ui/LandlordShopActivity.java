/*
 * Builds a landlord shop screen from one request keyed by the landlord user id, the company id and
 * the house id. The ids come into @Inject fields under the same names that startActivity puts as
 * extras. The response decides which header view sits in the collapsing area, whether a share menu
 * appears, and which fragments fill the ViewPager. The fragments list is shared by the pager
 * adapter and by the logic that shows the evaluation count, which is visible only while a
 * LandlordEvalListFragment page is current. The tab RadioGroup and the ViewPager keep each other
 * in step through onPageSelected and the checked-change listener.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.BackgroundLibrary;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.umshare.UMShareData;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.UMShareUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.LandLordShopBean;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.housedetail.adapter.LandlordShopTabPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 房东小铺
 */

public class LandlordShopActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private Activity activity;
    @Inject(name = "lan_user_id")
    private String lanUserId;
    @Inject(name = "house_id")
    private String houseId;
    @Inject(name = "lan_co_id")
    private String lanCoId;
    /**
     * startActivity puts this extra only when the tag is non-empty. populateShop reads it to pick
     * the first page and then sets it to null.
     */
    @Inject(name = "tag")
    private String tag = "";

    SimpleToolbar toolbar;
    /**
     * The two header views are created lazily and at most once each; populateShop shows one of
     * them and hides the other.
     */
    private LandlordShopInfoView infoView;
    private LandlordShopRentBetterInfoView rentBetterView;

    /**
     * Index 0 is always the house list and index 1 is either evaluations or RenterBetter2Fragment.
     * An introduce page is added at index 2 only when there is introduce content.
     */
    private List<Fragment> fragments = new ArrayList<>();
    ViewGroup collapsingLayout;
    ViewPager viewPager;

    RadioGroup tabGroup;
    RadioButton introduceRadio;
    RadioButton evalRadio;
    private LandlordEvalListFragment evalFragment;
    TextView evalCountView;

    private UMShareUtil shareUtil;

    private void initViews(View root) {
        toolbar = root.findViewById(R.id.tool_bar);
        tabGroup = root.findViewById(R.id.rg_tab);
        viewPager = root.findViewById(R.id.vp_landlord);
        introduceRadio = root.findViewById(R.id.rb_introduce);
        collapsingLayout = root.findViewById(R.id.collapsingToolbarLayout);
        evalRadio = root.findViewById(R.id.rb_eval);
        evalCountView = root.findViewById(R.id.tvDefaultEvalCount);
    }

    /**
     * Sets the count text, then shows it only if the text is non-empty and the current page is a
     * LandlordEvalListFragment; if fragments or viewPager is null, only the text is set.
     */
    public void updateEvalCount(String num) {
        evalCountView.setText(num);
        if (fragments != null && viewPager != null) {
            if (!TextUtils.isEmpty(num) && fragments.get(viewPager.getCurrentItem()).getClass().equals(LandlordEvalListFragment.class)) {
                evalCountView.setVisibility(View.VISIBLE);
            } else {
                evalCountView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 分享店铺
     */
    private void shareShop() {
        if (null == shareUtil) {
            shareUtil = new UMShareUtil(this);
        }
        // Sharing does nothing unless all three ids are non-empty.
        if (CoreModuleUtil.isNotEmpty(lanUserId) && CoreModuleUtil.isNotEmpty(lanCoId) && CoreModuleUtil.isNotEmpty(houseId)) {
            UMShareData shareData = new UMShareData();
            shareData.setTitle(getResources().getString(R.string.rent_better_share_title));
            // The current time is appended as a query value, so the image URL is different on
            // every share.
            shareData.setImage_url("http://static.rental.example/static/m/static/images/rentbetter.png?" + System.currentTimeMillis());
            // The placeholders are filled in the order lanUserId, lanCoId, houseId, matching the
            // parameter names in the path.
            String jump_url = String.format("pages/landlordShop/landlordShop?land_user_id=%s&lan_co_id=%s&house_id=%s", lanUserId, lanCoId, houseId);
            shareData.setJump_url(jump_url);
            shareData.setContent(getResources().getString(R.string.rent_better_share_content));
            shareUtil.showShare("lan_shop", shareData);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView, so it is in place when the layout is inflated.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landlord_shop);
        // Must run before initData, because loadShopInfo sends these injected ids.
        InjectProcessor.injectActivity(this);
        initViews(getWindow().getDecorView());
        activity = this;
        // Links the loading view used by showContentView, showErrorView and onRetry.
        initLoadingViewById(R.id.landlord_refrelayout);
        initView();
        initData();

    }

    private void initView() {
        swipeBackComponent.setEnabled(false);//设置是否可滑动返回
        toolbar.setMenuClickListener(this::onShareClick);
        toolbar.setNavigationIcon(R.drawable.ic_back_black);
        StatusBarUtil.fitToolbar(activity, toolbar);

        // This listener only handles the count badge; the activity registers itself as a second
        // listener in populateShop. If the count text is empty the badge stays hidden on every
        // page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (TextUtils.isEmpty(evalCountView.getText())) {
                    evalCountView.setVisibility(View.GONE);
                } else {
                    if (fragments.get(position).getClass().equals(LandlordEvalListFragment.class))
                        evalCountView.setVisibility(View.VISIBLE);
                    else evalCountView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void onShareClick(View view, int position) {
        shareShop();
    }

    private void initData() {
        loadShopInfo();
    }

    private void loadShopInfo() {
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "lan_co_id", lanCoId);
        ParamsPassTool.putParam(params, "land_user_id", lanUserId);
        ParamsPassTool.putParam(params, "house_id", houseId);
        HouseApis.getService().landShop(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<LandLordShopBean>(this) {
                    @Override
                    public void onSuccess(LandLordShopBean response) {
                        // A null body still switches to the content view but fills nothing.
                        LandlordShopActivity.this.showContentView();
                        if (response != null) {
                            populateShop(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LandlordShopActivity.this.showErrorView();
                    }

                    @Override
                    public void showToast(String msg) {
                        LandlordShopActivity.this.showErrorView();
                    }
                });
    }

    private void populateShop(LandLordShopBean data) {
        // Activity type "1" uses the rent-better header, labels the second tab "专属权益" and adds the
        // share menu once. Any other type uses the info header, labels it "租客评价" and clears the
        // menus, so sharing is only reachable in the first case.
        if ("1".equals(data.getActivity_type())) {//租客福利
            if (rentBetterView == null) {
                rentBetterView = new LandlordShopRentBetterInfoView(this);
                collapsingLayout.addView(rentBetterView);
            }
            collapsingLayout.setVisibility(View.VISIBLE);
            rentBetterView.setData(data);
            if (infoView != null) {
                infoView.setVisibility(View.GONE);
            }
            evalRadio.setText("专属权益");
            if (toolbar.getMenuSize() == 0) {
                toolbar.addMenuDrawableRes(R.mipmap.icon_shop_share, "分享");
            }
        } else {
            if (infoView == null) {
                infoView = new LandlordShopInfoView(this);
                collapsingLayout.addView(infoView);

            }
            infoView.setVisibility(View.VISIBLE);
            infoView.setData(data);
            if (rentBetterView != null) {
                rentBetterView.setVisibility(View.GONE);
            }
            evalRadio.setText("租客评价");

            toolbar.clearMenus();
        }

        LandlordIntroduceFragment introduceFragment = new LandlordIntroduceFragment();
        LandlordHouseListFragment houseListFragment = new LandlordHouseListFragment();
        fragments.add(houseListFragment);
        if ("1".equals(data.getActivity_type())) {
            RenterBetter2Fragment renterBetter2Fragment = new RenterBetter2Fragment();
            fragments.add(renterBetter2Fragment);
        } else {
            evalFragment = new LandlordEvalListFragment();
            fragments.add(evalFragment);
        }
        // The same bundle is given to the house list and evaluation fragments; evalFragment is
        // only set when activity type is not "1".
        Bundle bundle = new Bundle();

        bundle.putString("house_id", houseId);
        bundle.putString("lan_user_id", lanUserId);
        bundle.putString("tag", tag);
        bundle.putString("lan_describe", data.getLan_describe());
        if (evalFragment != null) {
            evalFragment.setArguments(bundle);
        }
        houseListFragment.setArguments(bundle);
        // The introduce tab appears only if intro info exists and has either a description or at
        // least one image; the whole response goes in as a Parcelable.
        if (data.getLandlordIntroduceInfo() != null && (!TextUtils.isEmpty(data.getLandlordIntroduceInfo().getGoodLandlordDesc()) || CoreModuleUtil.isListNotEmpty(data.getLandlordIntroduceInfo().getImgUrl()))) {

            fragments.add(introduceFragment);
            Bundle introduceBundle = new Bundle();
            introduceBundle.putParcelable("landlord_info", data);
            introduceFragment.setArguments(introduceBundle);
            introduceRadio.setVisibility(View.VISIBLE);
        } else {
            introduceRadio.setVisibility(View.GONE);
        }
        // The limit equals the page count, so every page stays loaded while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        LandlordShopTabPagerAdapter adapter = new LandlordShopTabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);

        // The "house_list" tag opens page 0; any other tag, empty included, opens page 1. The tag
        // is set to null after use, so a later run of populateShop opens page 1.
        if ("house_list".equals(tag)) {
            viewPager.setCurrentItem(0);
            RadioButton childAt = (RadioButton) tabGroup.getChildAt(0);
            childAt.setChecked(true);
            tag = null;
        } else {
            viewPager.setCurrentItem(1);
            RadioButton childAt = (RadioButton) tabGroup.getChildAt(1);
            childAt.setChecked(true);
        }
        // Tab ids map to fixed pages 0, 1 and 2, matching the order in which fragments were added.
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_rent) {
                viewPager.setCurrentItem(0);
            } else if (checkedId == R.id.rb_eval) {
                viewPager.setCurrentItem(1);
            } else if (checkedId == R.id.rb_introduce) {
                viewPager.setCurrentItem(2);
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }

    public static void startActivity(Activity activity, String houseId, String lanUserId, String lanCoId, String tag) {
        Intent intent = new Intent(activity, LandlordShopActivity.class);
        intent.putExtra("house_id", houseId);
        intent.putExtra("lan_user_id", lanUserId);
        intent.putExtra("lan_co_id", lanCoId);
        if (Util.isNotEmpty(tag)) {
            intent.putExtra("tag", tag);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Sends the shop request again with the same injected ids.
        loadShopInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (StatusBarUtil.isSupported()) {
            StatusBarUtil.applyStatusBarStyle(this);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // While position 0 is showing or being dragged from, the evaluation list is scrolled back
        // to its top.
        if (position == 0 && evalFragment != null && evalFragment.recyclerView != null) {
            evalFragment.recyclerView.scrollToPosition(0);
        }

    }

    @Override
    public void onPageSelected(int i) {
        if (i == 0 && evalFragment != null && evalFragment.recyclerView != null) {
            evalFragment.recyclerView.scrollToPosition(0);
        }
        // Checks the radio child at the same index as the page; the count guard skips indexes that
        // have no child.
        if (tabGroup.getChildCount() > i) {
            RadioButton childAt = (RadioButton) tabGroup.getChildAt(i);
            childAt.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}

/*
 * Runs the rent-and-payment home screen: a banner carousel with a dot indicator, plus a grid of
 * icons that open feature screens, most only after a login check. initView wires the icon clicks,
 * finds the pager and loads the banner list from a JSON array cached in shared preferences.
 * initData then builds one dot and one image page per banner and starts a background loop. That
 * loop posts the shared counter `what` to a main-thread Handler, which moves the pager. initData
 * reads `banners` and `mViewPager`, so initView must run first, and `what` is written both by that
 * loop and by onPageSelected.
 */
package com.peldeza.main.fragment;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.legacy.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.Banner;
import com.peldeza.elvalio.config.BaseFragment;
import com.peldeza.fastpay.Tools.CommonTool;
import com.bradevik.elvalio.lifemodule.contract.ui.CaptureActivity;
import com.peldeza.im.IMUtil;
import com.peldeza.main.activity.LoginActivity;
import com.peldeza.mine.ui.CommonWebViewPage;
import com.peldeza.paylease.bill.BillListActivity;
import com.peldeza.paylease.checkout.ui.CheckOutActivity;
import com.peldeza.paylease.extension.ContractExtendActivity;
import com.peldeza.paylease.lifepay.LifePayActivity;
import com.peldeza.paylease.lock.SmartLockActivity;
import com.peldeza.paylease.mylease.LeaseActivity;
import com.peldeza.paylease.mysteward.ExclusiveStewardActivity;
import com.peldeza.paylease.transferhouse.ui.TransferHouseActivity;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 功能描述:租房缴费
 */
public class PayLeaseFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private View mView;
    private Context mContext;
    private ViewPager mViewPager;
    /**
     * One indicator dot per banner, in banner order; onPageSelected indexes it by page position,
     * so its length must match the adapter's page count.
     */
    private ImageView[] dots;
    /**
     * Starts empty, so a missing or empty cache yields zero pages and zero dots rather than a null
     * list.
     */
    private List<Banner> banners = new ArrayList<Banner>();
    /**
     * Pages handed to MyAdapter; whatOptions also reads its size to wrap the carousel counter.
     */
    private List<View> images;
    /** 自动滚动的计数器 */
    private AtomicInteger what = new AtomicInteger(0);

    /**
     * Created on the main thread, so handleMessage runs there even though the carousel thread
     * sends the messages; `msg.what` carries the page index, not a message type.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mViewPager.setCurrentItem(msg.what);
            super.handleMessage(msg);
        }
    };

    /**
     * Hides the activity's action bar while this fragment's view is created, then inflates the
     * layout and binds ButterKnife fields to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ActionBar actionBar = getActivity().getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mContext = getActivity();
        mView = LayoutInflater.from(mContext).inflate(R.layout.my_lease_fragment, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }


    /**
     * Every icon shares the fragment's own onClick, which tells them apart by view id.
     */
    @Override
    public void initView() {
        ImageView iv_lease_scan = (ImageView) mView.findViewById(R.id.iv_lease_scan);
        ImageView iv_lease_msg = (ImageView) mView.findViewById(R.id.iv_lease_msg);
        ImageView ivMyLease = (ImageView) mView.findViewById(R.id.ivMyLease);
        ImageView ivBill = (ImageView) mView.findViewById(R.id.ivBill);
        ImageView ivLifePay = (ImageView) mView.findViewById(R.id.ivLifePay);
        ImageView ivSublet = (ImageView) mView.findViewById(R.id.ivSublet);
        ImageView ivOut = (ImageView) mView.findViewById(R.id.ivOut);
        ImageView ivSteward = (ImageView) mView.findViewById(R.id.ivSteward);
        ImageView ivSmartLock = (ImageView) mView.findViewById(R.id.ivSmartLock);
        ImageView ivCommend = (ImageView) mView.findViewById(R.id.ivCommend);
        ImageView ivExtendCotract = (ImageView) mView.findViewById(R.id.ivExtendContract);

        iv_lease_scan.setOnClickListener(this);
        iv_lease_msg.setOnClickListener(this);
        ivMyLease.setOnClickListener(this);
        ivBill.setOnClickListener(this);
        ivLifePay.setOnClickListener(this);
        ivSublet.setOnClickListener(this);
        ivOut.setOnClickListener(this);
        ivSteward.setOnClickListener(this);
        ivSmartLock.setOnClickListener(this);
        ivCommend.setOnClickListener(this);
        ivExtendCotract.setOnClickListener(this);

        mViewPager = (ViewPager) mView.findViewById(R.id.my_lease_viewpager);
        mViewPager.addOnPageChangeListener(this);
        // The cached value is expected to be a JSON array matching Banner's fields; when it is
        // empty, `banners` keeps its previous list.
        String banner_arr = (String) SharedPreUtil.getImageSharedPreInfo(mContext, "banner_arr", "");
        if (Util.isNotEmpty(banner_arr)) {
            banners = JSONArray.parseArray(banner_arr, Banner.class);
        }
    }

    /**
     * Builds the dot indicator and carousel pages from `banners`, installs the adapter and starts
     * the auto-scroll loop.
     */
    @Override
    public void initData() {
        ViewGroup groupDot = (ViewGroup) mView.findViewById(R.id.view_pager_dot);
        // Clearing first keeps the dots from piling up if this method runs again on the same view.
        groupDot.removeAllViews();
        dots = new ImageView[banners.size()];
        // 设置下标
        for (int i = 0; i < dots.length; i++) {
            ImageView imageView = new ImageView(mContext);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(3, 3);
            imageView.setLayoutParams(layoutParams);
            dots[i] = imageView;
            if (i == 0) {
                dots[i].setImageResource(R.drawable.home_pager_dot_yes);
            } else {
                dots[i].setImageResource(R.drawable.home_pager_dot_no);
            }
            // Dots are always created so onPageSelected can index them, but they are attached only
            // when there are at least two banners. With 3 banners, three dots are added with the
            // first highlighted; with 1 banner, the single dot stays detached.
            if (dots.length > 1) {// 轮播图超过一张展示下标
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, 25);
                params.setMargins(10, 0, 0, 0);
                groupDot.addView(dots[i], params);
            }
        }
        images = new ArrayList<View>();
        // 设置图片
        for (int i = 0; i < banners.size(); i++) {
            // The listener runs later, so it captures a final copy of the loop index to look up
            // its own banner.
            final int index = i;
            SimpleDraweeView image = new SimpleDraweeView(mContext);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            // The image URL is parsed without a null or empty check, so each cached banner needs
            // an image_url.
            image.setImageURI(Uri.parse(banners.get(i).getImage_url()));
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), CommonWebViewPage.class);
                    intent.putExtra("url", banners.get(index).getLink_url());
                    intent.putExtra("title", banners.get(index).getTitle());
                    startActivity(intent);
                }
            });
            images.add(image);
        }
        // MyAdapter keeps this same list, so its page count equals `banners.size()` as it was
        // during this call.
        MyAdapter myAdapter = new MyAdapter(images);
        mViewPager.setAdapter(myAdapter);
        // The loop sends the current index, then whatOptions advances it and sleeps. Between ticks
        // `what` therefore holds the next page to show: at start it sends 0, becomes 1 and waits
        // three seconds.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 开始轮播效果
                while (true) {
                    handler.sendEmptyMessage(what.get()); // Handler 传递数据方法
                    whatOptions();
                }
            }
        }).start();
    }

    /**
     * 自动滚动
     */
    private void whatOptions() {
        // Advances to the next page and wraps past the last one. With 3 images the counter goes 0,
        // 1, 2, 0. With no images it becomes 1, exceeds -1 and is reset to 0.
        what.incrementAndGet();
        if (what.get() > images.size() - 1) {
            // 下标越界处理
            what.set(0);
        }
        try {
            // This three-second pause sets the carousel interval; an interrupt is only printed and
            // the loop carries on.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PayLeaseFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PayLeaseFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops any page-change messages still queued so none reach the pager once the
            // fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, since the view they point to is
        // going away.
        ButterKnife.unbind(this);
    }

    /**
     * Each protected entry runs checkLogin first, and on success opens its screen and records an
     * analytics event labeled with the feature name. Online consultation is the only branch that
     * skips the login check.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_lease_scan://扫描二维码
                if (checkLogin()) {
                    startActivity(new Intent(mContext, CaptureActivity.class));
                    UMengAppStatistic.recordEvent(getContext(), "payRent", "payRent", "扫描二维码");
                }
                break;
            case R.id.iv_lease_msg://在线咨询
                IMUtil.openCustomerService(mContext, "main_page");
                UMengAppStatistic.recordEvent(getContext(), "payRent", "payRent", "在线咨询");
                break;
            case R.id.ivMyLease://我的租约
                if (checkLogin()) {
                    startActivity(new Intent(mContext, LeaseActivity.class));
                    UMengAppStatistic.recordEvent(mContext, "payRent", "payRent", "我的租约");
                }
                break;
            case R.id.ivBill://账单
                if (checkLogin()) {
                    startActivity(new Intent(mContext, BillListActivity.class));
                    UMengAppStatistic.recordEvent(mContext, "payRent", "payRent", "账单");
                }
                break;
            case R.id.ivLifePay://生活缴费
                if (checkLogin()) {
                    startActivity(new Intent(mContext, LifePayActivity.class));
                    UMengAppStatistic.recordEvent(mContext, "payRent", "payRent", "生活缴费");
                }
                break;
            case R.id.ivSteward://专属管家
                if (checkLogin()) {
                    startActivity(new Intent(mContext, ExclusiveStewardActivity.class));
                    UMengAppStatistic.recordEvent(mContext, "payRent", "payRent", "专属管家");
                }
                break;
            case R.id.ivOut://退房
                if (checkLogin()) {
                    startActivity(CheckOutActivity.class);
                    UMengAppStatistic.recordEvent(mContext, "payRent", "payRent", "退房");
                }
                break;
            case R.id.ivExtendContract://续租
                if (checkLogin()) {
                    startActivity(new Intent(mContext, ContractExtendActivity.class));
                    UMengAppStatistic.recordEvent(getContext(), "payRent", "payRent", "续租");
                }
                break;
            case R.id.ivSublet://转租
                if (checkLogin()) {
                    startActivity(new Intent(mContext, TransferHouseActivity.class));
                    UMengAppStatistic.recordEvent(mContext, "payRent", "payRent", "转租");
                }
                break;
            case R.id.ivSmartLock://智能门锁
                if (checkLogin()) {
                    startActivity(new Intent(mContext, SmartLockActivity.class));
                    UMengAppStatistic.recordEvent(mContext, "payRent", "payRent", "智能门锁");
                }
                break;
            case R.id.ivCommend://推荐有礼
                if (checkLogin()) {
                    // The referral page URL comes from the cache preferences, not the image
                    // preferences used for banners, and defaults to an empty string.
                    String share_coupon_url = (String) SharedPreUtil.getCacheSharedPreInfo(mContext,
                            "share_coupon_url", "");
                    Intent intent = new Intent(mContext, CommonWebViewPage.class);
                    intent.putExtra("url", share_coupon_url);
                    intent.putExtra("from", "recommend");
                    intent.putExtra("title", "推荐有礼");
                    startActivity(intent);
                    UMengAppStatistic.recordEvent(getContext(), "payRent", "payRent", "推荐有礼");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断登录状态
     */
    private boolean checkLogin() {
        // A non-empty user id counts as logged in; otherwise the login screen opens and false is
        // returned, so the caller does not open the requested screen.
        String userId = CommonTool.getUserId(mContext);
        if (Util.isNotEmpty(userId)) {
            return true;
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
            return false;
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * Fires for both user swipes and the Handler's setCurrentItem calls; it adjusts `what` so the
     * next auto-scroll step continues from the page actually shown, then highlights only that
     * page's dot.
     */
    @Override
    public void onPageSelected(int position) {
        // A swipe to a page ahead of the counter makes that page the next tick's target. If the
        // counter ends up two or more ahead, it is reset to one past the new page. For example,
        // with the counter at 3, a swipe back to page 1 sets it to 2. An auto-scroll change
        // normally leaves the counter exactly one ahead, so neither branch runs.
        if (position > what.get()) { // 向右滑动
            what.getAndSet(position);
        } else if (what.get() - position >= 2) {
            what.getAndSet(position + 1);
        }
        for (int i = 0; i < dots.length; i++) {
            if (i == position) {
                dots[i].setImageResource(R.drawable.home_pager_dot_yes);
            } else {
                dots[i].setImageResource(R.drawable.home_pager_dot_no);
            }
        }

    }

    /**
     * 功能描述:填充viewpager的适配器
     */
    private class MyAdapter extends PagerAdapter {

        /**
         * A fixed list of prebuilt pages; the adapter never creates views, it only attaches and
         * detaches these.
         */
        private List<View> views;

        public MyAdapter(List<View> views) {
            super();
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the view itself, as returned by instantiateItem, so identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the prebuilt view for this position without discarding it, so the pager can
            // add it again later.
            container.removeView(views.get(position));

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the stored view for this position to the container and returns that same view
            // as the page's key.
            container.addView(views.get(position), 0);
            return views.get(position);
        }

    }
}

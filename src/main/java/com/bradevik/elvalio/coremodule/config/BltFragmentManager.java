/*
 * Singleton that switches the tab fragments shown in container R.id.content_fl, identified by a
 * string tag. createFragment maps each tag to a fragment, with home and unknown tags giving a new
 * HomePageFragment. showFragmentWithArguments reuses a fragment already registered under the tag
 * or creates and adds one, hiding the currently visible fragment in the same transaction.
 * Transactions are committed allowing state loss and executed at once; exceptions from them are
 * swallowed, so the returned fragment may not be attached if one was thrown.
 */
package com.bradevik.elvalio.coremodule.config;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class BltFragmentManager {

    /**
     * Source-only string constraint for tag parameters; the values are also the fragment manager
     * tags, so changing one means fragments added under the old value are no longer found.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({FragmentTag.FRAGMENT_HOME_TAG, FragmentTag.FRAGMENT_LIFE_TAG,
            FragmentTag.FRAGMENT_MESSAGE, FragmentTag.FRAGMENT_MINE_TAG,
            FragmentTag.FRAGMENT_VIDEO_ZONE, FragmentTag.FRAGMENT_WISH_LIST_TAG})
    public @interface FragmentTag {
        String FRAGMENT_HOME_TAG = "home";
        String FRAGMENT_LIFE_TAG = "life";
        String FRAGMENT_MINE_TAG = "mine";
        String FRAGMENT_WISH_LIST_TAG = "wish_list";
        String FRAGMENT_MESSAGE = "message";
        String FRAGMENT_VIDEO_ZONE = "video_zone";
    }

    /**
     * 创建Fragment
     *
     * @param context     上下文对象
     * @param fragmentTag fragment的类型
     */
    public final Fragment createFragment(@NonNull Activity context, @FragmentTag String fragmentTag) {
        Fragment fragment;
        // A null tag throws NullPointerException from the string switch instead of falling to the
        // default case.
        switch (fragmentTag) {
            case FragmentTag.FRAGMENT_WISH_LIST_TAG:
                fragment = BltRouterManager.getWishListFragment(context);
                break;
            case FragmentTag.FRAGMENT_LIFE_TAG:
                fragment = BltRouterManager.getLifeFragment(context);
                break;
            case FragmentTag.FRAGMENT_MINE_TAG:
                fragment = BltRouterManager.getMineFragment(context);
                break;
            case FragmentTag.FRAGMENT_MESSAGE:
                fragment = BltRouterManager.getMessageFragment(context);
                break;
            case FragmentTag.FRAGMENT_VIDEO_ZONE:
                fragment = BltRouterManager.getVideoZoneFragment(context);
                break;
            case FragmentTag.FRAGMENT_HOME_TAG:
            default:
                // Home and any tag not listed above both get a new HomePageFragment.
                fragment = new HomePageFragment();
        }
        return fragment;
    }

    /**
     * First visible fragment in the manager's list order, or null; fragments hidden with hide() do
     * not count as visible.
     */
    public Fragment findVisibleFragment(@NonNull FragmentManager fragmentManager) {
        List<Fragment> lists = fragmentManager.getFragments();
        for (Fragment fragment : lists) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * 显示指定的fragment
     * 如果有当前显示的fragment和要显示的fragment一致就直接返回当前显示的fragment
     * 如果有当前显示的fragment但和要显示的fragment不一致就隐藏显示的fragment然后添加并且显示
     * 如果没有显示的fragment就直接添加显示出来
     *
     * @param context         上下文对象
     * @param fragmentManager fragment管理者
     * @param fragmentTag     需要展示的fragment的tag
     * @param arguments       传递给fragment的参数
     * @return 返回创建的fragment对象
     */
    public Fragment showFragmentWithArguments(@NonNull Activity context,
                                              @NonNull FragmentManager fragmentManager,
                                              @FragmentTag String fragmentTag,
                                              Bundle arguments) {
        // Whether a fragment already exists under this tag decides between creating it and reusing
        // it.
        Fragment targetFragment = fragmentManager.findFragmentByTag(fragmentTag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment visibleFragment = findVisibleFragment(fragmentManager);
        if (targetFragment == null) {
            targetFragment = createFragment(context, fragmentTag);
            // Arguments go only to newly created fragments; if the tag already exists, the passed
            // bundle is ignored.
            targetFragment.setArguments(arguments);
            try {
                if (visibleFragment != null) {
                    // Hiding and adding in one transaction swaps tabs in a single step.
                    transaction.hide(visibleFragment).add(R.id.content_fl, targetFragment, fragmentTag).commitAllowingStateLoss();
                } else {
                    transaction.add(R.id.content_fl, targetFragment, fragmentTag).commitAllowingStateLoss();
                }
                // Running pending transactions now lets later findFragmentByTag or
                // findVisibleFragment calls see the added fragment.
                fragmentManager.executePendingTransactions();
            } catch (Exception e) {
                // 忽略事务异常
            }
        } else {
            if (visibleFragment != null) {
                //  如果就有isVisible的fragment并且和要显示的targetFragment是同一个、不需要跳转
                if (targetFragment == visibleFragment) {
                    return targetFragment;
                }
            }
            // With nothing visible, the target is only shown.
            FragmentTransaction toShow = visibleFragment != null ? transaction.hide(visibleFragment) : transaction;
            try {
                toShow.show(targetFragment).commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            } catch (Exception e) {
                // 忽略事务异常
            }
        }

        return targetFragment;
    }

    /**
     * 显示指定的fragment
     *
     * @param context         上下文对象
     * @param fragmentManager fragment管理者
     * @param fragmentTag     需要展示的fragment的tag
     * @return 返回创建的fragment对象
     */
    public Fragment showFragmentByTag(@NonNull Activity context,
                                      @NonNull FragmentManager fragmentManager,
                                      @FragmentTag String fragmentTag) {
        // Same as showFragmentWithArguments with no arguments, which matters only when the
        // fragment is newly created.
        return showFragmentWithArguments(context, fragmentManager, fragmentTag, null);
    }

    /**
     * 单例对象保证线程安全
     */
    private BltFragmentManager() {
    }

    /**
     * Holder whose static field is created when the class initialises; the outer getInstance
     * delegates to it.
     */
    public static final class BltFragmentManagerHolder {
        public static final BltFragmentManager INSTANCE = new BltFragmentManager();

        public static BltFragmentManager getInstance() {
            return INSTANCE;
        }
    }

    public static BltFragmentManager getInstance() {
        return BltFragmentManagerHolder.getInstance();
    }
}

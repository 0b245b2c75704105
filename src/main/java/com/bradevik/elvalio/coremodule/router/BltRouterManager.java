/*
 * Opens app screens and gets tab fragments by ARouter path strings. Each screen opening goes
 * through build, which starts an ARouter Postcard for the path and attaches the optional Bundle.
 * The many startActivity and navigate overloads only convert their extras to a Bundle and pass
 * them on. toBundle turns Map extras into a Bundle and stores numbers and booleans as text, which
 * IntentTool's string, int and boolean getters can read back. Fragment routes are looked up the
 * same way, but any result that is not a Fragment is replaced by an empty one.
 */
package com.bradevik.elvalio.coremodule.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.Map;

/**
 * 应用内导航：按 @Route 路径经 ARouter 打开页面、取得 Fragment。
 * Extras given as a Bundle, as a Map (Strings stay Strings, other values are put as Serializable
 * or as text) or as one key/value pair.
 */
public class BltRouterManager {
    public static final String MAIN_ACTIVITY = "/core/main_activity";
    public static final String HOUSE_FRAGMENT = "/house/house_fragment";
    public static final String WELFARE_FRAGMENT = "/mine/welfare_fragment";
    public static final String VIDEO_ZONE_FRAGMENT = "/house/video_zone_fragment";

    private BltRouterManager() {
    }

    /**
     * A null bundle leaves the postcard with no extras of its own; otherwise the bundle becomes
     * the postcard's extras.
     */
    public static Postcard build(String path, Bundle bundle) {
        Postcard postcard = ARouter.getInstance().build(path);
        if (bundle != null) {
            postcard.with(bundle);
        }
        return postcard;
    }

    public static Bundle toBundle(Map<String, ?> params) {
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                Object value = entry.getValue();
                // A null value is stored as a null String, so the key exists but
                // IntentTool.getString treats it as missing and returns the default.
                if (value == null || value instanceof String) {
                    bundle.putString(entry.getKey(), (String) value);
                } else if (value instanceof Serializable && !(value instanceof Number) && !(value instanceof Boolean)) {
                    bundle.putSerializable(entry.getKey(), (Serializable) value);
                } else {
                    // Everything else, including values that are not Serializable, is stored as
                    // its String.valueOf text.
                    bundle.putString(entry.getKey(), String.valueOf(value));
                }
            }
        }
        return bundle;
    }

    public static Bundle toBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    // ---- open a screen --------------------------------------------------------------------

    public static void startActivity(Context context, String path) {
        // The cast selects the Bundle overload; a bare null would be ambiguous with the Map
        // overload.
        startActivity(context, path, (Bundle) null);
    }

    public static void startActivity(Context context, String path, Bundle bundle) {
        build(path, bundle).navigation(context);
    }

    public static void startActivity(Context context, String path, Map<String, ?> params) {
        startActivity(context, path, toBundle(params));
    }

    public static void startActivity(Context context, String path, String key, String value) {
        startActivity(context, path, toBundle(key, value));
    }

    public static void startActivityWithParam(Context context, String path, String key, String value) {
        startActivity(context, path, key, value);
    }

    public static void navigate(Context context, String path) {
        startActivity(context, path);
    }

    public static void navigate(Context context, String path, Bundle bundle) {
        startActivity(context, path, bundle);
    }

    public static void navigate(Context context, String path, String key, String value) {
        startActivity(context, path, key, value);
    }

    public static void navigateTo(Context context, String path) {
        startActivity(context, path);
    }

    public static void navigateToWithBundle(Context context, String path, Bundle bundle) {
        startActivity(context, path, bundle);
    }

    public static void navigateWithString(Context context, String path, String key, String value) {
        startActivity(context, path, key, value);
    }

    public static void navigateWithParam(Context context, String path, String key, String value) {
        startActivity(context, path, key, value);
    }

    /**
     * Opens the screen over the existing instance of it, closing the screens above (e.g. back to
     * the main screen after publishing).
     */
    public static void navigateClearTop(Context context, String path, Bundle bundle) {
        // CLEAR_TOP closes the screens above an existing instance, and SINGLE_TOP reuses that
        // instance, which then receives the extras through onNewIntent instead of being recreated.
        build(path, bundle).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(context);
    }

    /**
     * For links from outside: a path that no screen declares opens the main screen instead.
     */
    public static void navigateWithCallback(final Context context, String path, Bundle bundle) {
        // NavCallback requires onArrival, but nothing needs to happen on arrival.
        build(path, bundle).navigation(context, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
            }

            @Override
            public void onLost(Postcard postcard) {
                // The fallback opens the main screen without the original extras.
                startActivity(context, MAIN_ACTIVITY);
            }
        });
    }

    // ---- open a screen for a result ---------------------------------------------------------

    public static void startActivityForResult(Activity activity, String path, int requestCode) {
        startActivityForResult(activity, path, (Bundle) null, requestCode);
    }

    public static void startActivityForResult(Activity activity, String path, Bundle bundle, int requestCode) {
        build(path, bundle).navigation(activity, requestCode);
    }

    public static void startActivityForResult(Activity activity, String path, String key, String value, int requestCode) {
        startActivityForResult(activity, path, toBundle(key, value), requestCode);
    }

    public static void navigateForResult(Activity activity, String path, Bundle bundle, int requestCode) {
        startActivityForResult(activity, path, bundle, requestCode);
    }

    /**
     * The result goes to the fragment's onActivityResult.
     */
    public static void startActivityForResult(Fragment fragment, String path, Bundle bundle, int requestCode) {
        // Unlike the Activity overloads, this builds the Intent by hand so that the fragment
        // itself calls startActivityForResult.
        Postcard postcard = build(path, bundle);
        try {
            // Resolves the path to its destination class and throws NoRouteFoundException when no
            // route matches.
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            e.printStackTrace();
            // Nothing opens, so the fragment never receives a result for this request code.
            return;
        }
        // requireContext throws if the fragment is not attached, so this may only be called while
        // the fragment is added.
        Intent intent = new Intent(fragment.requireContext(), postcard.getDestination());
        // The postcard's extras are the bundle given to build, or empty when that bundle was null.
        intent.putExtras(postcard.getExtras());
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Fragment fragment, String path, int requestCode) {
        startActivityForResult(fragment, path, (Bundle) null, requestCode);
    }

    // ---- fragments of the main screen -------------------------------------------------------

    /**
     * The fragment routed at the path; a path that no class in the build declares (its module not
     * built yet) gives an empty fragment, so its tab shows empty.
     */
    public static Fragment getFragment(Context context, String path) {
        // navigation returns a plain Object, and anything that is not a Fragment, including null,
        // falls through to the empty fragment.
        Object fragment = ARouter.getInstance().build(path).navigation(context);
        return fragment instanceof Fragment ? (Fragment) fragment : new Fragment();
    }

    public static Fragment getHouseFragment(Context context) {
        return getFragment(context, HOUSE_FRAGMENT);
    }

    public static Fragment getWishListFragment(Context context) {
        return getFragment(context, WishListModuleRouterManager.WISH_LIST_FRAGMENT);
    }

    /**
     * The third tab, 福利 (welfare).
     */
    public static Fragment getLifeFragment(Context context) {
        return getFragment(context, WELFARE_FRAGMENT);
    }

    public static Fragment getMineFragment(Context context) {
        return getFragment(context, MineModuleRouterManager.MINE_FRAGMENT);
    }

    public static Fragment getMessageFragment(Context context) {
        return getFragment(context, MineModuleRouterManager.MESSAGE_FRAGMENT);
    }

    public static Fragment getVideoZoneFragment(Context context) {
        return getFragment(context, VIDEO_ZONE_FRAGMENT);
    }
}

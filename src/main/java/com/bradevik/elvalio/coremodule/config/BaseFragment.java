/*
 * Base class for fragments that gives them a switchable loading/error/empty overlay, a modal
 * loading dialog, a prompt that leads to the app's system settings, shortcuts for starting
 * activities and RxJava lifecycle binding. The host activity is stored in onAttach and nearly
 * every helper reads it, so the helpers must not run before attachment. onViewCreated tags the
 * view tree with the fragment's annotated title for analytics and then calls initView followed by
 * initData, which subclasses implement. Retry clicks on the overlay go through retryListener to
 * retryLoad, whose default only hides the overlay, so subclasses override retryLoad to reload.
 */
package com.bradevik.elvalio.coremodule.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.loading.LoadIngViewHelper;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseFragment extends VisibleChangeListenerFragment implements View.OnClickListener {
    /**
     * Host activity, set by either onAttach overload; it stays null until attachment, and only the
     * dialog show and dismiss methods check it for null.
     */
    public Activity activity;
    public LoadIngViewHelper loadingViewHelper;
    public PromptDialog progressDialog;
    public View loadingView;
    /**
     * Default retry handler given to the overlay by setupLoadingViewById; it forwards to
     * onRetryClicked, so overriding retryLoad changes what a retry does.
     */
    public View.OnClickListener retryListener = view -> onRetryClicked(view);

    /**
     * 设置使用BaseFragment封装好的loadingview
     */
    public void setupLoadingViewById(View view, @IdRes int id) {
        // The overlay container is looked up by id inside the given view, and the shared
        // retryListener is wired in.
        loadingViewHelper = new LoadIngViewHelper.Builder()
                .setView(view.findViewById(id))
                .setEmptyLayoutId(R.layout.layout_loadingview)
                .setErrorLayoutId(R.layout.layout_errorview)
                .setLoadingLayoutId(R.layout.empty_layout)
                .setRetryListener(retryListener)
                .build();
        // Unless the host activity's class name contains HouseResActivity, the overlay is switched
        // to its empty state right after it is built; in that host it stays in whatever state
        // build() leaves it.
        if (!activity.getComponentName().getClassName().contains("HouseResActivity")) {
            hideLoadingView();
        }
    }

    /**
     * 设置loadingview
     * 设置使用自己设置的loadingview
     */
    public void setupLoadingView(View view, View.OnClickListener onClickListener) {
        // Wraps the given view itself and uses the caller's listener, so retryLoad runs on retry
        // only if that listener calls it.
        loadingViewHelper = new LoadIngViewHelper.Builder()
                .setView(view)
                .setEmptyLayoutId(R.layout.layout_loadingview)
                .setErrorLayoutId(R.layout.layout_errorview)
                .setLoadingLayoutId(R.layout.empty_layout)
                .setRetryListener(onClickListener)
                .build();
        if (!activity.getComponentName().getClassName().contains("HouseResActivity")) {
            hideLoadingView();
        }
    }

    /**
     * 显示loading页面
     */
    public void showLoadingView() {
        if (loadingViewHelper != null) {
            // Does nothing if neither setup method has run yet.
            loadingViewHelper.restore();
        }
    }

    /**
     * 显示错误页面
     */
    public void showErrorView() {
        if (loadingViewHelper != null) {
            loadingViewHelper.showError();
        }
    }

    /**
     * 显示loading弹层页面
     */
    public void showLoadingDialog() {
        // An empty message makes initProgressDialog use its default loading text.
        initProgressDialog("");
        if (null != progressDialog && !progressDialog.isShowing()) {
            // Showing is skipped when the dialog is already up or the host is finishing.
            if (activity != null && !activity.isFinishing()) {
                progressDialog.show();
            }
        }
    }

    /**
     * 显示loading弹层页面 带提示语言
     */
    public void showLoadingDialogWithMessage(String message) {
        initProgressDialog(message);
        if (null != progressDialog && !progressDialog.isShowing()) {
            if (activity != null && !activity.isFinishing()) {
                progressDialog.show();
            }
        }
    }

    /**
     * 隐藏loading页面,显示的是空页面(空的loadingview)
     */
    public void hideLoadingView() {
        if (loadingViewHelper != null) {
            loadingViewHelper.showEmpty();
        }
    }

    /**
     * Lazily creates one loading view and one dialog and reuses both afterwards; later calls only
     * replace the text, so the style, width and dim settings apply only on first creation.
     */
    public void initProgressDialog(String msg) {
        if (null == loadingView) {
            // Inflated with the decor view as parent only for layout parameters and not attached
            // to it, because the dialog hosts it.
            loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadingview, (ViewGroup) activity.getWindow().getDecorView(), false);
            loadingView.setBackgroundResource(android.R.color.transparent);
        }
        TextView text = loadingView.findViewById(R.id.text);
        // When CoreModuleUtil.isNotEmpty rejects msg, the default text is shown; for example
        // showLoadingDialog passes "" and gets 正在加载....
        msg = CoreModuleUtil.isNotEmpty(msg) ? msg : "正在加载...";
        text.setText(msg);
        if (null == progressDialog) {
            progressDialog = new PromptDialog(activity, R.style.CustomProgressDialog)
                    .setWidthPercent(0f)
                    .setDimAmount(0f)
                    .setCustomView(loadingView);
        }
    }

    //设置一个提示框，用户可以通过这个弹窗，跳转到手机的设置中打开手机的权限
    public void showSettingsDialog(String message) {
        // The dialog is not cancelable, so it closes only through one of its two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("").setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("去设置", (dialogInterface, i) -> goToAppSettings(dialogInterface, i));
        builder.setNegativeButton("暂不", (dialogInterface, i) -> onNegativeClick(dialogInterface, i));
        // Not shown once the host is finishing; activity must be non-null here, unlike in the
        // loading dialog methods.
        if (!activity.isFinishing()) {
            builder.show();
        }
    }

    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        startActivity(intent);
    }

    /**
     * The bundle is added as extras only when non-null, so passing null starts the activity with
     * no extras.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the context is an Activity; a non-Activity context fails with
        // ClassCastException.
        activity = (Activity) context;
    }


    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Default analytics ids are registered again on every hide or show change.
        SensorsAnalysisUtil.registerDefaultIds();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Compared by simple class name, so a subclass named HouseDetailFragment skips this
        // registration, and renaming it would change the behaviour.
        if (!"HouseDetailFragment".equals(getClass().getSimpleName())) {
            SensorsAnalysisUtil.registerDefaultIds();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Title properties are applied to the view tree as it is at this point, before initView
        // and initData run.
        SensorsAnalysisUtil.setViewPropertiesRecursive(view, getFragmentTitleProperties());
        initView();
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsAnalysisUtil.registerDefaultIds();
    }

    /**
     * Null or zero permissions return true; otherwise the first permission not granted returns
     * false, e.g. camera granted and storage denied gives false at storage.
     */
    public boolean hasPermissions(String... permissions) {
        if (null == permissions || permissions.length == 0) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Dismissal is skipped once the host is destroyed, which is a different check from the
            // isFinishing used when showing.
            if (activity != null && !activity.isDestroyed()) {
                progressDialog.dismiss2();
            }
        }
    }

    /**
     * Default action behind retryListener; it only hides the overlay.
     */
    public void retryLoad() {
        hideLoadingView();
    }

    /**
     * Reads SensorsDataFragmentTitle on the runtime subclass; without that annotation an empty
     * object is returned, and $title is the key the analytics SDK reads.
     */
    public JSONObject getFragmentTitleProperties() {
        JSONObject properties = new JSONObject();
        SensorsDataFragmentTitle nodeTitle = getClass().getAnnotation(SensorsDataFragmentTitle.class);
        if (nodeTitle != null) {
            try {
                properties.put("$title", nodeTitle.title());
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return properties;
    }

    /**
     * 显示的那个Fragment
     */
    public final Fragment findVisibleChildFragment(Fragment parentFragment) {
        // Returns the first visible child in the manager's list order, or null when the parent is
        // not added or no child is visible.
        if (parentFragment.isAdded()) {
            FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
            for (Fragment item : childFragmentManager.getFragments()) {
                if (item.isVisible()) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 初始化视图，在initData之前调用
     */
    public abstract void initView();

    /**
     * Used with compose(): subscription work runs on the io scheduler, results arrive on the main
     * thread, and the stream ends at the DESTROY_VIEW event.
     */
    public <T> Observable.Transformer<T, T> composeLifecycle() {
        return observable -> bindDestroyView(observable);
    }

    private Observable bindDestroyView(Observable observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
    }

    /**
     * 加载数据
     */
    public abstract void initData();

    /**
     * 点击重新加载
     */
    @SensorsDataInstrumented
    private void onRetryClicked(View v) {
        // Retry runs before the click is tracked.
        retryLoad();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void goToAppSettings(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI with this app's name opens its application details screen; the result
        // comes back with request code 1.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        //去手机内应用详情界面
        startActivityForResult(intent, 1);
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }

    @SensorsDataInstrumented
    public static void onNegativeClick(DialogInterface dialogInterface, int i) {
        // Static because it needs nothing from the fragment; it only closes the dialog and tracks
        // the click.
        dialogInterface.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}

/*
 * Base RxJava observer for calls tied to an activity that return the shared result wrapper. onNext
 * dismisses loading dialogs, follows a redirect_url when present, and otherwise dispatches on
 * code: 0 calls onResult then onSuccess, and any other code goes to onFailure, whose default
 * routes through handleError. onError and onCompleted also dismiss loading dialogs, so overrides
 * should keep that step. The stored activity supplies the context for dialogs and the fragment
 * lookup.
 */
package com.bradevik.elvalio.coremodule.http;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elvalio.baseui.toast.ToastUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;

import java.util.List;

import rx.Observer;

/**
 * @description RxJava观察者
 */
public abstract class HttpObserver<T> implements Observer<HttpResultBase<T>> {
    public Activity activity;

    public HttpObserver(@NonNull Activity activity) {
        this.activity = activity;
    }

    /**
     * 显示违规账户提示对话框
     */
    @SuppressLint("InflateParams")
    public final void showBreakRuleDialog() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_break_rule_account, null);
        PromptDialog dialog = new PromptDialog(activity, R.style.transcutestyle);
        dialog.setWidthPercent(0.66f);
        dialog.setCustomView(view);
        dialog.setCancelable2(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void onSuccess(T data) {
    }


    public void onFailure(T data, int code, String errorMsg) {
        handleError(code, errorMsg);
    }


    @Override
    public void onCompleted() {
        hideLoading();
    }


    @Override
    public void onError(Throwable e) {
        // Only errors with a non-empty message show anything. Outside Elvalio API mode the raw
        // message is shown first as an error toast, and the generic network toast follows in every
        // such case.
        if (e != null && Util.isNotEmpty(e.getMessage())) {
            if (!RetrofitUtil.isElvalioApi()) {
                ToastUtil.showErrorToast(e.getMessage());
            }
            ToastUtil.showToast("亲~网络不给力,稍候试试吧");
        }
        hideLoading();
    }

    /**
     * 请求成功时回调完整的返回结果
     */
    public void onResult(HttpResultBase<T> result) {

    }

    /**
     * 隐藏加载框
     */
    public final void hideLoading() {
        Fragment visibleFragment = getVisibleFragment();
        // Both the visible fragment's progress dialog and the activity's progress dialog are
        // dismissed, whichever of them is showing.
        if (visibleFragment != null && visibleFragment instanceof BaseFragment) {
            ((BaseFragment) visibleFragment).dismissProgressDialog();
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissProgressDialog();
        }
    }


    public void showToast(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showToast(errorMsg);
        }
    }

    @Override
    public void onNext(HttpResultBase<T> httpResult) {
        hideLoading();
        // A redirect takes priority over the code: the URL is opened and neither the success nor
        // the failure callbacks run.
        if (!TextUtils.isEmpty(httpResult.getRedirect_url())) {
            WakeAppInterceptor.getInstance().openUrl(activity, httpResult.getRedirect_url());
            return;
        }
        int code = httpResult.getCode();
        if (code == 0) {
            onResult(httpResult);
            onSuccess(httpResult.getResult());
        } else {
            // Code 90003 clears stored user data only while the user is logged in, and onFailure
            // still runs afterwards.
            if (90003 == httpResult.getCode() && CoreModuleUtil.isLoggedIn(activity)){
                BltZukeApplication.getInstance().clearUserData();
            }
            onFailure(httpResult.getResult(), httpResult.getCode(), httpResult.getMsg());
        }
    }

    /**
     * 获取当前可见的Fragment
     */
    @Nullable
    public final Fragment getVisibleFragment() {
        if (activity instanceof BaseActivity) {
            FragmentManager fragmentManager = ((BaseActivity) activity).getSupportFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();
            // Returns the first visible child of the first visible top-level fragment, or that
            // fragment itself when no child is visible. Only one level of children is searched,
            // and null is returned for activities that are not BaseActivity.
            for (Fragment parentFragment : fragments) {
                if (parentFragment.isVisible()) {
                    List<Fragment> childFragments = parentFragment.getChildFragmentManager().getFragments();
                    if (Util.isNotEmptyList(childFragments)) {
                        for (Fragment childFragment : childFragments) {
                            if (childFragment.isVisible()) {
                                return childFragment;
                            }
                        }
                    }
                    return parentFragment;
                }
            }
        }
        return null;
    }

    /**
     * 整理网络请求过程中的错误信息<br/>
     * 方便显示给用户
     *
     * @param code     错误码
     * @param errorMsg 错误信息
     */
    public void handleError(int code, String errorMsg) {
        // Code 90001 shows the blocking dialog. showToast("") does nothing because empty text is
        // skipped, so no toast appears in that case or on an activity whose simple class name
        // contains SplashActivity.
        if (code == 90001) {
            showBreakRuleDialog();
            showToast("");
        } else if (activity.getClass().getSimpleName().contains("SplashActivity")) {
            // 启动页过滤掉所有错误信息
            showToast("");
        } else {
            showToast(errorMsg);
        }
    }
}

/*
 * Shows the lease's signing-notes web page in a pooled WebView and leads the user on to the
 * base-info signing step, asking for a password first when the lease requires one. onCreate sets
 * the child layout, adds the WebView and button in initSignViews, configures the WebView and its
 * "myObj" JavaScript bridge in initView, then loadCheckFaq either loads the page or skips straight
 * ahead. Signing starts from the button or from the page's onSignClick bridge call. Both go
 * through startSign, which may detour through the set-password or reset-password screens; their
 * results, matched by request codes 129 and 128, retry startSign. leaseDetail and toolbar come
 * from SureContractBaseActivity.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.dialog.BltMessageDialog;
import com.google.gson.Gson;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.InputVerifyPasswordDialog;
import com.bradevik.elvalio.coremodule.bean.AlertEntity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.BltWebViewClient;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.coremodule.webview.BltWebView;
import com.bradevik.elvalio.coremodule.webview.WebViewPool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.util.LifeModuleDialogUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/life/sure_contract_agreement_attention")
public class SureContractAgreementAttentionActivity extends SureContractBaseActivity implements View.OnClickListener {

    /**
     * Taken from WebViewPool in initSignViews rather than inflated from the layout.
     */
    public BltWebView webView;
    public TextView startSignButton;
    public InputVerifyPasswordDialog passwordDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildLayout(R.layout.activity_sure_contract_agreement_attention);
        // Must run after setChildLayout so the container and button can be found, and before
        // initView, which dereferences webView.
        initSignViews(getWindow().getDecorView());
        toolbar.setCustomTitle("签约注意事项");
        initView();
        loadCheckFaq();
    }

    public final void initView() {
        webView.setLifecycleOwner(this);
        // The customer-service menu icon is added only when CityUtil.isKeyCity() holds.
        if (CityUtil.isKeyCity()) {
            toolbar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
        }
        // Back steps through the page history first; on the first page it returns false so the
        // activity handles back itself.
        webView.setOnKeyListener((v, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        });
        //设置Web视图
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new BltWebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so the page is not shown over a failed
                // certificate check.
                handler.cancel();
            }
        });
        webView.requestFocus();
        // Exposes WebInterface to page scripts as "myObj"; onDestroy removes it under the same
        // name.
        webView.addJavascriptInterface(new WebInterface(this), "myObj");
    }


    public final void initSignViews(View rootView) {
        FrameLayout webViewContainer = rootView.findViewById(R.id.webViewContainer);
        webView = WebViewPool.getInstance().obtain(this);
        // The pooled view is added to fill its container.
        webViewContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        startSignButton = rootView.findViewById(R.id.tv_start_sign);

        startSignButton.setOnClickListener(this);

    }

    public final void loadCheckFaq() {
        // Without lease details, only a warning is shown; the activity neither loads a page nor
        // finishes.
        if (leaseDetail == null) {
            SnackbarUtil.showSnackbar(this,"请点击刷新按钮刷新租约信息", Prompt.WARNING);
            return;
        }
        // Leases whose contract_from is "11" skip the notes page entirely: the next step opens and
        // this activity finishes.
        if ("11".equals(leaseDetail.getContract_from())) {
            gotoNextStep();
            finish();
        } else {
            // A missing notes URL also skips straight to the next step.
            if (Util.isNotEmpty(leaseDetail.getCheckfaq_url()))
                webView.loadUrl(leaseDetail.getCheckfaq_url());
            else {
                gotoNextStep();
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_start_sign) {
            startSign();
        }
    }


    public final void showSetPasswordTip() {
        // Confirming the dialog starts the set-password screen.
        LifeModuleDialogUtil.showSetPwdDialog(this, "提示消息", "为了您的账户安全，请设置登录密码", "", () -> startSetPasswordForResult());
    }

    private void startSetPasswordForResult() {
        Bundle bundle = new Bundle();
        // Request code 129 is matched in onActivityResult to mark the lease as having a password.
        bundle.putString("action_type", "5"); //设置密码
        BltRouterManager.startActivityForResult(this, "/user/revise_account", bundle, 129);
    }


    public final void showPasswordDialog() {
        // Created once and reused; the listener is reassigned on every show.
        if (passwordDialog == null) {
            passwordDialog = new InputVerifyPasswordDialog(this, R.style.alertView);
        }
        passwordDialog.setOnDialogClickListener(new InputVerifyPasswordDialog.OnClickListener() {

            @Override
            public void onForgetPassword() {
                startResetPasswordForResult();
            }

            @Override
            public void onSure(EditText editText) {
                verifyPassword(editText);
            }
        });
        passwordDialog.show();
    }

    public final void startResetPasswordForResult() {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "3");
        // Request code 128 makes onActivityResult confirm the reset and retry signing.
        BltRouterManager.startActivityForResult(this, "/user/revise_account", bundle, 128);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled screen leaves the user here with nothing retried.
        if (resultCode == RESULT_OK) {
            if (requestCode == 128) {
                SnackbarUtil.showSnackbar(this, "登录密码重置成功", Prompt.SUCCESS);
                // startSign runs again 300 ms later on a Handler tied to the current thread's
                // looper.
                new Handler().postDelayed(this::startSign, 300);
            } else if (requestCode == 129) {
                // 设置密码
                leaseDetail.setHas_pwd("1");
                new Handler().postDelayed(this::startSign, 300);
            }
        }
    }

    public final void verifyPassword(EditText editText) {
        // Trimming makes whitespace-only input count as empty.
        final String password = editText.getText().toString().trim();

        if (TextUtils.isEmpty(password)) {
            SnackbarUtil.showSnackbar(this, "请输入登录密码", Prompt.WARNING);
            return;
        }

        Map<String, String> params = new HashMap<>(2);
        params.put("user_id", CommonTool.getUserId(this));
        params.put("password", password);

        LifeApis.getService().signPwd(
                params
        ).compose(lifecycleTransformer()).subscribe(new HttpObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                // Only a successful check opens the next step; failures go to HttpObserver's own
                // handling.
                startActivity(SureContractBaseInfoActivity.class);
            }
        });
        // The field is cleared as soon as the request is sent, before any reply arrives.
        editText.setText("");
    }

    /**
     * A static class with a WeakReference, so the bridge held by the WebView does not keep the
     * activity alive.
     */
    public static final class WebInterface {

        public WeakReference<SureContractAgreementAttentionActivity> activityRef;
        /**
         * JavaScript bridge methods are called on a WebView background thread, so all UI work is
         * posted to the main looper through this handler.
         */
        public Handler handler = new Handler(Looper.getMainLooper());

        public WebInterface(SureContractAgreementAttentionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Keep
        @JavascriptInterface
        public void alertAndroid(String alertStr) {
            // Malformed JSON is caught and only printed, so no dialog appears.
            try {
                if (Util.isNotEmpty(alertStr)) {
                    Gson gson = new Gson();
                    AlertEntity alertEntity = gson.fromJson(alertStr, AlertEntity.class);
                    // Parsing happens on the bridge thread; only the dialog is built on the main
                    // thread.
                    handler.post(() -> dispatchAlert(alertEntity));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @JavascriptInterface
        @Keep
        public void onSignClick() {
            // Once the activity has been collected or released, the call is ignored.
            SureContractAgreementAttentionActivity activity = activityRef != null ? activityRef.get() : null;
            if (activity == null) {
                return;
            }

            handler.post(activity::startSign);
        }

        private void dispatchAlert(AlertEntity alertEntity) {
            showAlertDialog(alertEntity);
        }

        public final void showAlertDialog(AlertEntity alertEntity) {
            FragmentActivity activity = activityRef != null ? activityRef.get() : null;
            if (activity == null) {
                return;
            }

            BltMessageDialog messageDialog = new BltMessageDialog();
            // The message starts with the content, and each highlight string is then appended in
            // black at size 17. For example, content "A" with highlights ["B","C"] yields A, then
            // B and C styled.
            RichTextHelper.ItemOption itemOption = RichTextHelper.from(activity, alertEntity.getContent()).addText("");
            if (Util.isNotEmptyList(alertEntity.getContent_highlight_strings())) {
                for (int i = 0; i < alertEntity.getContent_highlight_strings().size(); i++) {
                    itemOption = itemOption.addText(alertEntity.getContent_highlight_strings().get(i)).setTextColorRes(R.color.black).setTextSize(17);
                }
            }
            messageDialog.setMessage(itemOption.build());
            messageDialog.setTitle(alertEntity.getTitle());
            messageDialog.setButtonMode(1);
            messageDialog.setCornerRadius(5);
            // The single button's text comes from the first action, so the payload is expected to
            // carry at least one action.
            messageDialog.setNatureText(alertEntity.getActions().get(0).getTitle());
            messageDialog.setNatureColor(activity.getResources().getColor(R.color.color_ee3943));
            messageDialog.showWithDefaultTag(activity.getSupportFragmentManager());
        }
    }




    @Override
    public void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            // Removes the bridge when the activity is destroyed.
            webView.removeJavascriptInterface("myObj");
        }
    }

    /**
     * 签约
     *
     */
    public void startSign() {
        // app_need_pwd "1" with has_pwd "0" shows the set-password tip; app_need_pwd "1" with any
        // other has_pwd shows the password dialog; any other app_need_pwd goes straight on.
        if ("1".equals(leaseDetail.getApp_need_pwd())) {
            if ("0".equals(leaseDetail.getHas_pwd())) {
                showSetPasswordTip();
            } else {
                showPasswordDialog();
            }
        } else {
            gotoNextStep();
        }
    }

    @Override
    public void gotoNextStep() {
        startActivity(SureContractBaseInfoActivity.class);
    }
}

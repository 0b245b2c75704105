/*
 * Lets the user type a coupon card number and redeem it for the current user. Typing into
 * etCoupons enables the commit button only while the text is non-empty. A click reads the text and
 * sends userId and the card number through MineApiService.getCoupon. On success the server's
 * message is shown as a toast, and the activity finishes with RESULT_OK and the extra
 * what=exchange_success, which MyCouponsActivity checks before reloading its list. initView must
 * run after ButterKnife.bind, because it uses the bound toolbar and text field.
 */
package com.bradevik.elvalio.minemodule.coupon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvalio.baseui.toast.ToastUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.config.MineApiService;

/**
 * 兑换优惠券
 */
public class ExchangeCouponsActivity extends BaseActivity {
    @BindView(R2.id.et_coupons)
    ClearEditText etCoupons;
    @BindView(R2.id.tv_commit)
    Button tvCommit;
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;

    /**
     * Set once in initView and sent with every exchange request made from onClick.
     */
    public String userId;

    /**
     * Only afterTextChanged acts: it enables tvCommit when Util.isNotEmpty accepts the new text,
     * so clearing the field disables the button again.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            tvCommit.setEnabled(Util.isNotEmpty(s.toString()));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView adds content, because
        // Android throws if it is requested afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_coupons);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 兑换优惠券
     *
     * @param userId userId
     * @param cardId 优惠券卡号
     */
    public final void exchangeCoupon(String userId, String cardId) {
        showDefaultProgress();
        RetrofitUtil.getRetrofit()
                .create(MineApiService.class)
                .getCoupon(userId, cardId)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {

                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.show(s);
                        Intent intent = new Intent();
                        // MyCouponsActivity reloads its available list only when it gets RESULT_OK
                        // with this exact key and value, so both must change together.
                        intent.putExtra("what", "exchange_success");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    public final void initView() {
        StatusBarUtil.fitToolbar(this, toolBar);
        // The value from SharedPreUtil.getUserInfo is cast to String, so a stored value of another
        // type throws ClassCastException here.
        userId = (String) SharedPreUtil.getUserInfo("user_id", CommonTool.getUserId(this));
        etCoupons.addTextChangedListener(textWatcher);

    }

    @OnClick({R2.id.tv_commit})
    public void onClick(View view) {
        // Util.isClickAllowed is a further gate on top of the binding's DebouncingOnClickListener;
        // when it refuses, the click is dropped without feedback.
        if (view.getId() == R.id.tv_commit && Util.isClickAllowed()) {
            String couponsId = etCoupons.getText().toString();
            // The text is checked again here, so an empty card number is never sent even if the
            // click arrives while the field is empty.
            if (Util.isNotEmpty(couponsId)) {
                exchangeCoupon(userId, couponsId);
            }
        }
    }

}

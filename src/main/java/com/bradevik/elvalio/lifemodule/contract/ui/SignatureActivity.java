/*
 * Collects a hand-drawn signature and returns it to the caller as an encoded bitmap. The pad's
 * callbacks keep the signed flag current, and the toolbar menu clears the pad. The confirm button
 * only finishes when signed is true and a bitmap is available. It then puts the encoded image
 * under the signature extra with RESULT_OK.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvalio.baseui.toast.ToastUtil;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;

public class SignatureActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R2.id.signature_pad)
    SignaturePad signaturePad;
    @BindView(R2.id.signature_confirm)
    TextView confirm;
    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;

    /**
     * True between a stroke completing and the pad being cleared; it gates confirmation.
     */
    public boolean signed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be requested before content is set, so it comes ahead of super.onCreate and
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        // Binding comes after setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        StatusBarUtil.setToolbarStatusBar(this, toolBar);

        setupToolbar();

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onSigned() {
                signed = true;
            }

            @Override
            public void onClear() {
                signed = false;
            }

            @Override
            public void onStartSigning() {

            }
        });
    }

    public final void setupToolbar() {
        // Any toolbar menu item clears the pad; the menu id is not checked.
        toolBar.setMenuClickListener((view, menuId) -> clearSignature(view, menuId));
        confirm.setOnClickListener(this);
    }

    private void clearSignature(View view, int menuId) {
        if(signaturePad != null) {
            signaturePad.clear();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.signature_confirm) {
            if(signed) {
                // A failure while getting or encoding the bitmap is only printed, so the screen
                // stays open without a result.
                try {
                    Bitmap bitmap = signaturePad.getSignatureBitmap();
                    if (bitmap != null) {
                        Intent intent = new Intent();
                        intent.putExtra("signature", Util.encodeBitmap(bitmap, true));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.showToast("您还未签名哦");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

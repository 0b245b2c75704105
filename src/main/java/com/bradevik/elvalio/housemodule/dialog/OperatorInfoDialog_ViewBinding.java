/*
 * Binds twelve view fields of the OperatorInfoDialog and two debounced click handlers, for submit
 * and close, and releases them all in unbind. Both clicks go to onButtonClick with the clicked
 * view, so that one method handles both buttons. The submit view is both a field and a click
 * target, so it is looked up once without a type and then cast. Every lookup throws if its id is
 * missing from the dialog's layout.
 */
package com.bradevik.elvalio.housemodule.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.housemodule.R;

public class OperatorInfoDialog_ViewBinding implements Unbinder {
    private OperatorInfoDialog target;

    private View tvSubmitView;
    private View closeView;

    @UiThread
    public OperatorInfoDialog_ViewBinding(final OperatorInfoDialog target, View source) {
        this.target = target;

        target.qrCodeLayout = Utils.findRequiredView(source, R.id.cl_operator_qr_code, "field 'clOperatorQRCode'");
        target.wxAccountLayout = Utils.findRequiredView(source, R.id.cl_opeator_wx_account, "field 'clOpeatorWXAccount'");
        target.portraitImage = Utils.findRequiredViewAsType(source, R.id.iv_operator_portrait, "field 'iv_portrait'", ImageView.class);
        target.qrCodeImage = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        // wxAccountText, like titleText and submitButton, is requested as BltTextView, so a plain
        // TextView at this id fails the class check.
        target.wxAccountText = Utils.findRequiredViewAsType(source, R.id.bltTvWxAccount, "field 'bltTvWxAccount'", BltTextView.class);
        // The id is held in a local because it is used twice: once for the lookup and once for the
        // cast's error message.
        int resId = R.id.tv_submit;
        View view;
        view = Utils.findRequiredView(source, resId, "field 'tvSubmit' and method 'onViewClicked'");
        // castView checks the class of the view already found instead of searching again, so the
        // field and the listener share one view object.
        target.submitButton = Utils.castView(view, resId, "field 'tvSubmit'", BltTextView.class);
        // A second reference for unbind is needed because target.submitButton is set to null
        // before the listeners are removed.
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onButtonClick(clickedView);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.btTvTitle, "field 'btTvTitle'", BltTextView.class);
        target.moreInfoText = Utils.findRequiredViewAsType(source, R.id.tv_more_info, "field 'tvMoreInfo'", TextView.class);
        target.moreInfoCopyText = Utils.findRequiredViewAsType(source, R.id.tv_more_info_copy, "field 'tvMoreInfoCopy'", TextView.class);
        target.getRecText = Utils.findRequiredViewAsType(source, R.id.tv_get_rec, "field 'tvGetRec'", TextView.class);
        target.getRecCopyText = Utils.findRequiredViewAsType(source, R.id.tv_get_rec_copy, "field 'tvGetRecCopy'", TextView.class);
        target.subTitleText = Utils.findRequiredViewAsType(source, R.id.bltTvSubTitle, "field 'bltTvSubTitle'", TextView.class);
        View view2;
        // The close view gets no dialog field. It is held only in closeView so unbind can detach
        // its listener.
        view2 = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onButtonClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OperatorInfoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared before the listeners are removed. The order is safe because the
        // listener cleanup uses only this binding's own view references.
        target.qrCodeLayout = null;
        target.wxAccountLayout = null;
        target.portraitImage = null;
        target.qrCodeImage = null;
        target.wxAccountText = null;
        target.submitButton = null;
        target.titleText = null;
        target.moreInfoText = null;
        target.moreInfoCopyText = null;
        target.getRecText = null;
        target.getRecCopyText = null;
        target.subTitleText = null;

        // Removing both listeners drops the views' references to the anonymous classes, which hold
        // the dialog.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}

/*
 * Binds the agreement-attention screen: the base binding fills the activity's toolbar first, then
 * this class finds tv_start_sign and sends its clicks to the activity's onClick through a
 * debouncing listener. unbind works in reverse order, detaching that listener before the base
 * unbind clears the toolbar.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class SureContractAgreementAttentionActivity_ViewBinding extends SureContractBaseActivity_ViewBinding {
  /**
   * Nulled by unbind, so a second unbind throws on its check instead of dereferencing the
   * already-cleared view field.
   */
  private SureContractAgreementAttentionActivity boundActivity2;

  private View startSignView;

  @UiThread
  public SureContractAgreementAttentionActivity_ViewBinding(SureContractAgreementAttentionActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SureContractAgreementAttentionActivity target = this.boundActivity2;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity2 = null;


    startSignView.setOnClickListener(null);
    startSignView = null;

    super.unbind();
  }

  @UiThread
  public SureContractAgreementAttentionActivity_ViewBinding(final SureContractAgreementAttentionActivity target, View source) {
    super(target, source);

    this.boundActivity2 = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_sign, "field 'tvStartSign' and method 'OnClick'");
    startSignView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}

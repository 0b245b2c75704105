/*
 * Binds the contract question screen: the base binding fills the toolbar, then this class finds
 * tv_next and forwards its debounced clicks to the activity's onClick. unbind detaches that
 * listener and then calls the base unbind, which clears the toolbar.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class SureContractQuestionActivity_ViewBinding extends SureContractBaseActivity_ViewBinding {
  private SureContractQuestionActivity boundActivity4;

  private View tvNextView;

  @UiThread
  public SureContractQuestionActivity_ViewBinding(SureContractQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SureContractQuestionActivity target = this.boundActivity4;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this is nulled, a repeated unbind throws on the check above rather than dereferencing
    // the cleared tvNextView.
    this.boundActivity4 = null;


    tvNextView.setOnClickListener(null);
    tvNextView = null;

    super.unbind();
  }

  @UiThread
  public SureContractQuestionActivity_ViewBinding(final SureContractQuestionActivity target, View source) {
    super(target, source);

    this.boundActivity4 = target;

    View view;
    // Throws if tv_next is absent from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}

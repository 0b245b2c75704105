/*
 * Connects LockPasswordActivity to its layout. bind finds seven views by id and casts each into
 * its field: the back row, the phone field, the get-code button, the code field, the new and
 * repeated password fields, and the commit button. The back row, get-code and commit views get
 * debounced click listeners that all forward to target.onClick, which tells them apart by view id.
 * unbind nulls all seven fields.
 */
package com.peldeza.paylease.lock;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;

public class LockPasswordActivity$$ViewBinder<T extends LockPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llBack, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, R.id.llBack, "field 'mLlBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPhoneNum = finder.castView(finder.findRequiredView(source, R.id.etPhoneNum, "field 'mEtPhoneNum'"), R.id.etPhoneNum, "field 'mEtPhoneNum'");
    // The field is mBtnGetCode but the id is tvGetCode; the view found there must be castable to
    // Button, the declared field type.
    view = finder.findRequiredView(source, R.id.tvGetCode, "field 'mBtnGetCode' and method 'onClick'");
    target.mBtnGetCode = finder.castView(view, R.id.tvGetCode, "field 'mBtnGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtCode = finder.castView(finder.findRequiredView(source, R.id.etCode, "field 'mEtCode'"), R.id.etCode, "field 'mEtCode'");
    target.mEtNewPsw = finder.castView(finder.findRequiredView(source, R.id.etNewPsw, "field 'mEtNewPsw'"), R.id.etNewPsw, "field 'mEtNewPsw'");
    target.mEtVerifyPsw = finder.castView(finder.findRequiredView(source, R.id.etVerifyPsw, "field 'mEtVerifyPsw'"), R.id.etVerifyPsw, "field 'mEtVerifyPsw'");
    view = finder.findRequiredView(source, R.id.tvCommit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = finder.castView(view, R.id.tvCommit, "field 'mTvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind are left on the
   * views.
   */
  @Override public void unbind(T target) {
    target.mLlBack = null;
    target.mEtPhoneNum = null;
    target.mBtnGetCode = null;
    target.mEtCode = null;
    target.mEtNewPsw = null;
    target.mEtVerifyPsw = null;
    target.mTvCommit = null;
  }
}

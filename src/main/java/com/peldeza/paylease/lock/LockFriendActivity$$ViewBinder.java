/*
 * Connects LockFriendActivity to its layout. bind looks up the back row, the name and phone fields
 * and the commit button by id, and casts each one into its field. It attaches debounced click
 * listeners to the back row and the commit button, and both forward to target.onClick. unbind
 * clears the same four fields so the activity stops holding those views.
 */
package com.peldeza.paylease.lock;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;

public class LockFriendActivity$$ViewBinder<T extends LockFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout; the quoted description names
    // the field and method for that error.
    view = finder.findRequiredView(source, R.id.llBack, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, R.id.llBack, "field 'mLlBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtName = finder.castView(finder.findRequiredView(source, R.id.etName, "field 'mEtName'"), R.id.etName, "field 'mEtName'");
    target.mEtPhoneNum = finder.castView(finder.findRequiredView(source, R.id.etPhoneNum, "field 'mEtPhoneNum'"), R.id.etPhoneNum, "field 'mEtPhoneNum'");
    view = finder.findRequiredView(source, R.id.tvCommit, "field 'mTvCommit' and method 'onClick'");
    target.mTvCommit = finder.castView(view, R.id.tvCommit, "field 'mTvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mLlBack = null;
    target.mEtName = null;
    target.mEtPhoneNum = null;
    target.mTvCommit = null;
  }
}

/*
 * Wires SmartLockActivity's ten view fields to their layout ids and sends clicks from six of them
 * to the activity's single onClick method. Each view is found, cast to its field's type and
 * stored. Each clickable view also gets a listener that hands the view to target.onClick, where
 * the view id picks the action. The arrow image, the title text and the two lock-state panels are
 * bound without listeners, and unbind clears all ten fields.
 */
package com.peldeza.paylease.lock;

import android.view.View;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

public class SmartLockActivity$$ViewBinder<T extends com.peldeza.paylease.lock.SmartLockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description mentions both the field and onClick, so a failed lookup names both.
    view = finder.findRequiredView(source, R.id.llRecord, "field 'mLlRecord' and method 'onClick'");
    target.mLlRecord = finder.castView(view, R.id.llRecord, "field 'mLlRecord'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been let through, so a fast double tap does not open the record screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          // The clicked view is passed on so onClick can switch on its id; each listener in this
          // file calls that same method.
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llPassword, "field 'mLlPassword' and method 'onClick'");
    target.mLlPassword = finder.castView(view, R.id.llPassword, "field 'mLlPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llFriend, "field 'mLlFriend' and method 'onClick'");
    target.mLlFriend = finder.castView(view, R.id.llFriend, "field 'mLlFriend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llBack, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, R.id.llBack, "field 'mLlBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llSwitch, "field 'mLlSwitch' and method 'onClick'");
    target.mLlSwitch = finder.castView(view, R.id.llSwitch, "field 'mLlSwitch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // ivSwitch gets no listener; the activity only rotates it.
    view = finder.findRequiredView(source, R.id.ivSwitch, "field 'mIvSwitch'");
    target.mIvSwitch = finder.castView(view, R.id.ivSwitch, "field 'mIvSwitch'");
    // rlContent is clickable too, which lets a tap on the open dropdown's container close it.
    view = finder.findRequiredView(source, R.id.rlContent, "field 'rlContent' and method 'onClick'");
    target.rlContent = finder.castView(view, R.id.rlContent, "field 'rlContent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rlHaveLock, "field 'mRlHaveLock'");
    target.mRlHaveLock = finder.castView(view, R.id.rlHaveLock, "field 'mRlHaveLock'");
    view = finder.findRequiredView(source, R.id.rlNoLock, "field 'mRlNoLock'");
    target.mRlNoLock = finder.castView(view, R.id.rlNoLock, "field 'mRlNoLock'");
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mLlRecord = null;
    target.mLlPassword = null;
    target.mLlFriend = null;
    target.mLlBack = null;
    target.mLlSwitch = null;
    target.mIvSwitch = null;
    target.rlContent = null;
    target.mTvTitle = null;
    target.mRlHaveLock = null;
    target.mRlNoLock = null;
  }
}

/*
 * Connects the bank account screen's views to CheckOutBankAccountActivity's fields. bind finds
 * each required view by id in source and casts it into its field. The commit button, back row and
 * list toggle row also get a debouncing click listener that passes the clicked view to the single
 * target.onClick(View), which tells them apart by id. unbind nulls every stored field.
 */
package com.peldeza.paylease.checkout.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;

public class CheckOutBankAccountActivity$$ViewBinder<T extends com.peldeza.paylease.checkout.ui.CheckOutBankAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.etCardNum, "field 'etCardNum'");
    target.etCardNum = finder.castView(view, R.id.etCardNum, "field 'etCardNum'");
    view = finder.findRequiredView(source, R.id.etBankName, "field 'etBankName'");
    target.etBankName = finder.castView(view, R.id.etBankName, "field 'etBankName'");
    view = finder.findRequiredView(source, R.id.etSubbranch, "field 'etSubbranch'");
    target.etSubbranch = finder.castView(view, R.id.etSubbranch, "field 'etSubbranch'");
    view = finder.findRequiredView(source, R.id.etCity, "field 'etCity'");
    target.etCity = finder.castView(view, R.id.etCity, "field 'etCity'");
    // This view is both stored and given a listener, so its description names the field and the
    // method; that text appears in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btnCommit, "field 'btnCommit'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just passed on,
    // so a quick double tap on commit gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.llBack, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, R.id.llBack, "field 'mLlBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.llListView, "field 'llListView'");
    target.llListView = finder.castView(view, R.id.llListView, "field 'llListView'");
    // rlShowList is the third view routed to onClick, where the activity uses it to toggle the
    // list container.
    view = finder.findRequiredView(source, R.id.rlShowList, "field 'rlShowList' and method 'onClick'");
    target.rlShowList = finder.castView(view, R.id.rlShowList, "field 'rlShowList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tvTotal, "field 'tvTotal'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay on the views.
    target.etName = null;
    target.etCardNum = null;
    target.etBankName = null;
    target.etSubbranch = null;
    target.etCity = null;
    target.btnCommit = null;
    target.mLlBack = null;
    target.mListView = null;
    target.llListView = null;
    target.rlShowList = null;
    target.tvTotal = null;
  }
}

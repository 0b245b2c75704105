/*
 * Connects CalendarFragment's view fields to the views of its inflated layout and routes taps on
 * the reason row and the commit button to the fragment's onClick. bind looks up each view by id as
 * required, so a layout missing any of these ids fails at bind time, with the quoted field text in
 * the error. unbind clears the same five fields, so the fragment holds no views afterwards.
 */
package com.peldeza.paylease.checkout.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

public class CalendarFragment$$ViewBinder<T extends CalendarFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.tvCurrentMonth = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCurrentMonth,
                "field 'tvCurrentMonth'"), R.id.tvCurrentMonth, "field 'tvCurrentMonth'");
        target.tvOutDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOutDate,
                "field 'tvOutDate'"), R.id.tvOutDate, "field 'tvOutDate'");
        view = (View) finder.findRequiredView(source, R.id.rlReason, "field 'mRlReason' and method 'onClick'");
        target.mRlReason = (RelativeLayout) finder.castView(view, R.id.rlReason, "field 'mRlReason'");
        // DebouncingOnClickListener ignores repeated taps in quick succession before handing one
        // on to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReason,
                "field 'tvReason'"), R.id.tvReason, "field 'tvReason'");
        view = (View) finder.findRequiredView(source, R.id.btnCommit, "field 'mBtnCommit' and method 'onClick'");
        target.mBtnCommit = (Button) finder.castView(view, R.id.btnCommit, "field 'mBtnCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // These field names must match the fragment's fields exactly, so renaming one there needs
        // the same change here and in bind.
        target.tvCurrentMonth = null;
        target.tvOutDate = null;
        target.mRlReason = null;
        target.tvReason = null;
        target.mBtnCommit = null;
    }
}

/*
 * Connects CityChoiceActivity's bound fields to its layout. bind finds each required view by id in
 * source, casts it to the field's type and assigns it; unbind sets the three fields back to null.
 */
package com.peldeza.zhaofang.houselist.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

public class CityChoiceActivity$$ViewBinder<T extends com.peldeza.zhaofang.houselist.ui.CityChoiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
        View view = (View) finder.findRequiredView(source, R.id.llLocation, "field 'llLocation' and method 'onClick'");
        target.llLocation = (LinearLayout) finder.castView(view, R.id.llLocation, "field 'llLocation'");
        // Clicks on llLocation reach target.onClick through a debouncing listener, which ignores
        // further clicks that come right after one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After unbind, the fields stay null until bind runs again.
        target.mRecyclerView = null;
        target.tvName = null;
        target.llLocation = null;
    }
}

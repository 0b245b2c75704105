/*
 * Binds the city picker's toolbar, full city list, search result list, side letter bar, search
 * box, clear button and empty view into CityChoiceActivity, and sends taps on the clear button to
 * the activity's onClick. The single-argument constructor looks up views in the window's decor
 * view, so the content view must be set first. unbind nulls each field, detaches the listener and
 * may run only once.
 */
package com.peldeza.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldeza.elvalio.R;
import com.peldeza.main.view.SideLetterBar;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;

public class CityChoiceActivity_ViewBinding implements Unbinder {
    private CityChoiceActivity target;

    /**
     * Kept so unbind can detach the clear button's listener, which holds the activity.
     */
    private View clearBtnView;

    @UiThread
    public CityChoiceActivity_ViewBinding(CityChoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityChoiceActivity_ViewBinding(final CityChoiceActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        target.cityListView = Utils.findRequiredViewAsType(source, R.id.listview_all_city, "field 'cityListView'", ListView.class);
        target.searchResultListView = Utils.findRequiredViewAsType(source, R.id.listview_search_result, "field 'searchResultListView'", ListView.class);
        target.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'sideLetterBar'", SideLetterBar.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEditText'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'clearSearchView' and method 'onClick'");
        target.clearSearchView = Utils.castView(view, R.id.iv_search_clear, "field 'clearSearchView'", ImageView.class);
        clearBtnView = view;
        // Debounced so a quick double tap on the clear icon reaches target.onClick once; the
        // activity receives the icon view itself as v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as ViewGroup, so any container type works at this id, but a view at this id that
        // is not a ViewGroup makes the lookup throw.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityChoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.cityListView = null;
        target.searchResultListView = null;
        target.sideLetterBar = null;
        target.searchEditText = null;
        target.clearSearchView = null;
        target.emptyView = null;

        // The listener is removed before the reference is dropped, since afterwards this binding
        // could no longer reach the view.
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
    }
}

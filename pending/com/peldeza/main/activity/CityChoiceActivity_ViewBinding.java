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

/**
 * Binds the city picker's views. Taps on the search clear button go to CityChoiceActivity.onClick.
 */
public class CityChoiceActivity_ViewBinding implements Unbinder {
    private CityChoiceActivity target;

    /**
     * Held only so unbind can detach the clear button's listener.
     */
    private View clearBtnView;

    @UiThread
    public CityChoiceActivity_ViewBinding(CityChoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityChoiceActivity_ViewBinding(final CityChoiceActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listview_all_city, "field 'mListView'", ListView.class);
        target.mResultListView = Utils.findRequiredViewAsType(source, R.id.listview_search_result, "field 'mResultListView'", ListView.class);
        target.mLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'mLetterBar'", SideLetterBar.class);
        target.searchBox = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchBox'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'clearBtn' and method 'onClick'");
        target.clearBtn = Utils.castView(view, R.id.iv_search_clear, "field 'clearBtn'", ImageView.class);
        clearBtnView = view;
        // Debounced, so taps that land before the next frame are dropped and a quick double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityChoiceActivity target = this.target;
        // Calling unbind twice throws, because the target is already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.mListView = null;
        target.mResultListView = null;
        target.mLetterBar = null;
        target.searchBox = null;
        target.clearBtn = null;
        target.emptyView = null;

        // The listener captures the activity. Removing it before dropping the reference stops the
        // button from holding the activity after unbind.
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
    }
}

/*
 * Binds the six view fields of MatchPositionActivity to views looked up by resource id, and clears
 * them again when unbound. bind and unbind only delegate to bindViews and unbindViews, which
 * handle the same six fields in the same order.
 */
package com.peldeza.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;

public class MatchPositionActivity$$ViewBinder<T extends MatchPositionActivity> implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source)
	{
		bindViews(finder, target, source);
	}

	@Override
	public void unbind(T target)
	{
		unbindViews(target);
	}

    /**
     * Each field is filled in two steps: findRequiredView locates the view inside source by id,
     * then castView converts it to the field's declared type; the quoted text describes the field
     * for the finder's error reporting.
     */
    public void bindViews(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.position_search, "field 'position_search'");
        target.position_search = finder.castView(view, R.id.position_search, "field 'position_search'");
        view = finder.findRequiredView(source, R.id.lv_match_position, "field 'lv_match_position'");
        target.lv_match_position = finder.castView(view, R.id.lv_match_position, "field 'lv_match_position'");
        view = finder.findRequiredView(source, R.id.mp_back_ll, "field 'mp_back_ll'");
        target.mp_back_ll = finder.castView(view, R.id.mp_back_ll, "field 'mp_back_ll'");
        view = finder.findRequiredView(source, R.id.mp_city_ll, "field 'mp_city_ll'");
        target.mp_city_ll = finder.castView(view, R.id.mp_city_ll, "field 'mp_city_ll'");
        view = finder.findRequiredView(source, R.id.mp_city_name, "field 'mp_city_name'");
        target.mp_city_name = finder.castView(view, R.id.mp_city_name, "field 'mp_city_name'");
        view = finder.findRequiredView(source, R.id.et_clear_btn, "field 'et_clear_btn'");
        target.et_clear_btn = finder.castView(view, R.id.et_clear_btn, "field 'et_clear_btn'");
    }

    /**
     * Sets every field bound in bindViews back to null, so any field added there needs a matching
     * line here to keep the activity from holding views after unbinding.
     */
    public void unbindViews(T target) {
        target.position_search = null;
        target.lv_match_position = null;
        target.mp_back_ll = null;
        target.mp_city_ll = null;
        target.mp_city_name = null;
        target.et_clear_btn = null;
    }
}

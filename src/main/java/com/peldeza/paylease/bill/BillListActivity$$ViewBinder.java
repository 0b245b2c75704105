/*
 * Looks up BillListActivity's bill list and empty-state image by id, casts them and assigns them
 * to the activity's fields. Unbinding nulls both fields. bind and unbind each delegate to a helper
 * that does the work.
 */
package com.peldeza.paylease.bill;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;

public class BillListActivity$$ViewBinder<T extends BillListActivity> implements
		ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		bindViews(finder, target, source);
	}

	@Override
	public void unbind(T target) {
		unbindViews(target);
	}

	public void bindViews(ButterKnife.Finder finder, final T target,
			Object source) {

		// The description string is used in the error raised when the layout lacks this id.
		View lv_my_bill = finder.findRequiredView(source, R.id.lv_my_bill,
				"field 'lv_my_bill'");
		target.lv_my_bill = finder
				.castView(lv_my_bill, R.id.lv_my_bill, "field 'lv_my_bill'");
		View img_no_bill = finder.findRequiredView(source, R.id.img_no_bill,
				"field 'img_no_bill'");
		target.img_no_bill = finder.castView(img_no_bill, R.id.img_no_bill,
				"field 'img_no_bill'");
	}

	public void unbindViews(T target) {

		// Clearing the fields drops the activity's references to the bound views.
		target.lv_my_bill = null;
		target.img_no_bill = null;
	}

}

/*
 * Binds the views of LifePayActivity by their ids into the activity's fields and wires the confirm
 * button to its click handler. bind runs first. It finds each required view in the source, casts
 * it to the declared field type, and stores it on the target. It then attaches a
 * DebouncingOnClickListener on life_pay_confirm that forwards to target.onClick. unbind nulls the
 * same eight fields but leaves the listener in place.
 */
package com.peldeza.paylease.lifepay;

import android.view.View;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

public class LifePayActivity$$ViewBinder<T extends com.peldeza.paylease.lifepay.LifePayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each quoted description names the field or method in the error ButterKnife reports when that
   * id is not found. The cast goes to whatever type the target field declares.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.no_life_pay_rl, "field 'no_life_pay_rl'");
    target.no_life_pay_rl = finder.castView(view, R.id.no_life_pay_rl, "field 'no_life_pay_rl'");
    view = finder.findRequiredView(source, R.id.life_pay_content, "field 'life_pay_content'");
    target.life_pay_content = finder.castView(view, R.id.life_pay_content, "field 'life_pay_content'");
    view = finder.findRequiredView(source, R.id.life_pay_pay_ll, "field 'life_pay_pay_ll'");
    target.life_pay_pay_ll = finder.castView(view, R.id.life_pay_pay_ll, "field 'life_pay_pay_ll'");
    view = finder.findRequiredView(source, R.id.life_pay_type, "field 'life_pay_type'");
    target.life_pay_type = finder.castView(view, R.id.life_pay_type, "field 'life_pay_type'");
    view = finder.findRequiredView(source, R.id.life_pay_container, "field 'life_pay_container'");
    target.life_pay_container = finder.castView(view, R.id.life_pay_container, "field 'life_pay_container'");
    view = finder.findRequiredView(source, R.id.lv_pay_items, "field 'lv_pay_items'");
    target.lv_pay_items = finder.castView(view, R.id.lv_pay_items, "field 'lv_pay_items'");
    view = finder.findRequiredView(source, R.id.pay_items_ll, "field 'pay_items_ll'");
    target.pay_items_ll = finder.castView(view, R.id.pay_items_ll, "field 'pay_items_ll'");
    view = finder.findRequiredView(source, R.id.tv_life_pay_total_money, "field 'tv_life_pay_total_money'");
    target.tv_life_pay_total_money = finder.castView(view, R.id.tv_life_pay_total_money, "field 'tv_life_pay_total_money'");
    // The confirm button is only looked up here, not stored. The debouncing wrapper drops repeated
    // taps before calling the activity's onClick.
    view = finder.findRequiredView(source, R.id.life_pay_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Clears the references so the views can be released. The click listener set in bind is not
   * removed.
   */
  @Override public void unbind(T target) {
    target.no_life_pay_rl = null;
    target.life_pay_content = null;
    target.life_pay_pay_ll = null;
    target.life_pay_type = null;
    target.life_pay_container = null;
    target.lv_pay_items = null;
    target.pay_items_ll = null;
    target.tv_life_pay_total_money = null;
  }
}

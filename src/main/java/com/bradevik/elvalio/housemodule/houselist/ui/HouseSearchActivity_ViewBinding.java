/*
 * Binds HouseSearchActivity's title bar, search box, suggestion list, history labels, hot labels
 * and empty-state container into the activity's fields, and connects four views so their clicks
 * reach the activity's onClick(View). The delete icon is both a field and a click target. The
 * other three click targets are bound for clicks only. unbind may run once: it nulls the fields
 * and then detaches every listener.
 */
package com.bradevik.elvalio.housemodule.houselist.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.FlexBoxLayoutMaxLine;
import com.bradevik.elvalio.housemodule.R;

public class HouseSearchActivity_ViewBinding implements Unbinder {
  private HouseSearchActivity target;

  /**
   * The four clickable views are held here so unbind can clear their listeners. Three of them have
   * no activity field.
   */
  private View iconFontDeleteView;

  private View backView;

  private View houseSearchView;

  private View searchTitleView;

  /**
   * This form is for binding an activity: it searches the window's decor view and needs the
   * content view already set.
   */
  @UiThread
  public HouseSearchActivity_ViewBinding(HouseSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSearchActivity_ViewBinding(final HouseSearchActivity target, View source) {
    this.target = target;

    target.searchTitleLayout = Utils.findRequiredViewAsType(source, R.id.search_title_ll, "field 'search_title_ll'", ConstraintLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_house_search, "field 'et_house_search'", EditText.class);
    target.associatedList = Utils.findRequiredViewAsType(source, R.id.lv_associated_list, "field 'lv_associated_list'", ListView.class);
    target.arrowIcon = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.historyLabels = Utils.findRequiredViewAsType(source, R.id.fl_history_labels, "field 'flHistoryLabels'", FlexBoxLayoutMaxLine.class);
    target.hotLabelList = Utils.findRequiredViewAsType(source, R.id.rv_hot_labels, "field 'rvHotLabels'", RecyclerView.class);
    // This layout, the history title layout and the empty container are bound as plain View with
    // no type check, so any view class under these ids is accepted.
    target.hotLabelsLayout = Utils.findRequiredView(source, R.id.ll_hot_labels, "field 'llHotLabels'");
    View view;
    // The delete icon is kept as a plain View in deleteButton and also wired to onClick, so the
    // field and the click source are the same view.
    view = Utils.findRequiredView(source, R.id.iconFont_delete, "field 'iconFontDelete' and method 'onClick'");
    target.deleteButton = view;
    iconFontDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.historyTitleLayout = Utils.findRequiredView(source, R.id.fl_history_search_title, "field 'flHistorySearchTitle'");
    target.historyTitleText = Utils.findRequiredViewAsType(source, R.id.tv_history_recommend_title, "field 'tvHistoryRecommendTitle'", TextView.class);
    target.emptyContainer = Utils.findRequiredView(source, R.id.nsv_container, "field 'nsvContainer'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is bound for clicks only and gets no activity field here.
    view = Utils.findRequiredView(source, R.id.house_search, "method 'onClick'");
    houseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_title, "method 'onClick'");
    searchTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSearchActivity target = this.target;
    // A null target means unbind already ran, so the second call throws before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitleLayout = null;
    target.searchEdit = null;
    target.associatedList = null;
    target.arrowIcon = null;
    target.historyLabels = null;
    target.hotLabelList = null;
    target.hotLabelsLayout = null;
    target.historyTitleLayout = null;
    target.historyTitleText = null;
    target.emptyContainer = null;
    target.deleteButton = null;

    // Each listener's anonymous class captured the activity, so removing the listeners drops those
    // references along with the stored views.
    iconFontDeleteView.setOnClickListener(null);
    iconFontDeleteView = null;
    backView.setOnClickListener(null);
    backView = null;
    houseSearchView.setOnClickListener(null);
    houseSearchView = null;
    searchTitleView.setOnClickListener(null);
    searchTitleView = null;
  }
}

/*
 * Looks up the community detail screen's views in a layout tree, stores them in the fields of a
 * CommunityDetailActivity, and sends clicks from a fixed set of them to that activity's single
 * onClick. The constructor runs once, on the UI thread, and fills every field at once; a missing
 * view or one of the wrong type throws there, not later. The binding keeps its own references to
 * each clickable view so that unbind can detach the listeners. unbind then nulls the activity
 * fields and may be called only once per binding.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.subdistrict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.view.BltNestedScrollView;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.housemodule.R;

/**
 * Holds the activity only between construction and unbind; the target field being non-null is what
 * marks the binding as live.
 */
public class CommunityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a second unbind sees null and
   * fails rather than clearing twice.
   */
  private CommunityDetailActivity target;

  /**
   * Each of these View fields keeps a clicked view for unbind to detach its listener. Three of
   * them (help-find-house, community detail, to-question) are stored only here and never on the
   * activity, so this is the sole reference unbind has to them.
   */
  private View ivBackClick;

  private View ivImMessageClick;

  private View ivMapClick;

  private View tvCollectionClick;

  private View tvOrderSeeClick;

  private View tvTelephoneServiceClick;

  private View tvQuicklyKnowQuesClick;

  private View dragFloatClick;

  private View tvCheckAllQuesClick;

  private View tvRouteClick;

  private View tvHouseAllClick;

  private View llHelpFindHouseClick;

  private View tvCommunityDetailClick;

  private View tvToQuestionClick;

  /**
   * Convenience entry point for an activity that has already set its content view; the whole
   * window is searched.
   */
  @UiThread
  public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, which lets a caller pass a narrower subtree than the decor view.
   */
  @UiThread
  public CommunityDetailActivity_ViewBinding(final CommunityDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text only names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", BltNestedScrollView.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    // Reused scratch reference for each clickable view before it is stored in its own listener
    // field.
    View view;
    // The assignment inside the call keeps the raw View in view while castView narrows it to
    // ImageView for the activity field. The same View object then gets the click listener and is
    // saved in ivBackClick.
    target.iv_back = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'"), R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackClick = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same target.onClick, so that method must tell the views
        // apart from v, for example by its id.
        target.onClick(v);
      }
    });
    target.iv_im_message = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_im_message, "field 'iv_im_message' and method 'onClick'"), R.id.iv_im_message, "field 'iv_im_message'", ImageView.class);
    ivImMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_unreadMessage = Utils.findRequiredViewAsType(source, R.id.tv_unreadMessage, "field 'tv_unreadMessage'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Bound as a plain View with no cast, so the activity field must accept View or a supertype of
    // it.
    target.header_divider = Utils.findRequiredView(source, R.id.header_divider, "field 'header_divider'");
    // The map image is a Fresco SimpleDraweeView; castView throws if the layout uses another class
    // for iv_map.
    target.iv_map = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_map, "field 'iv_map' and method 'onClick'"), R.id.iv_map, "field 'iv_map'", SimpleDraweeView.class);
    ivMapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Despite the lv_ prefix, this view is cast to RecyclerView, so the layout element with id
    // lv_relative must be one.
    target.lv_relative = Utils.findRequiredViewAsType(source, R.id.lv_relative, "field 'lv_relative'", RecyclerView.class);
    target.tv_collection = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tv_collection' and method 'onClick'"), R.id.tv_collection, "field 'tv_collection'", TextView.class);
    tvCollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_order_see = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_order_see, "field 'tv_order_see' and method 'onClick'"), R.id.tv_order_see, "field 'tv_order_see'", TextView.class);
    tvOrderSeeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_telephone_service = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_telephone_service, "field 'tv_telephone_service' and method 'onClick'"), R.id.tv_telephone_service, "field 'tv_telephone_service'", TextView.class);
    tvTelephoneServiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvLineList = Utils.findRequiredViewAsType(source, R.id.rv_line_list, "field 'rvLineList'", RecyclerView.class);
    target.tvCollecting = Utils.findRequiredViewAsType(source, R.id.tv_collecting, "field 'tvCollecting'", TextView.class);
    // Container views such as this one are fetched without a type check and stored as plain View.
    target.clCommunityInfo = Utils.findRequiredView(source, R.id.cl_community_info, "field 'clCommunityInfo'");
    target.rvCommunityInfo = Utils.findRequiredViewAsType(source, R.id.rv_community_info, "field 'rvCommunityInfo'", RecyclerView.class);
    target.clQuicklyKnow = Utils.findRequiredView(source, R.id.cl_quickly_know, "field 'clQuicklyKnow'");
    target.tvQuicklyKnowQues = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_quickly_know_ques, "field 'tvQuicklyKnowQues' and method 'onClick'"), R.id.tv_quickly_know_ques, "field 'tvQuicklyKnowQues'", TextView.class);
    tvQuicklyKnowQuesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvQuicklyKnowQuestions = Utils.findRequiredViewAsType(source, R.id.rv_quickly_know_questions, "field 'rvQuicklyKnowQuestions'", RecyclerView.class);
    target.tvQuicklyKnowTitle = Utils.findRequiredViewAsType(source, R.id.tv_quickly_know_title, "field 'tvQuicklyKnowTitle'", TextView.class);
    // The field name and the layout id differ here (ll_questions) and on the next line
    // (rv_house_questions). Renaming either side needs this lookup kept in step.
    target.llBottomQuestions = Utils.findRequiredView(source, R.id.ll_questions, "field 'llBottomQuestions'");
    target.rvHouseBottomQuestions = Utils.findRequiredViewAsType(source, R.id.rv_house_questions, "field 'rvHouseBottomQuestions'", RecyclerView.class);
    target.spaceBottomQuestions = Utils.findRequiredView(source, R.id.space_bottom_questions, "field 'spaceBottomQuestions'");
    // Typed as ViewGroup rather than LinearLayout, so any ViewGroup subclass satisfies this
    // lookup.
    target.llAveragePrice = Utils.findRequiredViewAsType(source, R.id.llAveragePrice, "field 'llAveragePrice'", ViewGroup.class);
    target.tvAveragePriceTitle = Utils.findRequiredView(source, R.id.tvAveragePriceTitle, "field 'tvAveragePriceTitle'");
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // The draggable floating button also routes to onClick. Its listener reference is kept in
    // dragFloatClick, whose name does not match the dragView field.
    target.dragView = Utils.castView(view = Utils.findRequiredView(source, R.id.dragView, "field 'dragView' and method 'onClick'"), R.id.dragView, "field 'dragView'", DragFloatActionButton.class);
    dragFloatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.clQuestion = Utils.findRequiredView(source, R.id.cl_question, "field 'clQuestion'");
    target.llEmptyQuestion = Utils.findRequiredView(source, R.id.ll_empty_question, "field 'llEmptyQuestion'");
    target.tvCheckAllQues = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_check_all_ques, "field 'tvCheckAllQues' and method 'onClick'"), R.id.tv_check_all_ques, "field 'tvCheckAllQues'", TextView.class);
    tvCheckAllQuesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clSpecialEval = Utils.findRequiredView(source, R.id.cl_special_eval, "field 'clSpecialEval'");
    target.ivQuestionAvatar = Utils.findRequiredViewAsType(source, R.id.iv_question_avatar, "field 'ivQuestionAvatar'", SimpleDraweeView.class);
    target.tvTokerName = Utils.findRequiredViewAsType(source, R.id.tv_toker_name, "field 'tvTokerName'", TextView.class);
    target.tvTokerDesc = Utils.findRequiredViewAsType(source, R.id.tv_toker_desc, "field 'tvTokerDesc'", TextView.class);
    // ivCall and ivChat are only looked up here and get no listener from this binding.
    target.ivCall = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall'");
    target.ivChat = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat'");
    target.rvEval = Utils.findRequiredViewAsType(source, R.id.rv_eval, "field 'rvEval'", RecyclerView.class);
    target.tvMore = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.tv_route = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_route, "field 'tv_route' and method 'onClick'"), R.id.tv_route, "field 'tv_route'", TextView.class);
    tvRouteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvTransportWays = Utils.findRequiredViewAsType(source, R.id.rvTransportWays, "field 'rvTransportWays'", RecyclerView.class);
    target.rvSurroundSubs = Utils.findRequiredViewAsType(source, R.id.rvSurroundSubs, "field 'rvSurroundSubs'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    target.tvHouseAll = Utils.castView(view = Utils.findRequiredView(source, R.id.tvHouseAll, "field 'tvHouseAll' and method 'onClick'"), R.id.tvHouseAll, "field 'tvHouseAll'", TextView.class);
    tvHouseAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llAroundSubdistricts = Utils.findRequiredView(source, R.id.llAroundSubdistricts, "field 'llAroundSubdistricts'");
    target.llHouseList = Utils.findRequiredView(source, R.id.llHouseList, "field 'llHouseList'");
    target.flTokers = Utils.findRequiredView(source, R.id.flTokers, "field 'flTokers'");
    target.rvTokerList = Utils.findRequiredViewAsType(source, R.id.rvTokerList, "field 'rvTokerList'", RecyclerView.class);
    // Only the click handler is bound here, with no activity field. That is why the error text
    // names just the method and why llHelpFindHouseClick is the only reference to this view.
    view = Utils.findRequiredView(source, R.id.llHelpFindHouse, "method 'onClick'");
    llHelpFindHouseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as above: a click-only view whose reference lives solely in
    // tvCommunityDetailClick.
    view = Utils.findRequiredView(source, R.id.tv_community_detail, "method 'onClick'");
    tvCommunityDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last click-only view. It must still exist under source or construction throws, even though
    // the activity never holds it.
    view = Utils.findRequiredView(source, R.id.tv_to_question, "method 'onClick'");
    tvToQuestionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor bound. Calling it on an already cleared binding throws
   * IllegalStateException instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity fields are nulled through
    // this local.
    CommunityDetailActivity target = this.target;
    // Guard against a second unbind: target is null only after a previous call has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, another unbind call reports
    // that the bindings are already cleared.
    this.target = null;

    // Nulls every activity field the constructor assigned, so the activity no longer holds views
    // from the released layout. Any code reading these fields after unbind sees null.
    target.scrollView = null;
    target.ll_header = null;
    target.iv_back = null;
    target.iv_im_message = null;
    target.tv_unreadMessage = null;
    target.tv_title = null;
    target.header_divider = null;
    target.iv_map = null;
    target.lv_relative = null;
    target.tv_collection = null;
    target.tv_order_see = null;
    target.tv_telephone_service = null;
    target.rvLineList = null;
    target.tvCollecting = null;
    target.clCommunityInfo = null;
    target.rvCommunityInfo = null;
    target.clQuicklyKnow = null;
    target.tvQuicklyKnowQues = null;
    target.rvQuicklyKnowQuestions = null;
    target.tvQuicklyKnowTitle = null;
    target.llBottomQuestions = null;
    target.rvHouseBottomQuestions = null;
    target.spaceBottomQuestions = null;
    target.llAveragePrice = null;
    target.tvAveragePriceTitle = null;
    target.tv_location = null;
    target.dragView = null;
    target.rvQuestion = null;
    target.clQuestion = null;
    target.llEmptyQuestion = null;
    target.tvCheckAllQues = null;
    target.clSpecialEval = null;
    target.ivQuestionAvatar = null;
    target.tvTokerName = null;
    target.tvTokerDesc = null;
    target.ivCall = null;
    target.ivChat = null;
    target.rvEval = null;
    target.tvMore = null;
    target.rv_category = null;
    target.rv_photo = null;
    target.tv_route = null;
    target.rvTransportWays = null;
    target.rvSurroundSubs = null;
    target.ll_bottom = null;
    target.tvHouseAll = null;
    target.llAroundSubdistricts = null;
    target.llHouseList = null;
    target.flTokers = null;
    target.rvTokerList = null;

    // Each clickable view has its listener removed before the reference is dropped. The anonymous
    // listeners hold the activity, so leaving them attached would keep it reachable through the
    // views.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ivImMessageClick.setOnClickListener(null);
    ivImMessageClick = null;
    ivMapClick.setOnClickListener(null);
    ivMapClick = null;
    tvCollectionClick.setOnClickListener(null);
    tvCollectionClick = null;
    tvOrderSeeClick.setOnClickListener(null);
    tvOrderSeeClick = null;
    tvTelephoneServiceClick.setOnClickListener(null);
    tvTelephoneServiceClick = null;
    tvQuicklyKnowQuesClick.setOnClickListener(null);
    tvQuicklyKnowQuesClick = null;
    dragFloatClick.setOnClickListener(null);
    dragFloatClick = null;
    tvCheckAllQuesClick.setOnClickListener(null);
    tvCheckAllQuesClick = null;
    tvRouteClick.setOnClickListener(null);
    tvRouteClick = null;
    tvHouseAllClick.setOnClickListener(null);
    tvHouseAllClick = null;
    // These three views are reached only through the binding's own fields, so this is the only
    // place their listeners can be detached.
    llHelpFindHouseClick.setOnClickListener(null);
    llHelpFindHouseClick = null;
    tvCommunityDetailClick.setOnClickListener(null);
    tvCommunityDetailClick = null;
    // After this the binding holds no views and no activity. Another construction is needed to
    // bind again.
    tvToQuestionClick.setOnClickListener(null);
    tvToQuestionClick = null;
  }
}

/*
 * Wires the views of a house detail screen into a fragment's fields, and later lets go of them. A
 * caller hands bind a finder, the fragment and a source to search. bind passes these to bindViews,
 * which looks up one resource id after another through the finder, casts each view and stores it
 * in the matching field. unbind passes the fragment to unbindViews, which sets the same 68 fields
 * back to null in the same order. The class keeps no state of its own, so one instance can serve
 * any number of fragments; the only state it changes is the fragment's fields.
 */
package com.peldeza.zhaofang.housedetail.ui;

import android.view.View;

import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;

/**
 * Binds HouseDetailFragment and any subclass of it, since T only has to extend that class. Every
 * field is reached through T, so each one must be visible from this package. The fragment must
 * also declare each field with a type that the view found for it can be cast to.
 */
public class HouseDetailFragment$$ViewBinder<T extends com.peldeza.zhaofang.housedetail.ui.HouseDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Entry point of the ViewBinder contract. It adds nothing to bindViews and passes the finder,
   * target and source through unchanged, so any extra binding step belongs in bindViews, not here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    bindViews(finder, target, source);
  }

  /**
   * Counterpart of bind. After it returns, every field that bind set is null again, so the
   * fragment no longer holds any of these views. Code that reads those fields after unbind must
   * expect null.
   */
  @Override public void unbind(T target) {
    unbindViews(target);
  }

  /**
   * Runs 68 lookups in a fixed sequence, each made of the same two calls. findRequiredView finds
   * the view by its resource id inside source, then castView turns it into the value stored in the
   * receiving field. No step reads anything set by an earlier one, so the order only matters when
   * a call fails. If a lookup throws partway, the fields assigned before it keep their new views,
   * and every later field keeps whatever it held before bind was called.
   */
  public void bindViews(ButterKnife.Finder finder, final T fragment, Object source) {
    // One local is reused for every lookup. It only carries a view from findRequiredView to
    // castView within a pair and is never read across pairs.
    View view;
    // The third argument names the field being filled, not the id, so any text that describes this
    // binding points at the field. Keep it in step with the field name whenever either changes.
    view = finder.findRequiredView(source, R.id.iv_add_to_list, "field 'iv_add_to_list'");
    // The same id and label are passed again to castView, so the cast is reported under the same
    // binding as the lookup. Whatever castView returns is stored directly in the field, with no
    // further check here.
    fragment.iv_add_to_list = finder.castView(view, R.id.iv_add_to_list, "field 'iv_add_to_list'");
    view = finder.findRequiredView(source, R.id.bottom_left_ll, "field 'bottom_left_ll'");
    fragment.bottom_left_ll = finder.castView(view, R.id.bottom_left_ll, "field 'bottom_left_ll'");
    view = finder.findRequiredView(source, R.id.iv_bottom_left, "field 'iv_bottom_left'");
    fragment.iv_bottom_left = finder.castView(view, R.id.iv_bottom_left, "field 'iv_bottom_left'");
    view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tv_bottom_left'");
    fragment.tv_bottom_left = finder.castView(view, R.id.tv_bottom_left, "field 'tv_bottom_left'");
    view = finder.findRequiredView(source, R.id.bottom_right_ll, "field 'bottom_right_ll'");
    fragment.bottom_right_ll = finder.castView(view, R.id.bottom_right_ll, "field 'bottom_right_ll'");
    view = finder.findRequiredView(source, R.id.iv_bottom_right, "field 'iv_bottom_right'");
    fragment.iv_bottom_right = finder.castView(view, R.id.iv_bottom_right, "field 'iv_bottom_right'");
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tv_bottom_right'");
    fragment.tv_bottom_right = finder.castView(view, R.id.tv_bottom_right, "field 'tv_bottom_right'");
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'll_btn'");
    fragment.ll_btn = finder.castView(view, R.id.ll_btn, "field 'll_btn'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    fragment.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share'");
    fragment.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rl_top'");
    fragment.rl_top = finder.castView(view, R.id.rl_top, "field 'rl_top'");
    view = finder.findRequiredView(source, R.id.rent_label, "field 'rent_label'");
    fragment.rent_label = finder.castView(view, R.id.rent_label, "field 'rent_label'");
    view = finder.findRequiredView(source, R.id.apartment_desc_ll, "field 'apartment_desc_ll'");
    fragment.apartment_desc_ll = finder.castView(view, R.id.apartment_desc_ll, "field 'apartment_desc_ll'");
    // From here on, some field names differ from their ids; here apartment_private_ll fills
    // privateSSLayout. The label always follows the field name. Renaming the field means editing
    // the label as well, while renaming the id means editing both id references in the pair.
    view = finder.findRequiredView(source, R.id.apartment_private_ll, "field 'privateSSLayout'");
    fragment.privateSSLayout = finder.castView(view, R.id.apartment_private_ll, "field 'privateSSLayout'");
    view = finder.findRequiredView(source, R.id.apartment_public_ll, "field 'publicSSLayout'");
    fragment.publicSSLayout = finder.castView(view, R.id.apartment_public_ll, "field 'publicSSLayout'");
    view = finder.findRequiredView(source, R.id.apartment_all_ll, "field 'allSSLayout'");
    fragment.allSSLayout = finder.castView(view, R.id.apartment_all_ll, "field 'allSSLayout'");
    view = finder.findRequiredView(source, R.id.house_name_tv, "field 'house_name_tv'");
    fragment.house_name_tv = finder.castView(view, R.id.house_name_tv, "field 'house_name_tv'");
    view = finder.findRequiredView(source, R.id.house_type_tv, "field 'house_type_tv'");
    fragment.house_type_tv = finder.castView(view, R.id.house_type_tv, "field 'house_type_tv'");
    view = finder.findRequiredView(source, R.id.house_count_tv, "field 'house_count_tv'");
    fragment.house_count_tv = finder.castView(view, R.id.house_count_tv, "field 'house_count_tv'");
    view = finder.findRequiredView(source, R.id.house_detail_img_one, "field 'house_detail_img_one'");
    fragment.house_detail_img_one = finder.castView(view, R.id.house_detail_img_one, "field 'house_detail_img_one'");
    view = finder.findRequiredView(source, R.id.house_detail_img_two, "field 'house_detail_img_two'");
    fragment.house_detail_img_two = finder.castView(view, R.id.house_detail_img_two, "field 'house_detail_img_two'");
    view = finder.findRequiredView(source, R.id.house_detail_img_three, "field 'house_detail_img_three'");
    fragment.house_detail_img_three = finder.castView(view, R.id.house_detail_img_three, "field 'house_detail_img_three'");
    view = finder.findRequiredView(source, R.id.house_detail_tv_one, "field 'house_detail_tv_one'");
    fragment.house_detail_tv_one = finder.castView(view, R.id.house_detail_tv_one, "field 'house_detail_tv_one'");
    view = finder.findRequiredView(source, R.id.house_detail_tv_two, "field 'house_detail_tv_two'");
    fragment.house_detail_tv_two = finder.castView(view, R.id.house_detail_tv_two, "field 'house_detail_tv_two'");
    view = finder.findRequiredView(source, R.id.house_detail_tv_three, "field 'house_detail_tv_three'");
    fragment.house_detail_tv_three = finder.castView(view, R.id.house_detail_tv_three, "field 'house_detail_tv_three'");
    // Another pair where the id and the field differ: house_detail_line_list fills subwayList.
    // When tracing where this view is used, search for the field name rather than the id.
    view = finder.findRequiredView(source, R.id.house_detail_line_list, "field 'subwayList'");
    fragment.subwayList = finder.castView(view, R.id.house_detail_line_list, "field 'subwayList'");
    view = finder.findRequiredView(source, R.id.house_detail_locate_tv, "field 'house_detail_locate_tv'");
    fragment.house_detail_locate_tv = finder.castView(view, R.id.house_detail_locate_tv, "field 'house_detail_locate_tv'");
    view = finder.findRequiredView(source, R.id.house_detail_bus_tv, "field 'house_detail_bus_tv'");
    fragment.house_detail_bus_tv = finder.castView(view, R.id.house_detail_bus_tv, "field 'house_detail_bus_tv'");
    view = finder.findRequiredView(source, R.id.house_detail_lines_layout, "field 'house_detail_lines_layout'");
    fragment.house_detail_lines_layout = finder.castView(view, R.id.house_detail_lines_layout, "field 'house_detail_lines_layout'");
    view = finder.findRequiredView(source, R.id.house_detail_bus_layout, "field 'house_detail_bus_layout'");
    fragment.house_detail_bus_layout = finder.castView(view, R.id.house_detail_bus_layout, "field 'house_detail_bus_layout'");
    view = finder.findRequiredView(source, R.id.house_detail_bus_icon, "field 'house_detail_bus_icon'");
    fragment.house_detail_bus_icon = finder.castView(view, R.id.house_detail_bus_icon, "field 'house_detail_bus_icon'");
    // The view with id house_detail_teshe_list is stored in featureList, and the label again uses
    // the field name.
    view = finder.findRequiredView(source, R.id.house_detail_teshe_list, "field 'featureList'");
    fragment.featureList = finder.castView(view, R.id.house_detail_teshe_list, "field 'featureList'");
    view = finder.findRequiredView(source, R.id.house_feature_layout, "field 'house_feature_layout'");
    fragment.house_feature_layout = finder.castView(view, R.id.house_feature_layout, "field 'house_feature_layout'");
    view = finder.findRequiredView(source, R.id.poi_info_layout, "field 'poi_info_layout'");
    fragment.poi_info_layout = finder.castView(view, R.id.poi_info_layout, "field 'poi_info_layout'");
    view = finder.findRequiredView(source, R.id.poi_food_layout, "field 'poi_food_layout'");
    fragment.poi_food_layout = finder.castView(view, R.id.poi_food_layout, "field 'poi_food_layout'");
    view = finder.findRequiredView(source, R.id.poi_shop_layout, "field 'poi_shop_layout'");
    fragment.poi_shop_layout = finder.castView(view, R.id.poi_shop_layout, "field 'poi_shop_layout'");
    view = finder.findRequiredView(source, R.id.poi_live_layout, "field 'poi_live_layout'");
    fragment.poi_live_layout = finder.castView(view, R.id.poi_live_layout, "field 'poi_live_layout'");
    view = finder.findRequiredView(source, R.id.poi_food_tv, "field 'poi_food_tv'");
    fragment.poi_food_tv = finder.castView(view, R.id.poi_food_tv, "field 'poi_food_tv'");
    view = finder.findRequiredView(source, R.id.poi_shop_tv, "field 'poi_shop_tv'");
    fragment.poi_shop_tv = finder.castView(view, R.id.poi_shop_tv, "field 'poi_shop_tv'");
    view = finder.findRequiredView(source, R.id.poi_live_tv, "field 'poi_live_tv'");
    fragment.poi_live_tv = finder.castView(view, R.id.poi_live_tv, "field 'poi_live_tv'");
    // The poi_live group binds an icon as well as its layout, text and label, while the food and
    // shop groups bind no icon in this method. The three groups are therefore not symmetric.
    view = finder.findRequiredView(source, R.id.poi_live_icon, "field 'poi_live_icon'");
    fragment.poi_live_icon = finder.castView(view, R.id.poi_live_icon, "field 'poi_live_icon'");
    view = finder.findRequiredView(source, R.id.poi_live_label, "field 'poi_live_label'");
    fragment.poi_live_label = finder.castView(view, R.id.poi_live_label, "field 'poi_live_label'");
    view = finder.findRequiredView(source, R.id.poi_food_label, "field 'poi_food_label'");
    fragment.poi_food_label = finder.castView(view, R.id.poi_food_label, "field 'poi_food_label'");
    view = finder.findRequiredView(source, R.id.poi_shop_label, "field 'poi_shop_label'");
    fragment.poi_shop_label = finder.castView(view, R.id.poi_shop_label, "field 'poi_shop_label'");
    view = finder.findRequiredView(source, R.id.house_detail_map_text, "field 'house_detail_map_text'");
    fragment.house_detail_map_text = finder.castView(view, R.id.house_detail_map_text, "field 'house_detail_map_text'");
    view = finder.findRequiredView(source, R.id.authened_icon_layout, "field 'authened_icon_layout'");
    fragment.authened_icon_layout = finder.castView(view, R.id.authened_icon_layout, "field 'authened_icon_layout'");
    view = finder.findRequiredView(source, R.id.deposit_icon_layout, "field 'deposit_icon_layout'");
    fragment.deposit_icon_layout = finder.castView(view, R.id.deposit_icon_layout, "field 'deposit_icon_layout'");
    view = finder.findRequiredView(source, R.id.mianyong_icon_layout, "field 'mianyong_icon_layout'");
    fragment.mianyong_icon_layout = finder.castView(view, R.id.mianyong_icon_layout, "field 'mianyong_icon_layout'");
    view = finder.findRequiredView(source, R.id.yuefu_icon_layout, "field 'yuefu_icon_layout'");
    fragment.yuefu_icon_layout = finder.castView(view, R.id.yuefu_icon_layout, "field 'yuefu_icon_layout'");
    view = finder.findRequiredView(source, R.id.guanjia_icon_layout, "field 'guanjia_icon_layout'");
    fragment.guanjia_icon_layout = finder.castView(view, R.id.guanjia_icon_layout, "field 'guanjia_icon_layout'");
    // The other fee layout and its list have ids that start with house_detail_, but their field
    // names drop that prefix.
    view = finder.findRequiredView(source, R.id.house_detail_other_fee_layout, "field 'other_fee_layout'");
    fragment.other_fee_layout = finder.castView(view, R.id.house_detail_other_fee_layout, "field 'other_fee_layout'");
    view = finder.findRequiredView(source, R.id.house_detail_other_fee_list, "field 'other_fee_list'");
    fragment.other_fee_list = finder.castView(view, R.id.house_detail_other_fee_list, "field 'other_fee_list'");
    view = finder.findRequiredView(source, R.id.other_type_layout, "field 'other_type_layout'");
    fragment.other_type_layout = finder.castView(view, R.id.other_type_layout, "field 'other_type_layout'");
    // otherTypeList comes from house_detail_other_type_list. It is bound between its layout and
    // its repick view, the same order in which unbindViews clears them.
    view = finder.findRequiredView(source, R.id.house_detail_other_type_list, "field 'otherTypeList'");
    fragment.otherTypeList = finder.castView(view, R.id.house_detail_other_type_list, "field 'otherTypeList'");
    view = finder.findRequiredView(source, R.id.other_type_repick, "field 'other_type_repick'");
    fragment.other_type_repick = finder.castView(view, R.id.other_type_repick, "field 'other_type_repick'");
    view = finder.findRequiredView(source, R.id.house_detail_recom_layout, "field 'house_detail_recom_layout'");
    fragment.house_detail_recom_layout = finder.castView(view, R.id.house_detail_recom_layout, "field 'house_detail_recom_layout'");
    // recomHouseList comes from house_detail_recom_house_list, following the same layout, list,
    // repick order as the other type group above.
    view = finder.findRequiredView(source, R.id.house_detail_recom_house_list, "field 'recomHouseList'");
    fragment.recomHouseList = finder.castView(view, R.id.house_detail_recom_house_list, "field 'recomHouseList'");
    view = finder.findRequiredView(source, R.id.recom_house_repick, "field 'recom_house_repick'");
    fragment.recom_house_repick = finder.castView(view, R.id.recom_house_repick, "field 'recom_house_repick'");
    view = finder.findRequiredView(source, R.id.iv_report, "field 'iv_report'");
    fragment.iv_report = finder.castView(view, R.id.iv_report, "field 'iv_report'");
    view = finder.findRequiredView(source, R.id.house_desc_title, "field 'house_desc_title'");
    fragment.house_desc_title = finder.castView(view, R.id.house_desc_title, "field 'house_desc_title'");
    view = finder.findRequiredView(source, R.id.other_house_list_title, "field 'other_house_list_title'");
    fragment.other_house_list_title = finder.castView(view, R.id.other_house_list_title, "field 'other_house_list_title'");
    view = finder.findRequiredView(source, R.id.relation_house_list_title, "field 'relation_house_list_title'");
    fragment.relation_house_list_title = finder.castView(view, R.id.relation_house_list_title, "field 'relation_house_list_title'");
    view = finder.findRequiredView(source, R.id.house_photo_from, "field 'house_photo_from'");
    fragment.house_photo_from = finder.castView(view, R.id.house_photo_from, "field 'house_photo_from'");
    view = finder.findRequiredView(source, R.id.iv_scroller_hand, "field 'iv_scroller_hand'");
    fragment.iv_scroller_hand = finder.castView(view, R.id.iv_scroller_hand, "field 'iv_scroller_hand'");
    view = finder.findRequiredView(source, R.id.guide_view_rl, "field 'guide_view_rl'");
    fragment.guide_view_rl = finder.castView(view, R.id.guide_view_rl, "field 'guide_view_rl'");
    view = finder.findRequiredView(source, R.id.renzhengbaozhang_ll, "field 'renzhengbaozhang_ll'");
    fragment.renzhengbaozhang_ll = finder.castView(view, R.id.renzhengbaozhang_ll, "field 'renzhengbaozhang_ll'");
    view = finder.findRequiredView(source, R.id.house_detail_floor_layout, "field 'house_detail_floor_layout'");
    fragment.house_detail_floor_layout = finder.castView(view, R.id.house_detail_floor_layout, "field 'house_detail_floor_layout'");
    // Last pair. A new binding needs a new pair in this method and a matching null assignment at
    // the end of unbindViews; without the second, the fragment keeps a reference to that view
    // after unbind.
    view = finder.findRequiredView(source, R.id.house_detail_floor_tv, "field 'house_detail_floor_tv'");
    fragment.house_detail_floor_tv = finder.castView(view, R.id.house_detail_floor_tv, "field 'house_detail_floor_tv'");
  }

  /**
   * Clears each field in exactly the order bindViews set them, one assignment per pair above. It
   * does not touch the finder or the views themselves; it only drops the fragment's references to
   * them. A field bound in bindViews but left out here would keep its view after unbind.
   */
  public void unbindViews(T fragment) {
    // There is no null check on fragment. Calling unbind with null throws a NullPointerException
    // on this first assignment, before any field is cleared.
    fragment.iv_add_to_list = null;
    fragment.bottom_left_ll = null;
    fragment.iv_bottom_left = null;
    fragment.tv_bottom_left = null;
    fragment.bottom_right_ll = null;
    fragment.iv_bottom_right = null;
    fragment.tv_bottom_right = null;
    fragment.ll_btn = null;
    fragment.iv_back = null;
    fragment.iv_share = null;
    fragment.rl_top = null;
    fragment.rent_label = null;
    fragment.apartment_desc_ll = null;
    // The renamed fields are cleared under their field names, matching privateSSLayout,
    // publicSSLayout and allSSLayout as they were bound above.
    fragment.privateSSLayout = null;
    fragment.publicSSLayout = null;
    fragment.allSSLayout = null;
    fragment.house_name_tv = null;
    fragment.house_type_tv = null;
    fragment.house_count_tv = null;
    fragment.house_detail_img_one = null;
    fragment.house_detail_img_two = null;
    fragment.house_detail_img_three = null;
    fragment.house_detail_tv_one = null;
    fragment.house_detail_tv_two = null;
    fragment.house_detail_tv_three = null;
    // subwayList and featureList below are cleared by field name, not by the list ids that filled
    // them.
    fragment.subwayList = null;
    fragment.house_detail_locate_tv = null;
    fragment.house_detail_bus_tv = null;
    fragment.house_detail_lines_layout = null;
    fragment.house_detail_bus_layout = null;
    fragment.house_detail_bus_icon = null;
    fragment.featureList = null;
    fragment.house_feature_layout = null;
    fragment.poi_info_layout = null;
    fragment.poi_food_layout = null;
    fragment.poi_shop_layout = null;
    fragment.poi_live_layout = null;
    fragment.poi_food_tv = null;
    fragment.poi_shop_tv = null;
    fragment.poi_live_tv = null;
    fragment.poi_live_icon = null;
    fragment.poi_live_label = null;
    fragment.poi_food_label = null;
    fragment.poi_shop_label = null;
    fragment.house_detail_map_text = null;
    fragment.authened_icon_layout = null;
    fragment.deposit_icon_layout = null;
    fragment.mianyong_icon_layout = null;
    fragment.yuefu_icon_layout = null;
    fragment.guanjia_icon_layout = null;
    fragment.other_fee_layout = null;
    fragment.other_fee_list = null;
    fragment.other_type_layout = null;
    fragment.otherTypeList = null;
    fragment.other_type_repick = null;
    fragment.house_detail_recom_layout = null;
    fragment.recomHouseList = null;
    fragment.recom_house_repick = null;
    fragment.iv_report = null;
    fragment.house_desc_title = null;
    fragment.other_house_list_title = null;
    fragment.relation_house_list_title = null;
    fragment.house_photo_from = null;
    fragment.iv_scroller_hand = null;
    fragment.guide_view_rl = null;
    fragment.renzhengbaozhang_ll = null;
    fragment.house_detail_floor_layout = null;
    // Last of the 68 clears, matching the final pair in bindViews. After this, none of the
    // fragment's bound fields refers to a view.
    fragment.house_detail_floor_tv = null;
  }
}

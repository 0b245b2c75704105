/*
 * Binds the comment screen's two label FlowLayouts and two text inputs to the activity's fields by
 * resource id, and clears those fields again on unbind. bind must run after the activity's layout
 * is set, because each lookup is required and fails when an id is missing.
 */
package com.peldeza.yuekan.newdetail.ui;

import android.view.View;

import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;

/**
 * 详情页面评论的Activity的注解
 */
public class DetailListCommentActivity$$ViewBinder<T extends DetailListCommentActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is found in source and then cast to the field's type; the quoted string names the
     * field in any error raised.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.comment_house_list, "field 'comment_house_list'");
        target.comment_house_list = finder.castView(view, R.id.comment_house_list, "field 'comment_house_list'");
        view = finder.findRequiredView(source, R.id.feture_house_list, "field 'feture_house_list'");
        target.feture_house_list = finder.castView(view, R.id.feture_house_list, "field 'feture_house_list'");
        view = finder.findRequiredView(source, R.id.detaillist_comments_house_et, "field 'detaillist_comments_house_et'");
        target.detaillist_comments_house_et = finder.castView(view, R.id.detaillist_comments_house_et, "field 'detaillist_comments_house_et'");
        view = finder.findRequiredView(source, R.id.detaillist_comments_featureHouse_et, "field 'detaillist_comments_featureHouse_et'");
        target.detaillist_comments_featureHouse_et = finder.castView(view, R.id.detaillist_comments_featureHouse_et, "field 'detaillist_comments_featureHouse_et'");
    }

    /**
     * Only drops the field references; the views themselves are left untouched.
     */
    @Override public void unbind(T target) {
        target.comment_house_list = null;
        target.feture_house_list = null;
        target.detaillist_comments_house_et = null;
        target.detaillist_comments_featureHouse_et = null;
    }
}

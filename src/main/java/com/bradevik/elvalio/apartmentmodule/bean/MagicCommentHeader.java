/*
 * List item with fixed adapter type 1 that carries one flag saying whether the no-comment state
 * should show. The flag is set at construction and can be changed later through setShowNoComment.
 */
package com.bradevik.elvalio.apartmentmodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 评价的头部类型
 */
public class MagicCommentHeader implements MultiItemEntity{
    private boolean isShowNoComment;//是否显示没有评价的UI

    public MagicCommentHeader(boolean isShowNoComment) {
        this.isShowNoComment = isShowNoComment;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public boolean isShowNoComment() {
        return isShowNoComment;
    }

    public void setShowNoComment(boolean showNoComment) {
        isShowNoComment = showNoComment;
    }
}

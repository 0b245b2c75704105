/*
 * Renders a contract consulting result list that mixes three item kinds, chosen by each item's
 * getItemType: questions (0), answers (1) and a header tip (3), each with its own layout. The item
 * is cast to the bean class that matches its type, so an item must report the type of its real
 * class. Unknown types are left unbound.
 */
package com.bradevik.elvalio.minemodule.message.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.ConsultingQuestionsBean;
import com.bradevik.elvalio.minemodule.bean.ContractConsultingResultBean;

/**
 * 智能合同咨询查询的结果
 */
public class ContractConsultingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * 展示出参提示信息
     */
    public static final int TYPE_HEADER = 3;

    /**
     * construct function
     */
    public ContractConsultingAdapter() {
        // Starts with no data; items are supplied later through the base adapter.
        super(null);
        //设置展示类型
        addItemType(0, R.layout.recycle_item_consulting_question);
        addItemType(1, R.layout.recycle_item_consulting_answer);
        addItemType(TYPE_HEADER, R.layout.recycle_item_consulting_header);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:// 展示问题
                convertQuestion(helper, (ConsultingQuestionsBean.QuestionsBean) item);
                break;
            case 1:// 展示回答
                convertAnswer(helper, (ConsultingQuestionsBean.AnswerBean) item);
                break;

            case TYPE_HEADER: // 头
                convertHeader(helper, (ContractConsultingResultBean.DataBean) item);
                break;
            default:
                break;
        }
    }

    /**
     * 展示回答内容
     *
     * @param helper view holder
     * @param answer answer data
     */
    public final void convertAnswer(BaseViewHolder helper, ConsultingQuestionsBean.AnswerBean answer) {
        // likeStatus 1 checks like, 2 checks dislike, and any other value clears both. Taps on
        // either are reported as child clicks.
        helper.setText(R.id.tv_answer_content, answer.getContent())
                .setChecked(R.id.ctv_like, answer.getLikeStatus() == 1)
                .setChecked(R.id.ctv_dislike, answer.getLikeStatus() == 2)
                .addOnClickListener(R.id.ctv_like)
                .addOnClickListener(R.id.ctv_dislike);
    }

    /**
     * 展示提问内容
     */
    public final void convertQuestion(BaseViewHolder helper, ConsultingQuestionsBean.QuestionsBean question) {
        // The arrow icon follows the question's expanded flag, and a tap anywhere on the question
        // row is reported as a child click on cl_question_item.
        helper.setText(R.id.tv_question_content, question.getContent())
                .setImageResource(R.id.iv_expand_or_collapse,
                        question.isExpanded() ? R.drawable.ic_consulting_expand : R.drawable.ic_consulting_collapse)
                .addOnClickListener(R.id.cl_question_item);
    }

    /**
     * 展示头部提示信息
     */
    public final void convertHeader(BaseViewHolder helper, ContractConsultingResultBean.DataBean item) {
        // Only the tips text is bound for the header.
        helper.setText(R.id.tv_tips, item.getTips());
    }
}

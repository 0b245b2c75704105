/*
 * Binds a two-level list of consulting questions and their answers into one RecyclerView through
 * the BRVAH multi-item adapter. Each row's bean class picks its binder. Taps on question rows and
 * on the like and dislike views are only registered here, and they reach whatever child-click
 * listener is set on the adapter.
 */
package com.bradevik.elvalio.minemodule.message.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.ConsultingQuestionsBean;

/**
 * 停止向其咨询 Adapter
 *
 */
public class StopConsultingOrSubletAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_QUESTION = 0;
    public static final int TYPE_ANSWER = 1;

    /**
     * Passing null starts the adapter with no data, and TYPE_QUESTION and TYPE_ANSWER each map to
     * one row layout.
     */
    public StopConsultingOrSubletAdapter() {
        super(null);
        addItemType(TYPE_QUESTION, R.layout.recycle_item_consulting_question);
        addItemType(TYPE_ANSWER, R.layout.recycle_item_consulting_answer);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatch goes by the bean's class rather than by the item type, so any other
        // MultiItemEntity leaves the row as its layout was inflated.
        if (item instanceof ConsultingQuestionsBean.QuestionsBean) {
            bindQuestion(helper, (ConsultingQuestionsBean.QuestionsBean) item);
        } else if (item instanceof ConsultingQuestionsBean.AnswerBean) {
            bindAnswer(helper, (ConsultingQuestionsBean.AnswerBean) item);
        }
    }

    /**
     * A likeStatus of 1 checks only the like view and 2 checks only dislike; any other value
     * clears both.
     */
    public final void bindAnswer(BaseViewHolder helper, ConsultingQuestionsBean.AnswerBean item) {
        helper.setText(R.id.tv_answer_content, item.getContent())
                .setChecked(R.id.ctv_like, item.getLikeStatus() == 1)
                .setChecked(R.id.ctv_dislike, item.getLikeStatus() == 2)
                .addOnClickListener(R.id.ctv_like)
                .addOnClickListener(R.id.ctv_dislike);
    }

    /**
     * An expanded question shows ic_consulting_expand and a collapsed one ic_consulting_collapse,
     * and the whole row is registered as the click target.
     */
    public final void bindQuestion(BaseViewHolder helper, ConsultingQuestionsBean.QuestionsBean item) {
        helper.setText(R.id.tv_question_content, item.getContent())
                .setImageResource(R.id.iv_expand_or_collapse, item.isExpanded() ?
                        R.drawable.ic_consulting_expand : R.drawable.ic_consulting_collapse)
                .addOnClickListener(R.id.cl_question_item);
    }
}

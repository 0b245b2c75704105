package com.bradevik.elvalio.minemodule.evaluate.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.EvalListBean;
import com.bradevik.elvalio.minemodule.bean.EvalListItemTitleBean;

/**
 * Mixes month title rows and bill rows. Each type code maps to the layout registered in the
 * constructor.
 */
public class EvalListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 2;

    public EvalListAdapter() {
        // Starts empty; data is supplied later.
        super(null);
        addItemType(TYPE_TITLE, R.layout.item_eval_title);
        addItemType(TYPE_ITEM, R.layout.eval_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any other type code binds nothing.
        switch (item.getItemType()) {
            case TYPE_TITLE:
                bindTitleItem(helper, (EvalListItemTitleBean) item);
                break;
            case TYPE_ITEM:
                bindBillItem(helper, (EvalListBean.BillListBean) item);
                break;
        }
    }

    public final void bindBillItem(BaseViewHolder helper, EvalListBean.BillListBean item) {
        if (item == null) {
            return;
        }

        ImageView sdv_head;

        //头像
        sdv_head = helper.getView(R.id.sdv_head);
        Context context = helper.itemView.getContext();
        // Head and name come from the logged-in user, not from the item.
        GlideUtil.loadTrimmedImageSafely(context, CommonTool.getUserHeadPortrait(context), sdv_head);

        //房客评价
        TextView tvRenterEval = helper.getView(R.id.tvRenterEval);
        String renterEval;
        if (Util.isNotEmpty(item.content)) {
            renterEval = item.content;
        } else {
            renterEval = "兔兔诚邀兔宝来评价哦~";
        }
        tvRenterEval.setText(renterEval);

        //房东回复
        TextView tvLandlordEval = helper.getView(R.id.tvLandlordEval);
        String ll = "";
        // An empty reply_content_from_baletoo falls back to the landlord reply. The fallback is
        // written into the bean, so later binds see it as well.
        if (TextUtils.isEmpty(item.reply_content_from_baletoo)) {
            item.reply_content_from_baletoo = item.reply_content_from_lanlord;
        }
        if (Util.isNotEmpty(item.reply_content_from_baletoo)) {
            ll = item.reply_content_from_baletoo;
            // Text up to and including the first occurrence of this character keeps the default
            // color, and the rest is grey. Without the character, the whole reply is plain.
            int index = ll.indexOf((char) 65306);
            if (index > -1) {
                ll = String.format("%s<font color='#969697'>%s</font>",
                        item.reply_content_from_baletoo.substring(0, index + 1),
                        item.reply_content_from_baletoo.substring(index + 1));
            }
            tvLandlordEval.setVisibility(View.VISIBLE);
            tvLandlordEval.setText(Html.fromHtml(ll));
            helper.setVisible(R.id.view_divider, true);
        } else {
            tvLandlordEval.setVisibility(View.GONE);
            helper.setVisible(R.id.view_divider, false);
        }


        TextView tvEvalAdd = helper.getView(R.id.tvEvalAdd);

        TextView tvEvalRead = helper.getView(R.id.tvEvalRead);
        // Exactly one of read and add is shown, depending on whether eval_house_id is present.
        // Only the shown button gets a child click listener.
        if (Util.isNotEmpty(item.eval_house_id)) {
            tvEvalAdd.setVisibility(View.GONE);
            tvEvalRead.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tvEvalRead);
        } else {
            tvEvalAdd.setVisibility(View.VISIBLE);
            tvEvalRead.setVisibility(View.GONE);
            helper.addOnClickListener(R.id.tvEvalAdd);
        }

        //修改评价
        TextView tvEvalUpdate = helper.getView(R.id.tvEvalUpdate);
        boolean canUpdate = "1".equals(item.can_edit);
        if (canUpdate) {
            tvEvalUpdate.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tvEvalUpdate);
        } else {
            tvEvalUpdate.setVisibility(View.GONE);
        }

        //姓名
        helper.setText(R.id.tv_name, CommonTool.getUserName(context))
                .setText(R.id.tvTime, item.pay_date);
    }

    /**
     * year and month are concatenated exactly as given, with no separator.
     */
    public final void bindTitleItem(BaseViewHolder helper, EvalListItemTitleBean item) {
        //年月
        helper.setText(R.id.tvDate, item.year + item.month);

    }
}

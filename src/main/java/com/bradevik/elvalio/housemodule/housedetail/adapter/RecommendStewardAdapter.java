/*
 * Binds recommended steward rows into item_recommend_steward, choosing a blurb by row position,
 * numbering accessibility labels from the row position, loading the portrait through Fresco and
 * showing the nick name. Taps on the consult and contact icons are registered as child clicks so
 * the adapter's child-click callback receives them.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.RecommendStewardEntity;

import java.util.List;
import java.util.Locale;

public class RecommendStewardAdapter extends BaseQuickAdapter<RecommendStewardEntity, BaseViewHolder> {

    public RecommendStewardAdapter(@Nullable List<RecommendStewardEntity> data) {
        super(R.layout.item_recommend_steward, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendStewardEntity item) {
        TextView tvDesc = helper.getView(R.id.tv_desc);
        // Only the first three rows get a blurb; any later row keeps whatever text the layout or a
        // recycled row already holds in this view.
        switch (helper.getAdapterPosition()){
            case 0:
                tvDesc.setText("熟悉周边环境，服务专业～");
                break;
            case 1:
                tvDesc.setText("熟悉周边环境，靠谱负责～");
                break;
            case 2:
                tvDesc.setText("熟悉周边环境，态度极佳～");
                break;
            default:
                break;
        }

        int ivConsultSteward = R.id.iv_consult_steward;
        ImageView imageView = helper.getView(ivConsultSteward);
        int ivContactSteward = R.id.iv_contact_steward;
        ImageView ivContact = helper.getView(ivContactSteward);

        // Labels count from one, so the row at adapter position 0 ends in 1 and position 2 ends in
        // 3.
        imageView.setContentDescription(String.format(Locale.getDefault(),
                "房源详情-推荐管家列表-IM咨询-%d",(helper.getAdapterPosition()+1)));

        ivContact.setContentDescription(String.format(Locale.getDefault(),
                "房源详情-推荐管家列表-拨打电话-%d",(helper.getAdapterPosition()+1)));

        SimpleDraweeView ivHeader = helper.getView(R.id.iv_header);
        // With no portrait URL nothing is loaded, so the header is cleared back to its
        // placeholder.
        if (Util.isNotEmpty(item.getHead_portrait())){
            FrescoManager.loadUriImage(Uri.parse(item.getHead_portrait()),ivHeader,40, 40,true);
        } else {
            ivHeader.setImageURI((Uri) null);
        }
        // Registering both icon ids as child clicks lets the one child-click callback tell the IM
        // consult tap from the call tap by view id.
        helper.setText(R.id.tv_tuoke_name,item.getNick_name())
                .addOnClickListener(ivConsultSteward)
                .addOnClickListener(ivContactSteward);
    }
}

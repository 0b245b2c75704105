/*
 * Binds house evaluations into comment rows of a RecyclerView: an avatar loaded as a circle with a
 * default header, the nickname, a star rating, the raw score text, the date and the content.
 * MyViewHolder looks up each child view once when the row is created, and onBindViewHolder fills
 * them per position from the list given to the constructor. The star value is derived from the
 * score string, while the score text shows that string unchanged.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.HouseDetailLanlordInfo;

import java.util.List;

public class HouseDetailCommentAdapter extends RecyclerView.Adapter<HouseDetailCommentAdapter.MyViewHolder> {

    public Context context;
    /**
     * May be null, in which case getItemCount reports zero rows and onBindViewHolder is never
     * called.
     */
    public List<HouseDetailLanlordInfo.LandlordInfoBean.HouseEvalListBean> evalList;

    public HouseDetailCommentAdapter(Context context, List<HouseDetailLanlordInfo.LandlordInfoBean.HouseEvalListBean> evalList) {
        this.context = context;
        this.evalList = evalList;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView logoView;

        public TextView nameView;

        public RatingBar ratingBar;

        public TextView scoreView;

        public TextView dateView;

        public TextView contentView;


        public MyViewHolder(View itemView) {
            super(itemView);
            //实例化你的控件。
            logoView = (ImageView) itemView.findViewById(R.id.iv_comment_logo);
            nameView = (TextView) itemView.findViewById(R.id.tv_comment_name);
            ratingBar = (RatingBar) itemView.findViewById(R.id.rb_satr);
            scoreView = (TextView) itemView.findViewById(R.id.tv_score);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HouseDetailLanlordInfo.LandlordInfoBean.HouseEvalListBean evalListBean = evalList.get(position);
        GlideUtil.loadCircleImage(context, evalListBean.getHead_portrait(), holder.logoView, R.mipmap.icon_header_default);
        // An empty nickname clears nameView.
        if (Util.isNotEmpty(evalListBean.getNickname())) {
            holder.nameView.setText(evalListBean.getNickname());
        } else {
            holder.nameView.setText("");
        }
        if (Util.isNotEmpty(evalListBean.getEval_score())) {
            String eval_score = evalListBean.getEval_score();
            // Scores such as "4.5分" carry a unit character, and every occurrence of it must be
            // removed before parsing.
            if (eval_score.contains("分")) {
                //如果有分，先去除后转为float加载
                eval_score = evalListBean.getEval_score().replace("分", "");
            }
            // Example: "4.5分" becomes 4.5 stars, and "6" is parsed as 6 and then capped to 5.
            float evalScore = Float.parseFloat(eval_score);
            if (evalScore > 5) {
                //如果超出了5分，定死的五分最高
                evalScore = 5;
            }
            holder.ratingBar.setStar(evalScore);
        } else {
            // Resetting to zero is needed because a recycled holder may still show the previous
            // comment's stars.
            holder.ratingBar.setStar(0f);
        }
        holder.dateView.setText(evalListBean.getCreate_time());
        holder.contentView.setText(evalListBean.getContent());

        // The score text keeps the original string, unit included, even when the stars were
        // capped.
        holder.scoreView.setText(evalListBean.getEval_score());

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_house_comment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        //返回item的数量
        return evalList == null ? 0 : evalList.size();
    }
}

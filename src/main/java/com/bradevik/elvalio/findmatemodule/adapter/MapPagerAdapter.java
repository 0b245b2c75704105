/*
 * A RecyclerView adapter that shows topic cards, each one inflated from map_item.
 * CardAdapterHelper adjusts the card width on creation and the card layout on every bind.
 * onBindViewHolder fills the text, images, gender icon and up to two tags from a
 * TopicBean.ListBean, choosing the price text from the rent type given to updateItems. Each holder
 * remembers the position and bean from its last bind, so a row click reports them to the
 * OnItemClickListener.
 */
package com.bradevik.elvalio.findmatemodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.R2;
import com.bradevik.elvalio.findmatemodule.bean.TopicBean;
import com.bradevik.elvalio.findmatemodule.util.CardAdapterHelper;

import java.util.ArrayList;

public class MapPagerAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * getItemCount calls size() on this, so it must not be null when the RecyclerView queries the
     * adapter.
     */
    private ArrayList<TopicBean.ListBean> items;
    private CardAdapterHelper cardHelper = new CardAdapterHelper();
    private OnItemClickListener itemClickListener;
    /**
     * Stays null until updateItems is called. A null value is treated as "" in the price switch,
     * so no price text is set.
     */
    private String rentType;

    public MapPagerAdapter(Context context, ArrayList<TopicBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }


    public int getItemCount() {
        return items.size();
    }


    /**
     * Replaces both the list and the rent type together, then rebinds every visible card.
     */
    public void updateItems(ArrayList<TopicBean.ListBean> items, String rent_type) {
        this.items = items;
        rentType = rent_type;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        cardHelper.applyItemLayout(holder.itemView, position, getItemCount());
        RecycleViewHolder viewHolder = (RecycleViewHolder) holder;
        //绑定view
        TopicBean.ListBean bean = items.get(position);
        // A null entry returns before any view is touched, so the holder keeps its previous
        // contents and the position and bean from its last bind.
        if (bean == null) {
            return;
        }
        // String.format with %s turns a null name into the text "null".
        viewHolder.tvName.setText(String.format("%s", bean.getName()));
        // "1" shows the rent amount with a ¥ prefix, and "3" and "2" show fixed labels. Any other
        // value leaves tvPrice as the recycled holder last had it.
        switch (rentType == null ? "" : rentType) {
            case "1": //出租
                viewHolder.tvPrice.setText(String.format("¥%s", bean.getRent_amount()));
                break;
            case "3": //转租
                viewHolder.tvPrice.setText("转租中");
                break;
            case "2": //求租
                viewHolder.tvPrice.setText("无房找拼租");
                break;
        }

        viewHolder.tvTime.setText(String.format("%s", bean.getCreate_time()));
        viewHolder.tvTitle.setText(String.format("%s", bean.getDescribe()));
        viewHolder.tvAddress.setText(String.format("%s", bean.getAddress()));
        // Appending "" turns a null URL into the string "null" before it reaches GlideUtil.
        GlideUtil.loadHeaderImage(context, bean.getHead_portrait() + "", viewHolder.ivHeader);
        GlideUtil.loadCroppedOverrideImage(context, bean.getPhoto1() + "", viewHolder.img, 140, 170);
        GlideUtil.loadCroppedOverrideImage(context, bean.getPhoto2() + "", viewHolder.img2, 140, 170);
        GlideUtil.loadCroppedOverrideImage(context, bean.getPhoto3() + "", viewHolder.img3, 140, 170);
        String gender = bean.getGender();
        // Only "1" and "2" set an icon; any other or empty value leaves ivGender unchanged from
        // its previous use.
        if (Util.isNotEmpty(gender)) {
            if ("1".equals(gender)) {
                viewHolder.ivGender.setImageResource(R.mipmap.ic_girl);
            } else if ("2".equals(gender)) {
                viewHolder.ivGender.setImageResource(R.mipmap.ic_boy);
            }
        }
        String tags = bean.getTags();
        // Both tag views are hidden first so that a recycled card does not keep tags from another
        // item.
        viewHolder.tvlag.setVisibility(View.GONE);
        viewHolder.tvlag2.setVisibility(View.GONE);
        if (Util.isNotEmpty(tags)) {
            // Only the first two comma-separated parts are shown, and the loop breaks at the
            // third. For example, "a,b,c" shows "a" and "b", while ",b" leaves tvlag hidden and
            // shows "b" in tvlag2. String.split drops trailing empty parts, so "a," yields just
            // ["a"].
            String[] tagArray = tags.split(",");
            for (int i = 0; i < tagArray.length; i++) {
                if (i == 0) {
                    if (Util.isNotEmpty(tagArray[0])) {
                        viewHolder.tvlag.setVisibility(View.VISIBLE);
                        viewHolder.tvlag.setText(tagArray[0]);
                    }
                } else if (i == 1) {
                    if (Util.isNotEmpty(tagArray[1])) {
                        viewHolder.tvlag2.setVisibility(View.VISIBLE);
                        viewHolder.tvlag2.setText(tagArray[1]);
                    }
                } else {
                    break;
                }
            }
        }
        // Stores the position and bean that the row's click handler will report.
        viewHolder.bind(position, bean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_item, parent, false);
        // The width adjustment runs once per inflated card; the per-position layout is applied on
        // each bind.
        cardHelper.adjustItemWidth(parent, view);
        return new RecycleViewHolder(view);
    }


    public class RecycleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set only by bind, so these hold the values of the most recent bind.
         */
        private int position;
        private TopicBean.ListBean topicBean;
        @BindView(R2.id.ivHeader)
        public ImageView ivHeader;
        @BindView(R2.id.tvName)
        public TextView tvName;
        @BindView(R2.id.ivGender)
        public ImageView ivGender;
        @BindView(R2.id.tvPrice)
        public TextView tvPrice;
        @BindView(R2.id.tvTime)
        public TextView tvTime;
        @BindView(R2.id.tvTitle)
        public TextView tvTitle;
        @BindView(R2.id.img)
        public ImageView img;
        @BindView(R2.id.img2)
        public ImageView img2;
        @BindView(R2.id.img3)
        public ImageView img3;
        @BindView(R2.id.tvAddress)
        public TextView tvAddress;
        @BindView(R2.id.tvlag)
        public TextView tvlag;
        @BindView(R2.id.tvlag2)
        public TextView tvlag2;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through MapPagerAdapter$RecycleViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                onItemClick(view);
            });
        }

        @SensorsDataInstrumented
        private void onItemClick(View view) {
            // The listener is optional, but the click is passed to the Sensors Data tracker in
            // either case.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, topicBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void bind(int position, TopicBean.ListBean topicBean) {
            this.position = position;
            this.topicBean = topicBean;
        }
    }

    public interface OnItemClickListener {
        /**
         * The object passed is the TopicBean.ListBean stored by the holder's last bind.
         */
        public void onItemClick(int position, Object object);
    }
}

/*
 * Fills a list of upvoting users, each row showing an avatar, nickname, gender icon, creation
 * time, one line of tag chips and a divider. Rows are recycled through convertView, with a
 * ViewHolder stored as the view's tag so that the child lookups run only when a row is first
 * inflated. Tags come from a comma-separated string: createTagView builds each one as a TextView
 * and measureViewWidth measures it off-screen. Each tag is added only while the running width
 * stays within the row budget, and the loop stops at the first tag that would overflow.
 */
package com.bradevik.elvalio.findmatemodule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.bean.Upvote;

import java.util.List;

public class UpvoteListAdapter extends BaseAdapter {
    private List<Upvote> upvotes;
    private Context context;

    public UpvoteListAdapter(List<Upvote> upvotes, Context context) {
        this.upvotes = upvotes;
        this.context = context;
    }

    public static class ViewHolder {

        public SimpleDraweeView headerView;
        public TextView nameView;
        public ImageView genderView;
        public LinearLayout tagsLayout;
        public TextView timeView;
        public View divider;

        public ViewHolder(View view) {
            headerView = (SimpleDraweeView) view.findViewById(R.id.upvote_header);
            nameView = (TextView) view.findViewById(R.id.tv_upvote_name);
            genderView = (ImageView) view.findViewById(R.id.iv_sex);
            tagsLayout = (LinearLayout) view.findViewById(R.id.person_tags_ll);
            timeView = (TextView) view.findViewById(R.id.tv_create_time);
            divider = view.findViewById(R.id.divider);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        if (upvotes != null) {
            return upvotes.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return upvotes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * UNSPECIFIED specs let a view that is not yet attached report the width its single-line text
     * needs, before getView decides whether to add it.
     */
    private int measureViewWidth(TextView textView) {
        // 设置宽度、高度自适应模式
        int specW = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int specH = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // 调用测量
        textView.measure(specW, specH);
        // 获取宽度值
        return textView.getMeasuredWidth();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Width budget for tags: the screen width less Util.dip2px(context, 70).
        int oneLineWidth = ScreenUtil.getScreenWidth(context) - Util.dip2px(context, 70);
        ViewHolder viewHolder;
        // Only a new row inflates the layout and builds a holder; a recycled row reuses the holder
        // from its tag, so every field below is set again for the new position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.upvote_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (upvotes != null && upvotes.size() > 0) {
            Upvote upvote = upvotes.get(position);
            // The avatar URI is parsed straight from head_portrait.
            FrescoManager.loadUriImage(Uri.parse(upvote.getHead_portrait()),viewHolder.headerView,40,40,true);

            String nickName = upvote.getNickname();
            viewHolder.nameView.setText(Util.isNotEmpty(nickName) ? nickName : "");
            String createTime = upvote.getCreate_time();
            viewHolder.timeView.setText(Util.isNotEmpty(createTime) ? createTime : "");
            // A null gender becomes "" because switching on a null String throws
            // NullPointerException; values other than "0", "1" and "2" match no case and leave the
            // icon as it is.
            switch (upvote.getGender() != null ? upvote.getGender() : "") {
                case "0":
                    viewHolder.genderView.setVisibility(View.GONE);//不显示性别
                    break;
                case "1":
                    viewHolder.genderView.setVisibility(View.VISIBLE);
                    viewHolder.genderView.setImageResource(R.drawable.ic_woman);//女
                    break;
                case "2":
                    viewHolder.genderView.setVisibility(View.VISIBLE);
                    viewHolder.genderView.setImageResource(R.drawable.ic_man);//男
                    break;
            }
            String personTagStr = upvote.getAll_tags();
            // 复用的行先清空旧标签
            viewHolder.tagsLayout.removeAllViews();
            if (Util.isNotEmpty(personTagStr)) {
                // Empty pieces, such as one between two consecutive commas, are skipped by the
                // isNotEmpty check below.
                String[] tags = personTagStr.split(",");
                if (tags.length > 0) {
                    int nowWidth = 0;
                    for (String tag : tags) {
                        if (Util.isNotEmpty(tag)) {
                            TextView textView = createTagView(tag);
                            // Each tag costs its measured width plus Util.dip2px(context, 8), the same
                            // right margin createTagView sets.
                            nowWidth = nowWidth + measureViewWidth(textView) + Util.dip2px(context, 8);
                            // With a budget of 870 and a margin of 24, four tags of width 200 give
                            // totals of 224, 448, 672 and 896. The fourth exceeds 870, so only
                            // three are shown, and later tags are skipped even if they are
                            // shorter.
                            if (nowWidth > oneLineWidth) {
                                break;
                            }
                            viewHolder.tagsLayout.addView(textView);
                        }
                    }
                }

            }
            // Hides the divider under the last row only.
            viewHolder.divider.setVisibility(position == upvotes.size() - 1 ? View.GONE : View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Builds one single-line tag chip; its text size of 10 is in sp, the default unit of
     * setTextSize(float).
     */
    private TextView createTagView(String tag) {
        TextView textView = new TextView(context);
        textView.setText(tag);
        textView.setSingleLine();
        textView.setTextSize(10);
        textView.setBackgroundResource(R.drawable.person_tag_bg);
        textView.setTextColor(Color.parseColor("#87BCDA"));
        // Padding is in raw pixels, unlike the margin, which goes through Util.dip2px.
        textView.setPadding(10, 5, 10, 5);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This must match the margin added to the running width in getView, or the fit estimate
        // drifts from the real layout.
        lp.rightMargin = Util.dip2px(context, 8);
        textView.setLayoutParams(lp);
        return textView;
    }
}

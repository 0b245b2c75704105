/*
 * A ListView adapter for a topic's comments. It shows a single empty-state row when the list is
 * empty or comments are hidden, and otherwise one row per comment. Each comment row loads the
 * avatar with Fresco and fills the name, date, content and owner badge. Tapping the avatar routes
 * to "/mine/others_info" with the commenter's id, and tapping the reply icon passes the comment to
 * OnReplyListener. setHideComments does not refresh the list by itself, so it takes effect on the
 * next notifyDataSetChanged, such as through setComments.
 */
package com.bradevik.elvalio.findmatemodule.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.bean.TopicComment;
import com.bradevik.elvalio.findmatemodule.interfaces.OnReplyListener;

import java.util.List;

public class TopicCommentAdapter extends BaseAdapter {
    /**
     * getCount calls size() on this, so it must be non-null when the list asks for the count.
     */
    private List<TopicComment> comments;
    private Activity activity;
    private boolean hideComments;
    private OnReplyListener replyListener;

    public TopicCommentAdapter(Activity activity, List<TopicComment> comments, OnReplyListener replyListener) {
        this.comments = comments;
        this.activity = activity;
        this.replyListener = replyListener;
    }

    /**
     * 是否隐藏评论，隐藏时展示空评论布局
     */
    public void setHideComments(boolean hideComments) {
        this.hideComments = hideComments;
    }


    public void setComments(List<TopicComment> topicComments) {
        comments = topicComments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, three visible comments give 3. An empty list or hidden comments give 1,
        // which is the empty-state row.
        return !hideComments && comments.size() > 0 ? comments.size() : 1;
    }

    @Override
    public Object getItem(int i) {
        // Indexes the list directly and has no entry for the empty-state row.
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder h = null;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.topic_comment_item, viewGroup, false);
            h = new ViewHolder(view);
            view.setTag(h);
        } else {
            h = (ViewHolder) view.getTag();
        }
        final ViewHolder holder = h;
        /*
         * 当没有评论、comments为空或隐藏评论的时候，展示没有评论
         * 其他情况下展示评论列表
         */
        if (comments == null || comments.size() < 1 || hideComments) {
            ViewHolder.getCommentContainer(holder).setVisibility(View.GONE);
            ViewHolder.getEmptyContainer(holder).setVisibility(View.VISIBLE);
        } else {
            ViewHolder.getCommentContainer(holder).setVisibility(View.VISIBLE);
            ViewHolder.getEmptyContainer(holder).setVisibility(View.GONE);

            final TopicComment topicComment = comments.get(i);
            //设置头像
            String url = topicComment.getHead_portrait();
            if (Util.isNotEmpty(url)) {
                Uri uri = Uri.parse(url);
                FrescoManager.loadUriImage(uri, ViewHolder.getHeaderView(holder),
                        40, 40, true);
            } else {
                Uri uri = Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.ic_launcher);
                FrescoManager.loadUriImage(uri, ViewHolder.getHeaderView(holder),
                        40, 40, true);
            }
            // Listeners are reassigned on every bind, so a recycled row's clicks refer to its
            // current comment.
            ViewHolder.getHeaderView(holder).setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    // A click that isClickAllowed rejects is still reported to the tracker, but no
                    // navigation happens.
                    if (!Util.isClickAllowed()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("others_id", topicComment.getUser_id());
                    BltRouterManager.navigate(activity,
                            "/mine/others_info", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Removes all whitespace, so "Li  Ming " becomes "LiMing". An all-space name ends up
            // empty and shows "".
            String comName = topicComment.getName().replaceAll("\\s*", "");
            ViewHolder.getNameView(holder).setText(Util.isNotEmpty(comName) ? comName : "");
            //设置日期
            String date = topicComment.getCreate_time();
            ViewHolder.getDateView(holder).setText(Util.isNotEmpty(date) ? date : "");
            //设置内容
            String content = topicComment.getContent();
            ViewHolder.getContentView(holder).setText(Util.isNotEmpty(content) ? content : "");

            // 回复按钮
            ViewHolder.getReplyIcon(holder).setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // replyListener is called without a null check, so the constructor must be
                    // given a non-null listener.
                    replyListener.onReplyClick(topicComment);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Both branches set visibility because the row may be recycled from an owner comment.
            if ("1".equals(topicComment.getIs_owner())) {
                ViewHolder.getOwnerView(holder).setVisibility(View.VISIBLE);
            } else {
                ViewHolder.getOwnerView(holder).setVisibility(View.GONE);
            }
        }
        return view;
    }


    /**
     * 用于优化listview的内部类
     */
    public static class ViewHolder {
        private LinearLayout commentContainer;
        private RelativeLayout emptyContainer;
        private SimpleDraweeView headerView;
        private TextView nameView;
        private TextView dateView;
        private TextView contentView;
        private ImageView replyIcon;
        private TextView ownerView;

        public ViewHolder(View view) {
            commentContainer = view.findViewById(R.id.comment_container_ll);
            headerView = view.findViewById(R.id.comment_header);
            nameView = view.findViewById(R.id.tv_comment_name);
            dateView = view.findViewById(R.id.tv_comment_date);
            replyIcon = view.findViewById(R.id.iv_reply);
            contentView = view.findViewById(R.id.tv_comment_content);
            emptyContainer = view.findViewById(R.id.empty_comment_rl);
            ownerView = view.findViewById(R.id.is_owner);
        }

        public static LinearLayout getCommentContainer(ViewHolder holder) {
            return holder.commentContainer;
        }

        public static RelativeLayout getEmptyContainer(ViewHolder holder) {
            return holder.emptyContainer;
        }

        public static SimpleDraweeView getHeaderView(ViewHolder holder) {
            return holder.headerView;
        }

        public static TextView getNameView(ViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getDateView(ViewHolder holder) {
            return holder.dateView;
        }

        public static TextView getContentView(ViewHolder holder) {
            return holder.contentView;
        }

        public static ImageView getReplyIcon(ViewHolder holder) {
            return holder.replyIcon;
        }

        public static TextView getOwnerView(ViewHolder holder) {
            return holder.ownerView;
        }
    }
}

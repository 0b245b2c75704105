/*
 * Supplies a list widget with reply rows for a list of Reply objects, each showing the replier's
 * role, avatar, text and time. getView inflates reply_list_item only when there is no row to
 * reuse, and stores a ViewHolder with the four child views as that row's tag. Later binds read the
 * holder back from the tag and overwrite every field. The adapter keeps the caller's list itself,
 * not a copy.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.Reply;
import com.bradevik.elvalio.coremodule.config.FrescoManager;

import java.util.List;

/**
 * 评论回复adapter
 */
public class HouseEvalReplyListAdapter extends BaseAdapter {

    public List<Reply> replies;
    public Context context;


    public HouseEvalReplyListAdapter(Context context, List<Reply> replies) {
        this.context = context;
        this.replies = replies;
    }

    @Override
    public int getCount() {
        // Reports zero rows whenever Util.hasItems finds nothing in the list, so size() is only
        // called once items are known to exist.
        return Util.hasItems(replies) ? replies.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means there is no row to reuse. The row is inflated with attachToRoot
        // false because the list adds it itself, and the holder goes on the tag for the reuse
        // branch below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.reply_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        Reply reply = replies.get(position);
        if (reply != null) {
            // Missing strings become empty text rather than being skipped, so a reused row never
            // keeps the previous reply's role, content or time.
            holder.landlordReply.setText(Util.isNotEmpty(reply.getReply_role()) ? reply.getReply_role() : "");
            String headImagUrl = reply.getReply_head_img();
            // The else branch clears the image so a reused row does not keep the last reply's
            // avatar. The 40 by 40 size is passed through to FrescoManager for the load.
            if (Util.isNotEmpty(headImagUrl)) {
                FrescoManager.loadUriImage(Uri.parse(headImagUrl), holder.headerImage, 40, 40, true);
            } else {
                holder.headerImage.setImageURI((Uri) null);
            }
            holder.content.setText(Util.isNotEmpty(reply.getContent()) ? reply.getContent() : "");
            holder.time.setText(Util.isNotEmpty(reply.getCreate_time()) ? reply.getCreate_time() : "");

        }

        return convertView;
    }

    /**
     * Looks up the four child views once per inflated row. findViewById returns null for any id
     * that reply_list_item lacks, and such a field would then stay null.
     */
    public static class ViewHolder {
        public TextView landlordReply;
        public TextView content;
        public SimpleDraweeView headerImage;
        public TextView time;

        public ViewHolder(View view) {
            landlordReply = view.findViewById(R.id.tv_landlord_reply);
            content = view.findViewById(R.id.tv_reply_content);
            headerImage = view.findViewById(R.id.iv_reply_header);
            time = view.findViewById(R.id.tv_reply_time);
        }
    }
}

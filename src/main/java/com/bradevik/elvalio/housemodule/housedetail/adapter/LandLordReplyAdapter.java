package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.Reply;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.housemodule.R;

import java.util.List;

/**
 * ListView adapter for the replies under one review. Each row is the reply role followed by the
 * reply text.
 */
public class LandLordReplyAdapter extends BaseAdapter {
    public Context context;
    public List<Reply> replies;

    public LandLordReplyAdapter(Context context, List<Reply> replies) {
        this.context = context;
        this.replies = replies;
    }
    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        // A null or empty reply list gives a count of 0, so no row is requested.
        return Util.isNotEmptyList(replies) ? replies.size() :0 ;
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public Object getItem(int position) {
        return replies.get(position);
    }

    /**
     * Get the row id associated with the specified position in the list.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Get a View that displays the data at the specified position in the data set. Recycled views
     * are reused through the {@link ViewHolder} kept as their tag.
     *
     * @param position    The position of the item within the adapter's data set of the item whose view
     *                    we want.
     * @param convertView The old view to reuse, if possible.
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.landlord_reply_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null reply leaves the row's text as the recycled view last had it.
        Reply reply = replies.get(position);
        if (reply != null) {
            // The role is prepended without a separator. getContent() must be non-null because it
            // is trimmed.
            String content = reply.getReply_role() + reply.getContent().trim();
            // the reply role prefix is shown in bold
            RichTextHelper.from(context, content)
                    .addText(reply.getReply_role())
                    .setTypeface(Typeface.DEFAULT_BOLD)
                    .applyTo(holder.contentView);
        }

        return convertView;
    }
    public static class ViewHolder {
        public TextView contentView;

        public ViewHolder(View view) {
            contentView = view.findViewById(R.id.tv_content);
        }
    }
}

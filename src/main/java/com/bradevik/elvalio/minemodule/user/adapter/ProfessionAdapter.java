/*
 * Feeds a two-level ExpandableListView from a list of ProfessionGroup, each holding
 * ProfessionChild items. Every count, item and view comes from position lookups into that list.
 * Group rows show only a title; child rows show a profession and a check mark driven by the
 * child's checked flag. Rows are recycled through holder objects kept in each view's tag.
 */
package com.bradevik.elvalio.minemodule.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.ProfessionChild;
import com.bradevik.elvalio.minemodule.bean.ProfessionGroup;

import java.util.List;

public class ProfessionAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference, not copied. Changes a caller makes to these objects, such as setting a
     * checked flag, appear on the next redraw.
     */
    public List<ProfessionGroup> groups;
    public Context context;

    public ProfessionAdapter(List<ProfessionGroup> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    /**
     * Swaps in the list and calls notifyDataSetChanged so the list redraws rows, including check
     * marks whose flags changed in place.
     */
    public void setGroups(List<ProfessionGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Every group is expected to have a non-null child list here, because the size is read
        // without a check.
        return groups.get(i).getChild().size();
    }

    @Override
    public Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public Object getChild(int i, int j) {
        return groups.get(i).getChild().get(j);
    }

    /**
     * Ids are plain positions, and hasStableIds returns false, so the list cannot use ids to track
     * rows across data changes.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int j) {
        return j;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View contentView, ViewGroup viewGroup) {
        GroupViewHolder holder;
        // A null convert view means a new row: it is inflated without attaching to the parent, and
        // its holder is stored in the tag. A recycled row reuses its holder instead of searching
        // for its children again.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.item_profession_group,
                    viewGroup, false);
            holder = new GroupViewHolder();
            holder.text = (TextView) contentView.findViewById(R.id.group_text);
            contentView.setTag(holder);
        } else {
            holder = (GroupViewHolder) contentView.getTag();
        }

        ProfessionGroup group = groups.get(i);
        holder.text.setText(group.getTitle());

        return contentView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View contentView,
                             ViewGroup viewGroup) {
        ChildViewHolder holder;
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.item_profession_child,
                    viewGroup, false);
            holder = new ChildViewHolder();
            holder.text = (TextView) contentView.findViewById(R.id.child_text);
            holder.check = (ImageView) contentView.findViewById(R.id.child_check);
            contentView.setTag(holder);
        } else {
            holder = (ChildViewHolder) contentView.getTag();
        }

        ProfessionChild child = groups.get(groupPosition).getChild().get(childPosition);
        holder.text.setText(child.getProfession());
        // INVISIBLE rather than GONE keeps the check mark's space, so the profession text stays in
        // the same position whether or not the row is checked.
        holder.check.setVisibility(child.isChecked() ? View.VISIBLE : View.INVISIBLE);

        return contentView;
    }

    @Override
    public boolean isChildSelectable(int i, int j) {
        return true;
    }

    public static class ChildViewHolder {
        public TextView text;
        public ImageView check;
    }

    public static class GroupViewHolder {
        public TextView text;
    }
}

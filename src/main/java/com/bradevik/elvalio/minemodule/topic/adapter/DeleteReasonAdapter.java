/*
 * Backs a ListView of deletion reasons as a single-choice list. The selection lives in each
 * DeleteReason's checked flag rather than in the adapter. selectPosition sets the flags and
 * refreshes the list, getCheckedId reads them back, and getView draws each row's icon from its
 * flag.
 */
package com.bradevik.elvalio.minemodule.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.DeleteReason;

import java.util.List;

public class DeleteReasonAdapter extends BaseAdapter {

    public List<DeleteReason> reasons;
    public Context context;

    public DeleteReasonAdapter(List<DeleteReason> reasons, Context context) {
        this.reasons = reasons;
        this.context = context;
    }

    /**
     * Scans the whole list and keeps overwriting, so the id of the last checked entry wins. It
     * returns null for a null list, an empty list, or when nothing is checked.
     */
    public String getCheckedId() {
        String id = null;
        if (reasons != null && reasons.size() > 0) {
            for (int i = 0; i < reasons.size(); i++) {
                if (reasons.get(i).isChecked()) {
                    id = reasons.get(i).getId();
                }
            }
        }
        return id;
    }

    public void selectPosition(int position) {
        // An out-of-range position leaves every flag as it was. Within range, exactly one entry
        // ends up checked. The list must be non-null here.
        if (position >= 0 && position < reasons.size()) {
            for (int i = 0; i < reasons.size(); i++) {
                if (i == position) {
                    reasons.get(i).setChecked(true);
                } else {
                    reasons.get(i).setChecked(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list shows zero rows instead of failing.
        return reasons != null ? reasons.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView is ignored and a new row is inflated on every call.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_delete_reason, parent, false);
        ImageView checkIcon = convertView.findViewById(R.id.check_icon);
        TextView checkText = convertView.findViewById(R.id.check_text);

        DeleteReason reason = reasons.get(position);
        checkText.setText(reason.getReason());
        if (reason.isChecked()) {
            checkIcon.setBackgroundResource(R.mipmap.choice_checked_red);
        } else {
            checkIcon.setBackgroundResource(R.mipmap.choice_unchecked);
        }

        return convertView;
    }
}

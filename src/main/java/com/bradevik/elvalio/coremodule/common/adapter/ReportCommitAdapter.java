/*
 * Draws a list of report reasons as text labels and highlights the one at selectedPosition with
 * the theme background and text color. The caller picks the row through setSelectedPosition, which
 * rebinds the list, and getView compares each position with it.
 */
package com.bradevik.elvalio.coremodule.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.ReportBean;

import java.util.List;

public class ReportCommitAdapter extends BaseAdapter {
    public List<ReportBean> reports;
    public Context context;
    /**
     * -1 matches no position, so no row is highlighted until a selection is set; any other value
     * outside the list has the same effect.
     */
    public int selectedPosition = -1;

    public ReportCommitAdapter(Context context, List<ReportBean> reports) {
        this.context = context;
        this.reports = reports;
    }

    /**
     * Rebinds all rows so the old highlight is cleared and the new one drawn; passing -1 clears
     * the selection.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_report_commit, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.nameView.setText(reports.get(position).getName());
        // Both branches set the background and the text color, so a recycled label that was
        // highlighted is reset when it shows another reason.
        if (position == selectedPosition) {
            viewHolder.nameView.setBackground(context.getResources().getDrawable(R.drawable.theme_color_round_label));
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            viewHolder.nameView.setBackground(context.getResources().getDrawable(R.drawable.light_gray_round_label));
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.main_text_gray));
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // Zero for a null or empty list.
        return Util.isNotEmptyList(reports)?reports.size():0;
    }

    @Override
    public Object getItem(int position) {
        return reports.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the label view, looked up once by its cb_report id, in the row's tag.
     */
    public static class ViewHolder {
        public TextView nameView;

        public ViewHolder(View convertView) {
            nameView = convertView.findViewById(R.id.cb_report);
        }
    }
}

/*
 * Backs a list of month cells in which at most one month is shown as checked. Each cell is drawn
 * from its MonthBean's clickable and checked flags. Tapping a clickable, unchecked cell goes
 * through selectItem, which rewrites the checked flags in the shared months list and redraws.
 * getCheckedMonth then reads the result back.
 */
package com.bradevik.elvalio.lifemodule.lifepay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.MonthBean;

import java.util.List;

public class ChooseMonthAdapter extends BaseAdapter {

    public Context context;
    public List<MonthBean> months;

    public ChooseMonthAdapter(Context Context, List<MonthBean> months) {
        this.context = Context;
        this.months = months;
    }

    @Override
    public int getCount() {
        return months.size();
    }

    @Override
    public Object getItem(int i) {
        return months.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is ignored, so no styling from
        // an earlier month carries over.
        view = LayoutInflater.from(context).inflate(R.layout.choose_month_item,viewGroup,false);
        TextView month_tv = view.findViewById(R.id.choose_month_text);

        final MonthBean bean = months.get(position);
        // Three looks: clickable and checked gets the red dot with white text, clickable and
        // unchecked gets black text, and non-clickable gets gray text whatever its checked flag.
        if(bean.isClickable()){
            if(bean.isChecked()){
                month_tv.setBackgroundResource(R.drawable.red_dot);
                month_tv.setTextColor(context.getResources().getColor(android.R.color.white));
            } else {
                month_tv.setBackgroundColor(Color.WHITE);
                month_tv.setTextColor(context.getResources().getColor(R.color.main_text_black));
            }
        } else {
            month_tv.setBackgroundColor(Color.WHITE);
            month_tv.setTextColor(context.getResources().getColor(R.color.main_text_gray));
        };
        month_tv.setOnClickListener(v -> onItemClicked(bean,position,v));
        month_tv.setText(bean.getMonth());
        return view;
    }

    @SensorsDataInstrumented
    private void onItemClicked(MonthBean bean, int position,View v){

        // Tapping the month that is already checked, or a non-clickable one, changes nothing, but
        // the click is still tracked.
        if(bean.isClickable()&&!bean.isChecked()){
            selectItem(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns the first checked month's text, or null when none is checked.
     */
    public String getCheckedMonth(){

        for(int i=0;i<months.size();i++){
            if(months.get(i).isChecked()){
                return months.get(i).getMonth();
            }
        }
        return null;
    }

    /**
     * Checks only the given position and clears all others; a position outside the list clears
     * every month.
     */
    public final void selectItem(int position){
        for(int i=0;i<months.size();i++){
            if(i==position){
                months.get(i).setChecked(true);
            }else{
                months.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

}

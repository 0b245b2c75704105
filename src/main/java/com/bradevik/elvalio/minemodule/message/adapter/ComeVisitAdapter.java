/*
 * Backs a list of visitor records, each row showing an avatar, nickname, visit time, profession
 * and gender icon from a ComeVisit. The list is supplied at construction or replaced through
 * setVisits. Rows are recycled with a plain ViewHolder stored in the view's tag.
 */
package com.bradevik.elvalio.minemodule.message.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.ComeVisit;

import java.util.List;

/**
 * <p>
 * Description:来访记录adapter
 */

public class ComeVisitAdapter extends BaseAdapter{

    /**
     * May be null, in which case getCount reports zero rows. The caller's list object is held
     * directly.
     */
    public List<ComeVisit> visits;
    public Context context;

    public ComeVisitAdapter(List<ComeVisit> visits, Context context) {
        this.visits = visits;
        this.context = context;
    }

    /**
     * Replaces the list and asks the attached list view to rebind.
     */
    public void setVisits(List<ComeVisit> visits) {
        this.visits = visits;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return visits != null ? visits.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return visits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View contentView;
        // Child views are looked up only when a row is first inflated; reused rows take their
        // holder from the tag.
        if(convertView == null){
            contentView = LayoutInflater.from(context).inflate(R.layout.item_come_visit,parent,false);
            viewHolder = new ViewHolder();
            viewHolder.userIcon = (SimpleDraweeView) contentView.findViewById(R.id.user_icon);
            viewHolder.nickNameView = (TextView) contentView.findViewById(R.id.nick_name);
            viewHolder.visitTimeView = (TextView) contentView.findViewById(R.id.come_visit_time);
            viewHolder.genderIcon = (ImageView) contentView.findViewById(R.id.come_visit_gender);
            viewHolder.professionView = (TextView) contentView.findViewById(R.id.visit_profession);
            contentView.setTag(viewHolder);
        }else{
            contentView = convertView;
            viewHolder = (ViewHolder) contentView.getTag();
        }
        ComeVisit visit = visits.get(position);
        if(Util.isNotEmpty(visit.getHead_portrait())){
            FrescoManager.loadUriImage(Uri.parse(visit.getHead_portrait()),viewHolder.userIcon,50,50,true);
        }else{
            FrescoManager.loadUriImage(Uri.parse("res://com.peldeza.elvalio/" + R.mipmap.icon_header_default), viewHolder.userIcon, 50, 50, true);
        }
        // A blank nickname is shown as "匿名" (anonymous).
        viewHolder.nickNameView.setText(Util.isNotEmpty(visit.getNickname()) ? visit.getNickname() : "匿名");
        viewHolder.visitTimeView.setText(visit.getCreat_time());
        viewHolder.professionView.setText(visit.getProfession());
        String gender = visit.getGender();
        // Null becomes an empty string because a switch on a null String throws; the empty string
        // then lands in the default case.
        if(gender == null){
            gender = "";
        }
        // "1" shows the woman icon, "2" the man icon, and any other value hides the icon with
        // GONE. Each case sets visibility because the row may be recycled.
        switch (gender){
            case "1":
                viewHolder.genderIcon.setImageResource(R.drawable.ic_woman);
                viewHolder.genderIcon.setVisibility(View.VISIBLE);
                break;
            case "2":
                viewHolder.genderIcon.setImageResource(R.drawable.ic_man);
                viewHolder.genderIcon.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.genderIcon.setVisibility(View.GONE);
                break;
        }
        return contentView;
    }

    public static class ViewHolder{
        public SimpleDraweeView userIcon;
        public TextView nickNameView;
        public TextView visitTimeView;
        public ImageView genderIcon;
        public TextView professionView;
    }
}

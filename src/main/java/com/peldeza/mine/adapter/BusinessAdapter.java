package com.peldeza.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.XIngYongDetaiBean;
import com.peldeza.fastpay.ui.ImageActivity;
import com.peldeza.mine.interfaces.WorkDeleListener;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;

import java.util.ArrayList;
import java.util.List;

public class BusinessAdapter extends BaseAdapter{

    private Context context;
    private List<XIngYongDetaiBean> images;
    private boolean isShowDelete;

    private WorkDeleListener listener;

    public BusinessAdapter(Context context,List<XIngYongDetaiBean> images,WorkDeleListener listener,boolean isShowDelete){
        this.context=context;
        this.images=images;
        this.listener=listener;
        this.isShowDelete=isShowDelete;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int i) {
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view==null){
            viewHolder=new ViewHolder();
            LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.item_photo_big,null);
            viewHolder.cardLayout = (FrameLayout)view.findViewById(R.id.card_photo_item);
            viewHolder.photoView=(SimpleDraweeView)view.findViewById(R.id.photo_img);
            viewHolder.deleteImage=(ImageView)view.findViewById(R.id.photo_delete_img);
            view.setTag(viewHolder);
        }else viewHolder=(ViewHolder)view.getTag();

        final ArrayList<Integer> localPic=new ArrayList<Integer>();

        for(int i=0;i<images.size();i++){
            if(Util.isNotEmpty(images.get(position).getTag())){
                localPic.add(position);

            }
        }

        if(localPic.size()>0){
            if(position!=images.size()){
                viewHolder.photoView.setImageURI(Uri.parse("file://"+images.get(position).getImage_url()));
            }else {
                viewHolder.photoView.setImageURI(Uri.parse(images.get(position).getImage_url()));
            }
        } else {
            viewHolder.photoView.setImageURI(Uri.parse(images.get(position).getImage_url()));
        }

        // This only hides the badge and nothing here shows it again, so a visible badge comes from
        // the layout.
        if(!isShowDelete)
            viewHolder.deleteImage.setVisibility(View.GONE);

        viewHolder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time. After a deletion the grid must be rebound
                // before a later tap refers to the right entry.
                listener.delete(images.get(position).getTag(),position,"business");
            }
        });

        final ArrayList<String> imageList =new ArrayList<String>();
        viewHolder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists are rebuilt from scratch on each tap, so earlier taps leave nothing
                // behind.
                if(localPic.size()>0)
                    localPic.clear();
                if(imageList.size()>0)
                    imageList.clear();

                Intent intent = new Intent(context,ImageActivity.class);
                intent.putExtra("position", position);

                for(int i=0;i<images.size();i++){
                    if(Util.isNotEmpty(images.get(i).getTag())){
                        localPic.add(i);

                    }
                }
                if(localPic.size()>0){
                    for(int i=0;i<localPic.size();i++){
                        imageList.add("file://"+images.get(i).getImage_url());
                    }

                    for(int i=localPic.size();i<images.size();i++){
                        imageList.add(images.get(i).getImage_url());
                    }
                } else {
                    for(int i=0;i<images.size();i++){
                        imageList.add(images.get(i).getImage_url());
                    }
                }

                // ImageActivity receives the URL list and the tapped position as its start. The
                // analytics event is sent after the viewer is started.
                intent.putExtra("imgs",imageList);
                context.startActivity(intent);
                UMengAppStatistic.onEvent(context,"viewBigImage","viewBigImage","信用认证看大图");
            }
        });
        return view;
    }

    class ViewHolder{
        FrameLayout cardLayout;
        SimpleDraweeView photoView;
        ImageView deleteImage;
    }
}

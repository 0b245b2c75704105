/*
 * Pages through a topic's media list in a ViewPager, with one screen-wide 16:9 page for each
 * TopicRes item, whether image or video. instantiateItem inflates a page, adds it to the container
 * and returns the page view itself as the key. isViewFromObject compares that key by identity, and
 * destroyItem removes it. Video pages show a play icon and pass their URL and image view to the
 * OnGenerateListener, while image pages load through Glide. A click either starts
 * PlayVideoActivity or routes to the big-image viewer with a JSON list of the photos alone and the
 * clicked photo's index in it.
 */
package com.bradevik.elvalio.findmatemodule.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.common.bean.TopicRes;
import com.bradevik.elvalio.coremodule.common.listener.OnGenerateListener;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.ui.PlayVideoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题影集（图片与视频）适配器
 */
public class TopicPagerAdapter extends PagerAdapter {
    private List<TopicRes> topicResList;
    private Activity activity;
    private int screenWidth;
    private int imageHeight;
    private OnGenerateListener generateListener;

    public TopicPagerAdapter(Activity activity, List<TopicRes> resList, OnGenerateListener generateListener) {
        this.activity = activity;
        this.topicResList = resList;
        this.generateListener = generateListener;
        screenWidth = ScreenUtil.getScreenWidth(activity);
        // Keeps a 16:9 ratio with integer division; a 1080 px wide screen gives 1080 * 9 / 16 =
        // 607 px.
        imageHeight = screenWidth * 9 / 16;
    }

    //传递过来的影集列表中包含视频，删除掉视频
    private List<TopicRes> getPhotoResList() {
        // Builds a new list of the non-video items in their original order and leaves topicResList
        // unchanged.
        List<TopicRes> photoRes = new ArrayList<>();
        for (int i = 0; i < topicResList.size(); i++) {
            if (!topicResList.get(i).isVideo()) {
                photoRes.add(topicResList.get(i));
            }
        }
        return photoRes;
    }

    //传递过来的影集列表中是否有包含视频
    private boolean hasVideo() {
        for (int i = 0; i < topicResList.size(); i++) {
            if (topicResList.get(i).isVideo()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages instead of throwing.
        return topicResList != null ? topicResList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.topic_photo_item_new, container, false);
        ImageView photo = view.findViewById(R.id.topic_photo);

        //设置每一个影集图片的大小
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) photo.getLayoutParams();
        params.width = screenWidth;
        params.height = imageHeight;
        photo.setLayoutParams(params);
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ImageView videoIcon = view.findViewById(R.id.video_icon);
        // PagerAdapter leaves attaching to the adapter, so the page is added here; the ViewPager
        // only receives the returned key.
        container.addView(view);

        TopicRes res = topicResList.get(position);

        if (res.isVideo()) {
            videoIcon.setVisibility(View.VISIBLE);
            // Hands the video URL and the photo view to generateListener; this adapter loads no
            // image for video pages itself.
            generateListener.onQrCodeGenerated(res.getVideourl(), photo);
        } else {
            videoIcon.setVisibility(View.GONE);
            //设置影集图片
            Glide.with(activity.getApplicationContext())
                    .load(topicResList.get(position).getImgurl())
                    .placeholder(R.mipmap.loadingpic2)
                    .error(R.mipmap.loadingpic2)
                    .into(photo);
        }

        // The lambda captures this page's item and position, so the handler needs no lookup at
        // click time.
        photo.setOnClickListener(v -> onPhotoClick(res, position, v));

        return view;
    }

    @SensorsDataInstrumented
    private void onPhotoClick(TopicRes res, int position, View v) {
        if (res.isVideo()) {
            Intent intent = new Intent(activity, PlayVideoActivity.class);
            intent.putExtra("videoUrl", res.getVideourl());
            activity.startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            List<HousePic> housePics = new ArrayList<>();
            if (hasVideo()) {
                List<TopicRes> photoList = getPhotoResList();
                for (int i = 0; i < photoList.size(); i++) {
                    HousePic housePic = new HousePic();
                    housePic.setType("1");
                    housePic.setPhoto_url(photoList.get(i).getImgurl());
                    housePics.add(housePic);
                }
                // Shifts the index back by the number of videos so it points into the photo-only
                // list. For example, with [video, photo, photo], a click at position 2 gives 2 -
                // (3 - 2) = 1, the second photo.
                bundle.putInt("current_photo_position", position - (topicResList.size() - photoList.size()));

            } else {
                for (int i = 0; i < topicResList.size(); i++) {
                    HousePic housePic = new HousePic();
                    housePic.setType("1");
                    housePic.setPhoto_url(topicResList.get(i).getImgurl());
                    housePics.add(housePic);
                }
                bundle.putInt("current_photo_position", position);
            }

            // The viewer receives the photos as a JSON string of HousePic objects, each with type
            // "1", and the start index under current_photo_position.
            bundle.putString("photo_urls", JSON.toJSONString(housePics));
            BltRouterManager.navigate(activity, "/house/show_big_image", bundle);

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}

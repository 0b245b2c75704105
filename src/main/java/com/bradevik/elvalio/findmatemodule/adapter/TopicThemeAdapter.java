/*
 * Shows topic themes as pages of a ViewPager that wraps around, each page with a title, a
 * horizontal photo row, overlapping follower avatars and a follow count. The pager gets two extra
 * pages: page 0 repeats the last theme and page size+1 repeats the first, and instantiateItem maps
 * every pager position to a list index on that basis. After each update, finishUpdate jumps
 * without animation from either extra page to the real page showing the same theme, so swiping
 * keeps cycling. Tapping a page opens the theme detail screen with its theme_id, and tapping a
 * photo opens the preview screen on that photo.
 */
package com.bradevik.elvalio.findmatemodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvalio.baseui.util.RoundedRectHelperKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.adapter.TopicThemePhotoAdapter;
import com.bradevik.elvalio.coremodule.common.bean.TopicThemeEntity;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.ui.TopicThemeDetailActivity;

import java.io.Serializable;
import java.util.List;

/**
 * The adapter needs the same ViewPager it is attached to, because finishUpdate reads and moves
 * that pager's current item.
 */
public class TopicThemeAdapter extends PagerAdapter {
    private List<TopicThemeEntity.TopicTheme> topicThemes;
    private Context context;
    private ViewPager viewPager;

    public TopicThemeAdapter(Context context, ViewPager viewPager, List<TopicThemeEntity.TopicTheme> topicThemes) {
        this.context = context;
        this.viewPager = viewPager;
        this.topicThemes = topicThemes;
    }

    /**
     * Starts the detail activity first, then reports the click on the given view to the analytics
     * helper.
     */
    @SensorsDataInstrumented
    private void openThemeDetail(int position, View view) {
        Intent intent = new Intent(context, TopicThemeDetailActivity.class);
        intent.putExtra("theme_id", topicThemes.get(position).getTheme_id());
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends the tapped photo path (imgNum indexes the theme's image list), the string "false" for
     * intent_show_delete, and the whole image list; the cast only succeeds if the list returned by
     * getImage is Serializable at runtime.
     */
    private void openPhotoPreview(int position, BaseQuickAdapter adapter, View view, int imgNum) {
        Intent intent = new Intent(context, PickPhotoPreviewActivity.class);

        intent.putExtra("intent_img_path", topicThemes.get(position).getImage().get(imgNum));
        intent.putExtra("intent_show_delete", "false");
        intent.putExtra("intent_img_list", (Serializable) topicThemes.get(position).getImage());
        context.startActivity(intent);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
        int currentItem = viewPager.getCurrentItem();
        if (currentItem == 0) {
            int count = topicThemes.size();
            viewPager.setCurrentItem(count, false);
        } else if (currentItem == (topicThemes.size() + 1)) {
            viewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public int getCount() {
        // Two more than the list: one wrap-around copy at each end.
        return topicThemes.size() + 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    //将当前view添加到container中
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int pagerPosition) {
        // Extra pages are first mapped to the real page they copy, then shifted down by one to a
        // list index; with 3 themes, pages 0, 1, 2, 3, 4 give indexes 2, 0, 1, 2, 0.
        int position = pagerPosition;
        if (position == 0) {
            position = topicThemes.size();
        } else if (position == topicThemes.size() + 1) {
            position = 1;
        }
        int finalPosition = position - 1;
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_topic_theme, container, false);
        container.addView(itemView);
        //标题
        TextView tvTopicThemeTitle = itemView.findViewById(R.id.tv_topic_theme_title);
        tvTopicThemeTitle.setText(topicThemes.get(finalPosition).getTitle());
        // A tap anywhere on the page that no child handles opens the detail for this page's theme.
        itemView.setOnClickListener(v -> {
            openThemeDetail(finalPosition, v);
        });
//照片列表
        RecyclerView rvTopicThemePhoto = itemView.findViewById(R.id.rv_topic_theme_photo);
        rvTopicThemePhoto.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Each page builds its own photo adapter over its theme's image list.
        BaseQuickAdapter adapter = new TopicThemePhotoAdapter(topicThemes.get(finalPosition).getImage(), "theme");
        adapter.bindToRecyclerView(rvTopicThemePhoto);
        // Every photo except the last gets a right gap of ScreenUtil.dp2px(10), so the row ends flush.
        rvTopicThemePhoto.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, 0, parent.getChildAdapterPosition(view) < (topicThemes.get(finalPosition).getImage().size() - 1) ? ScreenUtil.dp2px(10) : 0, 0);
            }
        });
        // position1 is the photo's index in the theme's image list and becomes imgNum.
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            openPhotoPreview(finalPosition, adapter1, view, position1);
        });
//关注列表
        LinearLayout followList = itemView.findViewById(R.id.upvote_list_ll);
        // Used as both the width and the height of every avatar.
        int size = Util.dip2px(context, 30);
        // Clears the avatar row, then adds one avatar per follow_img entry, in list order.
        followList.removeAllViews();
        for (int i = 0; i < topicThemes.get(finalPosition).getFollow_img().size(); i++) {
            SimpleDraweeView imageView = new SimpleDraweeView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            // Each avatar after the first is pulled left by Util.dip2px(context, 7), so avatars of size
            // Util.dip2px(context, 30) overlap.
            layoutParams.leftMargin = i == 0 ? 0 : -Util.dip2px(context, 7);
            imageView.setLayoutParams(layoutParams);
            RoundedRectHelperKt.setRoundedRectOutline(imageView, 0f, true, 1.0f);
            FrescoManager.loadUriImage(Uri.parse(topicThemes.get(finalPosition).getFollow_img().get(i)), imageView, 30, 30, true);
            followList.addView(imageView);
        }
//关注数
        TextView tvAttentionNum = itemView.findViewById(R.id.tv_attention_num);
        tvAttentionNum.setText(topicThemes.get(finalPosition).getFollow_num());
        return itemView;
    }

    /**
     * Hands outside code the adapter's own list, not a copy, typed as a raw List.
     */
    public static List getTopicThemes(TopicThemeAdapter topicThemeAdapter) {
        return topicThemeAdapter.topicThemes;
    }
}
